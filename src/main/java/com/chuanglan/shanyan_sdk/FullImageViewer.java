/*
 * Shows a list of images full screen. Builder holds the context, the list and a loader, and show
 * builds a black full-screen Dialog whose only content is a ViewPager2. The pager's adapter makes
 * one ImageView per page and asks the loader to fill it with the item at that position. Tapping
 * any page dismisses the dialog.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * Full-screen viewer of the picker: the images side by side in a pager on black, each drawn by the
 * given loader; a tap closes it.
 */
public class FullImageViewer {

    /**
     * T is the item type shared by the list and the loader, so any image source works as long as
     * the loader can draw it into an ImageView.
     */
    public static class Builder<T> {
        public final Context context;
        public final List<T> images;
        public final ImageLoader<T> imageLoader;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Dialog show() {
            // dialog is final so that the click listeners created later inside the adapter can
            // capture it.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ViewPager2 pager = new ViewPager2(context);
            pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    ImageView view = new ImageView(parent.getContext());
                    // ViewPager2 requires its pages to fill it and throws otherwise, so every page
                    // uses MATCH_PARENT in both directions.
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    view.setOnClickListener(v -> dialog.dismiss());
                    return new RecyclerView.ViewHolder(view) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // The loader runs on every bind, so a recycled ImageView is redrawn with the
                    // item for its new position.
                    imageLoader.loadImage((ImageView) holder.itemView, images.get(position));
                }

                @Override
                public int getItemCount() {
                    // The page count follows the list size each time it is asked; an empty list
                    // gives a pager with no pages.
                    return images.size();
                }
            });
            dialog.setContentView(pager);
            // The dialog is returned after it is shown, so the caller can dismiss it directly.
            dialog.show();
            return dialog;
        }
    }
}
