/*
 * Collects notification channel settings in public fields and turns them into a platform
 * NotificationChannel on demand. The defaults show a badge, use the system default notification
 * sound with default audio attributes, and use the default light color; lights and vibration start
 * off. The nested Builder wraps one instance and sets only the description, name and badge; other
 * settings are assigned to the fields directly. build() returns null below API 26, where channels
 * do not exist.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationChannelCompat {
    public String description;
    public String group;

    public boolean lightsEnabled;
    public int lightColor = Notification.COLOR_DEFAULT;
    public boolean vibrationEnabled;

    public AudioAttributes audioAttributes;
    @NonNull
    public final String channelId;
    public CharSequence title;
    public int importance;
    public boolean showBadge = true;
    public Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
    public long[] vibrationPattern;
    public String conversationId;
    public String parentChannelId;

    public NotificationChannelCompat(@NonNull String id, int importance) {
        channelId = Preconditions.checkNotNull(id);
        this.importance = importance;
        audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    }

    public NotificationChannel build() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }

        StubUtils.noOp();

        NotificationChannel channel = new NotificationChannel(channelId, title, importance);
        channel.setDescription(description);
        channel.setGroup(group);
        channel.setShowBadge(showBadge);
        channel.setSound(sound, audioAttributes);
        channel.enableLights(lightsEnabled);
        channel.setLightColor(lightColor);
        channel.setVibrationPattern(vibrationPattern);
        // setVibrationPattern turns vibration on for a non-empty pattern, so enabling it
        // afterwards lets vibrationEnabled decide the final state.
        channel.enableVibration(vibrationEnabled);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Conversation ids exist from API 30, and the channel is linked only when both the
            // parent channel id and the conversation id are set.
            if (parentChannelId != null && conversationId != null) {
                channel.setConversationId(parentChannelId, conversationId);
            }
        }

        return channel;
    }

    public static class Builder {
        public final NotificationChannelCompat channel;

        public Builder(@NonNull String channelId, int importance) {
            channel = new NotificationChannelCompat(channelId, importance);
        }

        @NonNull
        public NotificationChannelCompat build() {
            // Returns the wrapped instance itself, so later setter calls on this Builder still
            // change it.
            return channel;
        }

        @NonNull
        public NotificationChannelCompat.Builder setDescription(@Nullable String description) {
            channel.description = description;
            return this;
        }

        @NonNull
        public NotificationChannelCompat.Builder setName(@Nullable CharSequence name) {
            channel.title = name;
            return this;
        }

        @NonNull
        public NotificationChannelCompat.Builder setShowBadge(boolean showBadge) {
            channel.showBadge = showBadge;
            return this;
        }
    }
}
