/*
 * Reads media bytes for a media3 player from a URI opened through Android's ContentResolver. open
 * resolves the URI to an AssetFileDescriptor, wraps it in a FileInputStream, skips to the
 * requested position and works out how many bytes remain. read then drains that stream in chunks
 * while counting the remaining bytes down, and close releases the stream and the descriptor. The
 * uri, descriptor, stream, remaining count and opened flag are state shared by these calls, so
 * they are meant to run as open, any number of reads, then close. close also cleans up after an
 * open that threw.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.common.util.Util;

import static java.lang.Math.min;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/** A data source for reading from a content URI. */
@UnstableApi
public final class ContentDataSource extends BaseDataSource {

  /** Thrown when an {@link IOException} is encountered reading from a content URI. */
  public static class ContentDataSourceException extends DataSourceException {

    /**
     * reason is a PlaybackException error code; cause may be null when open itself finds a
     * position out of range.
     */
    public ContentDataSourceException(@Nullable IOException cause, int reason) {
      super(cause, reason);
    }
  }

  /**
   * Obtained once from the context in the constructor and used by every open.
   */
  public final ContentResolver contentResolver;

  @Nullable public Uri uri;
  @Nullable public AssetFileDescriptor assetFileDescriptor;
  @Nullable public FileInputStream fileInputStream;

  /**
   * Bytes still allowed to be read: -1 (the value of both AssetFileDescriptor.UNKNOWN_LENGTH and
   * C.LENGTH_UNSET) means unknown, and 0 means end of input.
   */
  public long bytesRemaining;
  /**
   * Set only after open succeeds, so close calls transferEnded just for transfers that were
   * started.
   */
  public boolean opened;

  public ContentDataSource(Context context) {
    super(/* isNetwork= */ false);
    contentResolver = context.getContentResolver();
  }

