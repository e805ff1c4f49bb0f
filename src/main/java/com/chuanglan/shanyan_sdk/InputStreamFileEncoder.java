/*
 * Glide encoder that copies an InputStream into a file through a 64 KiB byte array borrowed from
 * the ArrayPool, returning true only when the copy and close both finish.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamFileEncoder implements Encoder<InputStream> {
    public final ArrayPool byteArrayPool;

    public InputStreamFileEncoder(ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        byte[] buffer = (byte[])this.byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;

        try {
            os = new FileOutputStream(file);

            int read;
            // read returns -1 at end of stream; only the bytes actually read are written on each
            // pass.
            while((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }

            os.close();
            success = true;
        } catch (IOException e) {
            // On failure it logs only if the StreamEncoder tag is loggable at that level, and the
            // method returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }

            // Runs in finally so the array goes back to the pool even when copying throws; the
            // input stream itself is left open for the caller.
            this.byteArrayPool.put(buffer);
        }

        return success;
    }
}
