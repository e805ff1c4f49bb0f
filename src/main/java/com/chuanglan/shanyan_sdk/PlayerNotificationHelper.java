/*
 * Offers one static lookup that ignores its adapter and player and always returns null as the
 * notification content text.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

public final class PlayerNotificationHelper {

    /** Provides no content text by default. */
    @Nullable
    public static CharSequence getCurrentContentText(
            PlayerNotificationManager.MediaDescriptionAdapter mediaDescAdapter, Player player) {
        return null;
    }
}
