package com.chuanglan.shanyan_sdk;

import android.graphics.Color;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;

/**
 * The coupons of one tab of the order's coupon picker ("usable" or "unusable", set with setCouponType). On the
 * usable tab at most one row is selected (selectPosition, -1 for none; getSelectedPosition reads it) and shows the check mark;
 * unusable coupons are greyed.
 */
public class CouponSelectAdapter extends BaseRecyclerAdapter<CouponBean, BaseRecyclerViewHolder> {
    public String couponType = "";
    public int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.item_coupon_select;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, CouponBean bean, int position) {
        boolean usable = "usable".equals(couponType);
        // A discount coupon shows its rate; the others the yuan that they take off.
        holder.setText(R.id.tv_coupon_amount, bean.isDiscountType() ? bean.getDiscountStr() + "折" : bean.getReduceCountStr());
        holder.setText(R.id.tv_coupon_name, bean.getCouponName());
        holder.setText(R.id.tv_coupon_condition, bean.getUseCondition());
        holder.setText(R.id.tv_coupon_date, bean.getValidDateStr());
        holder.setTextColor(R.id.tv_coupon_name, usable ? Color.parseColor("#222222") : Color.parseColor("#969696"));
        holder.setVisibleOrInvisible(R.id.iv_coupon_check, usable && position == selectedPosition);
    }
}
