/*
 * Shows a per-user share web page in a WebFragment and offers a share sheet for a separate
 * landing-page link. onPageCreate builds the page URL from the configured base URL plus the user
 * id and token, puts the fragment in the container, and wires a button to showShareOptions. The
 * sheet's items share the link through WxUtils with scene 0 or 1, copy it to the clipboard, or
 * call fetchShareMoneyImage. That request is asynchronous: when it returns an image address, a
 * second dialog lets the user send the poster through shareBitmap, which downloads it with Glide
 * before handing it to WxUtils.
 */
package com.zentarex.yj.found.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ActShareMoneyBinding;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ShareDialog2;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.ShareImgBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.main.WebFragment;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.wxapi.utils.WxUtils;

/**
 * Share-to-earn page: shows the share web page and offers the share options.
 */
public class ShareMoneyActivity
        extends EmptyVMActivity<ActShareMoneyBinding>
{

    /**
     * Assigned in onPageCreate and used by onBackPressed, which lets the page handle back before
     * the activity does.
     */
    public WebFragment webFragment;


    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState)
    {
        setTitle("分享赚钱");

        // The config bean's URL wins. The stored appHtmlUrl preference is read only when the bean
        // or its URL is null, so an empty string from the bean is used as is.
        ConfigBean configBean = UserCache.getInstance().getConfigBean();
        String url = configBean == null ? null : configBean.getAppHtmlUrl();
        if (null == url) url = AppPreferences.getInstance().getString("appHtmlUrl");

        // The page name is appended with no separator, so the URL is exactly the base followed by
        // youpinShare before the query parameters are added.
        url += "youpinShare";
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
        // String concatenation turns a null id or token into the text null instead of leaving the
        // parameter out.
        urlBuilder.addParam("userId", "" + UserCache.getInstance().getUserLoginInfo().getId());
        urlBuilder.addParam("token", "" + UserCache.getInstance().getUserLoginInfo().getToken());

        // Clicking this view runs onShareButtonClick, which opens the share options.
        mView.a.setOnClickListener(this::onShareButtonClick);

        Bundle bundle = new Bundle();
        bundle.putString("URL", urlBuilder.toString());
        bundle.putBoolean("cache", false);
        webFragment = WebFragment.newInstance(bundle);
        // replace, not add, so any fragment already in the container is swapped out instead of
        // stacked on top of it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, webFragment)
                .commit();
    }

    @Override
    public void onBackPressed()
    {
        // Only when the web fragment returns false does the activity's default back handling run.
        if (webFragment.handleBackPressed()) return;
        super.onBackPressed();
    }

    @SensorsDataInstrumented
    private void onShareButtonClick(View v)
    {
        showShareOptions();
        // The click is recorded even when showShareOptions returns early because the user is not
        // logged in.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void fetchShareMoneyImage()
    {
        UserService userService = ServiceLocator.getService(UserService.class);
        // An empty request entity is sent. The poster dialog appears only when the reply has a
        // non-empty distributionShareImage; a null bean or an empty image field ends silently,
        // with no message.
        userService.reqShareMoneyImage(new ReqEntity<>()).subscribe(new ResponseObserver<ShareImgBean>()
        {
            @Override
            public void onResult(ShareImgBean shareImgBean, int code)
            {
                if (shareImgBean == null) return;
                if (TextUtils.isEmpty(shareImgBean.distributionShareImage)) return;
                String imgUrl = shareImgBean.distributionShareImage;
                // Both buttons capture the same imgUrl and differ only in the scene passed to
                // shareBitmap, 0 for the first and 1 for the second, the same scenes used for the
                // link shares in showShareOptions.
                ShareDialog2 shareDialog = new ShareDialog2(ShareMoneyActivity.this, imgUrl);
                shareDialog.build()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setWechatClickListener(new View.OnClickListener()
                        {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v)
                            {
                                shareBitmap(imgUrl, 0);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).setPyqClickListener(new View.OnClickListener()
                {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v)
                    {
                        shareBitmap(imgUrl, 1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setText("保存海报")
                        .show();
            }
        });
    }

    /**
     * Resolves path to a full image address and has Glide decode it into a Bitmap, tied to this
     * activity. Only when the bitmap is ready is it passed with scene to WxUtils.shareImage; there
     * is no failure callback here, so a failed load shares nothing and shows nothing.
     */
    public final void shareBitmap(String path, int scene)
    {
        Glide.with(this)
                .asBitmap().load(MediaAddressHelper.toFullImageUrl(path)).into(new CustomTarget<Bitmap>()
        {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
            {
                WxUtils.shareImage(ShareMoneyActivity.this, resource, scene);
            }

            // Nothing to release, because the bitmap is used only inside onResourceReady and is
            // not kept.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder)
            {

            }
        });
    }

    @Override
    public int getLayout()
    {
        return R.layout.act_share_money;
    }

    public final void showShareOptions()
    {
        // Nothing is shown when AppCommonUtils.isLoggedIn() is false.
        if (!AppCommonUtils.isLoggedIn()) return;
        // Unlike onPageCreate, this reads only the stored preference and not the config bean, and
        // it adds no token, so the shared and copied link carries the user id but no token.
        String url = AppPreferences.getInstance().getString("appHtmlUrl");
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
        urlBuilder.appendPath("landingPage");
        urlBuilder.addParam("src", "2");
        urlBuilder.addParam("type", "1");
        urlBuilder.addParam("userId", "" + UserCache.getInstance().getUserLoginInfo().getId());

        final String shareUrl = urlBuilder.toString();
        // Inside the anonymous listener, this would refer to the listener, so the activity is
        // captured here for the WxUtils calls.
        final ShareMoneyActivity activity = this;
        // ShareDialog comes from getInstance, so the shop-share and copy-link items and the card
        // title are set again on each call before it is shown.
        ShareDialog.getInstance().setShowShopShare(true).setShowCopyLink(true).setCardTitle("生成海报")
                .showShareDialog(this, new ShareDialog.OnItemClickListener()
                {

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view)
                    {

                        // Items are matched by view id. Exactly one branch runs, and any other id
                        // only records the click.
                        if (R.id.view_weixinhaoyou == view.getId())
                        {
                            // The two link shares are identical except for their last argument:
                            // scene 0 here and 1 in the next branch.
                            WxUtils.shareWebpageWithImageUrl(activity, shareUrl, "送你一个价值约666元的古玩鉴宝捡漏红包，去看看吧",
                                    "古玩收藏交易，藏宝阁", "https://images.example/20210519/pic/1621415689696.png", 0);
                        }
                        else if (R.id.view_pengyouquan == view.getId())
                        {
                            WxUtils.shareWebpageWithImageUrl(activity, shareUrl, "送你一个价值约666元的古玩鉴宝捡漏红包，去看看吧",
                                    "古玩收藏交易，藏宝阁", "https://images.example/20210519/pic/1621415689696.png", 1);
                        }
                        else if (R.id.view_shop_share == view.getId())
                        {
                            // This only starts the request; the poster dialog opens later, from
                            // the response callback.
                            fetchShareMoneyImage();
                        }
                        else if (R.id.view_copy_link == view.getId())
                        {
                            // The copied text is shareUrl, the landing-page link, not the page URL
                            // loaded in the fragment.
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData data = ClipData.newPlainText("Label", shareUrl);
                            cmb.setPrimaryClip(data);
                            ShortToastHelper.show("链接已复制到粘贴板");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
    }
}