  @Override
  public long open(DataSpec dataSpec) throws ContentDataSourceException {
    try {
      // normalizeScheme lowercases the scheme, so the comparison with SCHEME_CONTENT below matches
      // whatever case the caller used.
      Uri normalizedUri = dataSpec.uri.normalizeScheme();
      uri = normalizedUri;
      // Listeners get the initializing event before any I/O, so it comes first even when opening
      // then fails.
      transferInitializing(dataSpec);
      AssetFileDescriptor assetFileDescriptor;
      if (ContentResolver.SCHEME_CONTENT.equals(normalizedUri.getScheme())) {
        Bundle openOpts = new Bundle();
        // For content URIs, the any-type filter together with this MediaStore option asks the
        // provider for the media in its original format.
        openOpts.putBoolean(MediaStore.EXTRA_ACCEPT_ORIGINAL_MEDIA_FORMAT, true);
        assetFileDescriptor =
            contentResolver.openTypedAssetFileDescriptor(normalizedUri, "*/*", openOpts);
      } else {
        // Every other scheme is opened read-only.
        assetFileDescriptor = contentResolver.openAssetFileDescriptor(normalizedUri, "r");
      }
      // Stored before the null check, like the stream below, so close can release whatever was
      // opened when a later check in open throws.
      this.assetFileDescriptor = assetFileDescriptor;
      if (assetFileDescriptor == null) {
        throw new ContentDataSourceException(
            new IOException("Could not open file descriptor for: " + normalizedUri),
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
      }
      long assetFileDescriptorLength = assetFileDescriptor.getLength();
      FileInputStream fileInputStream =
          new FileInputStream(assetFileDescriptor.getFileDescriptor());
      this.fileInputStream = fileInputStream;
      // A position exactly equal to the known length is allowed and leaves zero bytes remaining;
      // only positions past it fail.
      if (assetFileDescriptorLength != AssetFileDescriptor.UNKNOWN_LENGTH
          && dataSpec.position > assetFileDescriptorLength) {
        throw new ContentDataSourceException(
            /* cause= */
            null, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
      }
      long assetDescriptorStartOffset = assetFileDescriptor.getStartOffset();
      // The descriptor can start at a non-zero offset, so the stream skips offset plus position
      // and the offset is subtracted again. Example: offset 100 and position 50 give skip(150); a
      // full skip yields 50, which matches, while a short skip of 120 yields 20 and fails below.
      long skipped =
          fileInputStream.skip(assetDescriptorStartOffset + dataSpec.position)
              - assetDescriptorStartOffset;
      if (skipped != dataSpec.position) {
        throw new ContentDataSourceException(
            /* cause= */
            null, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
      }
      if (assetFileDescriptorLength == AssetFileDescriptor.UNKNOWN_LENGTH) {
        // With no declared length the count comes from the channel: a size of 1000 with the
        // channel now at 150 leaves 850.
        FileChannel fileChannel = fileInputStream.getChannel();
        long channelSize = fileChannel.size();
        // A channel size of zero leaves the remaining length unknown.
        if (channelSize == 0) {
          bytesRemaining = C.LENGTH_UNSET;
        } else {
          bytesRemaining = channelSize - fileChannel.position();
          if (bytesRemaining < 0) {
            throw new ContentDataSourceException(
                /* cause= */
                null, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
          }
        }
      } else {
        // The declared length counts from the start offset, so the bytes skipped past it are
        // subtracted directly: length 500 and 50 skipped leave 450.
        bytesRemaining = assetFileDescriptorLength - skipped;
        if (bytesRemaining < 0) {
          throw new ContentDataSourceException(
              /* cause= */
              null, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
        }
      }
    } catch (ContentDataSourceException e) {
      // ContentDataSourceException is itself an IOException, so it is rethrown here to keep the
      // next catch from wrapping it again and replacing its reason.
      throw e;
    } catch (IOException e) {
      @PlaybackException.ErrorCode
      int errorCode =
          e instanceof FileNotFoundException
              ? PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND
              : PlaybackException.ERROR_CODE_IO_UNSPECIFIED;
      throw new ContentDataSourceException(e, errorCode);
    }
    long dataSpecLength = dataSpec.length;
    // A requested length caps the count: 450 remaining with 100 requested gives 100, and an
    // unknown count takes the requested length as it is.
    if (dataSpecLength != AssetFileDescriptor.UNKNOWN_LENGTH) {
      bytesRemaining =
          bytesRemaining == AssetFileDescriptor.UNKNOWN_LENGTH
              ? dataSpecLength
              : min(bytesRemaining, dataSpecLength);
    }
    opened = true;
    transferStarted(dataSpec);
    // Returns the requested length when one was given, otherwise the computed count, which may
    // still be -1.
    return dataSpecLength != AssetFileDescriptor.UNKNOWN_LENGTH
        ? dataSpecLength
        : bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws ContentDataSourceException {
    // A zero-length request returns 0 even at end of input, because it is checked before
    // bytesRemaining.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return C.RESULT_END_OF_INPUT;
    }

    int bytesRead;
    try {
      // The int cast cannot overflow, since min never exceeds readLength.
      int bytesToRead =
          bytesRemaining == AssetFileDescriptor.UNKNOWN_LENGTH
              ? readLength
              : (int) min(bytesRemaining, readLength);
      bytesRead = Util.castNonNull(fileInputStream).read(buffer, offset, bytesToRead);
    } catch (IOException e) {
      throw new ContentDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    }

    // End of stream from the file is passed on as end of input without changing bytesRemaining.
    if (bytesRead == -1) {
      return C.RESULT_END_OF_INPUT;
    }

    // An unknown count stays at -1 instead of going further negative.
    if (bytesRemaining != AssetFileDescriptor.UNKNOWN_LENGTH) {
      bytesRemaining -= bytesRead;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws ContentDataSourceException {
    uri = null;
    try {
      if (fileInputStream != null) {
        fileInputStream.close();
      }
    } catch (IOException e) {
      throw new ContentDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    } finally {
      // The nested finally blocks clear each field, close the descriptor and end the transfer even
      // when closing the stream throws.
      fileInputStream = null;
      try {
        if (assetFileDescriptor != null) {
          assetFileDescriptor.close();
        }
      } catch (IOException e) {
        throw new ContentDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
      } finally {
        assetFileDescriptor = null;
        if (opened) {
          opened = false;
          transferEnded();
        }
      }
    }
  }
}
