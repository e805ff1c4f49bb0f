/*
 * Holds a width-by-height grid of bytes stored row by row, so every accessor takes x then y but
 * indexes the array as [y][x]. Values are written either directly or as 0/1 booleans, and toString
 * renders the grid as text.
 */
package com.chuanglan.shanyan_sdk;

/**
 * <p>Represents a 2D matrix of bytes.</p>
 *
 */
public final class ByteMatrix {

  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  /**
   * Returns the live backing array, so writes through it change this matrix.
   */
  public byte[][] getArray() {
    return bytes;
  }

  public void set(int x, int y, int value) {
    // The int is narrowed to its low 8 bits, so 257 is stored as 1.
    bytes[y][x] = (byte) value;
  }

  public void setBoolean(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  public void clear(byte value) {
    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        bytes[y][x] = value;
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        // A cell holding 0 or 1 prints as a space and that digit, and any other value prints as
        // two spaces, so every cell is two characters wide.
        switch (bytes[y][x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
