/*
 * Backs a RecyclerView grid of picked pictures in which the list always ends with an empty PicBean
 * that renders as the add button. resetPics and setPics keep that trailing entry. getItemCount and
 * getItemViewType compare the list size with maxCount to decide whether the add cell is shown and
 * which layout each position uses. Binding wires taps, long presses and delete taps to the
 * optional listeners, passing the position captured at bind time, and reports clicks to the
 * Sensors Data auto-track helper after the listener runs.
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

public class PicGridAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    public final Context context;
    /**
     * Caps the number of cells; the trailing add entry counts toward the list size, so it is
     * hidden once the real pictures reach this count.
     */
    public int maxCount = 9;
    public List<PicBean> pics = new ArrayList<>();
    public OnDragAddItemClickListener addItemClickListener;
    public OnDragItemClickListener itemClickListener;
    public OnDragItemLongClickListener itemLongClickListener;
    public OnDragDeleteItemClickListener deleteItemClickListener;

    public PicGridAdapter(Context context) {
        this.context = context;
        // Starts the grid with only the add entry, before any setPics call.
        resetPics();
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates pic_item for the add cell and type 2 inflates pic_item2 for a picture;
        // any other type yields null.
        switch (viewType) {
            case 1:
                return CommonViewHolder.create(context, parent, R.layout.pic_item);
            case 2:
                return CommonViewHolder.create(context, parent, R.layout.pic_item2);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, final int position) {
        // A null holder comes from an unknown view type in onCreateViewHolder, so there is nothing
        // to bind.
        if (holder == null) {
            return;
        }

        switch (getItemViewType(position)) {
            case 1:
                bindAddItem(holder);
                break;
            case 2:
                bindPicItem(holder, position);
                break;
        }
    }

    public final void bindAddItem(CommonViewHolder holder) {
        ImageView pic = holder.getView(R.id.pic);
        pic.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (addItemClickListener != null) {
                    addItemClickListener.onDragAddItemClick();
                }
                // Tracking runs after the listener and also when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void bindPicItem(final CommonViewHolder holder, final int position) {
        // The URL is read once at bind time, and that same value goes to both the image load and
        // the click listener.
        final String url = getPicUrl(position);
        ImageView pic = holder.getView(R.id.pic);
        ImageView delete = holder.getView(R.id.delete_icon);

        // Loads the picture after converting the stored URL with FilePathUtils.toOssDomain, and
        // shows default_icon until it arrives.
        BaseApplication.getAppComponent().getImageLoader()
                .loadImage(context, new ImageOptions.ImageRequestBuilder().imageView(pic).url(FilePathUtils.toOssDomain(url)).placeholder(R.drawable.default_icon).build());

        pic.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is the one captured when the cell was bound; list changes made
                    // afterwards without a rebind are not reflected.
                    itemClickListener.onDragItemClick(position, url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        pic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onDragItemLongClick(position, holder);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (deleteItemClickListener != null) {
                    deleteItemClickListener.onDragDeleteItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final String getPicUrl(int position) {
        // Throws if position falls outside pics; getItemCount never exceeds the list size, which
        // keeps adapter positions in range.
        return pics.get(position).getUrl();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        int size = pics == null ? 0 : pics.size();
        // Shows the whole list while it has at most maxCount entries, placeholder included. For
        // example, with maxCount 9, four pictures plus the placeholder give 5 cells, while nine
        // pictures plus the placeholder give size 10 and only 9 cells, which drops the add cell.
        if (size < maxCount + 1) {
            return size;
        }
        return maxCount;
    }

    @Override
    public int getItemViewType(int position) {
        int size = pics == null ? 0 : pics.size();
        // A list holding only the placeholder shows just the add cell.
        if (size == 1) return 1;

        if (size < maxCount + 1) {
            // The last entry is the placeholder, so it becomes the add cell only when it fits
            // under the cap; for example, size 5 makes position 4 type 1 and positions 0 to 3 type
            // 2.
            if (position == size - 1) {
                return 1;
            }
        }

        return 2;
    }

    // 重置数据，只保留添加按钮
    public final void resetPics() {
        // Does not notify the adapter, so a grid that is already shown is not refreshed by this
        // call.
        pics.clear();
        pics.add(new PicBean());
    }

    public void setPics(List<PicBean> pics) {
        // Null input leaves the current list and view untouched.
        if (null == pics) {
            return;
        }

        // The given pictures are copied into the adapter's own list, then a fresh empty PicBean is
        // appended as the add entry.
        this.pics.clear();
        this.pics.addAll(pics);
        this.pics.add(new PicBean());

        notifyDataSetChanged();
    }

    public void setOnDragAddItemClickListener(OnDragAddItemClickListener listener) {
        addItemClickListener = listener;
    }

    public void setOnDragItemClickListener(OnDragItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnDragItemLongClickListener(OnDragItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setOnDragDeleteItemClickListener(OnDragDeleteItemClickListener listener) {
        deleteItemClickListener = listener;
    }
}
