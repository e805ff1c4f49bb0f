/*
 * View callbacks for the full live room screen: entry authorization with IM details, drops,
 * purchases, auction orders, bid results, credit points, announcements, goods detail and list
 * changes, blacklist checks and edits, and balance. Most results pass a success flag together with
 * a message.
 */
package com.zentarex.yj.live;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.LiveAuctionBean;
import com.zentarex.yj.common.bean.LiveBuyBean;
import com.zentarex.yj.common.bean.LiveIMBean;
import com.zentarex.yj.common.bean.LiveNoticelInfo;
import com.zentarex.yj.common.bean.PersonalInfo;

public interface IYJLiveRoomView extends IView {
    /**
     * Entry result as an error code, the IM details for the room, and a message.
     */
    void onAuthEnter(int errorCode, LiveIMBean imBean, String msg);

    void onDrop(boolean isok, String msg);

    void onBuyGoods(boolean isok, LiveBuyBean object, String msg);

    void onAuctionOrder(String orderId);

    void onPersonalInfo(PersonalInfo data);

    void publishAnnouncement(boolean isok,String content,int rank);

    /**
     * 更新信用积分信息
     */
    void updateCreditInfoBean(int operate,boolean isAnim, CreditInfoBean creditInfoBean, String desc);

    /**
     * Bid result for one commodityId, with success flag, message, error code and the bid price.
     */
    void updatePaimaiChujiaResult(long commodityId, boolean isok, String message, int errCode, long price);

    void updateGoodsDetail(boolean isOk, LiveAuctionBean dataBean);

    void updateAnnouncement(boolean isOk, LiveNoticelInfo dataBean);

    /**
     * Blacklist check result, with error code, message and the checked user's info.
     */
    void onCheckBlackList(boolean isOk, int errCode, String msg, PersonalInfo dataBean);

    void onAddBlack(boolean isok, String msg);

    void onCanelBlack(boolean isok, String msg);

    void onBalance(BalanceBean data);

    void onAddGoods(boolean isok, String goodsId, String msg);

    void onDelGoods(boolean isok,String goodsId,String msg);
}
