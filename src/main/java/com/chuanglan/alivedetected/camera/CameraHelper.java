/*
 * Stateless helpers for the liveness recorder. They turn a bitmap or a file into bytes, choose the
 * camera size whose aspect ratio best matches a view, and name a new video file in the app's
 * cache.
 */
package com.chuanglan.alivedetected.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Picture, file and size helpers of the liveness recorder. */
public class CameraHelper {

    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses as JPEG at quality 90.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static byte[] convertFileToByteArray(String filePath) throws IOException {
        // Try-with-resources closes the file stream even when a read throws.
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * The video size (or, without any, the preview size) whose aspect ratio is nearest w:h, taking
     * the one nearest in height among equals.
     */
    public static Camera.Size getOptimalVideoSize(List<Camera.Size> videoSizes, List<Camera.Size> previewSizes, int w, int h) {
        // The video sizes are used when they are present; the preview sizes are only a fallback;
        // with neither, the result is null.
        List<Camera.Size> sizes = videoSizes != null ? videoSizes : previewSizes;
        if (sizes == null) {
            return null;
        }
        double target = (double) w / h;
        Camera.Size best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        int bestHeightDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratioDiff = Math.abs((double) size.width / size.height - target);
            int heightDiff = Math.abs(size.height - h);
            // Ratios within 0.01 of the best count as equal, and then the height nearer h wins.
            // For w=1280, h=720, both 1920×1080 and 1280×720 have a ratio difference of 0, and
            // 1280×720 wins on a height difference of 0 against 360.
            if (ratioDiff < bestRatioDiff - 0.01 || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01 && heightDiff < bestHeightDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestHeightDiff = heightDiff;
            }
        }
        return best;
    }

    /** A new file in the app's cache for one recording. */
    public static File getOutputMediaFile(Context context, int outputFormat) {
        String suffix = outputFormat == MediaRecorder.OutputFormat.MPEG_4 ? ".mp4" : ".3gp";
        // Uses the external cache when it exists, otherwise the internal cache, under the "alive"
        // folder.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "alive");
        dir.mkdirs();
        // The name comes from the current time in milliseconds and the container suffix: .mp4 for
        // MPEG_4, .3gp for anything else.
        return new File(dir, "VID_" + System.currentTimeMillis() + suffix);
    }
}
