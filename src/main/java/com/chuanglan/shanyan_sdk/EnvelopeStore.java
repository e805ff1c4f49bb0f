/*
 * Saves a Sentry envelope into the given envelope cache, passing no hint to store.
 */
package com.chuanglan.shanyan_sdk;

import io.sentry.SentryEnvelope;
import io.sentry.cache.IEnvelopeCache;

import org.jetbrains.annotations.NotNull;

/**
 * 信息的保存.
 */
public final  class EnvelopeStore {

    public static void storeEnvelope(IEnvelopeCache iEnvelopeCache,@NotNull SentryEnvelope envelope) {
        iEnvelopeCache.store(envelope, null);
    }

}
