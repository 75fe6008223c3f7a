/*
 * Feeds JSON bodies straight to YouMengPushIntentService.onMessage. It checks the outcome through
 * Robolectric's notification manager, EventBus and the started activities.
 */
package com.brivedex.yadeke;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.brivedex.yadeke.event.PushEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Counts the PushEvents delivered to it from the default EventBus.
     */
    public static class Subscriber {
        int events;

        @Subscribe
        public void onPush(PushEvent event) {
            events++;
        }
    }

    private void receive(String body) {
        new YouMengPushIntentService().onMessage(app, new Intent().putExtra("body", body));
    }

    @Test
    public void aMessageIsNotifiedPostedAndItsTapOpensTheApp() throws Exception {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        receive("{\"msg_id\":\"1\",\"display_type\":\"notification\",\"body\":{\"title\":\"标题\",\"text\":\"正文\"}}");
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("channel_id", notification.getChannelId());
        assertEquals("标题", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("正文", notification.extras.getString(Notification.EXTRA_TEXT));
        // Zero before the looper runs shows the PushEvent is posted to the main thread rather than
        // delivered inline; one afterwards shows it is posted exactly once.
        assertEquals(0, subscriber.events);
        ShadowLooper.idleMainLooper();
        assertEquals(1, subscriber.events);
        // The default bus is static, so the subscriber is removed before it can count events from
        // other tests.
        EventBus.getDefault().unregister(subscriber);

        // Sending the content intent simulates a tap. The app's launch activity must then start
        // with FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is started from
        // outside an activity.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anEmptyOrMalformedBodyNotifiesNothing() {
        // Neither an empty body nor broken JSON may throw or leave a notification behind.
        receive("");
        receive("{not json");
        assertEquals(0, shadowOf(manager).size());
    }
}
