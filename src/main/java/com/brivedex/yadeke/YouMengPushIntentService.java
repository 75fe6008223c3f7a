/*
 * Turns Umeng push messages into system notifications. onMessage parses the JSON "body" extra into
 * a UMessage and passes its title and text to showNotification. That method hands a PushEvent post
 * to k.m.a.m.b.j. It then builds the notification: on Android 8.0 and later through a
 * high-importance channel, and below that only on 4.1 and later. Tapping the notification sends a
 * broadcast to NotificationBroadcastReceiver.
 */
package com.brivedex.yadeke;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.brivedex.yadeke.event.PushEvent;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YouMengPushIntentService extends UmengMessageService {


    @Override
    public void onMessage(Context context, Intent intent) {
        // Malformed JSON or another parse failure is caught and printed, so the bad message posts
        // no notification.
        try {
            String message = intent.getStringExtra("body");
            // A missing or empty body ends here without notifying.
            if (TextUtils.isEmpty(message)) return;

            UMessage msg = new UMessage(new JSONObject(message));
            showNotification(context, msg.title, msg.text);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    public void showNotification(Context context, String title, String msg){

        // The EventBus post is wrapped in a runnable and handed on, rather than posted directly
        // from this method.
        k.m.a.m.b.j(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PushEvent());
            }
        });
        //获取系统的NotificationManager服务
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        //消息id
        int notifyID = (int) (System.currentTimeMillis() / 1000);
        //判断android版本，创建不同的notification
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //通知渠道的id
            String id = "channel_id";
            //用户可以看到的通知渠道的名字.
            CharSequence name = "channel_name";
            // Creating a channel that already exists does not change its importance, so this value
            // applies only when the channel is first created.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            //这个id要与下面创建Notification对象构造方法中的id一致。


            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            if (notificationManager != null) {//创建通知渠道
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Notification.Builder builder = new Notification.Builder(context, id);
            builder.setSmallIcon(R.mipmap.ic_launcher)//必填，设置小图标
                    .setWhen(System.currentTimeMillis())//指定通知被创建的时间,以毫秒为单位
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))//设置大图标
                    .setContentTitle(title)//设置通知标题
                    .setContentText(msg)//通知正文
                    .setAutoCancel(true);//点击后消失，用户点击该通知后系统会自动调用setFlags(FLAG_AUTO_CANCEL)
            Intent intent = new Intent(WrapperApplication.getApplication(), NotificationBroadcastReceiver.class);
            intent.putExtra("aa","12345");
            // Request code 0 and the same target component make every notification share one
            // PendingIntent, because extras do not count when matching intents.
            PendingIntent contentIntent=PendingIntent.getBroadcast(WrapperApplication.getApplication(), 0, intent, 0);
            builder.setContentIntent(contentIntent);

            // notifyID is whole seconds, so 1234567890999 ms becomes 1234567890. Two pushes in the
            // same second share an id, and the later one replaces the earlier.
            notificationManager.notify(notifyID, builder.build());
        } else {
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.mipmap.ic_launcher)//必填，设置小图标
                    .setWhen(System.currentTimeMillis())//指定通知被创建的时间,以毫秒为单位
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))//设置大图标
                    .setContentTitle(title)//设置通知标题
                    .setContentText(msg)//通知正文
                    .setAutoCancel(true);
            Intent intent = null;
            // Below Android 8.0, the notification is sent only on 4.1 and later. Older versions
            // post nothing.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                intent = new Intent(WrapperApplication.getApplication(), NotificationBroadcastReceiver.class);
                intent.putExtra("aa","12345");
                PendingIntent contentIntent=PendingIntent.getBroadcast(WrapperApplication.getApplication(), 0, intent, 0);
                builder.setContentIntent(contentIntent);
                notificationManager.notify(notifyID, builder.build());
            }
        }
    }

}
