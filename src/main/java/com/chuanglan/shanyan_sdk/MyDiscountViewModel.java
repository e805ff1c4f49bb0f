package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.ShareDiscount;
import com.zentarex.yj.common.bean.auction.SharedGoods;
import com.zentarex.yj.config.AuctionService;

import java.util.List;

/**
 * View model of the user's share-to-cut-the-price list (MyDiscountActivity): pages the share
 * tasks, and once a share of item d has gone out claims the sharer's own assist and reloads.
 */
public class MyDiscountViewModel extends BaseListViewModel<AuctionService> {
    /** The item last shared; set by the screen before the share sheet opens. */
    public SharedGoods d;
    public BindingListAdapter<SharedGoods> e = new BindingListAdapter<>(this);

    @Override
    public void requestData(boolean refresh) {
        e.setAutoLoad(refresh);
        service.reqShareList(e.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<List<SharedGoods>>(this) {
                    @Override
                    public void onResult(List<SharedGoods> list, int errorCode) {
                        finishLoading();
                        if (errorCode == 0) {
                            e.onLoadSuccess(list);
                        } else {
                            e.onLoadFailed();
                        }
                    }
                });
    }

    /** The share of d went out: its own assist is claimed, then the list shows the new cut. */
    public void l() {
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        if (d == null || user == null) {
            return;
        }
        service.assistShareDiscount(d.id, user.getOpenId())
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
