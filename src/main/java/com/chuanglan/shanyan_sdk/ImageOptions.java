package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;

/**
 * One image load for StrategyImageLoader: the url, the view it goes into, and the drawable shown
 * while it loads and when it fails.
 */
public class ImageOptions {
    public final String url;
    public final ImageView imageView;
    public final int placeholder;

    public ImageOptions(ImageRequestBuilder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
    }

    public static class ImageRequestBuilder {
        public String url;
        public ImageView imageView;
        public int placeholder;

        public ImageRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public ImageRequestBuilder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageRequestBuilder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
