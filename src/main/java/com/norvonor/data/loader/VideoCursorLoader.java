/*
 * Video version of the image loader: queries external MediaStore videos of type mp4 or avi, newest
 * first, and groups them into albums by bucket id. Each VIDEO_TYPE item carries its MIME type and
 * duration instead of a width and height.
 */
package com.norvonor.data.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.chuanglan.shanyan_sdk.MediaStoreItem;
import com.chuanglan.shanyan_sdk.MediaAlbumGroup;

import java.util.ArrayList;
import java.util.List;

public class VideoCursorLoader extends CursorLoader implements MediaStoreHelper.MediaCursorAdapter {

  /**
   * Includes DURATION, which getFromCursor needs along with every other column it reads by name.
   */
  public final String[] projection =
      new String[] {
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.MIME_TYPE
      };

  public VideoCursorLoader(Context context) {
    super(context);
    setProjection(projection);
    setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    setSortOrder(MediaStore.Video.Media.DATE_ADDED + " DESC");
    // Two placeholders match the two MIME arguments, so any other video type is left out.
    setSelection(MediaStore.Video.Media.MIME_TYPE + " in (?,?)");
    setSelectionArgs(new String[] {"video/mp4", "video/avi"});
  }

  @SuppressLint("Range")
  @Override
  public List<MediaAlbumGroup> getFromCursor(Cursor data) {
    List<MediaAlbumGroup> list = new ArrayList<>();
    if (data != null && data.moveToFirst()) {
      do {
        // Unlike in the image loader, an exception while reading the id is not caught and
        // propagates out of getFromCursor.
        long id = data.getLong(data.getColumnIndex(MediaStore.Video.Media._ID));
        String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
        String parentKey = data.getString(data.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
        String group = data.getString(data.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
        long duration = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DURATION));
        String mimeType = data.getString(data.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
        // Rows with zero duration are skipped; continue jumps to moveToNext, so the cursor still
        // moves forward.
        if (duration == 0) {
          continue;
        }
        // Appends the id to the external video uri, so id 7 gives that uri followed by /7.
        String uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            String.valueOf(id)).toString();
        MediaAlbumGroup albumGroup = null;
        // Looks for an existing group for the bucket, starting from the most recently created
        // group.
        for (int j = list.size() - 1; j >= 0; --j) {
          if (list.get(j).getKey().equals(parentKey)) {
            albumGroup = list.get(j);
            break;
          }
        }
        // Because rows are sorted newest first, a new group's cover and date come from the newest
        // accepted video in that bucket.
        if (albumGroup == null) {
          albumGroup = new MediaAlbumGroup();
          albumGroup.setKey(parentKey);
          albumGroup.setCover(uri);
          albumGroup.setName(group);
          albumGroup.setDate(data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
          list.add(albumGroup);
        }
        // The duration is stored exactly as read from the column; no width or height is set.
        MediaStoreItem item = new MediaStoreItem(id, uri, MediaStoreHelper.VIDEO_TYPE);
        item.setMimeType(mimeType);
        item.setDuration(duration);
        albumGroup.addItem(item);
      } while (data.moveToNext());
    }
    return list;
  }
}
