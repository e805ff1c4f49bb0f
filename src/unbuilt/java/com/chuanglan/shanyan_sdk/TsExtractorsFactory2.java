/*
 * ExtractorsFactory whose no-argument variant returns the array built by ts.a.a(), while the
 * Uri-and-map variant passes itself, the uri and the map to MediaExtractors.createExtractors.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

public final class TsExtractorsFactory2 implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return androidx.media3.extractor.ts.a.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return MediaExtractors.createExtractors(this, uri, map);
    }
}
