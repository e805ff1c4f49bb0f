/*
 * Shows a seller's orders grouped by buyer. The groups list holds one GroupBuyerOrderListBean per
 * buyer, and that bean's OrderListBean entries are the child rows. The count overrides read this
 * list and return zero children for a collapsed group. E, G and F fill a child row, the header and
 * the footer from the same list by position. Header and footer clicks start a user-specific screen
 * through the held Activity. setGroups and appendGroups change the list and then call D().
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvonor.widget.TimerText;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.GroupBuyerOrderListBean;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.live.silence.LiftBlackActivity;
import com.zentarex.yj.order.logistics.BatchSendOutActivity;

import java.util.ArrayList;
import java.util.List;

public class SellerOrderListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Every count and bind method indexes straight into this list with the positions it receives.
     */
    public final ArrayList<GroupBuyerOrderListBean> groups = new ArrayList<>();
    /**
     * Used for Glide loads, span building and starting activities from the click handlers.
     */
    public Activity activity;

    public SellerOrderListAdapter(Activity context) {
        super(context);
        this.activity = context;
    }

    /**
     * y and z return true for every group position.
     */
    @Override
    public boolean y(int groupPosition) {
        return true;
    }

    @Override
    public boolean z(int groupPosition) {
        return true;
    }

    public boolean isGroupExpanded(int groupPosition) {
        // groupPosition must be within groups.size(), because the list is indexed without a check.
        return groups.get(groupPosition).isExpand();
    }

    /**
     * @param groupPosition position
     * @return 显示Child的数量。如果group没有展开，需要返回0。
     */
    @Override
    public int n(int groupPosition) {
        if (!isGroupExpanded(groupPosition)) {
            return 0;
        }
        List<OrderListBean> orderListBeans = groups.get(groupPosition).getOrderList();
        // A null order list also counts as zero children.
        return orderListBeans != null ? orderListBeans.size() : 0;
    }

    @Override
    public int p(int groupPosition) {
        return R.layout.item_sellerorderlist_footer;
    }

    @Override
    public int r() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int t(int groupPosition) {
        return R.layout.item_sellerorderlist_header;
    }

    @Override
    public int k(int groupPosition) {
        return R.layout.item_sellerorderlist;
    }

    @Override
    public void E(RecyclerViewHolder holder, int groupPosition, int childPosition) {
        GroupBuyerOrderListBean groupBuyerOrderListBean = groups.get(groupPosition);
        OrderListBean orderBean = groupBuyerOrderListBean.getOrderList().get(childPosition);
        // A null entry leaves the row unbound.
        if (orderBean == null)
            return;
        // The image is loaded only when a path is present. The path is mapped through
        // FilePathUtils.toOssDomain and loaded with DiskCacheStrategy.ALL, and
        // R.drawable.default_icon2 is shown as the placeholder.
        if (!TextUtils.isEmpty(orderBean.getGoodsImg()))
            Glide.with(activity).load(FilePathUtils.toOssDomain(orderBean.getGoodsImg())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.default_icon2).into((ImageView) holder.getView(R.id.id_img));
        // fidelityStatus -1 shows the plain goods name. Any other value builds the title from
        // R.mipmap.ptbz_icon and the name through DrawableSpanUtils.
        if (orderBean.getFidelityStatus() == -1){
            holder.setText(R.id.id_title, orderBean.getGoodsName());
        }else {
            ((TextView)holder.getView(R.id.id_title)).setText(DrawableSpanUtils.createDrawableText(activity, R.mipmap.ptbz_icon, orderBean.getGoodsName()));
        }

        holder.setText(R.id.id_order_money, SpanUtils.formatMillis(orderBean.getOrderPrice()));
        holder.setVisible(R.id.iv_fixed_price, orderBean.isFixedPrice());
        String restTime = TimeUtils.getRemainingTime(orderBean.getLastDeliverTime());
        // An empty result and the literal "已结束" both fall back to "已结束". Any other value is
        // wrapped as "剩 <time> 自动关闭 ".
        if (!TextUtils.isEmpty(restTime) && !restTime.equals("已结束")) {
            holder.setText(R.id.id_status, "剩 " + restTime + " 自动关闭 ");
        } else {
            holder.setText(R.id.id_status, "已结束");
        }

        TimerText tv_timer = (TimerText) holder.getView(R.id.tv_timer);
        if(orderBean.isOfficialMallOrder()){
            tv_timer.setVisibility(View.INVISIBLE);
        }else {
            // For example, a deadline 90,000 ms ahead gives remainTime 90000, so the timer is
            // shown and counts down from that value. A past deadline gives zero or less and hides
            // the timer.
            long remainTime =  TimeUtils.parseToMillis(orderBean.getLastDeliverTime()) - System.currentTimeMillis();
            if (remainTime > 0 ) {
                tv_timer.setVisibility(View.VISIBLE);
                // Rows are recycled, so the format listener is attached only once per TimerText
                // and reused when the row is bound again.
                if (tv_timer.getFormatListener() == null) {
                    tv_timer.setFormatListener(new TimerText.FormatListener() {
                        @Override
                        public String getFmtString(long millisUntilFinished) {
                            return TimeUtils.formatDurationFull(millisUntilFinished);
                        }
                    });
                }
                tv_timer.setMillisInFuture(remainTime);
                tv_timer.start();
            } else {
                tv_timer.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void G(RecyclerViewHolder holder, final int groupPosition) {
        final GroupBuyerOrderListBean group = groups.get(groupPosition);
        if (group == null)
            return;
        holder.setText(R.id.id_buyer_name, group.getNickname());
        // The count comes from getOrderNum() on the group, not from the size of its order list.
        holder.setText(R.id.id_total_num, "共(" + group.getOrderNum() + ")件拍品");
        holder.getView(R.id.id_buyer_name).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The final group captured here is the one bound at this position. The tracking
                // call reports the click after the activity is started.
                activity.startActivity(LiftBlackActivity.createIntent(group.getUserId()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void F(RecyclerViewHolder holder, int groupPosition) {
        final GroupBuyerOrderListBean group = groups.get(groupPosition);
        if (group == null)
            return;

        int unshippedNum = 0;
        // A null order list is treated as empty, so the loop and the user id lookup need no
        // further checks.
        final List<OrderListBean> orderList = group.getOrderList() == null ? new ArrayList<>() : group.getOrderList();
        // The first order's user id is preferred; the group's own id is used only when there are
        // no orders.
        final int userId = orderList.isEmpty() ? group.getUserId() : orderList.get(0).getUserId();

        for(OrderListBean orderBean : orderList){
            // For example, statuses -1, -2 and 0 give unshippedNum 2, so the batch button is
            // shown. With one negative status or none, it is hidden.
            if(orderBean.getFidelityStatus() < 0){
                unshippedNum ++;
            }
        }

        holder.setText(R.id.id_total_money, SpanUtils.formatMillis(group.getTotalPrice()));
        holder.getView(R.id.bn_sendout).setVisibility(unshippedNum <= 1 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.bn_sendout).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                activity.startActivity(BatchSendOutActivity.Companion.createIntent(userId));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void insertGroups(int position, List<GroupBuyerOrderListBean> _groups) {
        // Null or empty input returns before D() is called, so nothing changes.
        if (_groups == null || _groups.size() == 0)
            return;
        ArrayList<GroupBuyerOrderListBean> tempList = groups;
        if (tempList != null) {
            // The new groups are added at the end of the list before D() is called.
            tempList.addAll(_groups);
            D();
        }
    }

    public void appendGroups(List<GroupBuyerOrderListBean> _groups) {
        insertGroups(groups.size(), _groups);
    }

    public void clearGroups() {
        // This only empties the list and does not call D(), which is why setGroups calls D()
        // itself.
        groups.clear();
    }

    public List<GroupBuyerOrderListBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupBuyerOrderListBean> _groups) {
        clearGroups();
        // D() runs between clearing and appending. With null or empty input, the list is left
        // empty after that single call.
        D();
        appendGroups(_groups);
    }
}
