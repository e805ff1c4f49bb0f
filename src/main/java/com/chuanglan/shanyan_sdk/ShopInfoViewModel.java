/*
 * Holds a seller's profile and authentication state as LiveData and turns them into display text,
 * colors and a six-row info list. Network calls fill that state. requestSellerAuth stores the auth
 * status, followAnchor toggles following and writes the returned flag back into personalInfo, and
 * shareSellerImages fetches two share images in sequence and then sets shareDone. The
 * click-listener fields open related screens and report each click to the analytics helper. Most
 * text getters read personalInfo.getValue() without a null check, so they must run only after
 * personalInfo has a value.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.auction.resale.ExpChangeListAct;
import com.zentarex.yj.auction.shop.ShopBreakContactActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.InfoItemBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.ShareImgBean;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.photo.PhotoSetActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoViewModel extends ServiceHolder<AuctionService> {
    /**
     * Rows come from buildSellerInfoItems, which hands the adapter a new list on each call.
     */
    public BindingListAdapter<InfoItemBean> infoItems=new BindingListAdapter<>(this);
    public androidx.lifecycle.MutableLiveData<PersonalInfo> personalInfo=new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<SellerAuthStatus> sellerAuth=new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> sellerAuthHint=new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> statusColor=new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> shareDone=new androidx.lifecycle.MutableLiveData<>();

    /**
     * Set by shareSellerImages, the before image first and the after image second. Observers of
     * shareDone can read both once it turns true.
     */
    public String shareImgBefore;
    public String shareImgAfter;

    public View.OnClickListener licenseClickListener= v -> openLicensePhoto(v);
    public View.OnClickListener contactClickListener= v -> openContact(v);
    public View.OnClickListener expClickListener= v -> openExpChangeList(v);
    public View.OnClickListener shareClickListener= v -> shareSeller(v);
    public View.OnClickListener rulesClickListener= v -> openRules(v);

    @SensorsDataInstrumented
    private void openLicensePhoto(View v) {
        ArrayList<String> urls=new ArrayList<>();
        // Requires sellerAuth to hold a value. The single license URL is opened at index 0.
        urls.add(sellerAuth.getValue().businessLicense);
        // Started from the tapped view's screen: the application context can't start it without a new task.
        PhotoSetActivity.start(v.getContext(),0,urls);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openContact(View v) {
        ShopBreakContactActivity.start(BaseApplication.getInstance(),personalInfo.getValue());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void openExpChangeList(View v) {
        ExpChangeListAct.start(BaseApplication.getInstance());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void shareSeller(View v) {
        shareSellerImages();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void openRules(View v) {
        // Nothing opens when the stored base URL is empty, but the click is still tracked.
        // Otherwise a levelRules path segment is appended to the base URL before the web page
        // opens.
        String url= AppPreferences.getInstance().getString("appHtmlUrl");
        if (!TextUtils.isEmpty(url)) {
            WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
            urlBuilder.appendPath("levelRules");
            url = urlBuilder.toString();
            H5Activity.startWithUrl(BaseApplication.getInstance(),url);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void followAnchor() {
        showProgress();
        // The flag sent is 1 when the current followResult is 1 and 0 otherwise. For example,
        // followResult 1 sends 1, while followResult 0 or 2 sends 0.
        ServiceLocator.getService(UserService.class)
                .reqFollowAnchor(personalInfo.getValue().getId(),personalInfo.getValue().getFollowResult()!=1?0:1)
                .subscribe(new ResponseObserver<JsonObject>() {
                    @Override
                    public void onResult(JsonObject data, int status) {
                        hideProgress();
                        if (status == 0) {
                            // The toast text is chosen from the old followResult, before the
                            // response value replaces it.
                            ShortToastHelper.show(personalInfo.getValue().getFollowResult()!=1?"取消关注":"关注成功");
                            PersonalInfo info=personalInfo.getValue();
                            // The server's followResult is written into the same PersonalInfo
                            // object, and setValue still notifies observers of that object.
                            info.setFollowResult(data.get("followResult").getAsInt());
                            personalInfo.setValue(info);
                        }
                    }
                });
    }

    /**
     * Statuses 0, 2 and 3 share one color and status 1 gets another. A missing auth status or any
     * other value leaves 0, a fully transparent color.
     */
    public void updateStatusColor() {
        int color=0;
        if (sellerAuth.getValue()!=null) {
            switch (sellerAuth.getValue().authenticationStatus) {
                case 0:
                case 3:
                    color= Color.parseColor("#B46749");
                    break;
                case 1:
                    color= Color.parseColor("#2B2B2B");
                    break;
                case 2:
                    color= Color.parseColor("#B46749");
                    break;

            }
        }
        statusColor.setValue(color);
    }

    /**
     * Statuses 0, 1 and 2–3 each get their own hint. A null status or any other value clears the
     * hint to an empty string.
     */
    public void updateAuthHint() {
        if (sellerAuth.getValue()!=null) {
            switch (sellerAuth.getValue().authenticationStatus) {
                case 0:
                    sellerAuthHint.setValue("未认证");
                    return;
                case 1:
                    sellerAuthHint.setValue("已认证");
                    return;
                case 2:
                case 3:
                    sellerAuthHint.setValue("审核中");
                    return;
            }
        }
        sellerAuthHint.setValue("");
    }

    public String getSellerBreakRateText() {
        return personalInfo.getValue().getSellerBreakRate()+"%";
    }

    public String getFansNumText() {
        return personalInfo.getValue().getFansNum()+"";
    }

    /**
     * Builds six title/value pairs in a fixed order. The deposit goes through formatYuan and the
     * break rate gets a percent sign, so a rate of 3 becomes "3%".
     */
    public void buildSellerInfoItems() {
        String[] titles=new String[6];
        String[] values=new String[6];
        PersonalInfo info=personalInfo.getValue();
        List<InfoItemBean> items=new ArrayList<>();
        titles[0]="店铺等级";values[0]="V"+info.getSellerRank();
        titles[1]="店铺经验值";values[1]=info.getSellerExp()+"";
        titles[2]="消保金";values[2]= AppCommonUtils.formatYuan(info.getSecureDeposit());
        titles[3]="成交订单";values[3]=info.getSellerSucOrderCnt()+"";
        titles[4]="违约率";values[4]=info.getSellerBreakRate()+"%";
        titles[5]="粉丝";values[5]=info.getFansNum()+"";
        for (int i=0;i<values.length;i++) {
            items.add(new InfoItemBean(titles[i], values[i]));
        }
        infoItems.setLoadedData(items, false);
    }

    /**
     * Returns HTML-like text with a custom myfont tag wrapped around the formatted deposit, for
     * the view to render.
     */
    public String getDepositNotice() {
        PersonalInfo info=personalInfo.getValue();
        return "该店铺已缴纳<myfont size='15sp' color='#AD8B49'>"+ AppCommonUtils.formatYuan(info.getSecureDeposit())+"</myfont>元店铺消保金" +
                "，交易由消保金提供资金担保，用来保障平台买家权益";
    }

    /**
     * personalInfo's seller type wins. sellerAuth decides only when personalInfo is null or its
     * type is neither 0 nor 1. Example: personalInfo type 2 with sellerAuth type 1 gives the
     * enterprise text.
     */
    public String getSellerTypeText() {
        if (personalInfo.getValue()!=null) {
            if (personalInfo.getValue().getSellerType()==0) {
                return "个体户认证";
            } else if (personalInfo.getValue().getSellerType()==1) {
                return "企业认证";
            }
        }
        if (sellerAuth.getValue()!=null) {
            if (sellerAuth.getValue().sellerType==0) {
                return "个体户认证";
            } else if (sellerAuth.getValue().sellerType==1) {
                return "企业认证";
            }
        }
        return "";
    }

    public String getSellerExpText() {
        return personalInfo.getValue().getSellerExp()+"";
    }

    public String getSellerRankText() {
        return "V"+personalInfo.getValue().getSellerRank();
    }

    public void requestSellerAuth() {
        service.reqSellerAuth(new ReqEntity<>()).subscribe(new ResponseObserver<SellerAuthStatus>() {
            @Override
            public void onResult(SellerAuthStatus data, int status) {
                // A non-zero status leaves the previous sellerAuth value in place.
                if (status==0) {
                    sellerAuth.setValue(data);
                }
            }
        });
    }

    public boolean isNotSelf() {
        // True when no one is logged in, without reading personalInfo. Otherwise personalInfo must
        // be set, and its id is compared with the logged-in id.
        return (UserCache.getInstance().getUserLoginInfo()==null||
                personalInfo.getValue().getId()!=UserCache.getInstance().getUserLoginInfo().getId());
    }

    /**
     * The second request starts only after the first succeeds, with progress hidden and then shown
     * again between the two calls. If the second request fails, shareImgBefore is updated,
     * shareImgAfter keeps its old value and shareDone is not set.
     */
    public void shareSellerImages() {
        showProgress();
        service.shareSellerImg(personalInfo.getValue().getId(),"beforeShare")
                .subscribe(new ResponseObserver<ShareImgBean>() {
                    @Override
                    public void onResult(ShareImgBean data, int status) {
                        hideProgress();
                        if (status==0) {
                            shareImgBefore=data.shareImg;
                            showProgress();
                            service.shareSellerImg(personalInfo.getValue().getId(),"afterShare")
                                    .subscribe(new ResponseObserver<ShareImgBean>() {
                                        @Override
                                        public void onResult(ShareImgBean data, int status) {
                                            hideProgress();
                                            if (status==0) {
                                                shareImgAfter=data.shareImg;
                                                shareDone.setValue(true);
                                            }
                                        }
                                    });
                        }
                    }
                });
    }
}
