package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

import java.util.List;

public final class MotionPhotoInfo {

  /** Stores the size and mime type of a single entry in a container. */
  public static final class Entry {

    /** The mime type of this container entry. */
    public final String mimeType;
    /** The name of this container entry. */
    public final String name;
    /** The length of the entry in the container. */
    public final long length;
    /** Extra bytes subtracted from the length of the first entry. */
    public final long padding;

    /**
     * Constructor.
     *
     * @param mimeType The mime type of this container entry.
     * @param name The name of this container entry.
     * @param length The length of the entry in the container.
     * @param padding Extra bytes subtracted from the length of the first entry.
     */
    public Entry(String mimeType, String name, long length, long padding) {
      this.mimeType = mimeType;
      this.name = name;
      this.length = length;
      this.padding = padding;
    }
  }

  /** The presentation timestamp of this motion photo, in microseconds. */
  public final long timestampUs;

  /** The list of all container entries. */
  public final List<Entry> entries;

  public MotionPhotoInfo(long timestampUs, List<Entry> entries) {
    this.timestampUs = timestampUs;
    this.entries = entries;
  }

  /**
   * Returns a {@link MotionPhotoMetadata} object for the given motion photo, using the given
   * position of the primary XMP data end in the file.
   */
  @Nullable
  public MotionPhotoMetadata buildMetadata(long primaryXmpDataEndPosition) {
    // A photo and a video need at least two entries; with fewer, this returns null.
    if (entries.size() < 2) {
      return null;
    }
    long photoStartOffset = -1L;
    long photoLength = -1L;
    long videoStartOffset = -1L;
    long videoLength = -1L;
    long currentOffset = primaryXmpDataEndPosition; // Offset after the processed entry.
    boolean hasVideo = false;
    // Walks from the last entry backwards, placing entries end to end before
    // primaryXmpDataEndPosition. For example, with end 1000 and entries [photo with padding 20,
    // video with length 300], the video spans 700..1000 (length 300) and the photo spans 0..680.
    for (int i = entries.size() - 1; i >= 0; i--) {
      Entry entry = entries.get(i);
      hasVideo |= "video/mp4".equals(entry.mimeType);
      long nextOffset; // Offset before the processed entry.
      // Entry 0's length is not used. It runs from 0 to whatever is left, less its padding.
      if (i == 0) {
        currentOffset -= entry.padding;
        nextOffset = 0;
      } else {
        nextOffset = currentOffset - entry.length;
      }
      // A zero-length video entry leaves hasVideo set, so the next earlier entry with a nonzero
      // span becomes the video. With several videos, the earliest one wins.
      if (hasVideo && nextOffset != currentOffset) {
        videoLength = currentOffset - nextOffset;
        videoStartOffset = nextOffset;
        hasVideo = false;
      }
      if (i == 0) {
        photoStartOffset = nextOffset;
        photoLength = currentOffset;
      }
      currentOffset = nextOffset;
    }
    // Returns null when no video span was found.
    if (videoStartOffset == -1L
        || videoLength == -1L
        || photoStartOffset == -1L
        || photoLength == -1L) {
      return null;
    }
    return new MotionPhotoMetadata(
        photoStartOffset, photoLength, timestampUs, videoStartOffset, videoLength);
  }
}
