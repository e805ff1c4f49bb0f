/*
 * Wraps the API 28 MediaSessionManager.RemoteUserInfo, passing its package name, pid and uid to
 * the androidx.media.b base and keeping the platform object.
 */
package com.chuanglan.shanyan_sdk;

import android.media.session.MediaSessionManager;

import androidx.annotation.RequiresApi;

@RequiresApi(28)
public final class RemoteUserInfoImplApi28 extends androidx.media.b {
   public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

   public RemoteUserInfoImplApi28(MediaSessionManager.RemoteUserInfo userInfo) {
      super(userInfo.getPackageName(), userInfo.getPid(), userInfo.getUid());
      this.remoteUserInfo = userInfo;
   }

   public RemoteUserInfoImplApi28(String packageName, int pid, int uid) {
      super(packageName, pid, uid);
      // Builds the platform object from the three values with RemoteUserInfoFactory.create, so
      // both constructors end up holding one.
      this.remoteUserInfo = RemoteUserInfoFactory.create(packageName, pid, uid);
   }

   public static String packageNameOf(MediaSessionManager.RemoteUserInfo info) {
      return info.getPackageName();
   }

}
