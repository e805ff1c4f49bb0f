/*
 * Declares one operation, showing a bid notice dialog, overloaded for four auction bean types.
 * Each overload also takes the FragmentManager to show the dialog with.
 */
package com.zentarex.yj.offlineLiveauction;

import androidx.fragment.app.FragmentManager;

import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.common.bean.LiveBean;

public interface IShowBidNotice {
    void showBidNoticeDialog(AuctionBean bean, FragmentManager fragmentManager);
    void showBidNoticeDialog(LiveBean bean, FragmentManager fragmentManager);
    void showBidNoticeDialog(AuctionInfoBean bean, FragmentManager fragmentManager);
    void showBidNoticeDialog(AuctionGroupInfoBean bean, FragmentManager fragmentManager);
}
