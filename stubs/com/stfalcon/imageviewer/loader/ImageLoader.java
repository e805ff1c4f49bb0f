// Replacement for stfalcon-imageviewer's ImageLoader, written from the app's calls.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/** Loads one image of type T into the viewer's view. */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
