package com.brivedex.yadeke;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A tap on a push notification lands here and opens the app.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }
}
