/*
 * Receives Firebase Cloud Messaging messages and turns the "message" entry of each data payload
 * into a system notification that opens SplashActivity when tapped. onMessageReceived() logs the
 * payload, then takes one of two paths. On Android O and later it registers the "Channel_ID"
 * channel and a channel group before posting. Before O it uses NotificationCompat with the default
 * notification sound. Each notification is posted under a random id, so a new message normally
 * shows alongside earlier ones instead of replacing them.
 */
package com.calrarel.fcm_notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.calrarel.R
import com.calrarel.helpers.AppConstants
import com.calrarel.ui.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Null until the first getNotificationManager() call fills it; the posting code fetches its
     * own manager from the system instead.
     */
    private var notificationManager: NotificationManager? = null
    private var sharedPreferences: SharedPreferences? = null

    fun getNotificationManager(): NotificationManager {
        if (notificationManager == null)
            notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The !! cannot fail: the field was assigned just above whenever it was null.
        return notificationManager!!
    }


    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // Reopened on every message; the O-and-later branch writes to it with !!, so it must be
        // assigned before that branch runs.
        sharedPreferences =
                getSharedPreferences(AppConstants.PrefKeys.preferencesName(), Context.MODE_PRIVATE)
        // Both !! assertions throw NullPointerException if the message or its sender is null,
        // which ends handling before any notification is posted.
        Log.d(TAG, "From: " + remoteMessage!!.getFrom()!!)

        // Check if message contains a data payload.
        if (remoteMessage.getData().size > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData())
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {


        // getBody()!! throws when a notification payload has no body text.
        Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification()!!.getBody()!!)
        }


        // Null when the data payload has no "message" key; the notification is then posted with no
        // body text.
        val message = remoteMessage.getData()["message"]

        Log.d(TAG, "onMessageReceived: $message")
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val x = getResources().getString(R.string.app_name)
        val intent = Intent(this, SplashActivity::class.java)
        // These flags start SplashActivity in a fresh task, clearing whatever the app had open;
        // request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, updated in place.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.InboxStyle()
        builder.addLine(message)
        val importance: Int
        // importance is only read when building the channel, which happens only on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH //Set the importance level
        } else {
            importance = 0
        }
        val name = getString(R.string.app_name)


        val r = Random()
        val random = { min: Int, max: Int -> r.nextInt(max - min + 1) + min }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If a channel with this ID already exists on the device, creating it again does not
            // change its importance, lights or vibration settings.
            val notificationChannel = NotificationChannel("Channel_ID", name, importance)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationChannel.setShowBadge(true)
            getNotificationManager().createNotificationChannel(notificationChannel)
            // Resets the stored "count" to 0 on every message handled on O and later.
            sharedPreferences!!.edit().putInt("count", 0).apply()
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val notificationGroup = NotificationChannelGroup("group_id_101", "Channel Name")
                notificationManager.createNotificationChannelGroup(notificationGroup)
            }
            val notification = Notification.Builder(this,
                    notificationChannel.id).setContentTitle(x)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_notification_logo)
                    .setStyle(Notification.BigTextStyle()
                            .bigText(message))
                    .setContentIntent(
                            pIntent)
                    .setAutoCancel(true)
            // A random int id keeps notifications from overwriting each other unless two draws
            // happen to collide.
            notificationManager.notify(r.nextInt(), notification.build())
            Log.v("Count", "" + r.nextInt())

        } else {

            // Before O the channel ID is not used; setGroupSummary(true) with group "Android"
            // marks each notification as that group's summary, and setSound plays the default
            // tone.
            val notificationBuilder = NotificationCompat.Builder(this, "Channel_ID")
                    .setSmallIcon(R.mipmap.ic_notification_logo)
                    .setContentTitle(x as CharSequence)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setStyle(NotificationCompat.BigTextStyle()
                            .bigText(message)).setGroupSummary(true)
                    .setGroup("Android")
                    .setContentIntent(pIntent).setSound(defaultSoundUri).build()
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(r.nextInt(), notificationBuilder)
            Log.v("Count", "" + r.nextInt())
        }
    }

    companion object {

        private val TAG = "FirebaseMessageService"
    }
}
