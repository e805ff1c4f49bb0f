/*
 * Holds one frame's raw bytes, a format string, per-plane byte arrays and a label, plus an
 * optional width and height in which -1 marks an unknown size. Offsets and an extra object can be
 * attached later through setters, while the other fields are fixed at construction.
 */
package com.chuanglan.shanyan_sdk;

import java.util.List;

public final class FrameData {
  public final byte[] data;
  public final String format;
  public final int height;
  public final int width;
  public final List<byte[]> planes;
  public final String label;
  public Object extra;
  public Integer xOffset;
  public Integer yOffset;

  /**
   * Passes -1 for both dimensions, so hasSize returns false for frames built this way.
   */
  public FrameData(byte[] data, String format, List<byte[]> planes, String label) {
    this(data, format, planes, label, -1, -1);
  }

  public FrameData(
      byte[] data,
      String format,
      List<byte[]> planes,
      String label,
      int width,
      int height) {
    this.data = data;
    this.format = format;
    this.planes = planes;
    this.label = label;
    this.height = height;
    this.width = width;
  }

  public List<byte[]> getPlanes() {
    return planes;
  }

  public String getLabel() {
    return label;
  }

  public Object getExtra() {
    return extra;
  }

  public byte[] getData() {
    return data;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public String getFormat() {
    return format;
  }

  /**
   * A zero dimension still counts as known; only a negative width or height makes this false.
   */
  public boolean hasSize() {
    return height >= 0 && width >= 0;
  }

  public void setYOffset(Integer yOffset) {
    this.yOffset = yOffset;
  }

  public void setXOffset(Integer xOffset) {
    this.xOffset = xOffset;
  }

  public void setExtra(Object extra) {
    this.extra = extra;
  }
}
