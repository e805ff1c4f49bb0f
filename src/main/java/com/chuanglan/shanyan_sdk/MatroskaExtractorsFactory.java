/*
 * Supplies Matroska extractors to the media3 extractor API. The no-argument call returns what
 * MatroskaExtractor.FACTORY creates. The URI overload passes this factory, the URI and the
 * response headers to MediaExtractors.createExtractors and returns its result.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;

import java.util.List;
import java.util.Map;

/** An {@link ExtractorsFactory} for {@link MatroskaExtractor} instances. */
public final class MatroskaExtractorsFactory implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        return MatroskaExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return MediaExtractors.createExtractors(this, uri, responseHeaders);
    }
}
