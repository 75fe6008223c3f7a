/*
 * Checks SplashActivity. With no configs held, it stores those from configs.json and shows
 * SplashFragment with a non-default typeface. Exactly one second in, it starts
 * SplashAdvertisingActivity and finishes. Configs already stored are kept.
 */
package com.brivedex.yadeke;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Typeface;
import android.widget.TextView;

import com.brivedex.yadeke.helper.PreferenceHelper;
import com.easyder.wrapper.vo.ConfigsVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void storesTheShippedConfigsShowsTheSplashThenOpensTheAdAfterOneSecond() {
        WrapperApplication.configs = null;
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.splash_container);
        assertTrue(fragment instanceof SplashFragment);
        assertNotEquals(Typeface.DEFAULT, ((TextView) fragment.getView()).getTypeface());
        assertEquals("https://example.com/", PreferenceHelper.getConfigs().app_link_url);
        // 999 ms starts nothing and one more millisecond starts the ad screen, which pins the
        // delay to 1000 ms.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(SplashAdvertisingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedConfigsAreKept() {
        ConfigsVo stored = new ConfigsVo();
        stored.app_link_url = "https://example.org/";
        // setConfigs also stores the JSON. Once the field is cleared, getConfigs reads that JSON
        // back, so it is not null and configs.json is not read.
        WrapperApplication.setConfigs(stored);
        WrapperApplication.configs = null;
        Robolectric.setupActivity(SplashActivity.class);
        assertEquals("https://example.org/", PreferenceHelper.getConfigs().app_link_url);
    }
}
