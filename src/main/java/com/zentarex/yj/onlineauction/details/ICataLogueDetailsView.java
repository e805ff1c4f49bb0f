/*
 * View contract for a lot's detail screen. Through it a presenter delivers an action result with
 * its alert text, code and goods id, along with auction instructions, the next bid price, the lot
 * detail, the raw bid-record reply and the group status.
 */
package com.zentarex.yj.onlineauction.details;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.AuctionInstructionsBean;
import com.zentarex.yj.common.bean.GroupStatusBean;
import com.zentarex.yj.common.bean.NextBidPriceBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

/**
 * Description 预览竞拍中的商品，目录页面接口
 */

public interface ICataLogueDetailsView<T> extends IView<T>  {

    void updateResult(boolean success, String returnAlert, int code, long goodsId);

    void getAuctionInstruction(List<AuctionInstructionsBean> auctionInstructions);

    void getNextBidPrice(NextBidPriceBean auctionBidLimit);

    void updateDetail(AuctionDetailBean body);

    void getAuctionBidRecordingListData(BaseRes data);

    void getGroupStatus(GroupStatusBean body);
}
