/*
 * Shows one meeting's detail page, keeping its state in AuctionDetailViewModel and redrawing from
 * LiveData. onPageCreate stores the intent's meeting id on mVM, registers observers for deposit
 * info, meeting info, the live-meeting flag and a share signal, and attaches mVM.listAdapter to
 * the record list. Deposit info and the live flag together decide which action button shows, while
 * meeting info picks the row layout and is forwarded to the bid notice helper. EventBus handlers
 * re-request deposit info and report WeChat shares, and onResume asks the view model to refresh
 * when stale.
 */
package com.zentarex.yj.offlineLiveauction.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.BidNoticeHelper;
import com.chuanglan.shanyan_sdk.OfflineAuctionDetailBinding;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.AuctionDetailPresenter2;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoListBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.offlineLiveauction.IShowBidNotice;
import com.zentarex.yj.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingDetailsActivity extends RefreshActivity<AuctionDetailViewModel, OfflineAuctionDetailBinding>
        implements IShowBidNotice, UserEventPage {

    /**
     * The meeting id goes under the upper-case key "ID", which onPageCreate reads; the account2
     * screens use "id" instead. createIntent builds from the application context, and start builds
     * from the calling activity.
     */
    public static Intent createIntent(int meetingId) {
        Intent intent = new Intent(BaseApplication.getInstance(), MeetingDetailsActivity.class);
        intent.putExtra("ID", meetingId);
        return intent;
    }

    public static void start(Activity activity, int meetingId) {
        Intent intent = new Intent(activity, MeetingDetailsActivity.class);
        intent.putExtra("ID", meetingId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.act_meeting_detail;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    public int shareId;

    @Override
    public void onPageCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        // Stored first so the view model holds the id before observers are attached; a missing
        // extra gives 0.
        mVM.meetingId = getIntent().getIntExtra("ID", 0);

        observeViewModel();

        mView.recordList.setAdapter(mVM.listAdapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginIMEvent(ReLoginIMEvent event) {
        // Only action 1 triggers mVM.requestDepositInfo(); other actions are ignored.
        if (event.getAction() == 1) {
            mVM.requestDepositInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefershEvent(RefreshEvent event) {
        if (event == null) {
            return;
        }

        // Same rule as onReLoginIMEvent, but a null event is dropped first.
        if (event.getAction() == 1) {
            mVM.requestDepositInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mVM.refreshIfStale();
    }


    /*
     * 微信分享回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {
        // Only type 2 is handled. A failed share shows a toast and returns, so shareAuction runs
        // only when errCode is 0.
        if (weiXin.getType() == 2) {
            if (weiXin.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
            } else {
                ShortToastHelper.show("分享失败");
                return;
            }
            PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
            // A fresh presenter with a null view is built just for this call. It reports the share
            // with the logged-in user's id, mVM.meetingId and shareId.
            AuctionDetailPresenter2 presenter2 = new AuctionDetailPresenter2(null, new DataRepository(App.getComponent().getRepositoryManager()));
            presenter2.shareAuction(personalInfo.getId(), mVM.meetingId, shareId);
        }
    }

    public final void observeViewModel() {
        mVM.depositInfo.observe(this, new Observer<DepositInfo>() {
            @Override
            public void onChanged(DepositInfo info) {
                // Null deposit info is skipped here. The current live flag is read from mVM so the
                // buttons reflect both values.
                if (info != null) {
                    refreshActionButtons(info, mVM.hasLiveMeeting.getValue());
                }
            }
        });

        mVM.meetingInfo.observe(this, new Observer<AuctionInfoBean>() {
            @Override
            public void onChanged(AuctionInfoBean bean) {
                // The notice helper gets every emission, null included. Only a non-null bean
                // rebuilds the list config, with isOuterAuction choosing the row layout.
                showBidNoticeDialog(bean, getSupportFragmentManager());
                if (bean != null) {
                    setupAuctionList(bean.isOuterAuction());
                }
            }
        });

        mVM.hasLiveMeeting.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasLive) {
                // mVM.depositInfo may still be null here. refreshActionButtons accepts that and
                // then shows the bid layout only if hasLive is true.
                refreshActionButtons(mVM.depositInfo.getValue(), hasLive);
            }
        });

        // The refreshEvent signal opens the share dialog through onShareRequested; its value is
        // ignored.
        mVM.refreshEvent.observe(this, new OneTimeSignalObserver(this::onShareRequested));
    }

    private void onShareRequested(Object v) {
        showShareDialog();
    }

    /**
     * Each call first hides all four views, so at most one ends up visible. Trace: hasLive true
     * shows bidLayout whatever the deposit, and hasLive false with null info shows nothing.
     * Otherwise hasBidAccount shows bidAmount, a fixed deposit shows countText with the formatted
     * fixedAmount, and any other case shows bidAmountText.
     */
    public final void refreshActionButtons(DepositInfo info, Boolean hasLive) {
        // 用这个界面做多种功能, 重置
        hideView(mView.bidAmount, mView.bidAmountText, mView.countText, mView.bidLayout);
        if (hasLive) {
            showView(mView.bidLayout);
        } else {
            if (info == null) {

            } else if (info.hasBidAccount()) {
                // 已缴保
                showView(mView.bidAmount);
            } else {
                if (info.isFixedDeposit()) {
                    // 定保
                    mView.countText.setText("缴纳保证金" + AppCommonUtils.formatMoney(info.currencyCode, info.fixedAmount));
                    showView(mView.countText);
                } else {
                    // 活保
                    showView(mView.bidAmountText);
                }
            }
        }
    }

    public final void setupAuctionList(boolean groupedMeeting) {

        // isOuterAuction true picks item_meeting_auction2 and false picks item_meeting_auction3.
        // Each meetingInfo emission installs a new config.
        mVM.listAdapter.setSelectionConfig(new BaseRecyclerAdapter2<AuctionInfoListBean>(groupedMeeting ? R.layout.item_meeting_auction2 : R.layout.item_meeting_auction3) {

            private void onItemClick(AuctionInfoListBean b, View v) {
                mVM.openMeeting(b);
            }

            @Override
            public void onBindItem(@NonNull BindingListAdapter<AuctionInfoListBean> adapter, @NonNull BindingViewHolder holder, int position) {
                // The delay check reads meetingInfo at bind time. With isDelay 1 the time cell
                // reads as postponed; otherwise this method does not set tv_time.
                if (mVM.meetingInfo.getValue() != null && (mVM.meetingInfo.getValue().isDelay == 1)) {
                    holder.setText(R.id.tv_time, "拍卖时间：延期待定");
                }
                AuctionInfoListBean listBean = adapter.getItem2(position);
                // The listener captures the bean for this position, so a click opens that row's
                // meeting through mVM.openMeeting.
                holder.setOnItemClickListener(v -> onItemClick(listBean, v));
            }
        });

    }

    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        UserEvent event = UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getMeetingDetailEnd());
        event.setDataId(mVM.meetingId);
        return event;
    }

    public final void showShareDialog() {
        AuctionInfoBean bean = mVM.meetingInfo.getValue();

        // The base URL comes from preferences, with the key chosen by isOuterAuction. An empty or
        // missing value means no dialog.
        String shareBase = bean.isOuterAuction() ? AppPreferences.getInstance().getString("htHtmlUrl") : AppPreferences.getInstance().getString("otherHtmlUrl");
        if (TextUtils.isEmpty(shareBase)) {
            return;
        }

        // For meeting 42 the builder appends the path autumnHome and adds id=42 and isOnline=0 to
        // the base URL.
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(shareBase);
        urlBuilder.appendPath("autumnHome");
        urlBuilder.addParam("id", "" + mVM.meetingId);
        urlBuilder.addParam("isOnline", "0");
        String shareUrl = urlBuilder.toString();
        // Each share field falls back to the meeting's own title, subtitle or image when its
        // share-specific value is empty.
        String title = TextUtils.isEmpty(bean.getShareTitle()) ? bean.getMainTitle() : bean.getShareTitle();
        String content = TextUtils.isEmpty(bean.getShareSubTitle()) ? bean.getSubTitle() : bean.getShareSubTitle();
        String img = TextUtils.isEmpty(bean.getShareImage()) ? bean.getMeetingImg() : bean.getShareImage();
        ShareInfo share = new ShareInfo(shareUrl, img, title, content, null);
        UserEvent event = UserEvent.Companion.newClickEvent(UserEventPoint.INSTANCE.getBtnMeetingShare());
        event.setDataId(mVM.meetingId);
        share.setUserEvent(event);
        ShareDialog.Companion.newInstance(share, 0)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * The four overloads hand each bean type to its matching BidNoticeHelper method.
     */
    @Override
    public void showBidNoticeDialog(AuctionBean bean, FragmentManager manager) {
        BidNoticeHelper.showAuctionNotice(this, bean, manager);
    }

    @Override
    public void showBidNoticeDialog(AuctionGroupInfoBean bean, FragmentManager manager) {
        BidNoticeHelper.showGroupNotice(this, bean, manager);
    }

    @Override
    public void showBidNoticeDialog(AuctionInfoBean bean, FragmentManager manager) {
        BidNoticeHelper.showMeetingNotice(this, bean, manager);
    }

    @Override
    public void showBidNoticeDialog(LiveBean bean, FragmentManager manager) {
        BidNoticeHelper.showLiveNotice(this, bean, manager);
    }

}
