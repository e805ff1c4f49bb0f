/*
 * Supplies media3 extractors for MP4 content: the no-argument call hands back the array made by
 * Mp4Extractor's own factory, and the URI-aware overload routes the request through
 * MediaExtractors.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;

import java.util.List;
import java.util.Map;

/**
 * 创建 mp4 提取器的工厂
 */
public final class Mp4ExtractorsFactory implements ExtractorsFactory {

    /**
     * The no-argument form returns the array produced by Mp4Extractor.FACTORY.createExtractors() unchanged.
     */
    @Override
    public final Extractor[] createExtractors() {
        return Mp4Extractor.FACTORY.createExtractors();
    }

    /**
     * Hands this factory, the URI and the response headers to MediaExtractors and returns whatever
     * array that call builds.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return MediaExtractors.createExtractors(this, uri, responseHeaders);
    }
}
