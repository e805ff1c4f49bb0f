/*
 * Creates an Android ContentInfo.Builder for a clip and a source value through one static call.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilders {

  public static ContentInfo.Builder createContentInfoBuilder(
      ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }
}
