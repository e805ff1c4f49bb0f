/*
 * Presents a paged list of resale auctions and runs the bid flow for the one the user picks.
 * loadData fills auctionAdapter page by page, and onBidPushReceived, placeBid and
 * toggleSubscription patch single items and refresh their rows. Picking an item through onBidClick
 * stores it in currentAuction and checks the deposit status in creditInfoCache or on the server.
 * It then shows the deposit dialog, or goes straight to the bid dialog. placeBid, startPayment and
 * getNextBidPrice all read currentAuction, so onBidClick must run before them.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.BidBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.AucListReq;
import com.zentarex.yj.common.bean.auction.AuctionNotice;
import com.zentarex.yj.common.bean.auction.BidReq;
import com.zentarex.yj.common.bean.event.JPushMessageEvent;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.pay.PayActivity;

import java.util.List;

public class AuctionBidPresenter extends BaseServicePresenter<AuctionService> {

    /**
     * Set only by onBidClick. placeBid and startPayment use it without a null check, while
     * getNextBidPrice returns 0 when it is null.
     */
    public AuctionListBean currentAuction;
    public BindingListAdapter<AuctionListBean> auctionAdapter = new BindingListAdapter<>(this);
    /**
     * Deposit status per auction id, filled by fetchDepositStatus on success. An entry whose
     * hasPaid is 0 does not short-cut onBidClick, which fetches again, so a deposit paid in the
     * meantime is read from the server.
     */
    public SparseArray<CreditInfoBean> creditInfoCache = new SparseArray<>();

    /**
     * startPayment launches with REQUEST_PAY, and onActivityResult matches both codes to choose
     * what follows a successful result.
     */
    public final int REQUEST_PAY = 100;
    public final int REQUEST_DEPOSIT = 200;

    /**
     * Each click listener here runs its handler first and then reports the click through
     * trackViewOnClick.
     */
    public final View.OnClickListener fragmentClickListener = v -> openFragment(v);
    @SensorsDataInstrumented
    private void openFragment(View v) {
        showFragment(GuideFragment.newInstance());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final View.OnClickListener manageClickListener = v -> openManagePage(v);
    @SensorsDataInstrumented
    private void openManagePage(View v) {
        // The base URL stored under "appHtmlUrl" gets the path "auctionManage" appended before it
        // opens in H5Activity.
        String url = AppPreferences.getInstance().getString("appHtmlUrl");
        startActivity(H5Activity.urlIntent(new WebPageUrlBuilder(url).appendPath("auctionManage").toString()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final View.OnClickListener backClickListener = v -> goBack(v);
    @SensorsDataInstrumented
    public static void goBack(View v) {
        ShareHelper.showAuthenticityShare(v.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onBidClick(AuctionListBean auction) {
        currentAuction = auction;
        // A cached record with hasPaid other than 0 opens the bid dialog with no request. A
        // missing record or hasPaid 0 goes through fetchDepositStatus.
        CreditInfoBean creditInfo = creditInfoCache.get(auction.getId());
        if (creditInfo == null || creditInfo.getHasPaid() == 0) {
            fetchDepositStatus(auction);
        } else {
            showBidPanel();
        }
    }

    public void onBidPushReceived(JPushMessageEvent jPushMessageEvent) {
        // If the pushed id does not parse, auctionId stays 0, so only an item whose id is 0 could
        // match.
        int auctionId = 0;
        try {
            auctionId = Integer.parseInt(jPushMessageEvent.getAuctionId());
        } catch (Exception ignored) {
        }
        for (AuctionListBean auction : auctionAdapter.getItems()) {
            if (auction.getId() == auctionId) {
                boolean refreshNeeded = false;
                long curPrice = 0;
                try {
                    // A price that does not parse leaves curPrice at 0, which cannot exceed a
                    // non-negative stored price, so the price is left unchanged.
                    curPrice = Long.parseLong(jPushMessageEvent.getAuctionCurPrice());
                } catch (Exception ignored) {
                }
                // Only a higher price counts: with a stored 500 and a push of 600, the price
                // becomes 600 and bidCnt goes up by exactly one, while a push of 500 changes
                // nothing.
                if (curPrice > auction.getMaxBidPrice()) {
                    auction.setMaxBidPrice(curPrice);
                    auction.setBidCnt(auction.getBidCnt() + 1);
                    refreshNeeded = true;
                }
                // A non-empty end time in the push replaces the item's end time even when the
                // price did not change.
                if (!TextUtils.isEmpty(jPushMessageEvent.getAuctionEndTime())) {
                    auction.setEndTime(jPushMessageEvent.getAuctionEndTime());
                    refreshNeeded = true;
                }
                if (refreshNeeded) {
                    auctionAdapter.notifyItemChanged(auctionAdapter.indexOfItem(auction));
                }
                // Stops at the first item with the pushed id, so any later duplicates are not
                // updated.
                break;
            }
        }
    }

    @Override
    public void loadData(boolean isFirst) {
        auctionAdapter.setAutoLoad(isFirst);
        AucListReq req = new AucListReq();
        // The adapter supplies the page number, so repeated calls walk through the pages in order.
        req.pgNo = auctionAdapter.getNextPageIndex();
        // The chained assignment sets both saleType and youpin to 1.
        req.youpin = req.saleType = 1;
        service.reqAuctionList(new ReqEntity<>(req))
                .subscribe(new ResponseObserver<List<AuctionListBean>>() {
                    @Override
                    public void onResult(List<AuctionListBean> data, int code) {
                        // Loading is ended before the code is checked, so the indicator stops on
                        // failures as well.
                        AuctionBidPresenter.this.finishLoading();
                        if (code == 0) {
                            auctionAdapter.onLoadSuccess(data);
                        } else {
                            auctionAdapter.onLoadFailed();
                        }
                    }
                });
    }

    public void placeBid(long price) {
        // Reads currentAuction, which onBidClick must have set.
        BidReq req = new BidReq(currentAuction.getId(), price);
        service.bidAuction(new ReqEntity<>(req))
                .subscribe(new ResponseObserver<BidBean>(this) {
                    @Override
                    public void onResult(BidBean data, int code) {
                        if (code == 0) {
                            ShortToastHelper.show("出价成功");
                        } else if (code == 7005 && currentAuction.getMaxBidPrice() < data.getCurPrice()) {
                            currentAuction.setMaxBidPrice(data.getCurPrice());
                            currentAuction.setBidCnt(currentAuction.getBidCnt() + 1);
                            auctionAdapter.notifyItemChanged(auctionAdapter.indexOfItem(currentAuction));
                        }
                    }
                });
    }

    public void subscribeAuctionPush(boolean isCanceled) {
        PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
        if (userInfo != null) {
            // isCanceled true sends 0 and false sends 1. Nothing is sent without a logged-in user,
            // and the result is ignored with error display turned off.
            service.reqAucPush(userInfo.getId(), 0, isCanceled ? 0 : 1)
                    .subscribe(new ResponseObserver<JsonObject>() {
                        @Override
                        public void onResult(JsonObject data, int code) {
                        }
                    }.setShowError(false));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. After a payment the bid dialog opens without
        // fetching the deposit status again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PAY) {
                ShortToastHelper.show("支付成功");
                showBidPanel();
            } else if (requestCode == REQUEST_DEPOSIT) {
                dismiss();
            }
        }
    }

    /**
     * With bids, a max of 1000 and a step of 100 give 1100. With no bids and a max of 0 the result
     * is the step (100). With no bids and a max of 1000 it is 1000. Without a current auction it
     * is 0.
     */
    public long getNextBidPrice() {
        if (currentAuction != null) {
            if (currentAuction.hasBidCount()) {
                return currentAuction.getMaxBidPrice() + currentAuction.getStepPrice();
            } else if (currentAuction.getMaxBidPrice() == 0) {
                return currentAuction.getStepPrice();
            }
            return currentAuction.getMaxBidPrice();
        }
        return 0;
    }

    public void startPayment(CreditInfoBean creditInfo) {
        // The same "bid" type string goes to fetchDepositStatus, and the result comes back to
        // onActivityResult as REQUEST_PAY.
        startActivityForResult(PayActivity.createIntent(creditInfo.getDepositAmount(), "bid", currentAuction.getId()), REQUEST_PAY);
    }

    public void fetchDepositStatus(AuctionListBean auction) {
        service.reqDepositStatus(auction.getIsYoupin(), "bid", auction.getId())
                .subscribe(new ResponseObserver<CreditInfoBean>(this) {
                    @Override
                    public void onResult(CreditInfoBean data, int code) {
                        // Only code 0 caches the record and opens a dialog. Any other code leaves
                        // the cache and the screen unchanged.
                        if (code == 0) {
                            creditInfoCache.put(auction.getId(), data);
                            if (data.getHasPaid() == 0) {
                                showDepositPanel(data);
                            } else {
                                showBidPanel();
                            }
                        }
                    }
                });
    }

    /**
     * Returns the LiveData at once, empty. It is filled only when the response has code 0, so on
     * failure observers never get a value.
     */
    public androidx.lifecycle.MutableLiveData<List<ExplainBean.MsgBean>> fetchDepositRules() {
        androidx.lifecycle.MutableLiveData<List<ExplainBean.MsgBean>> value = new androidx.lifecycle.MutableLiveData<>();
        service.reqDepositRule("youpinBid")
                .subscribe(new ResponseObserver<List<ExplainBean.MsgBean>>() {
                    @Override
                    public void onResult(List<ExplainBean.MsgBean> data, int code) {
                        if (code == 0) {
                            value.setValue(data);
                        }
                    }
                });
        return value;
    }

    public final void showBidPanel() {
        showFragment(BidConfirmDialog.newInstance());
    }

    public final void showDepositPanel(CreditInfoBean creditInfo) {
        showFragment(DepositDialogFragment2.newInstance(creditInfo));
    }

    public void openResaleDetail(AuctionListBean auction) {
        startActivity(ResaleDetailActivity.Companion.createIntent(auction.getId()));
    }

    public void toggleSubscription(AuctionListBean auction) {
        // The request carries only the auction id. The returned isSub is copied onto the item, and
        // the whole list is redrawn rather than a single row.
        service.reqSubAuction(auction.getId(), "youpinSale")
                .subscribe(new ResponseObserver<AuctionNotice>() {
                    @Override
                    public void onResult(AuctionNotice data, int code) {
                        if (code == 0) {
                            auction.isSub = data.isSub;
                            auctionAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
