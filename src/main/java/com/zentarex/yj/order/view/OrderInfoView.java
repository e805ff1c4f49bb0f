/*
 * Shows one order's summary: the order number, creation and payment times, a type label and an
 * optional session name. The constructor inflates the layout and finds every child view, so the
 * setters work right after construction. setData reads a NewOrderDetailBean, fills the rows
 * through the small setters and builds the type label from the order type and the deposit rule.
 * Two clicks are handled: the copy button copies the displayed order number, and the records
 * button opens an order flow sheet for the number last passed to setData.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chuanglan.shanyan_sdk.ShareHelper;
import com.chuanglan.shanyan_sdk.OrderFlowSheet;
import com.chuanglan.shanyan_sdk.ClipboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;

public class OrderInfoView extends LinearLayout implements View.OnClickListener {
    public TextView orderTitle;
    public TextView orderNumText;
    public TextView orderNumCopy;
    public TextView createTimeText;
    public LinearLayout payTimeLayout;
    public TextView payTimeText;
    public TextView orderTypeText;
    public View outerTipsView;


    /**
     * Kept for the copy handler, which passes it to ClipboardUtils.
     */
    public Context context;

    public OrderInfoView(Context context) {
        this(context, null);
    }

    public OrderInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This view registers itself as the copy button's listener, and its onClick dispatches on the
     * view id.
     */
    public OrderInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_order_info, this);
        orderTitle = findViewById(R.id.text_order_title);
        orderNumText = findViewById(R.id.id_ordersn_num);
        orderNumCopy = findViewById(R.id.id_ordersn_copy);
        createTimeText = findViewById(R.id.id_ordersn_date);
        orderTypeText = findViewById(R.id.tv_order_type);
        payTimeText = findViewById(R.id.id_ordersn_paydate);
        payTimeLayout = findViewById(R.id.id_ordersn_paydate_layout);
        outerTipsView = findViewById(R.id.tv_outer_tips);
        orderNumCopy.setOnClickListener(this);
    }

    /**
     * Turns null or empty into an empty string, so setText never receives null. A non-empty value
     * passes through unchanged.
     */
    public String emptyIfNull(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    public void setCreateTime(String time) {
        createTimeText.setText(emptyIfNull(time));
    }

    public void setPayTime(String time) {
        // An empty time hides the pay-time row. Only a
        // non-empty value shows the row.
        if (!TextUtils.isEmpty(time)) {
            payTimeLayout.setVisibility(VISIBLE);
            payTimeText.setText(time);
        } else {
            payTimeLayout.setVisibility(GONE);
        }
    }

    public void setOrderNum(String num) {
        orderNumText.setText(emptyIfNull(num));
    }

    /**
     * Maps the order type to a fixed label. The two live-auction families also append the suffix
     * from getDepositRuleText: for example, orderType timelySale with depositType 1 gives the
     * selected-live label followed by the session-rule suffix. An unknown type returns an empty
     * string, which leaves the type row blank. Both bean and orderType must be non-null, because
     * switching on a null string throws NullPointerException.
     */
    public final String getOrderTypeText(NewOrderDetailBean bean) {
            String orderType = bean.getOrderType();
            String typeDesc = "";
            switch (orderType) {
                case "mall":
                    typeDesc = "商城订单";
                    break;
                case "fixedPrice":
                case "auction":
                    typeDesc = "转卖";
                    break;
                case "timelySaleFree":
                case "liveAuctionFree":
                    typeDesc = "普通直播" + getDepositRuleText(bean.depositType);
                    break;
                case "youpin":
                    typeDesc = "优品";
                    break;
                case "timelySale":
                case "liveAuction":
                    typeDesc = "精选直播" + getDepositRuleText(bean.depositType);
                    break;
                case "entrustMeeting":
                    typeDesc = "委托拍专场/拍卖会";
                    break;
                case "distribution":
                    typeDesc = "商品订单";
                    break;
                case "foreignMeeting":
                    typeDesc = "全球拍";
                    break;
                case "groupFixedPrice":
                case "onlineMeeting":
                case "offlineMeeting":
                    typeDesc = "专场/拍卖会";
                    break;
                case "dutchAuction":
                    typeDesc = "荷兰式拍卖";
                    break;
                case "sideOrder":
                    typeDesc = "私聊订单";
                    break;
                default:
                    typeDesc = "";
            }
            return typeDesc;
    }

    /**
     * Maps 0, 1 and 2 to parenthesised rule suffixes. Any other value gives an empty suffix, so
     * the live label then appears without one.
     */
    public final String getDepositRuleText(int depositType) {
        String type = "";
        switch (depositType) {
            case 0:
                type = "（默认规则）";
                break;
            case 1:
                type = "（专场规则）";
                break;
            case 2:
                type = "（自定义规则）";
                break;
            default:
                type = "";
        }
        return type;
    }

    /**
     * Can be called again with a new bean. Each call sets a fresh listener on the records button,
     * replacing the previous one, so the sheet always opens for the latest orderSn captured here.
     */
    public void setData(NewOrderDetailBean bean) {
        String orderSn = bean.getOrderSn();
        setOrderNum(orderSn);
        setCreateTime(bean.getCreatedTime());
        setPayTime(bean.getTransactionTime());
        orderTypeText.setText(getOrderTypeText(bean));
        findViewById(R.id.bn_check_records).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The cast throws ClassCastException unless ShareHelper.a returns an AppCompatActivity for
                // this view's context. The sheet needs that activity's fragment manager.
                AppCompatActivity activity = (AppCompatActivity) ShareHelper.getActivity(getContext());
                OrderFlowSheet.newInstance(orderSn).show(activity.getSupportFragmentManager(), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The tip shows only when the order is an outer-meeting order and the viewer is the buyer.
        // When either flag is false it is hidden.
        outerTipsView.setVisibility(bean.isOuterMeetingOrder() && bean.isBuyer() ? VISIBLE : GONE);

        //有专场信息时显示专场名称
        boolean group = bean.getMeetingInfo() != null && !TextUtils.isEmpty(bean.getMeetingInfo().groupName);
        // The frame is hidden both when the meeting info is null and when its group name is empty.
        // The text is set only when the frame is shown.
        findViewById(R.id.group_frame).setVisibility(group ? VISIBLE : GONE);
        if (group)
            ((TextView) findViewById(R.id.tv_group_name)).setText(bean.getMeetingInfo().groupName);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The id check limits copying to the copy button. The copied text is whatever is
        // displayed, which is empty when setOrderNum received null or empty.
        if (v.getId() == R.id.id_ordersn_copy)
            ClipboardUtils.copyText(context, "" + orderNumText.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
