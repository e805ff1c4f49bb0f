package com.chuanglan.shanyan_sdk;

/**
 * Collects text pieces, separating each appended piece from the previous one with a newline.
 */
public class LineBuilder {
  public final StringBuilder builder;
  public int count = 0;
  public LineBuilder() {
    builder = new StringBuilder();
  }
  public void append(CharSequence text) {
    // No newline goes before the first piece, so "a", "b", "c" give "a\nb\nc".
    if (count != 0) {
      builder.append('\n');
    }
    builder.append(text);
    ++count;
  }
  public String build() {
    return builder.toString();
  }
}
