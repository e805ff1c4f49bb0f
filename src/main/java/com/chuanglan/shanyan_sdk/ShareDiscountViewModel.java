package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.ShareDiscount;
import com.zentarex.yj.common.bean.auction.ShareStatus;
import com.zentarex.yj.config.AuctionService;

/**
 * The share-to-cut-the-price sheet of one auction: its share status (statusData) and, once a share
 * has gone out, the cut it earned (discountData). auctionBean must be set before loadShareStatus.
 */
public class ShareDiscountViewModel extends ServiceHolder<AuctionService> {
    public AuctionBean auctionBean;
    public final MutableLiveData<ShareStatus> statusData = new MutableLiveData<>();
    public final MutableLiveData<ShareDiscount> discountData = new MutableLiveData<>();

    /** Status 0 (no bid yet): back to the auction to bid. */
    public final View.OnClickListener bidClickListener = v -> {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    /** Opens the share sheet for this share; does nothing before the status has loaded. */
    public final View.OnClickListener shareClickListener = v -> {
        ShareStatus status = statusData.getValue();
        if (status != null && auctionBean != null) {
            ShareHelper.showSubtractShare(ShareHelper.getActivity(v.getContext()), status.id,
                    auctionBean.getGoodsName(), auctionBean.getGoodsImg());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    public void loadShareStatus() {
        service.reqShareDiscount(auctionBean.getId()).subscribe(new ResponseObserver<ShareStatus>(this) {
            @Override
            public void onResult(ShareStatus data, int code) {
                if (code == 0 && data != null) {
                    statusData.setValue(data);
                }
            }
        });
    }

    /** After a successful share the sharer's own assist is claimed; its cut goes to discountData. */
    public void onShareSuccess() {
        ShareStatus status = statusData.getValue();
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        if (status == null || user == null) {
            return;
        }
        service.assistShareDiscount(status.id, user.getOpenId()).subscribe(new ResponseObserver<ShareDiscount>(this) {
            @Override
            public void onResult(ShareDiscount data, int code) {
                if (code == 0 && data != null) {
                    discountData.setValue(data);
                }
            }
        });
    }
}
