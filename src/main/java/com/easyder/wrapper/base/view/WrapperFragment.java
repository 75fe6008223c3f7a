/*
 * Base fragment. onAttach keeps the host as _mActivity, and onCreateView inflates getViewLayout.
 * onViewCreated then calls initView and loadData, so both run with the view built and _mActivity
 * set.
 */
package com.easyder.wrapper.base.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments: inflates getViewLayout, then calls initView and loadData once the view
 * exists.
 */
public abstract class WrapperFragment extends Fragment {
    public Activity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an Activity host; any other Context throws a ClassCastException.
        _mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getViewLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        loadData(savedInstanceState);
    }

    public abstract int getViewLayout();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void loadData(Bundle savedInstanceState);
}
