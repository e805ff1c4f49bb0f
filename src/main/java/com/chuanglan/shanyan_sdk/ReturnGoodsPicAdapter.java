/*
 * Drives a RecyclerView of picked pictures followed by an add-picture cell, backed by picList, to
 * which initPicList and setPicList append an empty PicBean placeholder as the last entry.
 * getItemCount and getItemViewType use that placeholder to decide whether the add cell shows:
 * while the list fits within maxCount the last position is the add cell (type 1), and once
 * maxCount pictures are present the count is capped so the placeholder drops out.
 * onCreateViewHolder inflates one layout per type, and onBindViewHolder routes to bindAddPicView
 * or bindPicView, which forward clicks to the optional drag listeners.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 退货图片item
 */
public class ReturnGoodsPicAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    public final Context context;
    /**
     * setMaxCount keeps this at 1 or more.
     */
    public int maxCount = 9; // 最大限制数目

    public List<PicBean> picList = new ArrayList<>();
    public boolean deleteIconVisible = true; // 删除按钮是否可见 默认可见

    public ReturnGoodsPicAdapter(Context context) {
        this.context = context;
        initPicList();
    }

    public final void bindAddPicView(CommonViewHolder holder) {
        ImageView picIv = (ImageView) holder.getView(R.id.pic);
        // The add cell's picture follows the same flag as the delete icons, so hiding delete icons
        // also hides the add entry.
        if (deleteIconVisible) {
            picIv.setVisibility(View.VISIBLE);
        } else {
            picIv.setVisibility(View.GONE);
        }
        picIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (addItemClickListener != null) {
                    addItemClickListener.onDragAddItemClick();
                }
                // The tracking call runs after the listener, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void bindPicView(CommonViewHolder holder, int position) {
        String url = getPicUrl(position);
        ImageView picIv = (ImageView) holder.getView(R.id.pic);
        ImageView deleteIv = (ImageView) holder.getView(R.id.delete_icon);
        if (deleteIconVisible) {
            deleteIv.setVisibility(View.VISIBLE);
        } else {
            deleteIv.setVisibility(View.GONE);
        }
        int defaultResId = R.drawable.default_icon;
        // Loads the URL through the app-wide image loader, showing default_icon as placeholder
        // until the image arrives.
        BaseApplication.getAppComponent().getImageLoader().loadImage(context, new ImageOptions.ImageRequestBuilder()
                .imageView(picIv).url(url).placeholder(defaultResId).build());
        // position and url are captured at bind time; setPicList and setDeleteIconVisible call
        // notifyDataSetChanged, which rebinds cells so these values match the list again.
        picIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDragItemClick(position, url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        picIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onDragItemLongClick(position, holder);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (deleteItemClickListener != null) {
                    deleteItemClickListener.onDragDeleteItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final String getPicUrl(int position) {
        // Throws if position is outside picList; adapter positions stay inside it because
        // getItemCount never exceeds the list size.
        PicBean picBean = picList.get(position);
        return picBean.getUrl();
    }

    @Override
    public int getItemCount() {
        int actualSize = picList == null ? 0 : picList.size();
        // Example with maxCount 9: 4 entries (3 pictures plus placeholder) give 4 cells; 10
        // entries (9 pictures plus placeholder) give 9, hiding the placeholder so no add cell
        // appears.
        return actualSize < maxCount + 1 ? actualSize : maxCount;
    }

    /**
     * 判断当前item是否为添加其他图片的view
     *
     * @param position 当前item所处的位置
     * @return 1 为添加图片item，2 为图片item
     */
    @Override
    public int getItemViewType(int position) {
        int actualSize = picList == null ? 0 : picList.size();
        // A list holding only the placeholder shows just the add cell.
        if (actualSize == 1) {
            return 1;
        }
        if (actualSize < maxCount + 1) {
            // Within the limit the last entry, the placeholder, is the add cell; with 4 entries
            // position 3 returns 1 and positions 0 to 2 return 2.
            boolean isAddPicType = (position == actualSize - 1);
            return isAddPicType ? 1 : 2;
        } else {
            return 2;
        }
    }

    public final void initPicList() {
        picList.clear();
        picList.add(new PicBean());
    }


    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                bindAddPicView(holder);
                break;
            case 2:
                bindPicView(holder, position);
                break;
        }
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return CommonViewHolder.create(context, parent, R.layout.return_goods_pic_item);
            case 2:
                return CommonViewHolder.create(context, parent, R.layout.return_goods_pic_item2);
            default:
                // getItemViewType produces only 1 and 2, so any other type returns null.
                return null;
        }
    }

    public OnDragAddItemClickListener addItemClickListener; // 添加其他图片监听器
    public OnDragDeleteItemClickListener deleteItemClickListener; // 删除图片监听器
    public OnDragItemClickListener itemClickListener; // view的点击监听
    public OnDragItemLongClickListener itemLongClickListener; // view的点击长按监听

    public void setDeleteIconVisible(boolean deleteIconVisible) {
        this.deleteIconVisible = deleteIconVisible;
        notifyDataSetChanged();
    }

    /**
     * 设置可以添加的最大图片数目
     */
    public void setMaxCount(int max) {
        // Values below 1 are ignored and the previous limit stays; the new limit applies the next
        // time the RecyclerView asks for counts and types.
        if (max >= 1) {
            this.maxCount = max;
        }
    }

    public void setPicList(List<PicBean> list) {
        if (list == null) {
            return;
        }
        // The caller's entries are copied in and a fresh placeholder appended, so the add cell
        // follows them; a null list leaves the current contents untouched.
        picList.clear();
        picList.addAll(list);
        picList.add(new PicBean());
        notifyDataSetChanged();
    }

    public void setOnDragAddItemClickListener(OnDragAddItemClickListener listener) {
        this.addItemClickListener = listener;
    }

    public void setOnDragDeleteItemClickListener(OnDragDeleteItemClickListener listener) {
        this.deleteItemClickListener = listener;
    }

    public void setOnDragItemClickListener(OnDragItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnDragItemLongClickListener(OnDragItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }
}
