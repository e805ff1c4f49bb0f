/*
 * Forwards each put to the Hasher method of the same name, with buffers and arrays going to
 * putBytes, and returns that call's result typed as a PrimitiveSink so further puts can chain. It
 * keeps no state, and every write lands in the hasher passed in.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Static methods for dealing easily with {@link Hasher} presented as a {@link PrimitiveSink}.
 */
public final class HasherSinks {
  public static PrimitiveSink putBoolean(Hasher hasher, boolean produceBytes) {
    return hasher.putBoolean(produceBytes);
  }

  public static PrimitiveSink putByte(Hasher hasher, byte produceInts) {
    return hasher.putByte(produceInts);
  }

  /**
   * The hasher consumes the buffer's remaining bytes, leaving its position at its limit.
   */
  public static PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer producebb) {
    return hasher.putBytes(producebb);
  }

  public static PrimitiveSink putByteArray(Hasher hasher, byte[] produceBytes) {
    return hasher.putBytes(produceBytes);
  }

  /**
   * offset and length must lie within the array, or the hasher throws IndexOutOfBoundsException.
   */
  public static PrimitiveSink putByteArrayRange(
      Hasher hasher, byte[] produceBytes, int offset, int length) {
    return hasher.putBytes(produceBytes, offset, length);
  }

  public static PrimitiveSink putChar(Hasher hasher, char produceChars) {
    return hasher.putChar(produceChars);
  }

  public static PrimitiveSink putDouble(Hasher hasher, double produceDoubles) {
    return hasher.putDouble(produceDoubles);
  }

  public static PrimitiveSink putFloat(Hasher hasher, float produceFloats) {
    return hasher.putFloat(produceFloats);
  }

  public static PrimitiveSink putInt(Hasher hasher, int produceInts) {
    return hasher.putInt(produceInts);
  }

  public static PrimitiveSink putLong(Hasher hasher, long produceLongs) {
    return hasher.putLong(produceLongs);
  }

  public static PrimitiveSink putShort(Hasher hasher, short produceInts) {
    return hasher.putShort(produceInts);
  }

  /**
   * Encodes the characters with the given charset before hashing, so the same text under different
   * charsets can hash differently.
   */
  public static PrimitiveSink putString(Hasher hasher, CharSequence produceChars, Charset charset) {
    return hasher.putString(produceChars, charset);
  }

  /**
   * Feeds each char's two bytes directly, with no charset encoding.
   */
  public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence produceChars) {
    return hasher.putUnencodedChars(produceChars);
  }
}
