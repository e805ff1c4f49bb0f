/*
 * Static pass-through forms of the EventProcessor hooks: each returns the event or transaction
 * unchanged and ignores the processor and the hint. Because neither ever returns null, Sentry
 * keeps every event and transaction passed through them.
 */
package com.chuanglan.shanyan_sdk;

import io.sentry.EventProcessor;
import io.sentry.SentryEvent;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryEventProcessors {

    @Nullable
    public static SentryEvent processEvent(
            final EventProcessor _this, @NotNull SentryEvent event, @Nullable Object hint) {
        return event;
    }

    @Nullable
    public static SentryTransaction processTransaction(
            final EventProcessor _this,
            @NotNull SentryTransaction transaction,
            @Nullable Object hint) {
        return transaction;
    }
}
