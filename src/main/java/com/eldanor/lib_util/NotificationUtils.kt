package com.eldanor.lib_util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import java.io.File

/**
 * The app's notifications (the download of a new version) and the notification setting.
 */
object NotificationUtils {

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Opens the system page of this app's notification setting. */
    @JvmStatic
    fun openNotificationSettingUI(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun cancelNotification(context: Context, id: Int) = NotificationManagerCompat.from(context).cancel(id)

    @JvmStatic
    fun showStartNotification(
        context: Context, id: Int, channelId: String, channelName: String, smallIcon: Int,
        title: String, content: String, sound: Boolean, vibrate: Boolean, autoCancel: Boolean
    ) {
        createChannel(context, channelId, channelName)
        val builder = builder(context, channelId, smallIcon, title, content).setAutoCancel(autoCancel)
        if (!sound) builder.setSilent(true)
        if (vibrate) builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    @JvmStatic
    fun showProgressNotification(
        context: Context, id: Int, channelId: String, smallIcon: Int, title: String, content: String,
        progress: Int, max: Int, indeterminate: Boolean
    ) {
        val builder = builder(context, channelId, smallIcon, title, content)
            .setOnlyAlertOnce(true)
            .setProgress(max, progress, indeterminate)
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    /** A finished download: tapping it installs [file], shared through the FileProvider [authority]. */
    @JvmStatic
    fun showFinishNotification(
        context: Context, id: Int, channelId: String, smallIcon: Int, title: String, content: String,
        file: File, authority: String
    ) {
        val install = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, authority, file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        val pending = PendingIntent.getActivity(context, id, install, PendingIntent.FLAG_IMMUTABLE)
        val builder = builder(context, channelId, smallIcon, title, content)
            .setContentIntent(pending)
            .setAutoCancel(true)
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    private fun builder(context: Context, channelId: String, smallIcon: Int, title: String, content: String) =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(content)

    private fun createChannel(context: Context, channelId: String, channelName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW))
        }
    }
}
