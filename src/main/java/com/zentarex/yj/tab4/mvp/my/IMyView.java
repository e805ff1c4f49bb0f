/*
 * Callbacks a presenter uses to deliver personal info, an unread auction count, page counters, a
 * banner list and an auth info message, on top of the generic IView callbacks.
 */
package com.zentarex.yj.tab4.mvp.my;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionUnReadCntBean;
import com.zentarex.yj.common.bean.BannerBean;
import com.zentarex.yj.common.bean.MyPageCntBean;
import com.zentarex.yj.common.bean.PersonalInfo;

import java.util.List;

public interface IMyView<T> extends IView<T> {
    void onPersonalInfo(PersonalInfo myPageBean);

    void updateAuctionUnReadCnt(AuctionUnReadCntBean data);

    void updatePageCnt(MyPageCntBean data);

    void getBanner(List<BannerBean> data);
public void getAuthInfo(String msg);
}
