/*
 * Runs a share-to-earn screen for one auction. initData reads the auction id, title, image URL and
 * a serialized AuctionDetailBean from the intent, shows FenxiaoShareEarnFragment and creates the
 * presenter. The fragment's click comes back through onFXClick and opens the share dialog. A
 * friend share goes straight to WxUtils as a webpage. A moments share asks the presenter for a
 * poster, whose URL returns through updateData and is loaded as a bitmap by Glide and then shared
 * as an image. WeiXin events delivered by EventBus on the main thread report the outcome, and on
 * success the presenter records the share using the remembered shareChannel.
 */
package com.zentarex.yj.tab2.mvp.autiondetail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.FenxiaoSharePresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SerializeUtils;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.FenxiaoShareEarnFragment;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.ShareTitleBean;
import com.zentarex.yj.common.listener.OnFXClickListener;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FenxiaoActivity extends BaseActivity implements OnFXClickListener {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common;
    }

    public int auctionId;
    /**
     * Read once when the activity object is created; if it is empty, showShareDialog shows nothing
     * to a logged-in user.
     */
    public String htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
    public String shareUrl;
    /**
     * Default share text. It is replaced by a randomly chosen stored title when one with non-empty
     * text exists, and the replacement stays for later dialogs on this screen.
     */
    public String shareText = "懂货的人有没有，快来看看这个宝贝";
    public String shareTitle;
    public String shareImgUrl;
    /**
     * 0 means no channel has been chosen yet; the friend button sets 2 and the moments button sets
     * 1, and the value goes to recordShare after a successful WeiXin event.
     */
    public int shareChannel;
    public FenxiaoSharePresenter presenter;

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard avoids a second register call, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("分享赚钱");
        config.setShowBack(true);
        applyHeaderConfig(config);

        auctionId = getIntent().getIntExtra("ID", 0);
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareImgUrl = getIntent().getStringExtra("shareImgurl");
        // Missing extras leave auctionId at 0 and the strings null; showShareDialog later turns
        // the null strings into empty text before sharing.
        AuctionDetailBean auction = (AuctionDetailBean) getIntent().getSerializableExtra("AuctionDetailBean");
        FenxiaoShareEarnFragment fragment = FenxiaoShareEarnFragment.newInstance(auctionId, auction);
        // Lets the fragment's share action reach onFXClick on this activity.
        fragment.setFXClickListener(this);
        replaceFragment(fragment, R.id.activity_container);
        // The presenter holds this activity as its view, so poster results arrive in updateData.
        presenter = new FenxiaoSharePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {

    }

    @Override
    public void updateData(Object o) {
        // The value is the poster image URL requested by the moments button; an empty or null URL
        // only hides the loading dialog.
        String imageUrl = (String) o;
        if (!TextUtils.isEmpty(imageUrl)) {
            loadAndShareImage(imageUrl);
        } else {
            hideLoading();
        }
    }

    @Override
    public void onFXClick() {
        showShareDialog();
    }

    /**
     * The loading dialog stays up until the bitmap arrives or the load fails or is cleared. The bitmap is
     * then handed to WxUtils with argument 1.
     */
    public final void loadAndShareImage(String picUrl) {
        showLoadDialog(null);
        Glide.with(this).asBitmap()
                .load(MediaAddressHelper.toFullImageUrl(picUrl))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        hideLoading();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        hideLoading();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        hideLoading();
                        WxUtils.shareImage(FenxiaoActivity.this, resource, 1);
                    }
                });
    }

    /**
     * The channel is reset to 0 each time so an old choice is not reported. Logged-out users are
     * handed to LoginEntryHelper instead of seeing the dialog.
     */
    public final void showShareDialog() {
        shareChannel = 0;
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
        } else {
            // The whole share flow depends on htmlUrl; with it empty, nothing happens after the
            // channel reset.
            if (!TextUtils.isEmpty(htmlUrl)) {
                // The share link is htmlUrl with the path excellentInfo, plus the parameters
                // src=2, the user id as puserid, and the auction id.
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(htmlUrl);
                urlBuilder.appendPath("excellentInfo");
                urlBuilder.addParam("src", "2");
                UserCache.getInstance().getUserLoginInfo();
                if (UserCache.getInstance().getUserLoginInfo() != null) {
                    urlBuilder.addParam("puserid", UserCache.getInstance().getUserLoginInfo().getId() + "");
                }
                urlBuilder.addParam("auctionId", auctionId + "");
                shareUrl = urlBuilder.toString();

                // Empty strings rather than nulls are handed to WxUtils.
                if (TextUtils.isEmpty(shareTitle)) {
                    shareTitle = "";
                }
                if (TextUtils.isEmpty(shareImgUrl)) {
                    shareImgUrl = "";
                }

                Random random = new Random();
                // Titles come from a serialized list in AppPreferences; a null or empty list keeps
                // the current shareText.
                List<ShareTitleBean> shareTitleBeans = SerializeUtils.deserializeList(AppPreferences.getInstance().getString("ShareTitles"));
                if (shareTitleBeans != null && shareTitleBeans.size() > 0) {
                    // nextInt(size) gives an index from 0 to size-1; for example, three stored
                    // titles give 0, 1 or 2.
                    int index = random.nextInt(shareTitleBeans.size());
                    ShareTitleBean shareTitleBean = shareTitleBeans.get(index);
                    if (shareTitleBean != null && !TextUtils.isEmpty(shareTitleBean.getText())) {
                        shareText = shareTitleBean.getText();
                    }
                }

                ShareDialog.getInstance().showMinimalShareDialog(this, new ShareDialog.OnItemClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A friend share sends the webpage link directly with a last argument of
                        // 0, while a moments share goes through the poster request and the image
                        // share with argument 1.
                        if (v.getId() == R.id.view_weixinhaoyou) {
                            shareChannel = 2;
                            WxUtils.shareWebpageWithImageUrl(FenxiaoActivity.this, shareUrl, shareText, shareTitle, shareImgUrl, 0);
                        } else if (v.getId() == R.id.view_pengyouquan) {
                            shareChannel = 1;
                            // If the user is no longer logged in when the button is tapped, no
                            // poster is requested, but the channel stays 1.
                            if (UserCache.getInstance().getUserLoginInfo() != null) {
                                presenter.loadSharePoster(UserCache.getInstance().getUserLoginInfo().getId(), auctionId);
                            }
                        }
                        // The analytics call runs for every button in the dialog, after the share
                        // action has been handled.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Only type 2 events are handled here; all other types are ignored.
        if (event.getType() == 2) {
            if (event.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
                PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
                if (info != null) {
                    //上传、分享记录
                    if (presenter != null) {
                        // Recording needs both a logged-in user and a presenter; recordShare gets
                        // the chosen channel, while recordShareSource always gets 2.
                        presenter.recordShare(info.getId(), auctionId, shareChannel);
                        presenter.recordShareSource(info.getId(), auctionId, 2);
                    }
                }
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
    }
}
