/*
 * Holds one seller list row in public fields and derives display strings and flags for data
 * binding: fan and sold-order counts shortened above 10000, certification tests, and a follow
 * state that notifies bound views when set through setFollowed.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;

import java.util.List;

public class SellerListInfoBean extends BaseObservable {

    public String avatar;
    public String couponName;
    public int fansNum;
    public int followStatus; //关注结果
    public int sellerRank;
    public int sellerSucOrders;
    public int sellerType;//卖家类型,-1-未认证 0-个人 1-企业
    public int userId;
    public String username;
    public int liveId;
    public ShopLevelInfo shopLevel;
    public List<AuctionListBeanInSellerList> auctionList;

    public int topDays;


    public String getFenNumStr() {
        if (this.fansNum > 10000) {
            // Integer division by 1000 drops the last three digits, then /10.0f adds one decimal.
            // For example, 12345 gives 12 and then 1.2, shown as "1.2万粉丝"; 19999 gives 1.9 because
            // the value is truncated, not rounded; exactly 10000 stays "10000粉丝".
            return this.fansNum / 1000 / 10.0f + "万粉丝";
        }

        return (this.fansNum) + "粉丝";

    }

    public boolean showFenNum() {
        return this.fansNum > 0;
    }

    public String getSellerRankStr() {
        return this.sellerRank + "";
    }

    public String getOrderNumStr() {
        if (this.sellerSucOrders > 10000) {
            // Uses the same shortening as getFenNumStr: 25600 gives 25 and then 2.5, so the text
            // is "售出2.5万件".
            return "售出" + this.sellerSucOrders / 1000 / 10.0f + "万件";
        }

        return "售出" + (this.sellerSucOrders) + "件";
    }

    public boolean showOrderNum() {
        return this.sellerSucOrders > 0;
    }

    public boolean showCouponName() {
        return !TextUtils.isEmpty(this.couponName);
    }

    public boolean isCompanyCertified() {
        return sellerType == 1;
    }

    public boolean isIndividualCertified() {
        return sellerType == 0;
    }

    @Bindable
    public boolean isFollowed() {
        // Also true when AppCommonUtils treats userId as the current user, even if followStatus is
        // 0.
        return this.followStatus > 0 || AppCommonUtils.isCurrentUser(userId);
    }

    public void setFollowed() {
        // Writing followStatus directly skips the notify below and leaves bound views stale, so
        // this method is the way to mark a follow.
        this.followStatus = 1;
        notifyPropertyChanged(10);
    }

    public boolean showAuctionList() {
        return null != auctionList && auctionList.size() > 0;
    }


    public SellerListInfoBean() {
    }


}
