package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.example.commonlibrary.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Media and system helpers of the app: camera photos and videos into files, video thumbnails and
 * sizes, saving a bitmap, the soft keyboard, and whether the app already has a task.
 */
public class MediaSystemHelper {
    private static final String AUTHORITY = "com.zentarex.yj.fileprovider";

    /** Saves the bitmap as a JPEG in the app's pictures folder; returns its path, or "" on failure. */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File file = newFile(BaseApplication.getInstance(), "IMG_", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The video's width and height as strings, or null when they can't be read. */
    public static Pair<String, String> videoSize(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (width == null || height == null) {
                return null;
            }
            // A video recorded upright is stored sideways with a rotation of 90 or 270.
            if ("90".equals(rotation) || "270".equals(rotation)) {
                return new Pair<>(height, width);
            }
            return new Pair<>(width, height);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A thumbnail of the video (kind as MediaStore's MINI_KIND/MICRO_KIND) scaled to width x height. */
    @SuppressWarnings("deprecation")
    public static Bitmap videoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /** Hides the soft keyboard from the view. */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Whether the app (packageName) already has a task with activities. */
    public static boolean hasAppTask(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            try {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                if (info.baseActivity != null && packageName.equals(info.baseActivity.getPackageName())
                        && info.numActivities > 0) {
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /** Starts the camera to record a video into a new file; returns the file's path. */
    public static String recordVideo(Activity activity, int requestCode) {
        File file = newFile(activity, "VID_", ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file.getAbsolutePath();
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Starts the camera to take a photo into a new file; returns the file's path. */
    public static String takePhoto(Activity activity, int requestCode) {
        File file = newFile(activity, "IMG_", ".jpg");
        activity.startActivityForResult(photoIntent(activity, file), requestCode);
        return file.getAbsolutePath();
    }

    /** As takePhoto, with the result going to the fragment. */
    public static String takePhotoForFragment(Fragment fragment, int requestCode) {
        Context context = fragment.requireContext();
        File file = newFile(context, "IMG_", ".jpg");
        fragment.startActivityForResult(photoIntent(context, file), requestCode);
        return file.getAbsolutePath();
    }

    private static Intent photoIntent(Context context, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(context, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static Uri uriOf(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    private static File newFile(Context context, String prefix, String suffix) {
        File dir = context.getExternalFilesDir("media");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "media");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + System.currentTimeMillis() + suffix);
    }
}
