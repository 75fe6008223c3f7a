/*
 * Checks WrapperApplication. Startup hands the application to k.f.a.b.c(), and MultiDex logs
 * appear only after onCreate runs with "agreement" true. Configs and member are held in memory,
 * backed by their JSON in the "wrapper" preferences. applyAppConfig passes the theme color and
 * user id on.
 */
package com.brivedex.yadeke;

import static org.junit.Assert.*;

import android.content.Context;

import com.brivedex.yadeke.helper.PreferenceHelper;
import com.easyder.wrapper.vo.ConfigsVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WrapperApplicationTest {
    private final WrapperApplication app = (WrapperApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theSdksStartOnlyWithTheAgreement() {
        assertEquals(app, k.f.a.b.c().application);
        // Nothing is logged under MultiDex until onCreate runs again with the agreement stored as
        // true.
        assertTrue(ShadowLog.getLogsForTag("MultiDex").isEmpty());
        PreferenceHelper.put("agreement", true);
        app.onCreate();
        assertFalse(ShadowLog.getLogsForTag("MultiDex").isEmpty());
        assertNotNull(WrapperApplication.getMmkv());
    }

    @Test
    public void configsAndMemberAreStoredAndHandedToTheUi() {
        WrapperApplication.configs = null;
        assertNull(WrapperApplication.getConfigs());
        ConfigsVo configs = new ConfigsVo();
        configs.app_theme_color = "#112233";
        WrapperApplication.setConfigs(configs);
        assertSame(configs, WrapperApplication.getConfigs());
        // With the field cleared, getConfigs reads back the JSON stored by setConfigs.
        WrapperApplication.configs = null;
        assertEquals("#112233", WrapperApplication.getConfigs().app_theme_color);

        WrapperApplication.member = null;
        // commit writes synchronously, into the same "wrapper" file that PreferenceHelper reads.
        app.getSharedPreferences("wrapper", Context.MODE_PRIVATE).edit().putString("member", "{\"user_id\":\"42\"}").commit();
        assertEquals("42", WrapperApplication.getMember().user_id);
        WrapperApplication.applyAppConfig();
        assertEquals("#112233", q.a.a.c.a.themeColors[0]);
        assertEquals("42", q.a.a.c.b.userId);
        WrapperApplication.initMmkv();
        assertNotNull(WrapperApplication.getMmkv());
    }
}
