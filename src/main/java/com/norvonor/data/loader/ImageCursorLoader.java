/*
 * Queries external MediaStore images of the selected MIME types, newest first, and groups the
 * loaded cursor into albums keyed by bucket id. The constructor sets the uri, projection, order
 * and filter; getFromCursor then makes a single pass over the cursor and adds an IMAGE_TYPE item,
 * with its MIME type and size, to the group for each row's bucket.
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

public class ImageCursorLoader extends CursorLoader implements MediaStoreHelper.MediaCursorAdapter {

  /**
   * Must contain every column getFromCursor reads by name, because getColumnIndex returns -1 for a
   * column that was not queried.
   */
  public final String[] projection =
      new String[] {
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.WIDTH,
        MediaStore.Images.Media.HEIGHT
      };

  public ImageCursorLoader(Context context, boolean isGif) {
    super(context);
    setProjection(projection);
    setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    setSortOrder(MediaStore.Images.Media.DATE_ADDED + " DESC");
    // isGif adds image/gif to the four types that are always accepted; the number of placeholders
    // must equal the number of arguments, five here and four below.
    if (isGif) {
      setSelection(MediaStore.Images.Media.MIME_TYPE + " in (?,?,?,?,?)");
      setSelectionArgs(
          new String[] {
            "image/jpeg", "image/webp", "image/png", "image/heic", "image/gif"
          });
    } else {
      setSelection(MediaStore.Images.Media.MIME_TYPE + " in (?,?,?,?)");
      setSelectionArgs(new String[] {"image/jpeg", "image/webp", "image/png", "image/heic"});
    }
  }

  @SuppressLint("Range")
  @Override
  public List<MediaAlbumGroup> getFromCursor(Cursor data) {
    List<MediaAlbumGroup> list = new ArrayList<>();
    // A null or empty cursor returns an empty list; moveToFirst also rewinds a cursor that was
    // read before.
    if (data != null && data.moveToFirst()) {
      do {
        long id = -1L;
        // If reading the id throws, id stays -1 and the row is dropped.
        try {
          id = data.getLong(data.getColumnIndex(MediaStore.Images.Media._ID));
        } catch (Exception e) {
          // 读取失败时跳过该条记录
        }
        if (id < 0) {
          // Inside the do-while, continue jumps to the moveToNext test, so a skipped row still
          // moves the cursor forward.
          continue;
        }
        String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
        String parentKey = data.getString(data.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
        String group = data.getString(data.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        int width = data.getInt(data.getColumnIndex(MediaStore.Images.Media.WIDTH));
        int height = data.getInt(data.getColumnIndex(MediaStore.Images.Media.HEIGHT));
        String mimeType = data.getString(data.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
        // Rows with zero width or height are dropped only after all their columns have been read.
        if (width == 0 || height == 0) {
          continue;
        }
        // Builds the item uri by appending the row id to the external images uri, so id 42 gives
        // that uri followed by /42.
        String uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            String.valueOf(id)).toString();
        MediaAlbumGroup albumGroup = null;
        // Searches the groups starting from the most recently created, which keeps at most one
        // group per bucket id.
        for (int j = list.size() - 1; j >= 0; --j) {
          if (list.get(j).getKey().equals(parentKey)) {
            albumGroup = list.get(j);
            break;
          }
        }
        // Rows arrive newest first, so a new group takes the first accepted row of its bucket; its
        // cover and date come from that bucket's newest image.
        if (albumGroup == null) {
          albumGroup = new MediaAlbumGroup();
          albumGroup.setKey(parentKey);
          albumGroup.setCover(uri);
          albumGroup.setName(group);
          albumGroup.setDate(data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)));
          list.add(albumGroup);
        }
        MediaStoreItem item = new MediaStoreItem(id, uri, MediaStoreHelper.IMAGE_TYPE);
        item.setMimeType(mimeType);
        item.setSize(width, height);
        albumGroup.addItem(item);
      } while (data.moveToNext());
    }
    return list;
  }
}
