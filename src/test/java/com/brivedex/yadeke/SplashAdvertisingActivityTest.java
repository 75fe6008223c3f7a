/*
 * Drives SplashAdvertisingActivity with ZjSplashAd and a chosen set of granted permissions. With
 * all granted, the ad is shown and counted and hands over to WebViewActivity once. An empty key
 * falls back to a fixed ad id. Refused permissions raise a dialog naming them: its positive button
 * opens the app's settings page, and its negative one only leaves.
 */
package com.brivedex.yadeke;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import com.brivedex.yadeke.helper.PreferenceHelper;
import com.brivedex.yadeke.vo.WebParameterVo;
import com.easyder.wrapper.vo.ConfigsVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashAdvertisingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setConfigs keeps this very object in memory, as WrapperApplicationTest asserts with
     * assertSame, so a test can still change a field after setUp.
     */
    private final ConfigsVo configs = new ConfigsVo();
    private SplashAdvertisingActivity activity;

    @Before
    public void setUp() {
        configs.ad_app_start_key = "zjad_key";
        configs.app_link_url = "https://example.com/page";
        WrapperApplication.setConfigs(configs);
    }

    /**
     * Grants these permissions alone, to the app's checks and to the package manager's, then opens
     * the screen and lets its one second pass.
     */
    private void startWith(String... granted) {
        // Permissions left out stay denied, so startWith() with no arguments leaves all three to
        // be requested.
        shadowOf(app).grantPermissions(granted);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = granted;
        activity = Robolectric.setupActivity(SplashAdvertisingActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(activity).getNextStartedActivity(); // the permission request, if any
    }

    /**
     * Counts the children of splash_container: 0 before the ad is shown, 1 once its view is added.
     */
    private int adViews() {
        return activity.<ViewGroup>findViewById(R.id.splash_container).getChildCount();
    }

    /**
     * Replays the last permission request with these results, in its order (0 granted, -1 denied).
     * Returns the latest AlertDialog, or null when none was shown.
     */
    private AlertDialog answer(int... results) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theAdShowsIsCountedAndHandsOverToTheWebPageOnce() {
        startWith(READ_PHONE_STATE, READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        assertEquals("zjad_key", activity.zj_adId);
        assertEquals(1, adViews());
        // The "this_ad_opening" count reads back as the Integer 1 after one showing.
        assertEquals(1, PreferenceHelper.get("this_ad_opening", 0));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/page", ((WebParameterVo) web.getSerializableExtra("parameter")).loadUrl);
        assertTrue(activity.isFinishing());
        // A later dismiss starts nothing, so the web page is opened only once.
        activity.onZjAdDismissed();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyKeyUsesTheBuiltInIdAndPermissionsGrantedOnRequestLoadTheAd() {
        configs.ad_app_start_key = "";
        startWith();
        // With the key empty, the id falls back to this fixed value, and no ad is shown until the
        // permissions are answered.
        assertEquals("zjad_9071525175974552", activity.zj_adId);
        assertEquals(0, adViews());
        assertNull(answer(0, 0, 0));
        assertEquals(1, adViews());
    }

    @Test
    public void refusedPermissionsAreNamedAndSettingsOpensTheAppPage() {
        startWith(READ_PHONE_STATE);
        // Only READ_PHONE_STATE was granted, so the request holds two permissions and the dialog
        // names storage and location (存储/定位); 设置 is its Settings button.
        AlertDialog dialog = answer(-1, -1);
        assertEquals("您已禁止 存储/定位 权限,需要使用该功能，请手动设置开启权限", shadowOf(dialog).getMessage().toString());
        assertEquals("设置", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The settings page opened is this app's details page, package:com.brivedex.yadeke, and
        // the screen finishes as well.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.brivedex.yadeke", settings.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelInTheDialogLeaves() {
        startWith();
        AlertDialog dialog = answer(-1, -1, -1);
        // With all three denied, the message names storage, phone and location (存储/电话/定位).
        assertEquals("您已禁止 存储/电话/定位 权限,需要使用该功能，请手动设置开启权限", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
