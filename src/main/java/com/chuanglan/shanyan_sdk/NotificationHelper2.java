/*
 * Sets up the notification manager and, on Android O and later, a low-importance notification
 * channel for HTTP transaction notices. A class-wide sparse array of transactions and a counter
 * are shared by every instance and reset together through clearTransactions.
 */
package com.chuanglan.shanyan_sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.LongSparseArray;

import androidx.core.app.NotificationCompat;

import com.readystatesoftware.chuck.R;
import com.readystatesoftware.chuck.internal.data.HttpTransaction;

import java.lang.reflect.Method;

/** Helper class that creates and manages the HTTP transaction notifications. */
public class NotificationHelper2 {
    public static int transactionCount = 0;
    public static final LongSparseArray<HttpTransaction> transactions = new LongSparseArray<>();

    public final Context context;
    public final NotificationManager notificationManager;
    public Method channelMethod;

    public NotificationHelper2(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                "chuck", // channel id
                context.getString(R.string.notification_category)
                , NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(channel);

            try {
                // Resolved reflectively; below O this step is skipped, so callers must handle a
                // null channelMethod.
                channelMethod = NotificationCompat.Builder.class.getMethod("setChannelId", String.class);
            } catch (Exception ex) {
                // method not available; channelMethod stays null
            }
        }

    }

    public void cancelNotification() {
        notificationManager.cancel(1138);
    }

    /**
     * Static and synchronized, so it locks the class and clears the shared array and resets the
     * counter as one step.
     */
    public synchronized static void clearTransactions() {
        NotificationHelper2.transactions.clear();
        transactionCount = 0;
    }
}
