package com.zentarex.yj;

/**
 * Ids of XML resources, each passed where an XML resource id is expected.
 */
public final class R$xml {
  public static int file_paths = 2132148224;
  public static int keyboard = 2132148226;
  public static int network_security_config = 2132148227;
  public static int num_keyboard = 2132148228;

  private R$xml() {
  }
}
