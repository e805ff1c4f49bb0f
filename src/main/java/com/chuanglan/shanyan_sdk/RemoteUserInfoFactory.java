/*
 * Creates a MediaSessionManager.RemoteUserInfo from a package name, pid and uid; that class is
 * available from API 28.
 */
package com.chuanglan.shanyan_sdk;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfoFactory {
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(
            String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
