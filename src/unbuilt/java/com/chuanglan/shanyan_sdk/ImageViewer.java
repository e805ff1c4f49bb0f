/*
 * Image viewer entry point that pairs a context with an ImageViewerState holding the image list
 * and loader. The ImageViewerView is created as soon as the viewer is constructed, so the same
 * view is reused by every showViewer call. Builder creates the state from the images and loader,
 * and show() builds and displays in one step, animated by default.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.stfalcon.imageviewer.R;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * @see ImageViewerState state holder of image viewer
 */
public class ImageViewer<T> {

    public Context context;
    public ImageViewerState<T> config;
    public ImageViewerView<T> viewerView;

    public ImageViewer(@NonNull Context context, @NonNull ImageViewerState<T> config) {
        this.context = context;
        this.config = config;
        this.viewerView = new ImageViewerView<>(this.context, this.config);
    }

    public void showViewer(boolean showWithAnimation) {
        // An empty image list shows nothing and only logs a warning under the library name string.
        if (!this.config.getImages().isEmpty()) {
            this.viewerView.show(showWithAnimation);
        } else {
            Log.w(this.context.getString(R.string.library_name),
                    "Images list cannot be empty! Viewer ignored.");
        }
    }

    public static class Builder<T> {
        public Context context;
        public ImageViewerState<T> config;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.config = new ImageViewerState<>(images, imageLoader);
        }

        public ImageViewer<T> build() {
            return new ImageViewer<>(this.context, this.config);
        }

        /**
         * Equivalent to show(true); the viewer is returned so it stays reachable after display.
         */
        public ImageViewer<T> show() {
            return show(true);
        }

        public ImageViewer<T> show(boolean showWithAnimation) {
            ImageViewer<T> imageViewer = build();
            imageViewer.showViewer(showWithAnimation);
            return imageViewer;
        }
    }
}
