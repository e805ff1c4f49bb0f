package com.chuanglan.shanyan_sdk;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads the artwork of a {@link MediaMetadata}. */
public final class MetadataBitmapLoader {

  /**
   * Loads the artwork from {@link MediaMetadata#artworkData} if present, otherwise from {@link
   * MediaMetadata#artworkUri}.
   *
   * @param bitmapLoader Loader to be used to load artwork.
   * @param metadata Metadata carrying the artwork.
   * @return The future of the loaded bitmap, or {@code null} when neither source is present.
   */
  @Nullable
  public static ListenableFuture<Bitmap> loadArtwork(BitmapLoader bitmapLoader, MediaMetadata metadata) {
    @Nullable ListenableFuture<Bitmap> future = null;
    // Embedded bytes win over the URI; when both are missing the loader is never called and null
    // is returned.
    if (metadata.artworkData != null) {
      future = bitmapLoader.decodeBitmap(metadata.artworkData);
    } else if (metadata.artworkUri != null) {
      future = bitmapLoader.loadBitmap(metadata.artworkUri);
    }
    return future;
  }
}
