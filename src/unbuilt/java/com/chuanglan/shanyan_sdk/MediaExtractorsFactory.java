/*
 * Supplies Media3 extractor arrays: the no-argument form returns MediaExtractors.emptyExtractors,
 * and the URI form passes itself, the URI and the response headers to
 * MediaExtractors.createExtractors.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

public final class MediaExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return MediaExtractors.emptyExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return MediaExtractors.createExtractors(this, uri, responseHeaders);
    }
}
