/*
 * ExtractorsFactory whose no-argument method returns the array from
 * androidx.media3.extractor.ts.c.a(), while the URI-and-headers overload passes this factory, the
 * URI and the headers to MediaExtractors.createExtractors.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class TsExtractorsFactory3 implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
    return androidx.media3.extractor.ts.c.a();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return MediaExtractors.createExtractors(this, uri, responseHeaders);
  }
}
