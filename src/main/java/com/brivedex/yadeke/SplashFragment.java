/*
 * Shows the splash layout and, one second after loadData runs, asks the host to enter home when
 * the host is a SplashActivity. A permission result triggers the same delayed step.
 */
package com.brivedex.yadeke;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.easyder.wrapper.base.view.WrapperFragment;

import k.l.a.a.b1.a;

public class SplashFragment extends WrapperFragment {

    @Override
    public int getViewLayout() {
        return R.layout.fragment_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        onPermissionGain();
    }

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    private void onPermissionGain() {
        // getView() must be non-null, so this must run after the fragment's view exists. Posting
        // on the view puts the delay on that view's message queue.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The host is checked when the runnable fires, because the fragment may have been
                // detached during the second.
                if (null != getActivity() && getActivity() instanceof SplashActivity) {
                    ((SplashActivity) getActivity()).enterHome();
                }
            }
        }, 1000);
    }

    private void requestPermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_LOGS, Manifest.permission.SET_DEBUG_APP,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.WRITE_APN_SETTINGS, Manifest.permission.MODIFY_AUDIO_SETTINGS};
        a.d(_mActivity, permissions, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result, whether granted or denied, leads to the same delayed hand-off to home.
        onPermissionGain();
    }
}
