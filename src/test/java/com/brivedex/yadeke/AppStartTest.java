package com.brivedex.yadeke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would: the manifest's Application, its launcher activity, then each
 * activity started while the main looper runs on. Prints what it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsThroughTheSplashAndTheAdToTheWebPage() throws Exception {
        WrapperApplication.configs = null; // a new process: no configs cached yet
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(WrapperApplication.class, app.getClass());
        // These are the three permissions the splash ad checks; granting them up front means no
        // permission request breaks the chain.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> reached = new ArrayList<>();
        Activity activity = null;
        // Each pass builds the activity named by the current intent, if any, then moves the main
        // looper one second on. The next intent is the next started activity, or null when nothing
        // was started, in which case the pass only lets time pass. Example: the splash starts the
        // ad screen after one second, and the ad screen hands over to the web page a few seconds
        // later.
        for (int second = 0; second < 10; second++, intent = shadowOf(app).getNextStartedActivity()) {
            if (null != intent) {
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                reached.add(activity.getClass().getSimpleName());
                System.out.println("Activity reached: " + activity.getClass().getName());
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        String url = shadowOf(((WebViewActivity) activity).webView).getLastLoadedUrl();
        System.out.println("Web page loads: " + url);
        assertEquals(Arrays.asList("SplashActivity", "SplashAdvertisingActivity", "WebViewActivity"), reached);
        assertEquals("https://example.com/", url);
    }
}
