/*
 * Static helpers that forward a capture request to a given ISentryClient, passing null for each
 * optional scope, hint or trace-state argument that the caller leaves out. Each method except
 * captureSession returns the SentryId the client reports, and only captureEnvelope's result is
 * marked nullable. The class keeps no state, so its methods can be called in any order.
 */
package com.chuanglan.shanyan_sdk;

import io.sentry.ISentryClient;
import io.sentry.Scope;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.Session;
import io.sentry.TraceState;
import io.sentry.protocol.Message;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryCapture {

  @Nullable
  public static SentryId captureEnvelope(
      ISentryClient client, @NotNull SentryEnvelope envelope) {
      return client.captureEnvelope(envelope, null);
  }

  @NotNull
  public static SentryId captureEvent(ISentryClient client, @NotNull SentryEvent event) {
      return client.captureEvent(event, null, null);
  }

  @NotNull
  public static SentryId captureEventWithScope(
      ISentryClient client, @NotNull SentryEvent event, @Nullable Scope scope) {
      return client.captureEvent(event, scope, null);
  }

  @NotNull
  public static SentryId captureEventWithHint(
      ISentryClient client, @NotNull SentryEvent event, @Nullable Object hint) {
      return client.captureEvent(event, null, hint);
  }

  @NotNull
  public static SentryId captureThrowable(ISentryClient client, @NotNull Throwable throwable) {
      return client.captureException(throwable, null, null);
  }

  @NotNull
  public static SentryId captureThrowableWithScope(
      ISentryClient client, @NotNull Throwable throwable, @Nullable Scope scope) {
      return client.captureException(throwable, scope, null);
  }

  @NotNull
  public static SentryId captureThrowableWithScopeAndHint(
      ISentryClient client,
      @NotNull Throwable throwable,
      @Nullable Scope scope,
      @Nullable Object hint) {
      // Unlike the other throwable helpers, this one wraps the throwable in a new SentryEvent and
      // sends it through captureEvent, so both the scope and the hint reach the client on that
      // path.
      return client.captureEvent(new SentryEvent(throwable), scope, hint);
  }

  @NotNull
  public static SentryId captureThrowableWithHint(
      ISentryClient client, @NotNull Throwable throwable, @Nullable Object hint) {
      return client.captureException(throwable, null, hint);
  }

  @NotNull
  public static SentryId captureMessage(
      ISentryClient client, @NotNull String message, @NotNull SentryLevel level) {
      return client.captureMessage(message, level, null);
  }

  @NotNull
  public static SentryId captureMessageWithScope(
      ISentryClient client,
      @NotNull String message,
      @NotNull SentryLevel level,
      @Nullable Scope scope) {
    // Builds the event by hand: the text goes into a Message as its formatted form, the level is
    // set on the event, and then the two-argument captureEvent carries the scope.
    final SentryEvent event = new SentryEvent();
    final Message sentryMessage = new Message();
    sentryMessage.setFormatted(message);
    event.setMessage(sentryMessage);
    event.setLevel(level);
      return client.captureEvent(event, scope);
  }

  public static void captureSession(ISentryClient client, @NotNull Session session) {
      client.captureSession(session, null);
  }

  @NotNull
  public static SentryId captureTransaction(
      ISentryClient client, @NotNull SentryTransaction transaction) {
      // The arguments after the transaction are trace state, scope and hint, in that order, and
      // all three are null here.
      return client.captureTransaction(transaction, null, null, null);
  }

  @NotNull
  public static SentryId captureTransactionWithScope(
      ISentryClient client,
      @NotNull SentryTransaction transaction,
      @Nullable Scope scope,
      @Nullable Object hint) {
      // The trace state stays null, while the scope and hint are passed through.
      return client.captureTransaction(transaction, null, scope, hint);
  }

  @ApiStatus.Experimental
  @NotNull
  public static SentryId captureTransactionWithTrace(
      ISentryClient client,
      @NotNull SentryTransaction transaction,
      @Nullable TraceState traceState) {
      // Only the trace state is given; the scope and hint are null.
      return client.captureTransaction(transaction, traceState, null, null);
  }
}
