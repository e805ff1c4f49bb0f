/*
 * Paged list of auctions filtered to share discounts, plus two click handlers that start
 * activities. requestData fills auctionList one page per call. Each response first ends the
 * loading state, then hands the success flag and the page to the adapter.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.zentarex.yj.auction.share.MyDiscountActivity;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.auction.AucListReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.H5Activity;

import java.util.List;

/**
 * View model of the share-to-cut-the-price goods list (SpecialResaleActivity): pages the auctions
 * that take part in share discounts; myDiscountsClick opens the user's own discounts, ruleClick the rules.
 */
public class SpecialResaleViewModel extends BaseListViewModel<AuctionService> {
    public final BindingListAdapter<AuctionListBean> auctionList = new BindingListAdapter<>(this);

    public final View.OnClickListener myDiscountsClick = v -> startActivity(MyDiscountActivity.newIntent());

    /**
     * The address is built at each click from the stored appStaticUrl with "shareSubtractRule"
     * appended.
     */
    public final View.OnClickListener ruleClick = v -> startActivity(H5Activity.urlIntent(
            AppPreferences.getInstance().getString("appStaticUrl") + "shareSubtractRule"));

    @Override
    public void requestData(boolean refresh) {
        // The refresh flag reaches the adapter before the next page index is read from it.
        auctionList.setAutoLoad(refresh);
        AucListReq req = new AucListReq();
        req.isShareDiscount = 1;
        req.pgNo = auctionList.getNextPageIndex();
        service.reqAuctionList(new ReqEntity<>(req))
                .subscribe(new ResponseObserver<List<AuctionListBean>>(this) {
                    @Override
                    public void onResult(List<AuctionListBean> list, int errorCode) {
                        finishLoading();
                        // Any non-zero code counts as a failure, and the list is passed either
                        // way.
                        auctionList.onLoadResult(errorCode == 0, list);
                    }
                });
    }
}
