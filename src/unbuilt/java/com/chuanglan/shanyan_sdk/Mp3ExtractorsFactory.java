/*
 * Media3 extractor factory that yields the extractors of Mp3Extractor.FACTORY.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp3.Mp3Extractor;

import java.util.Map;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        // Returns whatever Mp3Extractor.FACTORY.createExtractors() yields, without changes.
        return Mp3Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Hands this factory, the Uri and the response headers to ExtractorsFactoryDefaults, so
        // its result rests on the no-argument method above.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

}
