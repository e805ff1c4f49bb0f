/*
 * Media3 extractor factory: the no-argument call returns ps2.a() as is, and the call with a Uri
 * and response headers goes to ExtractorsFactoryDefaults along with this factory.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        return ps2.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
