package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for a goods picture shown twice: in the cover view and, behind it, in the
 * background view. The placeholder and error drawables go to the cover only.
 */
public class CoverWithBackgroundTarget extends CustomViewTarget<ImageView, Drawable> {
    public final ImageView bg;

    public CoverWithBackgroundTarget(ImageView cover, ImageView bg) {
        super(cover);
        this.bg = bg;
    }

    @Override
    public void onResourceLoading(@Nullable Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setImageDrawable(resource);
        Drawable.ConstantState state = resource.getConstantState();
        bg.setImageDrawable(state != null ? state.newDrawable(bg.getResources()) : resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
        bg.setImageDrawable(null);
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
        view.setImageDrawable(placeholder);
        bg.setImageDrawable(null);
    }
}
