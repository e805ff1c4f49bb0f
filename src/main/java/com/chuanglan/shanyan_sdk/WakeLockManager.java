package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Log;

/**
 * Holds a partial wake lock only while stayAwake and playing are both true.
 */
public final class WakeLockManager {

  public final @Nullable PowerManager powerManager;

  public @Nullable PowerManager.WakeLock wakeLock;
  public boolean stayAwake;
  public boolean playing;

  /**
   * @param context A context.
   */
  public WakeLockManager(Context context) {
    // Uses the application context so the manager does not keep an Activity alive.
    powerManager =
        (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
  }

  /**
   * Sets whether to enable the acquiring of the wake lock.
   *
   * @param stayAwake Whether to keep the device awake.
   */
  public void setStayAwake(boolean stayAwake) {
    // The lock is created on first enable and kept afterwards. Disabling only releases it.
    if (stayAwake && wakeLock == null) {
      PowerManager powerManager = this.powerManager;
      if (powerManager == null) {
        Log.i("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
        return;
      }
      wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
      // The lock is not reference counted, so repeated acquires need only one release.
      wakeLock.setReferenceCounted(false);
    }
    this.stayAwake = stayAwake;
    updateWakeLock();
  }

  /**
   * Sets whether the player is playing.
   *
   * @param playing Whether the player is playing.
   */
  public void setPlaying(boolean playing) {
    this.playing = playing;
    updateWakeLock();
  }

  @SuppressLint("WakelockTimeout")
  public final void updateWakeLock() {
    PowerManager.WakeLock wakeLock = this.wakeLock;
    if (wakeLock == null) {
      return;
    }
    if (stayAwake && playing) {
      // Acquired with no timeout; the lock stays held until stayAwake or playing becomes false.
      wakeLock.acquire();
    } else {
      wakeLock.release();
    }
  }
}
