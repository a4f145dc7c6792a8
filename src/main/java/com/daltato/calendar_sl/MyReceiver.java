/*
 * Posts the reminder notification carried in the alarm's intent. On Android 8.0 and later it first
 * creates a high-importance channel with the notification's own channel id, because a notification
 * is only shown on a channel that exists. Creating a channel that already exists again does no
 * harm.
 */
package com.daltato.calendar_sl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(MonthGenerator.NOTIFICATION);

        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The fixed name is the label shown for the channel in system settings.
            NotificationChannel notificationChannel = new NotificationChannel(notification.getChannelId(), "NOTIFICATION_CHANNEL_NAME", importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The id defaults to 0 if the extra is missing; MainActivity sends one per reminder.
        notificationManager.notify(intent.getIntExtra(MonthGenerator.NOTIFICATIONID, 0), notification);
    }
}
