/*
 * Keeps process-wide state in static fields: the app instance, configs and member loaded lazily
 * from PreferenceHelper, and an MMKV handle. onCreate installs the default font and runs a library
 * setup chain. It starts the remaining SDKs only if the stored "agreement" flag is true; otherwise
 * initSdks is left for callers. applyAppConfig pushes the cached configs' theme color and the
 * member id onward.
 */
package com.brivedex.yadeke;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.easyder.wrapper.vo.ConfigsVo;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.brivedex.yadeke.helper.PreferenceHelper;
import com.brivedex.yadeke.helper.PushHelper;
import com.brivedex.yadeke.vo.MemberVo;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import q.a.a.c.b;

public class WrapperApplication extends Application {
    /**
     * Set in onCreate. The static getters that use it return null before that.
     */
    public static WrapperApplication instance;
    public static Application application;
    public static ConfigsVo configs;
    public static MemberVo member;
    public static MMKV mmkv;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        instance = this;

        initFonts();
        k.f.a.b.c().g(this).k(k.r.a.a.a).m("https://api.weixin.qq.com/").h().l(k.r.a.b.e, false, false);
        // The flag defaults to false, so no SDK is initialized here until it has been stored as
        // true.
        if((boolean) PreferenceHelper.get("agreement", false)) {
            initSdks();
        }
    }

    /**
     * Loaded once and cached. If PreferenceHelper returns null, the field stays null and the next
     * call tries again.
     */
    public static ConfigsVo getConfigs() {
        if (null == configs) {
            configs = PreferenceHelper.getConfigs();
        }
        return configs;
    }

    public static Application getApplication() {
        return application;
    }

    public static MemberVo getMember() {
        if (null == member) {
            member = PreferenceHelper.getMember();
        }
        return member;
    }

    /**
     * MMKV must be initialized first, through initSdks or initMmkv, before defaultMMKV is used.
     */
    public static MMKV getMmkv() {
        if (null == mmkv) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv;
    }

    public static void initSdks() {
        MMKV.initialize(application);
        MultiDex.install(application);
        UMConfigure.setLogEnabled(true);
        PushHelper.preInit(application);
        // Needs instance, so it is valid only after onCreate has run.
        instance.initPush();
    }

    public static void initMmkv(){
        MMKV.initialize(getApplication());
    }

    private void initPush() {
        // Push setup runs only in the main process, on a background thread, so the caller does not
        // wait.
        if (PushHelper.isMainProcess(this)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }
    }

    public static void applyAppConfig() {
        ConfigsVo configs = getConfigs();
        if (null != configs) {
            q.a.a.c.a.f(configs.app_theme_color, configs.app_theme_color, configs.app_theme_color, configs.app_theme_color);
            // Reads the member field directly, not getMember(), so an empty id is passed unless
            // the member was loaded earlier.
            b.b(null != member ? member.user_id : "");
        }
    }

    /**
     * Updates the in-memory cache and persists the value, so later getConfigs calls and new
     * processes see the same configs.
     */
    public static void setConfigs(ConfigsVo configs) {
        WrapperApplication.configs = configs;
        PreferenceHelper.setConfigs(configs);
    }

    /**
     * Sets the default font asset for views that have no fontPath attribute of their own.
     */
    public static void initFonts() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/PINGFANG_MEDIUM.TTF")
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());
    }
}
