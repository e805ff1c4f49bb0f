/*
 * Saves string values as files in an Installation folder at the root of shared external storage,
 * one file per key, and reads them back. Both directions run only while the storage state is
 * MEDIA_MOUNTED. If it is not, or if any I/O step throws, loading yields null and saving yields
 * false, so no exception reaches the caller.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A simple value pair mechanism that relies on the Android external storage.
 */
@Deprecated
public class ExternalStorageStore extends ValueCache {

    public KeyWrapper logger = KeyWrapper.of("ExternalStorage");

    public ExternalStorageStore(Context context) {
        super(context);
    }

    @Override
    public String loadValue(String key) {
        String value = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File root = Environment.getExternalStorageDirectory();
            File fileDir = new File(root.getAbsolutePath()+"/Installation",key);
            try {
                value = readFileContent(fileDir);
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * Writes the value to the key's file and creates the Installation folder first if it is
     * absent. Returns true only when the write finishes without an exception.
     */
    @Override
    public boolean isValid(String key, String value) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File root = Environment.getExternalStorageDirectory();
            try {
                File fileDir = new File(root.getAbsolutePath()+"/Installation",key);
                File folder = fileDir.getParentFile();
                if (folder != null && !folder.exists()) {
                    folder.mkdirs();
                }
                writeFileContent(fileDir, value);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public final String readFileContent(File file) throws IOException {
        RandomAccessFile f = null;
        try {
            f = new RandomAccessFile(file, "r");
            // Reads the whole file into one buffer sized from the file's length and decodes it
            // with the platform default charset. The finally block closes the file on success and
            // on failure, and an error from close is ignored.
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            return new String(bytes);
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public final void writeFileContent(File file, String value) throws IOException {
        FileOutputStream s = null;
        try {
            // FileOutputStream truncates an existing file, so each save replaces the earlier
            // value. The bytes use the platform default charset, which matches the decoding in
            // readFileContent.
            s = new FileOutputStream(file);
            byte[] bytes = value.getBytes();
            s.write(bytes);
        } finally {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
