/*
 * Actions that live-room fragments ask their host to perform, covering announcements, sharing,
 * shopping, auction goods and bidding, user profiles, block status, orders and ending a shop.
 */
package com.zentarex.yj.live.fragment;

import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;
import com.zentarex.yj.common.bean.PersonalInfo;

public interface IBusinessListener {
    void reqAnnouncement(int liveId);

    void sharePersonalInfo(boolean isShare, PersonalInfo personalInfo);

    void goShopping();

    void goPaimaiGoodsDetail(int liveId, boolean isShare);

    /**
     * Bidding and bid-permission actions take the liveId and the price as a long.
     */
    void goPaimaiChujia(int liveId, long price);

    void goPaimaiPermission(int liveId, long price);

    void checkPaimaiGoods(int liveId);

    void goPersonalInfo(int userId);

    void checkBlackStatus(PersonalInfo personalInfo);

    void catalogGoShopping(CurrentLiveCatalogBean.CatalogBean catalogBean);

    void checkOrder();

    void goShare(String shareUrl);

    void endShop(int shopId,String from);
}
