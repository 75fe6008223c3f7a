package com.zj.zjsdk.ad;

/**
 * Stand-in for the ZJ ad SDK's error (no ad network here).
 */
public class ZjAdError {
    private final String errorMsg;

    public ZjAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
