/*
 * Serializes an EventMessage into bytes: two zero-terminated strings, two longs, then the raw
 * bytes of field e. One buffer is reused for every call to encode.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

@UnstableApi
public final class EventMessageEncoder {

  public final ByteArrayOutputStream byteArrayOutputStream;
  public final DataOutputStream dataOutputStream;

  /** Creates an event message encoder. */
  public EventMessageEncoder() {
    // 512 is only the starting capacity; the buffer grows as needed.
    byteArrayOutputStream = new ByteArrayOutputStream(/* size= */ 512);
    dataOutputStream = new DataOutputStream(byteArrayOutputStream);
  }

  /** Encodes the {@link EventMessage} into a byte array. */
  public byte[] encode(EventMessage eventMessage) {
    // Resetting drops the previous message's bytes, so the result holds only this message.
    byteArrayOutputStream.reset();
    try {
      writeString(dataOutputStream, eventMessage.a);
      String value = eventMessage.b;
      // A null b is written as an empty string, which leaves just the terminator byte.
      writeString(dataOutputStream, value != null ? value : "");
      dataOutputStream.writeLong(eventMessage.c);
      dataOutputStream.writeLong(eventMessage.d);
      dataOutputStream.write(eventMessage.e);
      dataOutputStream.flush();
    } catch (IOException e) {
      // IOException is rethrown unchecked, so callers of encode do not declare it.
      throw new RuntimeException(e);
    }
    return byteArrayOutputStream.toByteArray();
  }

  public static void writeString(DataOutputStream dataOutputStream, String value)
      throws IOException {
    // writeBytes keeps only the low 8 bits of each char. For example, "ab" becomes 0x61 0x62,
    // followed by the 0 terminator.
    dataOutputStream.writeBytes(value);
    dataOutputStream.writeByte(0);
  }
}
