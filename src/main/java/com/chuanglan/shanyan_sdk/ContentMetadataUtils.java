/*
 * Reads two cache metadata entries. The content length falls back to C.LENGTH_UNSET when it is
 * absent. The redirect address is parsed with Uri.parse, or null is returned when no string is
 * stored.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.datasource.cache.ContentMetadata;

public final class ContentMetadataUtils {

  public static long getContentLength(ContentMetadata contentMetadata) {
    return contentMetadata.get(ContentMetadata.KEY_CONTENT_LENGTH, C.LENGTH_UNSET);
  }

  @Nullable
  public static Uri getRedirectUri(ContentMetadata contentMetadata) {
    String redirectedUriString =
        contentMetadata.get(ContentMetadata.KEY_REDIRECTED_URI, (String) null);
    return redirectedUriString != null ? Uri.parse(redirectedUriString) : null;
  }
}
