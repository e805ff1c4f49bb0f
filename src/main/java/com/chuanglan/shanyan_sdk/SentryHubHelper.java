/*
 * Static helpers that forward to an IHub and fill in the arguments the shorter call leaves out.
 * Breadcrumbs get no hint, messages are captured at INFO level, and events, exceptions, envelopes
 * and transactions get null hints or trace states. Transactions default to no custom sampling
 * context and are not bound to the scope. The helpers keep no state, so they can be called in any
 * order with any hub instance.
 */
package com.chuanglan.shanyan_sdk;

import io.sentry.Breadcrumb;
import io.sentry.CustomSamplingContext;
import io.sentry.IHub;
import io.sentry.ITransaction;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.TraceState;
import io.sentry.TransactionContext;
import io.sentry.TransactionFinishedCallback;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.SentryTransaction;

import java.util.Date;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryHubHelper {

    /**
     * Builds a breadcrumb from the message alone and uses the hub's single-argument overload.
     */
    public static void addBreadcrumb(IHub hub, @NotNull String message) {
        final Breadcrumb breadcrumb = new Breadcrumb(message);
        hub.addBreadcrumb(breadcrumb);
    }

    public static void addBreadcrumb(IHub hub, @NotNull Breadcrumb breadcrumb) {
        // Passes a null hint.
        hub.addBreadcrumb(breadcrumb, null);
    }

    /**
     * Same as the message-only form but sets the category before adding.
     */
    public static void addBreadcrumb(IHub hub, @NotNull String message, @NotNull String category) {
        final Breadcrumb breadcrumb = new Breadcrumb(message);
        breadcrumb.setCategory(category);
        hub.addBreadcrumb(breadcrumb);
    }

    @NotNull
    public static SentryId captureEvent(IHub hub, @NotNull SentryEvent event) {
        // The event is captured with a null hint.
        return hub.captureEvent(event, null);
    }

    @NotNull
    public static SentryId captureException(IHub hub, @NotNull Throwable throwable) {
        return hub.captureException(throwable, null);
    }

    @NotNull
    public static SentryId captureMessage(IHub hub, @NotNull String message) {
        // The level is fixed at INFO; use the hub directly for another level.
        return hub.captureMessage(message, SentryLevel.INFO);
    }

    @NotNull
    public static SentryId captureEnvelope(IHub hub, @NotNull SentryEnvelope envelope) {
        // The envelope is sent with a null hint.
        return hub.captureEnvelope(envelope, null);
    }

    @NotNull
    public static ITransaction startTransaction(IHub hub,
            @NotNull TransactionContext transactionContext) {
        // Not bound to the scope.
        return hub.startTransaction(transactionContext, false);
    }

    @NotNull
    public static ITransaction startTransaction(IHub hub,
            @NotNull TransactionContext transactionContext,
            final boolean bindToScope) {
        // Calls the context overload with no custom sampling context.
        return hub.startTransaction(transactionContext, null, bindToScope);
    }

    @NotNull
    public static ITransaction startTransaction(IHub hub,
            @NotNull TransactionContext transactionContext,
            final @Nullable CustomSamplingContext customSamplingContext) {
        // Keeps the caller's sampling context and does not bind to the scope.
        return hub.startTransaction(transactionContext, customSamplingContext, false);
    }

    @NotNull
    public static ITransaction startTransaction(IHub hub,
            @NotNull String name,
            @NotNull String operation) {
        // Uses the hub's name-and-operation overload with a null sampling context.
        return hub.startTransaction(name, operation, null);
    }

    @NotNull
    public static ITransaction startTransaction(IHub hub,
            @NotNull String name,
            @NotNull String operation,
            final boolean bindToScope) {
        // Passes bindToScope through with a null sampling context.
        return hub.startTransaction(name, operation, null, bindToScope);
    }

    @NotNull
    public static ITransaction startTransaction(IHub hub,
            @NotNull String name,
            @NotNull String operation,
            final @Nullable CustomSamplingContext customSamplingContext) {
        // Sampling context passed through, not bound to the scope.
        return hub.startTransaction(name, operation, customSamplingContext, false);
    }

    @NotNull
    public static ITransaction startTransaction(IHub hub,
            @NotNull String name,
            @NotNull String operation,
            final @Nullable CustomSamplingContext customSamplingContext,
            final boolean bindToScope) {
        // Builds the TransactionContext locally from name and operation, then uses the
        // context-based hub overload with both options supplied.
        final TransactionContext context = new TransactionContext(name, operation);
        return hub.startTransaction(context, customSamplingContext, bindToScope);
    }

    @ApiStatus.Internal
    public static @NotNull ITransaction startTransaction(IHub hub,
            @NotNull String name,
            @NotNull String operation,
            final @Nullable Date eventStartTime,
            final boolean waitForChildren,
            final @Nullable TransactionFinishedCallback transactionFinishedCallback) {
        // No sampling context and not bound to the scope. The start time, the wait-for-children
        // flag and the finish callback go through unchanged.
        final TransactionContext context = new TransactionContext(name, operation);
        return hub.startTransaction(context, null, false, eventStartTime, waitForChildren, transactionFinishedCallback);
    }

    @ApiStatus.Internal
    public static @NotNull SentryId captureTransaction(IHub hub,
                                                       @NotNull SentryTransaction transaction,
                                                       final @Nullable TraceState traceState) {
        // The transaction is sent with the given trace state and a null hint.
        return hub.captureTransaction(transaction, traceState, null);
    }

    @ApiStatus.Internal
    public static @NotNull SentryId captureTransaction(IHub hub,
                                                       @NotNull SentryTransaction transaction,
                                                       final @Nullable Object hint) {
        // The given hint is passed with a null trace state.
        return hub.captureTransaction(transaction, null, hint);
    }
}
