/*
 * Passes a Sentry envelope to the given transport with a null hint and lets any IOException reach
 * the caller.
 */
package com.chuanglan.shanyan_sdk;

import io.sentry.SentryEnvelope;
import io.sentry.transport.ITransport;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/** Sends an envelope through the given transport. */
public final class EnvelopeSender {
  public static void send(ITransport transport, @NotNull final SentryEnvelope envelope) throws IOException {
    transport.send(envelope, null);
  }
}
