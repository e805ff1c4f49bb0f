/*
 * Grid adapter for shortcut icons that splits the measured width equally among all items. It
 * starts with four built-in icons and can replace them while keeping their badge state. A tap
 * clears the icon's badge, opens its link and posts a click event when the icon has an event type.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.SysIcon;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.common.bean.sensors.UserEvent;

import java.util.List;

public class IconGridAdapter extends BaseAdapter2<SysIcon> {
    public final HomeViewModel2 listener;
    /**
     * Total width for all cells, measured in onCreateViewHolder and divided among the items in
     * bindItem.
     */
    public int itemWidth = 0;

    public IconGridAdapter(HomeViewModel2 listener) {
        super(R.layout.item_home_grid);
        this.listener = listener;
        String names[] = new String[]{"鉴定", "优品", "专场", "嗨淘"};
        String url[] = new String[]{
                "https://assets.example/20240219/pic/1708307309679402.png",
                "https://assets.example/20240219/pic/1708307309711485.png",
                "https://assets.example/20240219/pic/1708307309709512.png",
                "https://assets.example/20240219/pic/1708307309650628.png"
        };
        String url2[] = new String[]{
                "app://task",
                "app://youpinList",
                "app://groupList",
                "app://outerMeetingList"
        };
        String bdTagNames[] = new String[]{"BtnTask", "BtnYoupin", "BtnGroup", "BtnMeeting"};
        String eventTypes[] = new String[]{"task", "youpin", "group", "meeting"};
        // The five arrays are read at the same index, so each must hold at least as many entries
        // as names.
        for (int i = 0; i < names.length; i++) {
            SysIcon icon = new SysIcon(names[i], url[i], url2[i], 0, bdTagNames[i], eventTypes[i]);
            addItem(icon);
        }
    }

    public void updateIcons(@NonNull List<SysIcon> items) {
        // For each incoming icon, the first current icon with the same name decides its badge: if
        // that one shows new, the incoming icon is badged, so the marker survives the refresh.
        for (SysIcon icon : items) {
            for (SysIcon item : this.items) {
                if (TextUtils.equals(icon.getName(), item.getName())) {
                    if (item.getShowNew()) {
                        icon.setHasBadge(1);
                    }
                    break;
                }
            }
        }
        // The old items are replaced only after the badge pass, which still needs them for the
        // name lookup.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        // Example: with itemWidth 1000 and four items, each cell is 250 pixels wide.
        holder.itemView.getLayoutParams().width = itemWidth / getDataSize();

        holder.setOnItemClickListener(v -> onIconClick(position, v));
    }

    // Click entry that reports the click to Sensors auto-tracking
    @SensorsDataInstrumented
    private void onIconClick(int position, View view) {
        handleIconClick(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void handleIconClick(int position) {
        SysIcon item = getItem2(position);
        // The badge is cleared and the cell redrawn before navigating, so the cell no longer shows
        // it.
        if (item.getShowNew()) {
            item.setHasBadge(0);
            notifyItemChanged(position);
        }
        AppCommonUtils.jumpToPage(new JumpEvent(item.getLinkUrl()), false);
        final String[] eventType = item.getEventType();
        // Icons without an event type still open their link but post no click event.
        if (eventType != null) {
            AppCommonUtils.postUserEvent(UserEvent.Companion.newClickEvent(eventType));
        }
    }


    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemWidth = parent.getWidth();
        Resources resources = BaseApplication.getInstance().getResources();
        // The parent's width is 0 before layout, so the screen width minus the d32 dimension is
        // used instead.
        if (itemWidth == 0) {
            itemWidth = GlideUtils.getScreenWidth(BaseApplication.getInstance()) - resources.getDimensionPixelSize(R.dimen.d32);
        }
        // Applied in both cases; for example, a 1080-pixel parent gives 1080 minus the d11
        // dimension.
        itemWidth -= resources.getDimensionPixelSize(R.dimen.d11);
        return super.onCreateViewHolder(parent, viewType);
    }
}
