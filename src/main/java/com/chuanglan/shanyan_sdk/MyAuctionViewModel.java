/*
 * Backs a seller's "my auctions" screen: it holds counters and flags that the layout observes,
 * fills them from two AuctionService requests, and supplies click listeners that open the related
 * screens. loadAuctionInfo must run for real numbers to appear; until then each counter shows "0".
 * The seller-auth response sets the shared expert flag, which changes what the collection and sell
 * clicks open. Every click handler first navigates and then calls
 * SensorsDataAutoTrackHelper.trackViewOnClick with the clicked view. Static handlers start screens
 * from the BaseApplication instance, while instance handlers go through startActivity.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.AuctionNumInfoBean;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.live.dutch.UserDutchGoodsAct;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.realize.entrance.RealizeEntranceActivity;
import com.zentarex.yj.realize.realizationlist.RListActivity;
import com.zentarex.yj.tab4.mvp.publish.MyAppraisalActivity;
import com.zentarex.yj.tab4.mvp.publish.V3MyCollectionAcitivity;
import com.zentarex.yj.tab4.mvp.v3seller.V3MyAuctionListActivity;
import com.zentarex.yj.tab4.mvp.v3seller.V3MyYoupinListActivity;

public class MyAuctionViewModel extends ServiceHolder<AuctionService> {

    /**
     * Counters are strings so the layout can show them as they are; loadAuctionInfo updates them
     * with postValue, which LiveData allows from a background thread.
     */
    public MutableLiveData<String> totalCount = new MutableLiveData<>("0");
    public MutableLiveData<String> unsoldCount = new MutableLiveData<>("0");
    public MutableLiveData<String> youpinSaleCount = new MutableLiveData<>("0");
    public MutableLiveData<String> c2cSaleCount = new MutableLiveData<>("0");
    public MutableLiveData<String> groupCollectCount = new MutableLiveData<>("0");
    public MutableLiveData<String> reserveCount = new MutableLiveData<>("0");
    public MutableLiveData<String> goodsRecycleCount = new MutableLiveData<>("0");

    /**
     * True only when the last successful count response had isExistsNewUnsold above zero.
     */
    public ObservableField<Boolean> hasNewUnsold = new ObservableField<>(false);
    public ObservableField<Boolean> normalSellerVisible = new ObservableField<>(true);
    /**
     * Stays on this title unless the seller-auth response marks the user as an authenticated
     * expert.
     */
    public ObservableField<String> sellTitle = new ObservableField<>("卖藏品");
    /**
     * Read by onCollectionClick and onSellClick; it is set to true at the same point the title
     * changes to the expert wording.
     */
    public boolean expert = false;

    /**
     * Lambdas and method references are interchangeable here; each listener forwards the clicked
     * view to the matching handler.
     */
    public View.OnClickListener appraisalClickListener = v -> onAppraisalClick(v);
    public View.OnClickListener collectionClickListener = this::onCollectionClick;
    public View.OnClickListener youpinClickListener = this::onYoupinListClick;
    public View.OnClickListener auctionClickListener = v -> onAuctionListClick(v);
    public View.OnClickListener realizeClickListener = this::onRealizeListClick;
    public View.OnClickListener applyRecordClickListener = v -> onApplyRecordClick(v);
    public View.OnClickListener dutchClickListener = this::onDutchGoodsClick;
    public View.OnClickListener levelRulesClickListener = v -> onLevelRulesClick(v);
    public View.OnClickListener sellClickListener = this::onSellClick;

    /**
     * Fires two independent requests with no ordering between their responses, so counters and the
     * expert state may arrive in either order.
     */
    public void loadAuctionInfo() {
        ((AuctionService) service).reqAuctionNumInfo(new ReqEntity<>())
                .subscribe(new ResponseObserver<AuctionNumInfoBean>() {
                    @Override
                    public void onResult(AuctionNumInfoBean result, int retCode) {
                        // A non-zero retCode leaves every counter at its previous value; for
                        // example a totalNum of 12 posts the string "12".
                        if (retCode == 0) {
                            totalCount.postValue("" + result.totalNum);
                            unsoldCount.postValue("" + result.unsoldNum);
                            youpinSaleCount.postValue("" + result.youpinSaleNum);
                            c2cSaleCount.postValue("" + result.c2cSaleNum);
                            groupCollectCount.postValue("" + result.groupCollectNum);
                            goodsRecycleCount.postValue("" + result.goodsRecycleNum);
                            hasNewUnsold.set(result.isExistsNewUnsold > 0);
                        }
                    }
                });

        ((AuctionService) service).reqSellerAuth(new ReqEntity<>())
                .subscribe(new ResponseObserver<SellerAuthStatus>() {
                    @Override
                    public void onResult(SellerAuthStatus data, int retCode) {
                        // Both conditions are needed: isExpert must equal 1 and isSellerAuthed
                        // must hold, otherwise neither the title nor expert changes.
                        if (retCode == 0 && data.isExpert == 1) {
                            if (data.isSellerAuthed()) {
                                sellTitle.set("专家上拍");
                                expert = true;
                            }
                        }
                    }
                });
    }

    @SensorsDataInstrumented
    public static void onAppraisalClick(View view) {
        MyAppraisalActivity.start(BaseApplication.getInstance());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCollectionClick(View view) {
        // Passes the current expert flag, so its value depends on whether the seller-auth response
        // has already arrived.
        startActivity(V3MyCollectionAcitivity.newIntent(1, expert));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onYoupinListClick(View view) {
        startActivity(V3MyYoupinListActivity.createIntent(2));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onAuctionListClick(View view) {
        // Static, so it starts the list from the application instance instead of through the view
        // model.
        V3MyAuctionListActivity.startWithContext(BaseApplication.getInstance(), 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRealizeListClick(View view) {
        startActivity(RListActivity.RListLauncher.createIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onApplyRecordClick(View view) {
        // The web host comes from the "appHtmlUrl" preference, and the page path is appended to it
        // to form the H5 address.
        String authWebHost = AppPreferences.getInstance().getString("appHtmlUrl");
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(authWebHost);
        urlBuilder.appendPath("officialCollection/applyRecord/all");
        String url = urlBuilder.toString();
        H5Activity.startWithUrl(BaseApplication.getInstance(), url);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDutchGoodsClick(View view) {
        startActivity(UserDutchGoodsAct.Companion.createIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onLevelRulesClick(View view) {
        String webHost = AppPreferences.getInstance().getString("appHtmlUrl");
        // With a null or empty host no page opens, but the click is still tracked below.
        if (!TextUtils.isEmpty(webHost)) {
            WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(webHost);
            urlBuilder.appendPath("levelRules");
            String url = urlBuilder.toString();
            H5Activity.startWithUrl(BaseApplication.getInstance(), url);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSellClick(View view) {
        // Always opens main tab 2 first and then starts a second screen: the expert collection
        // view with 0 and true, or the realize entrance for other sellers.
        startActivity(MainActivity.createTabIntent(2));
        if (expert) {
            startActivity(V3MyCollectionAcitivity.newIntent(0, true));
        } else {
            startActivity(RealizeEntranceActivity.RealizeEntranceLauncher.createIntent());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
