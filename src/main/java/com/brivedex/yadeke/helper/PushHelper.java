/*
 * Sets up Umeng push. preInit hands UMConfigure the app key and channel that UMUtils reads from
 * the manifest. init starts UMConfigure for a phone, routes incoming messages to
 * YouMengPushIntentService and registers the device with PushAgent.
 */
package com.brivedex.yadeke.helper;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.brivedex.yadeke.YouMengPushIntentService;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Umeng push. The SDK reads the app key, channel and message secret from the manifest's meta-data.
 */
public class PushHelper {

    public static void preInit(Application application) {
        UMConfigure.preInit(application, UMUtils.getAppkeyByXML(application), UMUtils.getChannelByXML(application));
    }

    /**
     * Reports whether this is the app's main process, as UMUtils judges it.
     */
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    public static void init(Context context) {
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setPushIntentServiceClass(YouMengPushIntentService.class);
        // Registration completes through this callback; the device token is only logged, not kept.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("PushHelper", "register success: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Log.e("PushHelper", "register failure: " + code + " " + message);
            }
        });
    }
}
