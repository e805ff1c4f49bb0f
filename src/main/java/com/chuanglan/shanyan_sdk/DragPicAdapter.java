/*
 * Feeds a RecyclerView grid of picture tiles plus a trailing add tile, backed by the pictures
 * list. resetPictures and setPictures leave that list ending with an empty PicBean that stands for
 * the add tile. getItemCount caps the tile count at maxCount, and getItemViewType gives the last
 * entry the add layout while room remains, so a full list drops the add tile. Each bind installs
 * click, delete and long-press listeners that report the position to whichever listener is set.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class DragPicAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private static final int TYPE_ADD_PIC = 1;
    private static final int TYPE_PIC = 2;
    public final Context context;
    public OnDragItemClickListener itemClickListener;
    public OnDragItemLongClickListener longClickListener;
    public OnDragAddItemClickListener addItemListener;
    public OnDragDeleteItemClickListener deleteItemListener;
    /**
     * This is the upper bound on shown tiles; both constructors overwrite the default.
     */
    public int maxCount = 9;
    public List<PicBean> pictures = new ArrayList<>();
    public int displayMode; //0表示编辑，1表示仅显示

    public DragPicAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        // Starting with only the empty entry means the grid opens showing just the add tile.
        resetPictures();
    }
    public DragPicAdapter(Context context, int maxCount,int mode) {
        this.context = context;
        this.maxCount = maxCount;
        displayMode=mode;
        resetPictures();
    }

    public final void bindAddPicHolder(RecyclerViewHolder holder) {
        ImageView iv = (ImageView) holder.getView(R.id.pic);
        // In display-only mode the add tile is hidden, but its click listener is still set below.
        if(displayMode==1){
            iv.setVisibility(View.GONE);
        }
        iv.setOnClickListener(v -> {
            if (addItemListener != null) {
                addItemListener.onDragAddItemClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final void bindPicHolder(RecyclerViewHolder holder, int position) {
        final String url = getUrlAt(position);
        ImageView iv = (ImageView) holder.getView(R.id.pic);
        ImageView iconIv = (ImageView) holder.getView(R.id.delete_icon);
        // The delete icon follows each picture's own canDel flag, and INVISIBLE keeps its space in
        // the tile. Display-only mode hides it regardless.
        if (canDeleteAt(position)) {
            iconIv.setVisibility(View.VISIBLE);
        } else {
            iconIv.setVisibility(View.INVISIBLE);
        }
        if(displayMode==1){
            iconIv.setVisibility(View.INVISIBLE);
        }
        BaseApplication.getAppComponent().getImageLoader().loadImage(context,
                new ImageOptions.ImageRequestBuilder()
                        .imageView(iv)
                        .url(url)
                        .placeholder(R.drawable.default_icon)
                        .build());
        iv.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onDragItemClick(position, url);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        iconIv.setOnClickListener(v -> {
            // canDeleteAt is checked again at click time, against the list as it is then.
            if (deleteItemListener != null && canDeleteAt(position)) {
                deleteItemListener.onDragDeleteItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        iv.setOnLongClickListener(view -> {
            // The long press is consumed only when a listener exists; otherwise the view's default
            // handling applies.
            if (longClickListener != null) {
                longClickListener.onDragItemLongClick(position, holder);
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (pictures == null) {
            size = 0;
        } else {
            size = pictures.size();
        }
        // Example with maxCount 9: three pictures plus the empty entry give size 4 and 4 tiles.
        // Nine pictures plus the entry give size 10, which is capped to 9, so the empty entry is
        // not shown.
        return size < (maxCount + 1) ? size : maxCount;
    }

    @Override
    public int getItemViewType(int position) {
        int picturesSize;
        if (pictures == null) {
            picturesSize = 0;
        } else {
            picturesSize = pictures.size();
        }
        // While size is at most maxCount, the last entry is the add tile. With size 4 and maxCount
        // 9, position 3 is the add tile; with size 10 every position is a picture.
        if (picturesSize == 1 || (picturesSize < maxCount + 1 && position == picturesSize - 1)) {
            return TYPE_ADD_PIC;
        } else {
            return TYPE_PIC;
        }
    }

    public List<PicBean> getPictures() {
        return pictures;
    }

    public final String getUrlAt(int position) {
        return pictures.get(position).getUrl();
    }

    public final void resetPictures() {
        // This leaves only the empty entry and does not notify the adapter.
        pictures.clear();
        pictures.add(new PicBean());
    }

    public final boolean canDeleteAt(int position) {
        return pictures.get(position).isCanDel();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        if(holder==null){
            return;
        }
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ADD_PIC:
                bindAddPicHolder(holder);
                break;
            case TYPE_PIC:
                bindPicHolder(holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADD_PIC:
                return new RecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.return_goods_pic_item, parent, false));
            case TYPE_PIC:
                return new RecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.return_goods_pic_item2, parent, false));
            default:
                return null;
        }
    }

    public void setPictures(List<PicBean> pictureList) {
        if (pictureList == null) {
            return;
        }
        pictures.clear();
        pictures.addAll(pictureList);
        // The empty entry is appended after the given pictures so the add tile follows them. A
        // null list returns early and changes nothing.
        pictures.add(new PicBean());
        notifyDataSetChanged();
    }

    /**
     * 设置RecyclerView的Item的长按事件监听
     */
    public void setLongCliker(OnDragItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnDragAddItemClickListener(OnDragAddItemClickListener addItemListener) {
        this.addItemListener = addItemListener;
    }

    public void setOnDragDeleteItemClickListener(OnDragDeleteItemClickListener deleteItemListener) {
        this.deleteItemListener = deleteItemListener;
    }

    public void setOnDragItemClickListener(OnDragItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
