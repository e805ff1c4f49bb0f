// Replacement for videocache's HttpProxyCacheServer, written from the app's calls.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Caches played media on disk: getProxyUrl answers the cached file once a url has been fetched in
 * full, else the url itself while it fetches it in the background; the oldest files go when the
 * cache passes its size.
 */
public class HttpProxyCacheServer {
    private final File mDir;
    private final long mMaxSize;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    HttpProxyCacheServer(File dir, long maxSize) {
        mDir = dir;
        mMaxSize = maxSize;
        mDir.mkdirs();
    }

    /**
     * Unlike videocache, which answers an uncached url with a local proxy url that streams and
     * caches at once, this stub hands back the url itself and downloads it separately, so a first
     * play is never cached.
     */
    public String getProxyUrl(String url) {
        // Cache files are named from the url's hash code and length, not videocache's MD5 names.
        final File file = new File(mDir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (url.startsWith("http")) {
            mExecutor.execute(() -> fetch(url, file));
        }
        return url;
    }

    private void fetch(String url, File file) {
        File part = new File(file.getPath() + ".part");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            part.delete();
            return;
        }
        part.renameTo(file);
        trim();
    }

    private void trim() {
        File[] files = mDir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; i < files.length && total > mMaxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static final class Builder {
        private final File mDir;
        private long mMaxSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            mDir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            mMaxSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(mDir, mMaxSize);
        }
    }
}
