/*
 * Supplies media extractors. The no-argument form returns the array from a library helper, and the
 * URI form passes this factory, the URI and the response headers to
 * MediaExtractors.createExtractors.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

public final class TsExtractorsFactory4 implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
    return androidx.media3.extractor.ts.q.a();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return MediaExtractors.createExtractors(this, uri, responseHeaders);
  }

}
