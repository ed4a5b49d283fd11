package com.calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.calrarel.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aPushMessageShowsANotificationThatOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The service is found through the manifest, and exactly one must handle the action.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        // The intent carries the message text and a separate notification body. The later
        // assertions show that the notification's text comes from "message", not from the body.
        event.putExtra("from", "school-7").putExtra("message", "A referral was added for Liam Smith")
                .putExtra("gcm.notification.body", "New referral");
        // The service class is loaded by the name the package manager resolved, so the test does
        // not name it. startCommand passes flags 0 and start id 1.
        Robolectric.buildService((Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name), event)
                .create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Channel_ID", notification.getChannelId());
        assertEquals("CalraRel", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A referral was added for Liam Smith", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("A referral was added for Liam Smith", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The saved intent is the one the notification's pending intent will launch.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        // Both NEW_TASK and CLEAR_TASK must be set, so tapping the notification opens the splash
        // screen in a fresh task.
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (opens.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
