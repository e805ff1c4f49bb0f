package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.ShareDiscount;
import com.zentarex.yj.common.bean.auction.SharedGoods;
import com.zentarex.yj.config.AuctionService;

import java.util.List;

/**
 * View model of the user's share-to-cut-the-price list (MyDiscountActivity): pages the share
 * tasks, and once a share of item lastShared has gone out claims the sharer's own assist and reloads.
 */
public class MyDiscountViewModel extends BaseListViewModel<AuctionService> {
    /** The item last shared; set by the screen before the share sheet opens. */
    public SharedGoods lastShared;
    public BindingListAdapter<SharedGoods> shareList = new BindingListAdapter<>(this);

    @Override
    public void requestData(boolean refresh) {
        shareList.setAutoLoad(refresh);
        service.reqShareList(shareList.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<List<SharedGoods>>(this) {
                    @Override
                    public void onResult(List<SharedGoods> list, int errorCode) {
                        finishLoading();
                        if (errorCode == 0) {
                            shareList.onLoadSuccess(list);
                        } else {
                            shareList.onLoadFailed();
                        }
                    }
                });
    }

    /** The share of lastShared went out: its own assist is claimed, then the list shows the new cut. */
    public void claimOwnAssist() {
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        if (lastShared == null || user == null) {
            return;
        }
        service.assistShareDiscount(lastShared.id, user.getOpenId())
                .subscribe(new ResponseObserver<ShareDiscount>(this) {
                    @Override
                    public void onResult(ShareDiscount data, int errorCode) {
                        if (errorCode == 0) {
                            onRefresh();
                        }
                    }
                });
    }
}
