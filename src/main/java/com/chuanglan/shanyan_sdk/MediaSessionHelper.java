/*
 * Static wrapper that constructs a MediaSession from a context, a session tag and a Bundle of
 * session info.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionHelper {

    public static MediaSession createMediaSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }
}
