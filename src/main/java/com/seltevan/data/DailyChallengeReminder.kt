/*
 * Posts a daily-challenge reminder each time WorkManager runs this worker. doWork registers the
 * "daily_challenge_reminder" channel, builds an auto-cancelling notification on that same channel
 * id, and shows it under the fixed id 1001, so a later run replaces the earlier notification
 * instead of adding another.
 */
package com.seltevan.data

import com.seltevan.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.WorkerParameters
import androidx.work.Worker

class DailyChallengeReminder(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // 1. 创建通知渠道
        val channel = NotificationChannel(
            "daily_challenge_reminder",
            context.getString(R.string.settings_reminder_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = context.getString(R.string.settings_reminder_channel_desc)
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists does not make a second one, so calling this on
        // every run keeps one channel and refreshes its localized name and description.
        notificationManager.createNotificationChannel(channel)

        // 2. 构建通知内容
        val notification = NotificationCompat.Builder(context, "daily_challenge_reminder")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(context.getString(R.string.settings_reminder_title))
            .setContentText(context.getString(R.string.settings_reminder_message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

        // 3. 发出通知
        notificationManager.notify(1001, notification)

        // The result is always success, so WorkManager never sees a failure or a retry request
        // from this worker.
        return Result.success()
    }
}
