/*
 * A bottom bar for an unpaid order: it shows the amount due, wires up the pay button, and can show
 * a share-discount entry. Amounts are always converted to CNY through currencyFormat and shown in
 * yuan. If the format is not set yet, the amount is only stored, and refreshToPayMoney draws it
 * once setCurrencyFormat has run.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ShareDiscountDialog;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.share.ShareDiscountDetailActivity;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;

public class BottomButtonUnPaidView extends RelativeLayout {
    public TextView toPayMoneyValue;
    public TextView toPayMoneyIcon;
    public TextView toPayButton;
    public CurrencyFormat currencyFormat;
    public long toPayMoney;

    public BottomButtonUnPaidView(Context context) {
        super(context);
        initView();
    }

    public BottomButtonUnPaidView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomButtonUnPaidView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        View view = inflate(getContext(), R.layout.view_order_bottom_button_unpaid, this);
        toPayMoneyValue = view.findViewById(R.id.tv_to_pay_money_value);
        toPayMoneyIcon = view.findViewById(R.id.tv_to_pay_money_icon);
        toPayButton = view.findViewById(R.id.tv_to_pay);
    }

    public void bindToPay(long toPayMoney, OnClickListener listener) {
        this.toPayMoney = toPayMoney;
        // A null format skips the text but still stores the amount and wires up the button, so
        // refreshToPayMoney can fill in the value later.
        if (currencyFormat != null) {
            toPayMoneyValue.setText(AppCommonUtils.formatYuan(currencyFormat.convertToCNYPrice(toPayMoney)));
        }
        toPayButton.setOnClickListener(listener);
    }

    public void bindShareDiscount(NewOrderDetailBean orderDetail, FragmentManager supportFragmentManager) {
        View shareFrame = findViewById(R.id.share_frame);
        shareFrame.setVisibility(VISIBLE);
        TextView shareDiscountText = findViewById(R.id.tv_share_discount);
        // The label embeds discountAmount, formatted in yuan.
        shareDiscountText.setText(String.format("分享助力立减%s元", AppCommonUtils.formatYuan(orderDetail.discountAmount)));
        shareFrame.setOnClickListener(view -> {
            // A shareDiscountId of 0 opens the share dialog for an AuctionBean built from the
            // order's auction id, image and name. Any other id opens the detail screen for that
            // id.
            if (orderDetail.shareDiscountId == 0) {
                AuctionBean auction = new AuctionBean();
                auction.setId(orderDetail.getAuctionId());
                auction.setGoodsImg(orderDetail.getGoodsImg());
                auction.setGoodsName(orderDetail.getGoodsName());
                ShareDiscountDialog.newInstance(auction).show(supportFragmentManager, null);
            } else {
                getContext().startActivity(ShareDiscountDetailActivity.newIntent(orderDetail.shareDiscountId));
            }
        });
    }

    public void refreshToPayMoney() {
        // Zero or negative stored amounts are skipped, so nothing is redrawn until a positive
        // amount has been bound.
        if (toPayMoney > 0) {
            setToPayMoneyData(toPayMoney);
        }
    }

    public void setCurrencyFormat(CurrencyFormat currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public void setToPayMoneyData(long toPayMoney) {
        this.toPayMoney = toPayMoney;
        if (currencyFormat != null) {
            toPayMoneyValue.setText(AppCommonUtils.formatYuan(currencyFormat.convertToCNYPrice(toPayMoney)));
        }
    }

}
