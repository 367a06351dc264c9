/*
 * Posts notifications that open StartActivity, and schedules AlarmManager broadcasts to
 * AlarmReceiver. The two show functions differ only in where their text and channel id come from.
 * Both post under id 123, so each new notification replaces the one already shown. The two
 * schedulers build the same broadcast PendingIntent with request code 0, so setting either alarm
 * replaces whichever alarm was set before.
 */
package com.caltador.animalpark.push

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.caltador.animalpark.AlarmReceiver
import com.caltador.animalpark.R
import com.caltador.animalpark.StartActivity
import java.util.Calendar
import kotlin.random.Random

fun showRandomPush(context: Context) {
    val intent = Intent(context, StartActivity::class.java)
    // TaskStackBuilder puts StartActivity's declared parent activities under it, so pressing Back
    // from the opened screen goes through that stack. Request code 0 with FLAG_UPDATE_CURRENT
    // reuses one PendingIntent and refreshes its extras.
    val pendingIntent = TaskStackBuilder.create(context).run {
        addParentStack(StartActivity::class.java)
        addNextIntent(intent)
        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    val builder = NotificationCompat.Builder(context, "JungleMonkeyChannelId")
    val pushData = PushDataHelper.getPushData()

    val notification = builder.setContentTitle(pushData.title)
        .setContentText(pushData.body)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentIntent(pendingIntent)
        .build()

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // From Android O, a notification is shown only on an existing channel, so the channel is
    // created before notify. Creating it again on later calls keeps the existing channel's
    // importance and the user's settings.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel("JungleMonkeyChannelId", "JungleMonkeyChannel", importance)
        mChannel.description = "Jungle Monkey Channel"
        notificationManager.createNotificationChannel(mChannel)
    }

    notificationManager.notify(123, notification)
}

fun showRandomPush2(context: Context) {
    val intent = Intent(context, StartActivity::class.java)
    val pendingIntent = TaskStackBuilder.create(context).run {
        addParentStack(StartActivity::class.java)
        addNextIntent(intent)
        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    // The channel id comes from resources and must match the id the channel is created with below;
    // otherwise, on Android O and later, the notification has no channel.
    val builder = NotificationCompat.Builder(context, context.getString(R.string.push_channel_id))
    val pushData = PushDataHelper.getNewData()

    val notification = builder.setContentTitle(pushData.title)
        .setContentText(pushData.body)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentIntent(pendingIntent)
        .build()

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name = context.getString(R.string.push_channel_id)
        val description = context.getString(R.string.push_channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(context.getString(R.string.push_channel_id), name, importance)
        mChannel.description = description
        notificationManager.createNotificationChannel(mChannel)
    }

    notificationManager.notify(123, notification)
}

fun oneTimeNotification(context: Context) {
    val alarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val notificationIntent = Intent(context, AlarmReceiver::class.java)
    val broadcast =
        PendingIntent.getBroadcast(context, 0, notificationIntent, 0)
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    // fire once after a random delay of 2 to 5 minutes
    val delay = Random.nextLong(1000 * 60 * 2, 1000 * 60 * 5)
    // Random.nextLong excludes its upper bound, so the delay is between 120000 and 299999 ms.
    calendar.timeInMillis += delay
    // set with RTC_WAKEUP wakes the device at that wall-clock time, but from KitKat on the system
    // may shift the alarm to batch it with others.
    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, broadcast)
}

fun schedulePushNotification(context: Context) {
    val alarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val notificationIntent = Intent(context, AlarmReceiver::class.java)
    val broadcast =
        PendingIntent.getBroadcast(context, 0, notificationIntent, 0)
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    // Only the hour changes, so minutes, seconds and milliseconds keep their current values. At
    // 10:30 the first alarm lands at 19:30 today. At 20:15 it lands at 19:15, which has passed, so
    // the check below moves it to tomorrow.
    calendar.set(Calendar.HOUR_OF_DAY, 19)
    // Once today's time has come, the first alarm moves to tomorrow so it doesn't fire at once.
    if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_YEAR, 1)
    // The alarm then repeats every INTERVAL_DAY from that first time. Because setRepeating is
    // inexact from KitKat on, deliveries may drift.
    alarmManager.setRepeating(
        AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
        AlarmManager.INTERVAL_DAY, broadcast
    )
}
