/*
 * Declares the callbacks through which auction detail results reach the view, extending the common
 * IView with the view's data type T. Each method delivers one outcome with its payload, and
 * several pair a success flag with that payload, covering detail refreshes, seller listings,
 * credit info, collecting and appraisal data.
 */
package com.zentarex.yj.tab2.mvp.auctiondetailv3;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

public interface IV3AuctionView<T> extends IView<T> {
    void updateResult(boolean success, String serverTime, int actId, long auctionId);

    void onSharePic(boolean isShare, final String path);

    void onPulloff(boolean success, String info);

    void onExpressData(String str);

    void onCollect(boolean success, int cnt, String str);

    void updateCreditInfoBean(boolean success, CreditInfoBean creditInfoBean);

    void onRefreshAuctionDetail(AuctionDetailBean bean);

    void updatDetail(AuctionDetailBean bean);

    void updateSellerAuctionData(List<AuctionListBean> list);

    void updateListData(BaseRes data);

    void updateDataAppraisal(AppraisalDetailBean data);
}
