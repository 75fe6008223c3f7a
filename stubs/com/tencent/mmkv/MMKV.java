package com.tencent.mmkv;

import android.content.Context;

/**
 * Stand-in for MMKV (its native library does not load on the JVM): initialize sets the root
 * folder, defaultMMKV gives the one default instance once that is done.
 */
public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (null == rootDir) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (null == defaultInstance) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }
}
