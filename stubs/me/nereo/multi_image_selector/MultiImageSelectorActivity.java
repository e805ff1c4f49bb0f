// Replacement for multi-image-selector (not served; the app's fork of it is cut): a screen that
// lists the device's images (MediaStore) in a grid, lets the user pick one (single mode) or up to
// max_select_count (multi mode), and returns the picked files' paths under "select_result". A
// "NextIntent" extra is started with the same result after a pick. P(context) picks from the media
// store as the app's ImageCursorLoader reads it and returns the picked media items (MediaStoreItem) instead.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaStoreItem;
import com.chuanglan.shanyan_sdk.MediaAlbumGroup;
import com.norvonor.data.loader.ImageCursorLoader;
import com.norvonor.data.loader.MediaStoreHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_NEXT_INTENT = "NextIntent";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private final List<MediaStoreItem> media = new ArrayList<>();
    private int mode;
    private int maxCount;
    private Button done;

    /** An intent that picks up to maxCount images, without the camera cell. */
    public static Intent Q(Context context, int maxCount) {
        return new Intent(context, MultiImageSelectorActivity.class)
                .addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_SHOW_CAMERA, false)
                .putExtra(EXTRA_SELECT_COUNT, maxCount)
                .putExtra(EXTRA_SELECT_MODE, MODE_MULTI);
    }

    /** An intent that picks up to nine images of the media store, returned as media items (MediaStoreItem). */
    public static Intent P(Context context) {
        return Q(context, 9).putExtra("media", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        // show_camera is never read, so no camera cell appears, whereas the library puts a camera
        // cell first in the grid by default.
        mode = in.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        maxCount = in.getIntExtra(EXTRA_SELECT_COUNT, 9);
        ArrayList<String> preset = in.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (preset != null && mode == MODE_MULTI) selected.addAll(preset);
        if (in.getBooleanExtra("media", false)) {
            ImageCursorLoader loader = new ImageCursorLoader(this, false);
            try (Cursor c = loader.loadInBackground()) {
                for (MediaAlbumGroup album : loader.getFromCursor(c)) media.addAll(album.items);
            }
            for (MediaStoreItem item : media) images.add(item.e);
        } else {
            // The library has a folder list to narrow the grid, but here every image sits in one
            // grid, newest first.
            loadImages();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new Adapter());
        grid.setOnItemClickListener((parent, view, position, id) -> onPicked(images.get(position), (BaseAdapter) grid.getAdapter()));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        done = new Button(this);
        done.setOnClickListener(v -> finishWith(selected));
        done.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
        updateDone();
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).exists()) images.add(path);
            }
        } catch (SecurityException e) {
            // No storage permission: the grid stays empty.
        }
    }

    private void onPicked(String path, BaseAdapter adapter) {
        if (mode == MODE_SINGLE) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxCount) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent().putStringArrayListExtra(EXTRA_RESULT, paths);
        if (!media.isEmpty()) {
            ArrayList<MediaStoreItem> picked = new ArrayList<>();
            for (String uri : paths) picked.add(media.get(images.indexOf(uri)));
            data.putExtra(EXTRA_RESULT, picked);
        }
        Intent next = getIntent().getParcelableExtra(EXTRA_NEXT_INTENT);
        if (next != null) {
            startActivity(next.putStringArrayListExtra(EXTRA_RESULT, paths));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MultiImageSelectorActivity.this);
                int size = parent.getWidth() / 3;
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 240));
                ImageView image = new ImageView(MultiImageSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            String path = images.get(position);
            Glide.with(cell).load(MediaStoreHelper.parseUri(path)).into((ImageView) cell.getChildAt(0));
            cell.setForeground(null);
            cell.setBackgroundColor(selected.contains(path) ? Color.parseColor("#B44A4E") : Color.TRANSPARENT);
            cell.setPadding(6, 6, 6, 6);
            return cell;
        }
    }
}
