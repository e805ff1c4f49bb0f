// Replacement for Luban's InputStreamProvider, written from the app's calls.
package top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

/** Opens the image to compress, as often as the compressor needs to read it. */
public interface InputStreamProvider {
    InputStream open() throws IOException;

    String getPath();
}
