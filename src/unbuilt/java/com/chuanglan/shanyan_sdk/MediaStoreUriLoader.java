/*
 * Glide model loader that turns MediaStore video uris into thumbnail streams. handles accepts only
 * uris that VideoUriHelper reports as MediaStore video. buildLoadData returns a ThumbFetcher
 * source only for a thumbnail size with the target frame option set to -1, and returns null
 * otherwise. Factory2 builds a new loader from its stored context on each build call.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

/**
 * Loads thumbnails of MediaStore video uris through {@link ThumbFetcher} when no specific frame is requested.
 */
public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {
  public final Context appContext;

  public MediaStoreUriLoader(Context context) {
    // Keeps the application context, so the loader doesn't hold the context it was built with.
    this.appContext = context.getApplicationContext();
  }

  @Nullable
  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
    // Both checks must pass. A null result tells Glide this loader can't serve the request, so
    // other loaders registered for the uri can try.
    if (VideoUriHelper.isThumbnailSize(width, height) && isFrameTimeUnset(options)) {
      // The uri itself is used as the cache key.
      return new ModelLoader.LoadData<>(new ObjectKey(uri),
          ThumbFetcher.c(appContext, uri));
    }
    return null;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return VideoUriHelper.isMediaStoreVideoUri(uri);
  }

  public final boolean isFrameTimeUnset(Options options) {
    Long frameTime = options.get(VideoDecoder.TARGET_FRAME);
    // True only when TARGET_FRAME is set to -1.
    return frameTime != null && frameTime == -1;
  }

  /**
   * Factory for loading {@link InputStream}s from {@link android.net.Uri}s.
   */
  public static class Factory2 implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public Factory2(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unused) {
      // Each call creates a new loader, which takes the application context from the stored
      // context.
      return new MediaStoreUriLoader(context);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
