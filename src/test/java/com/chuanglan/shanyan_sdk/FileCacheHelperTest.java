/*
 * Writes a file under the app cache and checks three things about FileCacheHelper: it reports the
 * cache size as text, clearing removes nested folders but keeps the cache directory, and it words
 * raw byte counts with their unit.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileCacheHelperTest {

    @Test
    public void cacheSizeIsMeasuredFormattedAndClearedToZero() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File nested = FileCacheHelper.fileInDir(new File(context.getCacheDir(), "image/a").getAbsolutePath(), "x.jpg");
        try (FileOutputStream out = new FileOutputStream(nested)) {
            // 3 * 1024 + 512 = 3584 bytes, which is 3.5 KiB and reads "3.50KB"; the expectation
            // holds only if the cache held nothing else.
            out.write(new byte[3 * 1024 + 512]);
        }
        assertEquals("3.50KB", FileCacheHelper.appCacheSize(context));
        FileCacheHelper.clearAppCache(context);
        assertEquals("0KB", FileCacheHelper.appCacheSize(context));
        assertTrue(context.getCacheDir().exists());
        assertFalse(nested.getParentFile().exists());
    }

    @Test
    public void sizesBelowOneKilobyteReadZeroAndLargerOnesTakeTheirUnit() {
        // 1023 bytes is under one KiB and reads "0KB", not a byte count.
        assertEquals("0KB", FileCacheHelper.formatSize(1023));
        assertEquals("1.00MB", FileCacheHelper.formatSize(1024 * 1024));
        assertEquals("2.25GB", FileCacheHelper.formatSize((long) (2.25 * 1024 * 1024 * 1024)));
    }
}
