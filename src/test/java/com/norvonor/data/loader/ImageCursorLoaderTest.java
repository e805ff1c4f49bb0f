/*
 * Registers a fake media-store provider under MediaStore.AUTHORITY, runs the loader's query on the
 * test thread, and groups the returned cursor into albums. The provider builds its cursor from
 * whatever projection the loader asks for and writes eight values per row. The rows therefore line
 * up only if the loader requests eight columns in the order the values are written. One picture
 * has a zero size and is expected to be left out of its album.
 */
package com.norvonor.data.loader;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.chuanglan.shanyan_sdk.MediaAlbumGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageCursorLoaderTest {

    /** The device's media store, holding three pictures newest first and one without a size. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor uses the loader's own projection, so addRow throws if its column count
            // differs from the eight values in each row.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{3L, "/dcim/c.jpg", "b1", "Camera", 300L, "image/jpeg", 640, 480});
            c.addRow(new Object[]{2L, "/shots/b.png", "b2", "Screenshots", 200L, "image/png", 1080, 1920});
            // A zero width and height mark the picture expected to be left out, so Camera ends
            // with two items, not three.
            c.addRow(new Object[]{4L, "/dcim/broken.jpg", "b1", "Camera", 150L, "image/jpeg", 0, 0});
            c.addRow(new Object[]{1L, "/dcim/a.jpg", "b1", "Camera", 100L, "image/jpeg", 800, 600});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void groupsThePicturesIntoAlbumsNewestFirst() {
        // Registering under the media-store authority sends the loader's content-resolver query to
        // this provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ImageCursorLoader loader = new ImageCursorLoader(RuntimeEnvironment.getApplication(), false);
        Cursor cursor = loader.loadInBackground();

        List<MediaAlbumGroup> albums = loader.getFromCursor(cursor);
        cursor.close();

        // Camera (ids 3 and 1) and Screenshots (id 2) give two albums; Camera comes first because
        // its newest picture is dated 300, against 200.
        assertEquals(2, albums.size());
        assertEquals("Camera", albums.get(0).name);
        // The cover is the external images Uri with the newest row's id, 3, appended.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/3", albums.get(0).cover);
        assertEquals(300L, albums.get(0).date);
        assertEquals(2, albums.get(0).items.size());
        // Inside the album the items keep the cursor's newest-first order, so id 1 comes second.
        assertEquals(1L, albums.get(0).items.get(1).a);
        assertEquals("Screenshots", albums.get(1).name);
        assertEquals(MediaStoreHelper.IMAGE_TYPE, albums.get(1).items.get(0).b);
    }
}
