/*
 * Two static methods take a media notification listener with an id and either a notification or a
 * removal flag; both bodies are empty.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Notification;

import androidx.media3.ui.PlayerNotificationManager;

public final class PlayerNotificationDispatch {

  public static void postNotification(
      PlayerNotificationManager.NotificationListener notificationListener, int notificationId, Notification notification, boolean ongoing) {
  }

  public static void cancelNotification(
      PlayerNotificationManager.NotificationListener notificationListener, int notificationId, boolean removeNotifications) {
  }
}
