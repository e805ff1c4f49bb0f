/*
 * Decodes an emsg metadata sample into a Metadata holding a single EventMessage.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Decodes event message metadata. */
@UnstableApi
public final class EventMessageDecoder extends MetadataDecoder {

  @Override
  public Metadata decode(TimedInputBuffer2 inputBuffer, ByteBuffer buffer) {
    // Reads from index 0 of the buffer's backing array up to its limit. The buffer therefore has
    // to be array-backed with its data starting at offset 0.
    ParsableByteArray emsgData = new ParsableByteArray(buffer.array(), buffer.limit());
    return new Metadata(parseEventMessage(emsgData));
  }

  public EventMessage parseEventMessage(ParsableByteArray emsgData) {
    // Layout: two null-terminated strings, where checkNotNull throws if one is missing, then two
    // 8-byte longs for duration and id, then all remaining bytes as the message payload.
    String schemeIdUri = Assertions.checkNotNull(emsgData.readNullTerminatedString());
    String value = Assertions.checkNotNull(emsgData.readNullTerminatedString());
    long durationMs = emsgData.readLong();
    long id = emsgData.readLong();
    byte[] messageData = Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.getLimit());
    return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
  }
}
