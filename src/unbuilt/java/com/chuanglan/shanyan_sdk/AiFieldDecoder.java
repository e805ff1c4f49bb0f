/*
 * Decodes an 84-bit row into text with parenthesised prefixes: a fixed field from bit 8, a 20-bit
 * value from bit 48, and an optional 16-bit date from bit 68. The base class splits the 20-bit
 * value using the two hooks below.
 */
package com.chuanglan.shanyan_sdk;

public final class AiFieldDecoder extends PaddedCodeWriter {

  public final String dateAi;
  public final String valueAi;

  public AiFieldDecoder(BitRow bitRow, String str, String str2) {
    super(bitRow);
    this.dateAi = str2;
    this.valueAi = str;
  }

  @Override
  public String parseInformation() throws NotFoundException {
    // A row of any other length is rejected with NotFoundException.
    if (getBitRow().getLength() != 84) {
      throw NotFoundException.create();
    }
    StringBuilder sb = new StringBuilder();
    appendFixedField(sb, 8);
    appendFormatted(sb, 48, 20);
    appendDate(sb, 68);
    return sb.toString();
  }

  @Override
  public void appendGroupName(StringBuilder sb, int i) {
    // For example, 123456 writes "(" + valueAi + "1)", and toSuffixValue leaves 23456.
    int i2 = i / 100000;
    sb.append('(');
    sb.append(this.valueAi);
    sb.append(i2);
    sb.append(')');
  }

  @Override
  public int toSuffixValue(int i) {
    return i % 100000;
  }

  public final void appendDate(StringBuilder sb, int i) {
    int readBits = getBitSource().readBits(i, 16);
    // A raw value of 38400 writes nothing. For any other value v, the code prints i3 / 12, then i3
    // % 12 + 1, then v % 32, each padded to two digits, where i3 = v / 32. For v = 4163 that gives
    // i3 = 130 and prints "10", "11", "03".
    if (readBits != 38400) {
      sb.append('(');
      sb.append(this.dateAi);
      sb.append(')');
      int i2 = readBits % 32;
      int i3 = readBits / 32;
      int i4 = i3 % 12 + 1;
      int i5 = i3 / 12;
      if (i5 / 10 == 0) {
        sb.append('0');
      }
      sb.append(i5);
      if (i4 / 10 == 0) {
        sb.append('0');
      }
      sb.append(i4);
      if (i2 / 10 == 0) {
        sb.append('0');
      }
      sb.append(i2);
    }
  }
}
