/*
 * Saves images to the device gallery through GalleryUtils. A view can be rendered into a bitmap
 * and stored, a bitmap can be stored under a given or generated name, and an image URL can be
 * downloaded with Glide and then stored in the background. The app name read at class load is
 * passed with each insert.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.request.target.CustomTarget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

import java.io.File;

public class ImageSaveUtils {
    public static final Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Read once when the class first loads, so BaseApplication must already have an instance by
     * then.
     */
    public static final String appName = BaseApplication.getInstance().getString(R.string.app_name);

    /**
     * A view with zero width or height makes Bitmap.createBitmap throw, so call this only after
     * layout; the bitmap matches the view's current pixel size.
     */
    public static Bitmap captureView(View view) {
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static String saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, String fileName) {
        String suffix = format == Bitmap.CompressFormat.PNG
                ? ".png"
                : ".jpg";
        if (TextUtils.isEmpty(fileName)) {
            // With no name given, the current millis with its first three digits dropped is used,
            // e.g. 1234567890123 becomes 4567890123.
            fileName = String.valueOf(System.currentTimeMillis()).substring(3);
        }
        fileName += suffix;

        Uri imageUri = GalleryUtils.insertBitmap(bitmap, BaseApplication.getInstance(),
                fileName, appName, 100);

        // Returns the inserted image's URI as a string, or an empty string when the insert yields
        // null.
        return imageUri != null ? imageUri.toString() : "";
    }

    public static void saveImageFromUrl(String imageUrl){
        Glide.with(BaseApplication.getInstance())
                .downloadOnly()
                .load(imageUrl)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        ShortToastHelper.show("下载失败");
                    }

                    @Override
                    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                        // The downloaded file is inserted on the network executor rather than in
                        // the Glide callback, named with the current millis plus .jpg.
                        AppExecutors.getNetworkExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                String imageFileName = System.currentTimeMillis() + ".jpg";
                                GalleryUtils.insertImageFile(file,BaseApplication.getInstance(),imageFileName,appName);
                                ShortToastHelper.show("已保存到相册");
                            }
                        });
                    }
                });
    }

    public static String saveViewAsImage(View view, Bitmap.CompressFormat format) {
        Bitmap viewBitmap = captureView(view);
        // A hex timestamp name is never empty, so saveBitmap's generated-name branch is not taken
        // here.
        String name = Long.toHexString(System.currentTimeMillis());
        String uri = saveBitmap(viewBitmap, format, name);
        // The bitmap is recycled once saved, so it must not be used after this call.
        viewBitmap.recycle();
        return uri;
    }
}
