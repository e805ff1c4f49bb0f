/*
 * Shows the seller's shop information and sends the user to the right seller-certification page.
 * The PersonalInfo from the "info" extra goes into mVM.personalInfo, and mVM.requestSellerAuth()
 * fetches the certification status. Each status update refreshes the view model's colour and hint,
 * then sets the mView.f click to open a page chosen by authenticationStatus. Each mVM.shareDone
 * update opens a share sheet. Both of its choices load mVM.shareImgAfter as a bitmap and pass it
 * to WxUtils.shareImage.
 */
package com.zentarex.yj.auction.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.norvonor.base.BaseVMActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.chuanglan.shanyan_sdk.ShareDialog2;
import com.chuanglan.shanyan_sdk.AcShopInfoBinding;
import com.chuanglan.shanyan_sdk.ShopInfoViewModel;
import com.chuanglan.shanyan_sdk.ShopInfoHelpDialog;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.resale.BusinessAuthInfoActivity;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;
import com.zentarex.yj.onlineauction.certification.UploadSellerLicenceActivity;
import com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity;
import com.zentarex.yj.wxapi.utils.WxUtils;

/**
 * 卖家店铺信息
 */
public class ShopInfoActivity
        extends BaseVMActivity<ShopInfoViewModel, AcShopInfoBinding> {

    @Override
    public int getLayout() {
        return R.layout.ac_shop_info;
    }

    /**
     * onNewIntent does not call setIntent, so getIntent() still returns the first intent. Only
     * mVM.requestSellerAuth() is re-run here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mVM.requestSellerAuth();
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("店铺信息");
        // The extra is read only here, from the first intent.
        mVM.personalInfo.setValue((PersonalInfo) getIntent().getSerializableExtra("info"));
        // mVM.requestSellerAuth() also runs in onNewIntent and onRestart, so the data is reloaded each time the
        // page comes back.
        mVM.requestSellerAuth();
        mVM.sellerAuth.observe(this, this::onSellerAuthChanged);
        mView.g.setOnClickListener(this::onFocusClick);
        mVM.shareDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The received Boolean is ignored. Every emission of mVM.shareDone builds and shows a new
                // ShareDialog2 sheet.
                new ShareDialog2(ShopInfoActivity.this, mVM.shareImgBefore)
                        .build()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setWechatClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // 0: share to a WeChat chat
                                shareImageOf(ShopInfoActivity.this, mVM.shareImgAfter, 0);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        })
                        .setPyqClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // 1: share to WeChat moments
                                shareImageOf(ShopInfoActivity.this, mVM.shareImgAfter, 1);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        })
                        .show();
            }
        });
        mView.a.setOnClickListener(this::onHelpClick);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        mVM.requestSellerAuth();
    }

    private void onSellerAuthChanged(SellerAuthStatus sellerAuthStatus) {
        mVM.updateStatusColor();
        mVM.updateAuthHint();
        // The auth click listener is set only after sellerAuth has emitted a value, so onAuthClick
        // can read sellerAuth.getValue(). It is set again on every update.
        mView.f.setOnClickListener(this::onAuthClick);
    }

    @SensorsDataInstrumented
    private void onAuthClick(View v) {
        // Status 0 builds an intent back to this page with the same "info". It passes that intent,
        // with an AuctionAuthorityBean whose operateType is 3, to
        // UploadSellerLicenceActivity.createIntent. Status 1 opens BusinessAuthInfoActivity,
        // statuses 2 and 3 both open the in-review page, and any other status only records the
        // click.
        switch (mVM.sellerAuth.getValue().authenticationStatus) {
            case 0:
                Intent intent = new Intent(BaseApplication.getInstance(), ShopInfoActivity.class);
                intent.putExtra("info", mVM.personalInfo.getValue());
                AuctionAuthorityBean bean = new AuctionAuthorityBean();
                bean.operateType = 3;
                startActivity(UploadSellerLicenceActivity.createIntent(bean, intent));
                break;
            case 1:
                BusinessAuthInfoActivity.start(this, mVM.sellerAuth.getValue());
                break;
            case 2:
            case 3:
                startActivity(LicenceInreviewActivity
                        .createIntent(new AuctionAuthorityBean(mVM.sellerAuth.getValue())));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFocusClick(View v){
        MyFocusActivity.start(this, 1, -1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onHelpClick(View v) {
        // The dialog is shown with an empty fragment tag.
        ShopInfoHelpDialog.newInstance().show(getSupportFragmentManager(),"");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static entry point used by the share sheet listeners; it only forwards to loadAndShareImage
     * on the given activity.
     */
    public static void shareImageOf(ShopInfoActivity activity, String path, int flagWechat) {
        activity.loadAndShareImage(path, flagWechat);
    }

    public final void loadAndShareImage(String path, int flagWechat) {
        // A CustomTarget built without a size loads the bitmap at its original size.
        // WxUtils.shareImage runs only once the bitmap is ready; onLoadFailed is not overridden,
        // so a failed load shares nothing.
        Glide.with(this).asBitmap().load(MediaAddressHelper.toFullImageUrl(path))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WxUtils.shareImage(ShopInfoActivity.this, resource, flagWechat);
                    }

                    // Nothing here keeps the bitmap after sharing, so there is no reference to
                    // drop when the load is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
