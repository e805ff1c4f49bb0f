/*
 * Grid adapter for a media picker that optionally puts a camera tile before the items. Position 0
 * is the camera when showCamera is true, so getCount, getItem and getItemViewType all shift by one
 * in that case. selectedImages holds the chosen entries; toggleSelection, setImages and
 * restoreSelection change it and refresh the grid. ViewHolder draws each cell from that selection,
 * the selectable flag and the media type.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvonor.data.loader.MediaStoreHelper;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.R;

/**
 * 图片列表适配器
 *
 */
public class ImageGridAdapter extends BaseAdapter {
    public List<ItemEntry> selectedImages = new ArrayList<>();
    public boolean showCamera = true;
    public boolean selectable = true;
    public List<ItemEntry> images = new ArrayList<>();
    public final LayoutInflater inflater;
    public final Context context;

    public final int mediaType;

    public ImageGridAdapter(Context context, boolean showCamera, int columnCount, int mediaType) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showCamera = showCamera;
        this.mediaType = mediaType;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        // Tile width in pixels is the screen width divided by the column count; for example 1080 /
        // 3 = 360. columnCount must not be zero.
        itemSize = size.x / columnCount;
    }

    public final int itemSize;

    public final boolean isVideoMode() {
        return mediaType == MediaStoreHelper.VIDEO_TYPE;
    }

    @Override
    public int getCount() {
        // With the camera tile, 10 images give a count of 11.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public ItemEntry getItem(int i) {
        // Position 0 maps to null for the camera, and position 3 maps to images index 2.
        if (showCamera) {
            if (i == 0) {
                return null;
            }
            return images.get(i - 1);
        } else {
            return images.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is only ever the camera tile, so a recycled view passed to getView is always an
        // image cell.
        return (showCamera && position == 0) ? 0 : 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The camera tile is inflated fresh each time and is not recycled through a holder.
        if (isShowCamera() && position == 0) {
            return inflater.inflate(R.layout.list_item_camera, viewGroup, false);
        }
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_image, viewGroup, false);
            holder = new ViewHolder(view);
        } else {
            // The ViewHolder constructor stored itself as the view's tag, so a recycled image cell
            // returns its holder here.
            holder = (ViewHolder) view.getTag();
        }
        if (holder != null) {   // 绑定数据
            holder.bind(getItem(position));
        }
        return view;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /**
     * Relies on the entry's equals for contains and remove.
     */
    public void toggleSelection(ItemEntry image) {
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else {
            selectedImages.add(image);
        }
        notifyDataSetChanged();
    }

    public void setImages(List<ItemEntry> images) {
        selectedImages.clear();
        // A non-empty list is kept by reference rather than copied. A null or empty list instead
        // clears the current list in place, which also empties that list for anyone else holding
        // it.
        if (images != null && images.size() > 0) {
            this.images = images;
        } else {
            this.images.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Paths with no matching entry are skipped, and the grid is refreshed only if the selection
     * ends up non-empty.
     */
    public void restoreSelection(ArrayList<String> urls) {
        for (String url : urls) {
            ItemEntry item = findImageByPath(url);
            if (item != null) {
                selectedImages.add(item);
            }
        }
        if (selectedImages.size() > 0) {
            notifyDataSetChanged();
        }
    }

    public final ItemEntry findImageByPath(String path) {
        if (images != null && images.size() > 0) {
            for (ItemEntry imageFile : images) {
                // Paths are compared ignoring case, and the first match wins.
                if (imageFile.path.equalsIgnoreCase(path)) {
                    return imageFile;
                }
            }
        }
        return null;
    }

    public void setShowCamera(boolean b) {
        // Setting the same value again returns early, so no refresh is triggered.
        if (showCamera == b) return;

        showCamera = b;
        // 更新界面
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public class ViewHolder {
        public ImageView imageView;
        public ImageView checkmarkView;
        public View maskView;
        public TextView durationView;

        public ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.image);
            checkmarkView = (ImageView) view.findViewById(R.id.checkmark);
            maskView = view.findViewById(R.id.mask);
            durationView = (TextView)view.findViewById(R.id.tv_duration);
            view.setTag(this);
        }

        public void bind(final ItemEntry item) {
            // A null item, such as the camera position, leaves the cell unchanged.
            if (item == null) return;
            if (selectable) {
                checkmarkView.setVisibility(View.VISIBLE);
                if (selectedImages.contains(item)) { // 设置选中状态
                    checkmarkView.setImageResource(R.drawable.btn_selected);
                    maskView.setVisibility(View.VISIBLE);
                } else { // 未选择
                    checkmarkView.setImageResource(R.drawable.btn_unselected);
                    maskView.setVisibility(View.GONE);
                }
            } else {
                checkmarkView.setVisibility(View.GONE);
            }

            if (isVideoMode()) {
                GlideUtils.load2(imageView, item.path);
            } else {
                GlideUtils.loadWithPlaceholder(imageView, item.path);
            }

            if (item.getMediaType() == MediaStoreHelper.VIDEO_TYPE) {
                // Element 1 is written only when it is positive and is followed directly by
                // elements 2 and 3 as %d:%02d. For example {x, 0, 3, 7} gives 3:07, and {x, 1, 5,
                // 9} gives 15:09.
                int[] duration = FormatUtils2.splitDuration(item.getDuration());
                String text = (duration[1] > 0 ? duration[1] + "" : "")
                        + String.format("%d:%02d", duration[2], duration[3]);
                durationView.setText(text);
            }
        }
    }
}
