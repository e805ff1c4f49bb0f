/*
 * A single contact entry whose label and click action depend on who the user should reach.
 * bindContact chooses the target from contactType and the user's role, but the bind methods can
 * also be called directly. Each call replaces the previous listener. The chat targets build their
 * chat objects at tap time from the order that was passed in.
 */
package com.zentarex.yj.order.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ChatStarter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.chat.ChatOrder;
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity;

public class ContactView extends RelativeLayout {
    public LinearLayout contactLayout;
    public TextView contactText;

    public ContactView(Context context) {
        super(context);
        initView();
    }

    public ContactView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContactView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Chats with the buyer; the peer is built from the buyer's nickname and orderDetail.userId.
     * The ChatOrder is filled positionally, with the order number, goods name, image, price and
     * status taken from the order.
     */
    public void bindBuyerContact(Activity activity, NewOrderDetailBean orderDetail) {
        contactText.setText("联系买家");
        contactLayout.setOnClickListener(view -> {
            PersonalInfo sellInfo = new PersonalInfo();
            sellInfo.setNickname(orderDetail.getBuyerNickname());
            sellInfo.setId(orderDetail.userId);
            ChatOrder chatOrder = new ChatOrder(
                    orderDetail.getOrderSn(),
                    orderDetail.getGoodsName(),
                    orderDetail.getGoodsImg(),
                    orderDetail.getGoodsPrice(),
                    0L,
                    0,
                    orderDetail.getStatus(),
                    orderDetail.sellerUserId,
                    null,
                    1);
            new ChatStarter(activity, sellInfo, chatOrder).startChat();
        });
    }

    public void bindPlatformContact() {
        contactText.setText("联系平台");
        contactLayout.setOnClickListener(view -> {
            DingServiceActivity.start(getContext());
        });
    }

    /**
     * Same as bindBuyerContact, except that the peer is the seller, built from the seller's
     * nickname and id.
     */
    public void bindSellerContact(Activity activity, NewOrderDetailBean orderDetail) {
        contactText.setText("联系卖家");
        contactLayout.setOnClickListener(view -> {
            PersonalInfo sellInfo = new PersonalInfo();
            sellInfo.setNickname(orderDetail.getSellerNickname());
            sellInfo.setId(orderDetail.getSellerUserId());
            ChatOrder chatOrder = new ChatOrder(
                    orderDetail.getOrderSn(),
                    orderDetail.getGoodsName(),
                    orderDetail.getGoodsImg(),
                    orderDetail.getGoodsPrice(),
                    0L,
                    0,
                    orderDetail.getStatus(),
                    orderDetail.sellerUserId,
                    null,
                    1);
            new ChatStarter(activity, sellInfo, chatOrder).startChat();
        });
    }

    /**
     * Opens the same service screen as bindPlatformContact; only the label differs.
     */
    public void bindServiceContact() {
        contactText.setText("联系客服");
        contactLayout.setOnClickListener(view -> {
            DingServiceActivity.start(getContext());
        });
    }

    public void bindContact(Activity activity, NewOrderDetailBean orderDetail) {
        orderDetail.getIsTransfer();
        // contactType 1 leads to a chat with the other party; any other value links to the
        // platform.
        boolean contactUser = orderDetail.contactType == 1;
        if (contactUser) {
            // Putting the constant first keeps a null role from throwing. A buyer chats with the
            // seller, and any other role, null included, chats with the buyer.
            if ("buyer".equals(orderDetail.getUserRole())) {
                bindSellerContact(activity, orderDetail);
            } else {
                bindBuyerContact(activity, orderDetail);
            }
        } else {
            bindPlatformContact();
        }
    }

    public void initView() {
        View view = inflate(getContext(), R.layout.view_order_contact, this);
        contactLayout = view.findViewById(R.id.contact_layout);
        contactText = view.findViewById(R.id.contact_tv);
    }
}
