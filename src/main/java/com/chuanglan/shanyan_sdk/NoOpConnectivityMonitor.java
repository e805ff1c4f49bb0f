package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A no-op class implementing ConnectivityMonitor that doesn't listen for anything and never calls
 * callbacks.
 */
public class NoOpConnectivityMonitor implements ConnectivityMonitor {
  /**
   * Nothing is registered in onStart, so onStop and onDestroy have nothing to release.
   */
  @Override
  public void onStart() {
    // Empty.
  }

  @Override
  public void onStop() {
    // Empty.
  }

  @Override
  public void onDestroy() {
    // Empty.
  }
}
