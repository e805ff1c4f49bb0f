package com.chuanglan.shanyan_sdk;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;

/** Creates extractors for the AMR container format. */
public final class AmrExtractorsFactory implements ExtractorsFactory {

  @Override
  public Extractor[] createExtractors() {
    // Delegates wholly to AmrExtractor.FACTORY.createExtractors(). The factory keeps no settings of its own.
    return AmrExtractor.FACTORY.createExtractors();
  }
}
