package com.example.lib_pressselector.listener;

import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Result callback of the picked-media strips that is also told when an item is opened in the
 * preview pager.
 */
public interface PreviewResultCallback<T> extends OnResultCallbackListener<T> {
    void onPreview();
}
