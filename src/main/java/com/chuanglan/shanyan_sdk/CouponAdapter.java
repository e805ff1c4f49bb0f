package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;

import java.util.List;

/**
 * The user's coupons of one status tab (0 unused, 1 used, 2 expired): name, amount and expiry.
 * Rows of the used and expired tabs are dimmed.
 */
public class CouponAdapter extends BaseRecyclerAdapter<CouponBean, BaseRecyclerViewHolder> {
    public final int couponType;
    public final Context context;

    public CouponAdapter(int couponType, Context context) {
        this.couponType = couponType;
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_coupon_list2;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, CouponBean data, int pos) {
        helper.setText2(R.id.tv_coupon2_name, data.getCouponName());
        helper.setText2(R.id.tv_coupon2_amount, amountStr(data.getCouponType(), data.getDiscountStr(),
                data.getFullCount(), data.getUseCondition(), data.getReduceCountStr()));
        helper.setText2(R.id.tv_coupon2_expire, data.getExpirateTime());
        helper.itemView.setAlpha(couponType == 0 ? 1f : 0.5f);
        helper.bindItemClick();
    }

    /**
     * What a coupon takes off, from its bean's converters: a discount its rate, a free coupon 免费,
     * the others their condition (满1000, 无门槛) and the yuan they take off. The 出售优惠券 page
     * (SellerCouponListFragment) shows its coupons' amounts so too.
     */
    public static String amountStr(String couponType, String discountStr, int fullCount, String useCondition, String reduceCountStr) {
        return "discount".equals(couponType) ? discountStr + "折"
                : "free".equals(couponType) ? "免费"
                : "full_reduced".equals(couponType) ? "满" + AppCommonUtils.fenToYuan(fullCount) + "减" + reduceCountStr
                : useCondition + "减" + reduceCountStr;
    }

    /** Replaces the rows with list. */
    public void setData(List<CouponBean> list) {
        replaceData(list);
    }

    public List<CouponBean> getItems() {
        return getData();
    }
}
