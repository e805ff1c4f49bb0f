package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that shows one loaded picture twice: in the content view and as the backdrop
 * behind it. The placeholder and error pictures go to the content view only.
 */
public class DualImageTarget extends CustomTarget<Drawable> {
    public final ImageView contentView;
    public final ImageView backgroundView;

    public DualImageTarget(ImageView contentView, ImageView backgroundView) {
        this.contentView = contentView;
        this.backgroundView = backgroundView;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        contentView.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        contentView.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        contentView.setImageDrawable(resource);
        backgroundView.setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        contentView.setImageDrawable(placeholder);
        backgroundView.setImageDrawable(null);
    }
}
