/*
 * Built from an ImageView; f passes the given Drawable, possibly null, to setImageDrawable on the
 * inherited field b.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class c62 extends mf3<Drawable> {
    public c62(ImageView view) {
        super(view);
    }

    @Override
    public void f(@Nullable Drawable resource) {
        this.b.setImageDrawable(resource);
    }
}
