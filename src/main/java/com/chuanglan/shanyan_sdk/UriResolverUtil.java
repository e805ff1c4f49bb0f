/*
 * Static resolve helper that never calls the ResolvingDataSource resolver it is given.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.datasource.ResolvingDataSource;

public final class UriResolverUtil {

  // Returns the uri unchanged.
  public static Uri resolve(ResolvingDataSource.Resolver resolver, Uri uri) {
    return uri;
  }
}
