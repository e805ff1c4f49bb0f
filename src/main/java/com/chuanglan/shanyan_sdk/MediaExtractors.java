/*
 * Helpers that produce Media3 extractor arrays: one takes them from a factory, the other returns
 * an empty array.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

/** Utilities to create Extractors. */
public final class MediaExtractors {
  // Touches ExtractorsFactory.EMPTY so the interface gets initialized.
  static {
    ExtractorsFactory empty = ExtractorsFactory.EMPTY;
  }

  /**
   * The result comes only from the factory's no-argument createExtractors; uri and responseHeaders
   * do not influence it.
   */
  public static Extractor[] createExtractors(
      ExtractorsFactory extractorsFactory, Uri uri, Map<String, List<String>> responseHeaders) {
    return extractorsFactory.createExtractors();
  }

  /**
   * Returns a new zero-length array on every call.
   */
  public static Extractor[] createEmptyExtractors() {
    return new Extractor[0];
  }
}
