/*
 * Base activity. onCreate sets the content from getViewLayout and binds the @BindView fields. It
 * then calls initView, passing null as the TitleView, followed by loadData with the starting
 * Intent. attachBaseContext wraps the context with ViewPump.
 */
package com.easyder.wrapper.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.easyder.wrapper.core.model.BaseVo;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import me.winds.widget.usage.TitleView;

/**
 * Base of the screens: sets the layout, binds the views, then hands over to initView and loadData.
 * P is the screen's presenter type.
 */
public abstract class WrapperMvpActivity<P> extends Activity {
    public Activity mActivity;

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump has to wrap the context here, before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getViewLayout());
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; before it the fields are null.
        ButterKnife.bind(this);
        initView(savedInstanceState, null, getIntent());
        loadData(savedInstanceState, getIntent());
    }

    public abstract boolean isUseTitle();

    public abstract void initView(Bundle savedInstanceState, TitleView titleHolder, Intent intent);

    public abstract int getViewLayout();

    public void loadData(Bundle savedInstanceState, Intent intent) {
    }

    public void showContentView(String action, BaseVo baseVo) {
    }

    public void onBackPressedSupport() {
        finish();
    }
}
