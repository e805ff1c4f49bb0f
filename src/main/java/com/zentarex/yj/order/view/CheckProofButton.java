/*
 * A button that opens proof screens for an order dispute. The click listener is set at inflation
 * but reads the fields, so bindData must run before the first tap. Buyers go to the arbitration
 * proof screen by order number; every other role goes to the buyer-proof screen with the order and
 * the return info.
 */
package com.zentarex.yj.order.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.order.ArbitDetail;
import com.zentarex.yj.order.returngoods.ArbitProofActivity;
import com.zentarex.yj.order.returngoods.BuyerProofActivity;

public class CheckProofButton extends FrameLayout {
    public Activity activity;
    public NewOrderDetailBean orderDetail;
    public ApplyForReturnInfo returnInfo;

    public CheckProofButton(@NonNull Context context) {
        super(context);
        initView();
    }

    public CheckProofButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CheckProofButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void bindData(Activity activity, NewOrderDetailBean orderDetail, ApplyForReturnInfo returnInfo) {
        this.activity = activity;
        this.orderDetail = orderDetail;
        this.returnInfo = returnInfo;
        // Only sellers get the new label text; other roles keep the label from the layout.
        if (orderDetail.isSeller()) {
            TextView label = findViewById(R.id.tv_label);
            label.setText("查看买家凭证");
        }
    }

    public final void initView() {
        inflate(getContext(), R.layout.seller_arbitrate_button, this);
        setOnClickListener(view -> {
            if (orderDetail.isBuyer()) {
                ArbitProofActivity.start(activity, orderDetail.getOrderSn());
            } else {
                BuyerProofActivity.start(activity, orderDetail, returnInfo);
            }
        });
    }

    public void setSellerProof(ArbitDetail arbitDetail) {
        // Reveals the first description line as laid out and fills the second with the arbitration
        // description.
        findViewById(R.id.tv_desc1).setVisibility(VISIBLE);
        TextView tvDesc2 = findViewById(R.id.tv_desc2);
        tvDesc2.setVisibility(VISIBLE);
        tvDesc2.setText(arbitDetail.description);
    }
}
