/*
 * Immutable value that holds the camera executor and the scheduler handler, rejects nulls at
 * construction, and compares, hashes and prints by those two values.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class AutoValueCameraThreadConfig extends ThreadConfig {
  public final Executor cameraExecutor;
  public final Handler schedulerHandler;

  public AutoValueCameraThreadConfig(Executor cameraExecutor, Handler schedulerHandler) {
    // The null checks run before the fields are stored, so equals and hashCode can dereference
    // both fields directly.
    if (cameraExecutor == null) {
      throw new NullPointerException("Null cameraExecutor");
    }
    this.cameraExecutor = cameraExecutor;
    if (schedulerHandler == null) {
      throw new NullPointerException("Null schedulerHandler");
    }
    this.schedulerHandler = schedulerHandler;
  }

  /**
   * Returns the executor for camera tasks.
   */
  @Override
  @NonNull
  public Executor getCameraExecutor() {
    return cameraExecutor;
  }

  /**
   * Returns the handler for scheduling delayed tasks.
   */
  @Override
  @NonNull
  public Handler getSchedulerHandler() {
    return schedulerHandler;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ThreadConfig, not just this class, is equal when both getters return equal objects.
    if (o instanceof ThreadConfig) {
      ThreadConfig that = (ThreadConfig) o;
      return cameraExecutor.equals(that.getCameraExecutor()) && schedulerHandler.equals(that.getSchedulerHandler());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes with the multiplier 1000003; int overflow simply wraps.
    return (cameraExecutor.hashCode() ^ 0xf4243) * 1000003 ^ schedulerHandler.hashCode();
  }

  @Override
  public String toString() {
    return "CameraThreadConfig{cameraExecutor=" + cameraExecutor + ", schedulerHandler=" + schedulerHandler + "}";
  }
}
