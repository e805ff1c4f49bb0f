/*
 * Opens a zip file by path, decoding entry names and comments with the given charset, and passes
 * on any IOException.
 */
package com.chuanglan.shanyan_sdk;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ZipFileOpener {

  public static ZipFile open(String name, Charset charset) throws IOException {
    return new ZipFile(name, charset);
  }
}
