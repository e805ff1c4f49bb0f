/*
 * Helpers for loading images with Glide and for reading screen dimensions. loadImage is the main
 * path: it skips views that have no context or whose Activity is destroyed, turns "content:"
 * strings into Uris, and passes http URLs through FilePathUtils.toOssDomain. It then adds optional
 * placeholders, a cross-fade and sizing rules. loadWithPlaceholder and loadOssThumbnail both end
 * in loadImage, while load2 builds its own request with default options.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.R;
import com.example.commonlibrary.baseadapter.VerticalImageView;

public class GlideUtils {


    public static void clear(ImageView image) {
        Glide.with(image).clear(image);
    }

    /**
     * The percent is taken out of 100. For example, a 1080-pixel-wide screen with percent 50 gives
     * 540, truncated toward zero.
     */
    public static int getWidthPercent(Context context, float percent) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return (int) (outMetrics.widthPixels * percent / 100);
    }

    public static int getHeightPercent(Context context, float percent) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return (int) (outMetrics.heightPixels * percent / 100);
    }

    /**
     * An empty or null url is sent to loadWithPlaceholder as "", so the placeholder path handles
     * it. Otherwise the query is stripped: "a.jpg?v=2" becomes "a.jpg".
     */
    public static void load2(ImageView r, String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
            loadWithPlaceholder(r, url);
        } else {
            if (url.contains("?")) {
                int end = url.indexOf("?");
                url = url.substring(0, end);
            }

            // frameOf(0L) asks for the frame at time 0, which applies when the source is a video.
            // The same grey placeholder drawable serves for both loading and error.
            com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.frameOf(0L)
                    .error(new PlaceholderDrawable(r.getContext(), R.drawable.place_hold, 0xffe7e7e7))
                    .placeholder(new PlaceholderDrawable(r.getContext(), R.drawable.place_hold, 0xffe7e7e7));
            com.bumptech.glide.RequestManager builder = Glide.with(r).applyDefaultRequestOptions(requestOptions);
            if (url.startsWith("content:")) {
                builder.load(Uri.parse(url)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(r);
            } else {
                builder.load(url).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(r);
            }
        }
    }

    /**
     * Both 0 and -1 are treated as "no resource", and the view is left untouched.
     */
    public static void loadResource(ImageView r, @DrawableRes int resource) {
        if (resource != 0 && resource != -1) {
            Glide.with(r.getContext()).load(resource).into(r);
        }
    }

    public static void loadWithPlaceholder(ImageView r, String url) {
        loadImage(r, url, null, null, true);
    }

    public static void loadImage(ImageView r, String url, Drawable loadingHolder, Drawable errorHolder, boolean placeHolder) {
        // These checks come before the Glide.with call, so no request is started for a missing
        // context or a destroyed Activity.
        if (r == null || r.getContext() == null) {
            return;
        }
        if (r.getContext() instanceof Activity && ((Activity) r.getContext()).isDestroyed()) {
            return;
        }
        if (url == null) {
            url = "";
        }
        com.bumptech.glide.RequestBuilder builder = null;

        // Only URLs that do not start with "content:" can be rewritten by toOssDomain, and only
        // when they start with "http".
        if (url.startsWith("content:")) {
            builder = Glide.with(r.getContext()).load(Uri.parse(url));
        } else {
            if (url.startsWith("http")) {
                url = FilePathUtils.toOssDomain(url);
            }

            builder = Glide.with(r.getContext()).load(url);
        }

        // When placeHolder is false, neither a loading nor an error drawable is set, even if one
        // was passed in.
        if (placeHolder) {
            if (loadingHolder != null) {
                builder = (com.bumptech.glide.RequestBuilder) builder.placeholder(loadingHolder);
            } else {
                builder = (com.bumptech.glide.RequestBuilder) builder.placeholder(new PlaceholderDrawable(r.getContext(), R.drawable.place_hold, 0xffe7e7e7));
            }

            if (errorHolder != null) {
                builder = (com.bumptech.glide.RequestBuilder) builder.error(errorHolder);
            } else {
                builder = (com.bumptech.glide.RequestBuilder) builder.error(new PlaceholderDrawable(r.getContext(), R.drawable.place_hold, 0xffe7e7e7));
            }
        }

        // The cross-fade is added only when the view is an AppCompatImageView and placeholders are
        // on.
        if (r instanceof AppCompatImageView && placeHolder) {
            builder = builder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()));
        }
        if (r.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            builder = (com.bumptech.glide.RequestBuilder) builder.fitCenter();
        } else if (r.getScaleType() == ImageView.ScaleType.FIT_XY) {
            // Integer.MIN_VALUE is Glide's original-size marker, so FIT_XY views and
            // VerticalImageView load the image at its full size instead of the view's size.
            builder = (com.bumptech.glide.RequestBuilder) builder.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        if (r instanceof VerticalImageView) {
            builder = (com.bumptech.glide.RequestBuilder) builder.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        builder.into(r);
    }

    public static void loadOssThumbnail(ImageView r, String url, @NonNull String originType) {
        // Nothing is loaded unless the url contains "oss".
        if (TextUtils.isEmpty(url) || !url.contains("oss")) {
            return;
        }

        int qstart = url.indexOf("?");
        // The check is "> 0", so a '?' at index 0 is kept. For example, ".../oss/a.jpg?v=1" with
        // originType "!t" becomes ".../oss/a.jpg!t".
        if (qstart > 0) {
            //包含有效参数，去除
            url = url.substring(0, qstart);
        }
        url = url + originType;

        loadWithPlaceholder(r, url);
    }

    /**
     * Only http URLs are preloaded. All variants go to the disk cache, and the call returns
     * without waiting.
     */
    public static void preload(Context context, String url) {
        if (url != null && url.startsWith("http")) {
            url = FilePathUtils.toOssDomain(url);
            com.bumptech.glide.RequestBuilder builder = Glide.with(context).load(url);
            ((com.bumptech.glide.RequestBuilder) builder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).preload();
        }
    }

    public static void preloadSync(Context context, String url) {
        if (url != null && url.startsWith("http")) {
            url = FilePathUtils.toOssDomain(url);
            com.bumptech.glide.RequestBuilder builder = Glide.with(context).load(url);
            try {
                // get() blocks the calling thread until the load ends, so this method belongs on a
                // background thread. Any failure is only printed.
                builder.submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        return metrics.widthPixels;
    }

    public static int getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Pixels are divided by density, so 1080 pixels at density 3.0 gives 360.
        float screenWidth = metrics.widthPixels / metrics.density;

        return (int) screenWidth;
    }
}
