/*
 * Gives media3 a composite loader by wrapping the given loaders in a CombinedSequenceableLoader;
 * the factory keeps no state of its own.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import androidx.media3.exoplayer.source.SequenceableLoader;

/**
 * A {@link androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory} that creates
 * {@link CombinedSequenceableLoader} instances.
 */
@UnstableApi
public final class CompositeLoaderFactory implements CompositeSequenceableLoaderFactory {
    @Override
    public SequenceableLoader createCompositeSequenceableLoader(SequenceableLoader... loaders) {
        // The varargs array is passed on as received.
        return new CombinedSequenceableLoader(loaders);
    }
}
