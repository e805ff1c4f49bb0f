/*
 * Pager adapter that shows each URL as a zoomable SubsamplingScaleImageView page. For each page it
 * resolves the URL, either as given or through toOriginalUrl, downloads the file with Glide and
 * shows it from the local path. It caches that path per resolved URL so recreated pages skip the
 * download. Taps and long presses go to the two listener interfaces, and a long press carries the
 * resolved URL. Each page view is its own key object, so isViewFromObject compares identity and
 * destroyItem removes that view.
 */
package com.zentarex.yj.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.bumptech.glide.request.target.SimpleTarget;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.zentarex.yj.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoSetAdapter extends PagerAdapter {

    public List<String> urls = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    /**
     * Maps a resolved URL to its downloaded file path. It is filled from Glide callbacks and never
     * cleared in this class, so it grows with each distinct image shown.
     */
    public final Map<String, String> localPathCache = new HashMap<>();
    public boolean skipParse;
    public OnDownLoadClickListener downloadClickListener;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Rewrites a display URL toward its full-size form. A null or empty URL gives an empty string.
     * URLs on the two listed hosts have every "m." replaced by "l." and return at once.
     */
    public final String toOriginalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri parse = Uri.parse(url);
        String host = parse.getHost();

        if ("cdn-a.example".equals(host) || "cdn-b.example".equals(host)) {
            url = url.replace("m.", "l.");
            return url;
        }
        // i is the index just before the last dot, or 0 when there is no dot, because Math.max
        // keeps it from going negative. For "a/pic_s.jpg?x=1" the last dot is at 7, so i is 6 and
        // the char is s with a dot after it, giving "a/pic_.jpg?x=1". The query step then cuts at
        // index 10 to give "a/pic_.jpg".
        int i = Math.max(1, url.lastIndexOf(".")) - 1;
        Character ch = url.charAt(i);
        if ((ch.equals('l') || ch.equals('m') || ch.equals('s')) && url.startsWith(".", i + 1)) {
            // For example, "a/pic_s.jpg" becomes "a/pic_.jpg". Only the letter before the last dot
            // is removed.
            url = url.substring(0, i) + url.substring(i + 1);
        }
        int x = url.indexOf("?");
        // x > 0 leaves a "?" at index 0 alone. The query is stripped before any style suffix is
        // added.
        if (x > 0) {
            // 去掉oss参数
            url = url.substring(0, x);
        }
        if (url.contains("oss-img")) {
            // oss-img-outer must be replaced first, because replacing oss-img first would turn it
            // into osschina-outer.
            url = url.replace("oss-img-outer", "ossouter")
                    .replace("oss-img", "osschina");
            return url + "?x-oss-process=style/original";
        }
        // URLs already in osschina form and im-img URLs get the same style suffix. Any other URL
        // comes back without its query.
        if (url.contains("osschina") || url.contains("im-img")) {
            return url + "?x-oss-process=style/original";
        }
        return url;
    }

    public void setUrls(List<String> urls) {
        // A null list is ignored and the previous list kept. A non-null list is stored by
        // reference, not copied.
        if (urls != null) {
            this.urls = urls;
        }
    }

    public void setSkipParse(boolean skipParse) {
        this.skipParse = skipParse;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final Context context = container.getContext();
        // The resolved URL is the cache key, the Glide source and the value passed to the download
        // listener, so a long press saves the same image the page loads.
        final String cacheKey = skipParse ? urls.get(position) : toOriginalUrl(urls.get(position));
        // Inflated without a parent because the container adds it further down.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_activity_photo_set, null);
        final SubsamplingScaleImageView imageView = itemView.findViewById(R.id.iv_photo);
        imageView.setDoubleTapZoomStyle(2);
        imageView.setDoubleTapZoomScale(0.55f);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemView, position);
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (downloadClickListener != null) {
                    downloadClickListener.onDownLoadClick(cacheKey);
                }
                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });
        // A cached path shows the file at once, with no new Glide request.
        String local = localPathCache.get(cacheKey);
        if (local != null) {
            imageView.setImage(ImageSource.uri(local));
        } else {
            Glide.with(context).downloadOnly().load(MediaAddressHelper.toFullImageUrl(cacheKey)).into(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                    String localPath = file.getAbsolutePath();
                    // The path is cached before the lifecycle check, so it is kept even when the
                    // screen has gone.
                    localPathCache.put(cacheKey, localPath);
                    // Leaves the view untouched when the hosting LifecycleOwner is below CREATED,
                    // that is destroyed. Contexts that are not LifecycleOwners are not checked.
                    if (context instanceof LifecycleOwner && !((LifecycleOwner) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        return;
                    }
                    imageView.setImage(ImageSource.uri(localPath));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (context instanceof LifecycleOwner && !((LifecycleOwner) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        return;
                    }
                    // A failed download shows the default image and caches nothing, so the page
                    // tries again the next time it is created.
                    imageView.setImage(ImageSource.resource(R.drawable.default_icon2));
                }
            });
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }

    public void setOnDownLoadClickListener(OnDownLoadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    public interface OnDownLoadClickListener {
        void onDownLoadClick(String url);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
