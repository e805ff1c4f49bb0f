package com.chuanglan.shanyan_sdk;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.listener.OnItemRemoveListener;

/**
 * The live catalogue's picture grid: the pictures in order and the add cell last. A long press on
 * a picture tells the remove listener which item and view are picked up, then starts dragging it
 * with the given helper (the helper's own long-press drag is off).
 */
public class LiveCataloguePicAdapter extends DragPicAdapter {
    public OnItemRemoveListener itemRemoveListener;

    public LiveCataloguePicAdapter(Context context, ItemTouchHelper dragHelper) {
        // No limit on the number of catalogue pictures.
        super(context, Integer.MAX_VALUE - 1);
        setLongCliker((position, holder) -> {
            if (itemRemoveListener != null) {
                itemRemoveListener.onItemRemove(position, holder.itemView);
            }
            dragHelper.startDrag(holder);
        });
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        itemRemoveListener = listener;
    }

    /** Adds the picture before the add cell. */
    public void addPicture(PicBean picture) {
        int position = pictures.size() - 1;
        pictures.add(position, picture);
        notifyItemInserted(position);
    }

    public void removePicture(int position) {
        pictures.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, pictures.size() - position);
    }
}
