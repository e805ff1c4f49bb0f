package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.BidBean;
import com.zentarex.yj.common.bean.auction.AucListReq;
import com.zentarex.yj.common.bean.auction.AuctionNotice;
import com.zentarex.yj.common.bean.event.JPushMessageEvent;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.common.bean.auction.BidReq;

import java.util.List;

/**
 * View model of the flash-sale group list (SecSpecAuctionActivity, reached from the
 * "seckillGroup" jump): pages the group's auctions, bids one step above the current price (A),
 * sets a start reminder (z), opens a lot (y), and while the page listens (o) reloads when an
 * auction push message names one of its lots (B).
 */
public class uk6 extends BaseListViewModel<AuctionService> {
    public final BindingListAdapter<AuctionListBean> d = new BindingListAdapter<>(this);
    private boolean listening;

    @Override
    public void requestData(boolean refresh) {
        d.setAutoLoad(refresh);
        AucListReq req = new AucListReq();
        req.from = "seckillGroup";
        req.pgNo = d.getNextPageIndex();
        service.reqAuctionList(new ReqEntity<>(req))
                .subscribe(new ResponseObserver<List<AuctionListBean>>(this) {
                    @Override
                    public void onResult(List<AuctionListBean> list, int errorCode) {
                        finishLoading();
                        d.onLoadResult(errorCode == 0, list);
                    }
                });
    }

    /** Bids the current price plus one step. */
    public void A(AuctionListBean item) {
        long current = item.getMaxBidPrice() > 0 ? item.getMaxBidPrice() : item.getStartPrice();
        BidReq req = new BidReq(item.getId(), current + item.getStepPrice());
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        if (user != null) {
            req.headImg = user.getAvatar();
            req.nickname = user.getNickname();
        }
        service.bidAuction(new ReqEntity<>(req)).subscribe(new ResponseObserver<BidBean>(this) {
            @Override
            public void onResult(BidBean data, int errorCode) {
                if (errorCode == 0) {
                    cg7.q("出价成功");
                    item.setMaxBidPrice(req.bidAmount);
                    d.notifyItemChanged(d.indexOfItem(item));
                }
            }
        });
    }

    /** Asks to be reminded when the lot starts. */
    public void z(AuctionListBean item) {
        service.reqSubAuction(item.getId(), "auction").subscribe(new ResponseObserver<AuctionNotice>(this) {
            @Override
            public void onResult(AuctionNotice data, int errorCode) {
                if (errorCode == 0) {
                    item.isSub = 1;
                    cg7.q("已设置提醒");
                    d.notifyItemChanged(d.indexOfItem(item));
                }
            }
        });
    }

    public void y(AuctionListBean item) {
        ResaleDetailNavigator.startResaleDetail(BaseApplication.getInstance(), item.getId());
    }

    /** The page listens to auction push messages only while it is open. */
    public void o(boolean listen) {
        listening = listen;
    }

    /** A push about a lot of this list reloads the list, so the row shows its new price and end. */
    public void B(JPushMessageEvent event) {
        if (!listening) {
            return;
        }
        for (AuctionListBean item : d.getItems()) {
            if (String.valueOf(item.getId()).equals(event.getAuctionId())) {
                onRefresh();
                return;
            }
        }
    }
}
