/*
 * Holds an enabled flag with an optional Configuration, which stays null under the one-argument
 * constructor; the two-argument constructor needs API 26.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class ConfigHolder {

  public final boolean enabled;
  public final Configuration configuration;

  public ConfigHolder(boolean enabled) {
    this.enabled = enabled;
    this.configuration = null;
  }

  @RequiresApi(26)
  public ConfigHolder(boolean enabled, @NonNull Configuration configuration) {
    this.enabled = enabled;
    this.configuration = configuration;
  }
}
