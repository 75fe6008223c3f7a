package com.zj.zjsdk.ad;

/**
 * Stand-in for the ZJ ad SDK's splash ad callbacks (no ad network here).
 */
public interface ZjSplashAdListener {
    void onZjAdLoaded();

    void onZjAdError(ZjAdError error);

    void onZjAdDismissed();

    void onZjAdShow();

    void onZjAdClicked();

    void onZjAdTickOver();

    void onZjAdLoadTimeOut();
}
