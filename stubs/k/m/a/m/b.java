package k.m.a.m;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the thread helper: runs a task on the main thread.
 */
public class b {
    public static void j(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
