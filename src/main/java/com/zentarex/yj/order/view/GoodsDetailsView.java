/*
 * Builds an order's goods card and its amount panel, filled in by one call to setDate. setDate
 * first gives the amount panel the order's currency. It then takes the buyer path when the user
 * role is "buyer" and the merchant path for any other role, null included. Both paths fill the
 * goods info, taps, seller row, tags, dividers and fixed-price mark on the same GoodsView; they
 * differ only in the amounts they show.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;

public class GoodsDetailsView extends RelativeLayout {

    public GoodsView goodsView;
    public AmountDataView amountDataView;

    public GoodsDetailsView(Context context) {
        super(context);
        initViews();
    }

    public GoodsDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GoodsDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Buyer path: the amount panel gets the whole order. bindGoodsClicks runs before bindOrderTags
     * because it stores the order that bindOrderTags reads.
     */
    private void setBuyersOrderSet(NewOrderDetailBean orderDetailBean) {
        goodsView.setGoodsinfoAddDescInfo(orderDetailBean);
        goodsView.bindGoodsClicks(orderDetailBean);
        goodsView.bindOrderTags(orderDetailBean.getOrderType(),orderDetailBean.getAllowRefund(), orderDetailBean.getUserRole(),orderDetailBean.getIsTransfer());
        amountDataView.setOrderDetail(orderDetailBean);
        goodsView.setSellerInfo(orderDetailBean,true);
        goodsView.showDividers();
        goodsView.setFixedPriceVisible(orderDetailBean.isFixedPriceGoods());
    }

    /**
     * Merchant path: the panel gets only the goods price as the bid, and the real payment is added
     * only when the status is 26.
     */
    private void setMerchantsOrders(NewOrderDetailBean orderDetailBean) {
        goodsView.setGoodsinfoAddDescInfo(orderDetailBean);
        goodsView.bindGoodsClicks(orderDetailBean);
        amountDataView.setBid(orderDetailBean.getGoodsPrice());
        if(orderDetailBean.getStatus() == 26) {
            amountDataView.setRealPayment(orderDetailBean);
        }
        goodsView.setSellerInfo(orderDetailBean,true);
        goodsView.bindOrderTags(orderDetailBean.getOrderType(),orderDetailBean.getAllowRefund(), orderDetailBean.getUserRole(),orderDetailBean.getIsTransfer());
        goodsView.showDividers();
        goodsView.setFixedPriceVisible(orderDetailBean.isFixedPriceGoods());
    }

    public void initViews() {
        // With this view as root, the layout's children are attached here and the returned view is
        // this one.
        View contentView = View.inflate(getContext(), R.layout.view_order_goods_details, this);
        goodsView = contentView.findViewById(R.id.goods_view);
        amountDataView = contentView.findViewById(R.id.amount_date_view);
    }

    public void setDate(NewOrderDetailBean orderDetailBean) {
        CurrencyFormat currencyFormat = new CurrencyFormat(orderDetailBean.currencyCode);
        amountDataView.setCurrencyFormat(currencyFormat);
        if("buyer".equals(orderDetailBean.getUserRole())) {
            setBuyersOrderSet(orderDetailBean);
        } else {
            setMerchantsOrders(orderDetailBean);
        }
    }
}
