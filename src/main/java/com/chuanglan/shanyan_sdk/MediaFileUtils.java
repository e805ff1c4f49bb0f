package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.MediaUtils;

import java.io.InputStream;

/**
 * Media size and orientation helpers of the picker grid, on top of the picker library's MediaUtils.
 * Sizes come back as {width, height}.
 */
public final class MediaFileUtils {

    public static int[] getImageSize(Context context, Uri uri) {
        return toSize(MediaUtils.getImageSize(context, uri.toString()));
    }

    public static int[] getVideoSize(Context context, Uri uri) {
        return toSize(MediaUtils.getVideoSize(context, uri.toString()));
    }

    public static int[] getImageSize(String path) {
        return toSize(MediaUtils.getImageSize(path));
    }

    public static int[] getVideoSize(String path) {
        return toSize(MediaUtils.getVideoSize(null, path));
    }

    /** Whether the image is a long image (the grid reads it once per item). */
    public static boolean readRotation(LocalMedia media) {
        return MediaUtils.isLongImg(media);
    }

    /**
     * Reads the rotation of the picked item off the main thread and, for a quarter turn, swaps its
     * width and height (images when changeImageWH, videos when changeVideoWH), then runs onDone.
     */
    public static void startCrop(Context context, LocalMedia media, boolean changeImageWH,
                                 boolean changeVideoWH, Runnable onDone) {
        final boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        if (isVideo ? !changeVideoWH : !changeImageWH) {
            if (onDone != null) onDone.run();
            return;
        }
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                return isVideo ? videoRotation(context, media.getPath()) : imageRotation(context, media.getPath());
            }

            @Override
            public void onSuccess(Integer degrees) {
                if (degrees == 90 || degrees == 270) {
                    int width = media.getWidth();
                    media.setWidth(media.getHeight());
                    media.setHeight(width);
                }
                media.setOrientation(degrees);
                if (onDone != null) onDone.run();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (onDone != null) onDone.run();
            }
        });
    }

    private static int imageRotation(Context context, String path) throws Exception {
        ExifInterface exif;
        if (PictureMimeType.isContent(path)) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                exif = new ExifInterface(in);
            }
        } else {
            exif = new ExifInterface(path);
        }
        return exif.getRotationDegrees();
    }

    private static int videoRotation(Context context, String path) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (PictureMimeType.isContent(path)) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return rotation == null ? 0 : Integer.parseInt(rotation);
        } finally {
            retriever.release();
        }
    }

    private static int[] toSize(MediaExtraInfo info) {
        return new int[]{info.getWidth(), info.getHeight()};
    }
}
