/*
 * Shows one web page. getIntent packs a WebParameterVo as the serializable extra "parameter",
 * along with an int "type". initView reads the parameter back, puts its title in the header,
 * builds a WebView with JavaScript on, fills layout_container with it and loads loadUrl.
 * onViewClicked maps the header's views to going back in history, leaving the screen and
 * reloading.
 */
package com.brivedex.yadeke;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivedex.yadeke.vo.WebParameterVo;
import com.easyder.wrapper.base.presenter.WrapperPresenter;
import com.easyder.wrapper.base.view.WrapperMvpActivity;
import com.gyf.immersionbar.ImmersionBar;

import me.winds.widget.usage.TitleView;

/**
 * 网页页面
 */
public class WebViewActivity extends WrapperMvpActivity<WrapperPresenter> {
    @BindView(R.id.status_bar_view)
    public View status_bar_view;
    @BindView(R.id.wrapper_title)
    public RelativeLayout wrapper_title;
    @BindView(R.id.iv_title_left)
    public ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    public ImageView ivTitleRight;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.layout_container)
    public LinearLayout layout_container;
    @BindView(R.id.bannerContainer_web)
    public ViewGroup bannerContainer_web;
    /**
     * Created in initView rather than bound from the layout, so it is null before onCreate; tests
     * read it directly.
     */
    public WebView webView;

    public static Intent getIntent(Context context, WebParameterVo parameterVo, int type) {
        return new Intent(context, WebViewActivity.class).putExtra("parameter", parameterVo).putExtra("type", type);
    }

    @Override
    public boolean isUseTitle() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState, TitleView titleHolder, Intent intent) {
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarView(status_bar_view).init();
        // The extra must be present: without it parameterVo is null and the next line throws a
        // NullPointerException.
        WebParameterVo parameterVo = (WebParameterVo) intent.getSerializableExtra("parameter");
        tvTitleCenter.setText(parameterVo.title);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        layout_container.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(parameterVo.loadUrl);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_web_view;
    }

    /**
     * Example: with history a then b, the first left tap goes back to a, and the second, finding
     * no history left, finishes through onBackPressedSupport. The right icon finishes at once, and
     * tv_aaaaa reloads the current page. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onBackPressedSupport();
                }
                break;
            case R.id.iv_title_right:
                onBackPressedSupport();
                break;
            case R.id.tv_aaaaa:
                webView.reload();
                break;
        }
    }
}
