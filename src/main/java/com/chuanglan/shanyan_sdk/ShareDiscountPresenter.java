/*
 * View model for one share page. It exposes click listeners for sharing, the discount list, the
 * auction detail and the rules page, and loads the share detail together with a paged list of
 * assist records. detailLiveData holds the detail, which the listeners and assistIfNoDiscount
 * read. A successful assist calls onRefresh.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.auction.share.MyDiscountActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.HelpCutRecord;
import com.zentarex.yj.common.bean.auction.ShareDiscount;
import com.zentarex.yj.common.bean.auction.SharedGoodsDetail;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.H5Activity;

import java.util.List;

/**
 * Paged assist records and the share detail for one share. shareId must be set before requestData
 * runs, because both requests read it.
 */
public class ShareDiscountPresenter extends BaseListViewModel<AuctionService> {
    /**
     * Zero by default; set it before the first requestData.
     */
    public int shareId;
    /**
     * Holds paging for the assist list: getNextPageIndex gives the page to request, and
     * onLoadSuccess or onLoadFailed records the result.
     */
    public BindingListAdapter<HelpCutRecord> assistAdapter = new BindingListAdapter<>(this);
    /**
     * Stays null until a refresh returns the detail; the click listeners read it.
     */
    public MutableLiveData<SharedGoodsDetail> detailLiveData = new MutableLiveData<>();

    /**
     * With no detail loaded, the click is only tracked; otherwise the share dialog opens with the
     * detail's id, name and image.
     */
    public final View.OnClickListener shareClickListener = v -> {
        SharedGoodsDetail detail = detailLiveData.getValue();
        if (detail == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ShareHelper.showSubtractShare(ShareHelper.getActivity(v.getContext()), detail.id, detail.goodsName, detail.goodsImg);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    public final View.OnClickListener discountClickListener = this::openDiscountPage;

    public final View.OnClickListener auctionClickListener = this::openAuctionDetail;

    @SensorsDataInstrumented
    private void openAuctionDetail(View v) {
        // With no detail loaded yet, 0 is passed as the auction id.
        ResaleDetailNavigator.startResaleDetail(BaseApplication.getInstance(), detailLiveData.getValue() != null ? (int) detailLiveData.getValue().auctionId : 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openDiscountPage(View v) {
        startActivity(MyDiscountActivity.newIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final View.OnClickListener ruleClickListener = this::openRulePage;

    @SensorsDataInstrumented
    private void openRulePage(View v) {
        // The page URL is the stored appStaticUrl string with shareSubtractRule appended.
        startActivity(H5Activity.urlIntent(AppPreferences.getInstance().getString("appStaticUrl") + "shareSubtractRule"));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void requestData(boolean isRefresh) {
        // Called before the requests so the adapter's page state is updated before getNextPageIndex is
        // read below.
        assistAdapter.setAutoLoad(isRefresh);
        // The detail is fetched only on refresh; loading more fetches just the next assist page.
        if (isRefresh) {
            service.reqShareDetail(shareId).subscribe(new ResponseObserver<SharedGoodsDetail>() {
                @Override
                public void onResult(SharedGoodsDetail sharedGoodsDetail, int code) {
                    // Every response calls finishLoading, so a refresh calls it twice.
                    finishLoading();
                    detailLiveData.setValue(sharedGoodsDetail);
                }
            });
        }
        // Twenty records per page, starting at the page the adapter reports.
        service.reqShareDetailAssistList(shareId, assistAdapter.getNextPageIndex(), 20).subscribe(new ResponseObserver<List<HelpCutRecord>>() {
            @Override
            public void onResult(List<HelpCutRecord> helpCutRecords, int code) {
                finishLoading();
                // Any non-zero code marks the page load as failed in the adapter.
                if (code == 0) {
                    assistAdapter.onLoadSuccess(helpCutRecords);
                } else {
                    assistAdapter.onLoadFailed();
                }
            }
        });
    }

    public void assistShareDiscount2(int shareDiscountId){
        // The openId comes from the cached login info.
        String openId = UserCache.getInstance().getUserLoginInfo().getOpenId();
        service.assistShareDiscount(shareDiscountId,openId).subscribe(new ResponseObserver<ShareDiscount>(this) {
            @Override
            public void onResult(ShareDiscount sharedGoodsDetail, int code) {
                if(code==0){
                    // Only code 0 triggers onRefresh from the base class.
                    onRefresh();
                }
            }
        });
    }

    /**
     * 没有助力的话，尝试获取助力
     */
    public void assistIfNoDiscount() {
        // Assists only when a detail is loaded and hasDiscountAmount is exactly 0; any other value
        // returns.
        SharedGoodsDetail detail = detailLiveData.getValue();
        if (detail == null || detail.hasDiscountAmount != 0L)
            return;
        assistShareDiscount2(detail.id);
    }
}
