/*
 * Supplies media3 extractors: the no-argument form returns ExtractorSource's set, and the
 * URI-and-headers form delegates to ExtractorsFactoryDefaults, passing this factory along.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorFactory implements ExtractorsFactory {

  @Override
  public Extractor[] createExtractors() {
    return ExtractorSource.newExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
  }
}
