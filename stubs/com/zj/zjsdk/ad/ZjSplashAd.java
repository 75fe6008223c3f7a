package com.zj.zjsdk.ad;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ZJ ad SDK's splash ad: no ad network. It shows a plain placeholder ad, and its
 * countdown of the given seconds ends in onZjAdTickOver.
 */
public class ZjSplashAd {
    private static final int REQUEST_CODE = 1024;
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    private final Activity activity;
    private final ZjSplashAdListener listener;
    private final int seconds;

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String adId, int seconds) {
        this.activity = activity;
        this.listener = listener;
        this.seconds = seconds;
    }

    public boolean checkAndRequestPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
        return missing.isEmpty();
    }

    public boolean hasAllPermissionsGranted(int requestCode, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return requestCode == REQUEST_CODE;
    }

    public void fetchAdOnly() {
        listener.onZjAdLoaded();
    }

    public void fetchAndShowIn(ViewGroup container) {
        TextView ad = new TextView(activity);
        ad.setText("广告 AD");
        ad.setTextSize(32);
        ad.setTextColor(0xFFFFFFFF);
        ad.setBackgroundColor(0xFFE65100);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onZjAdClicked();
            }
        });
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onZjAdLoaded();
        listener.onZjAdShow();
        ad.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onZjAdTickOver();
            }
        }, seconds * 1000L);
    }
}
