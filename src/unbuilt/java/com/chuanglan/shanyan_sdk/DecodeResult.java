/*
 * Holds one decoded barcode: its text, raw bytes, format, corner points, creation time and
 * optional metadata. The points and metadata can grow after construction.
 */
package com.chuanglan.shanyan_sdk;

import java.util.EnumMap;
import java.util.Map;

public final class DecodeResult {

  public final String text;
  public final byte[] rawBytes;
  public Point2F[] resultPoints;
  public final BarcodeFormat format;
  public Map<ResultMetadataType,Object> resultMetadata;
  public final long timestamp;

  public DecodeResult(String text,
      byte[] rawBytes,
      Point2F[] resultPoints,
      BarcodeFormat format) {
    // Stamps the result with the current wall-clock time in milliseconds.
    this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
  }

  public DecodeResult(String text,
      byte[] rawBytes,
      Point2F[] resultPoints,
      BarcodeFormat format,
      long timestamp) {
    this.text = text;
    this.rawBytes = rawBytes;
    this.resultPoints = resultPoints;
    this.format = format;
    // Metadata starts as null, so getResultMetadata returns null until a put method stores
    // something.
    this.resultMetadata = null;
    this.timestamp = timestamp;
  }

  public String getText() {
    return text;
  }

  public byte[] getRawBytes() {
    return rawBytes;
  }

  public Point2F[] getResultPoints() {
    return resultPoints;
  }

  public BarcodeFormat getBarcodeFormat() {
    return format;
  }

  public Map<ResultMetadataType,Object> getResultMetadata() {
    return resultMetadata;
  }

  /**
   * The EnumMap is created on the first put. A second put with the same type replaces the earlier
   * value.
   */
  public void putMetadata(ResultMetadataType type, Object value) {
    if (resultMetadata == null) {
      resultMetadata = new EnumMap<>(ResultMetadataType.class);
    }
    resultMetadata.put(type, value);
  }

  /**
   * A null map is ignored. When no metadata is held yet, the caller's map itself is kept rather
   * than copied, so later puts also write into that map.
   */
  public void putAllMetadata(Map<ResultMetadataType,Object> metadata) {
    if (metadata != null) {
      if (resultMetadata == null) {
        resultMetadata = metadata;
      } else {
        resultMetadata.putAll(metadata);
      }
    }
  }

  /**
   * With no existing points, newPoints is taken as is, even if it is null. Otherwise the arrays
   * are joined with the old points first. For example, 3 old points plus 2 new give 5, with the
   * new ones at indexes 3 and 4. A null or empty newPoints leaves the array unchanged.
   */
  public void addResultPoints(Point2F[] newPoints) {
    Point2F[] oldPoints = resultPoints;
    if (oldPoints == null) {
      resultPoints = newPoints;
    } else if (newPoints != null && newPoints.length > 0) {
      Point2F[] allPoints = new Point2F[oldPoints.length + newPoints.length];
      System.arraycopy(oldPoints, 0, allPoints, 0, oldPoints.length);
      System.arraycopy(newPoints, 0, allPoints, oldPoints.length, newPoints.length);
      resultPoints = allPoints;
    }
  }

  @Override
  public String toString() {
    return text;
  }

}
