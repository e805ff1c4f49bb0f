/*
 * Supplies extractors only for WAV media. The no-argument method delegates to
 * WavExtractor.FACTORY, and the URI and headers overload passes this factory to
 * MediaExtractors.createExtractors.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.wav.WavExtractor;

import java.util.List;
import java.util.Map;

public final class WavExtractorsFactory implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
      return WavExtractor.FACTORY.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return MediaExtractors.createExtractors(this, uri, responseHeaders);
  }
}
