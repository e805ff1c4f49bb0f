// Replacement for XBanner's ViewHolder, written from the app's calls.
package com.stx.xhb.androidx.holder;

import android.view.View;

/** Builds one kind of banner page: its layout, and how an item fills it. */
public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position);
}
