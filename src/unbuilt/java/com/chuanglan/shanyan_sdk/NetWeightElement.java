/*
 * Reader subclass that returns the parsed value unchanged and always appends the fixed group label
 * "(3103)".
 */
package com.chuanglan.shanyan_sdk;

public final class NetWeightElement extends FixedLengthStringReader {

  public NetWeightElement(FormatOptions fmt) {
    super(fmt);
  }

  @Override
  public int toSuffixValue(int significand) {
    return significand;
  }

  @Override
  public void appendGroupName(StringBuilder contentMap, int suffix) {
    contentMap.append("(3103)");
  }
}
