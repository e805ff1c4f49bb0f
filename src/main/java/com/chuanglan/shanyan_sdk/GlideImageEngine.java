/*
 * Implements the picture library's ImageEngine with Glide. Every call first passes the URL through
 * FilePathUtils.toOssDomain and requests it with the given context, and getInstance lazily creates
 * one shared engine. The grid and folder loaders request fixed square sizes with a placeholder.
 * The two long-image loaders decode a bitmap, then show it either in the plain ImageView or in the
 * SubsamplingScaleImageView, depending on its proportions.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.lib_pressselector.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.tools.MediaUtils;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class GlideImageEngine implements ImageEngine {

    // 单例模式
    public static GlideImageEngine instance;

    /**
     * Checks the field both before and after locking on the class, so the lock is only taken while
     * no instance exists. After that, the stored field is returned without locking.
     */
    public static GlideImageEngine getInstance() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载指定路径文件的IMAGE
     *
     * @param context   上下文
     * @param url       图片（文件）地址
     * @param imageView 展示图的控件
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Makes the same default Glide request as the three-argument loadImage, with no size or
        // placeholder set.
        Glide.with(context).load(FilePathUtils.toOssDomain(url)).into(imageView);
    }

    /**
     * 加载指定路径文件的IMAGE
     *
     * @param context   上下文
     * @param url       图片（文件）地址
     * @param imageView 展示图的控件
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 以圆角图显示
        Glide.with(context).asBitmap().load(FilePathUtils.toOssDomain(url)).override(180, 180).centerCrop().sizeMultiplier(0.5f).placeholder(R.drawable.picture_image_placeholder)
        .into(new BitmapImageViewTarget(imageView) {
            // Replaces the target's default bitmap display. The bitmap is requested at 180 × 180
            // scaled by sizeMultiplier 0.5, giving 90 × 90 pixels, center-cropped, then wrapped in
            // a RoundedBitmapDrawable with an 8-pixel corner radius before being shown.
            @Override
            protected void setResource(Bitmap bitmap) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                drawable.setCornerRadius(8f);
                imageView.setImageDrawable(drawable);
            }
        });
    }

    /**
     * 加载指定路径文件的IMAGE
     *
     * @param context   上下文
     * @param url       图片（文件）地址
     * @param imageView 展示图的控件
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests a 200 × 200 pixel center crop and shows the placeholder drawable until the
        // image arrives.
        Glide.with(context).
                load(FilePathUtils.toOssDomain(url)).
                override(200, 200).centerCrop().placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    /**
     * 加载指定路径文件的IMAGE
     *
     * @param context   上下文
     * @param url       图片（文件）地址
     * @param imageView 展示图的控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // With no override, Glide sizes the request to the ImageView itself.
        Glide.with(context).load(FilePathUtils.toOssDomain(url)).into(imageView);
    }

    /**
     * 加载指定路径文件的IMAGE，长图用长图控件展示
     *
     * @param context   上下文
     * @param url       图片（文件）地址
     * @param imageView 展示图的控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback completeCallback) {
        // Decodes to a Bitmap so its width and height can be measured before a view is chosen. The
        // loading indicator is shown on start and hidden on a resource or a failure.
        // completeCallback may be null, but longImageView is used without a check and must be
        // non-null once a bitmap is delivered.
        Glide.with(context).asBitmap().load(FilePathUtils.toOssDomain(url)).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (null != completeCallback) {
                    completeCallback.onHideLoading();
                }
                // A null resource changes neither view's visibility nor content.
                if (null != resource) {
                    // Exactly one of the two views is made visible: the long-image view when
                    // MediaUtils.isLongImg returns true for the bitmap's size, and the ImageView
                    // otherwise.
                    boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    // The long-image view gets zoom, pan and quick scale enabled, a 100
                    // millisecond double-tap zoom, and the bitmap as its source with a fresh view
                    // state.
                    if (eqLongImage) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (null != completeCallback) {
                    completeCallback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (null != completeCallback) {
                    completeCallback.onHideLoading();
                }
            }
        });
    }

    /**
     * 加载指定路径文件的IMAGE，长图用长图控件展示
     *
     * @param context   上下文
     * @param url       图片（文件）地址
     * @param imageView 展示图的控件
     */
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Splits between the two views the same way as the overload with a callback, but makes no
        // loading-indicator calls.
        Glide.with(context).asBitmap().load(FilePathUtils.toOssDomain(url)).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (null != resource) {
                    boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    if (eqLongImage) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }
}
