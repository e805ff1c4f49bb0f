package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class UriMediaItem extends BitstreamException {

  public final Uri uri;

  /**
   * @param msg     A message that describes the error.
   * @param uri     The uri.
   */
  public UriMediaItem(String msg, Uri uri) {
    // Only the message is taken from the caller; the other arguments are fixed.
    super(msg, null, false, 1);
    // The uri is stored as given and may be null.
    this.uri = uri;
  }
}
