/*
 * Backs an auction meeting detail screen. It loads the auction record, then the meeting list of
 * that auction, and fetches deposit details separately. The results go into LiveData and
 * observable fields that the click listeners read to choose which screen, dialog or chat to open.
 * requestData chains loadAuctionInfo into loadMeetingList until the auction record exists, and
 * after that reloads only the list. Every request uses meetingId, and the live-room and organiser
 * actions do nothing until loading has filled in liveId and userId.
 */
package com.zentarex.yj.offlineLiveauction.details;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import androidx.lifecycle.MutableLiveData;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ServiceHolder;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.OneTimeSignal;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.ChatLauncher;
import com.chuanglan.shanyan_sdk.LoginCollectHelper;
import com.zentarex.yj.auction.global.PictureAct;
import com.zentarex.yj.auction.global.UserGlobalMeetAct;
import com.zentarex.yj.common.bean.AuctionInfo;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoListBean;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.offlineLiveauction.account.AuctionAccountActivity;
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity;
import com.zentarex.yj.offlineLiveauction.account2.BidAccountActivity2;
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity;

import java.util.List;

public class AuctionDetailViewModel extends ServiceHolder<AuctionService> {

    /**
     * The adapter gets its data through setLoadedData or onLoadFailed in loadMeetingList, and its
     * auto-load flag comes from requestData.
     */
    public BindingListAdapter<AuctionInfoListBean> listAdapter = new BindingListAdapter<>(this);
    /**
     * Must be set before any request, because every service call is keyed by it.
     */
    public int meetingId = 0;

    public final MutableLiveData<DepositInfo> depositInfo = new MutableLiveData<>();
    public final MutableLiveData<AuctionInfoBean> meetingInfo = new MutableLiveData<>();

    public final ObservableField<AuctionInfo> auctionInfo = new ObservableField<>();

    // 查看图
    public final MutableLiveData<Boolean> looksImgsAvailable = new MutableLiveData<>();
    // 修复图
    public final MutableLiveData<Boolean> reviseImgsAvailable = new MutableLiveData<>();

    public final MutableLiveData<OneTimeSignal> refreshEvent = new MutableLiveData<>();

    /**
     * Stays true unless the auction is outer and not platform hosted, as computed in
     * loadAuctionInfo.
     */
    public final ObservableField<Boolean> bidEnabled = new ObservableField<>(true);
    public final ObservableField<Boolean> isOuterAuction = new ObservableField<>(false);
    public final ObservableField<Integer> meetingCount = new ObservableField<>();
    public final ObservableField<String> depositText = new ObservableField<>();
    /**
     * True when any item in the last loaded meeting list had a positive liveId.
     */
    public final MutableLiveData<Boolean> hasLiveMeeting = new MutableLiveData<>(false);

    public final View.OnClickListener onUserClickListener = this::openUserPage;
    public final View.OnClickListener onEventClickListener = this::postRefreshEvent;

    public final View.OnClickListener onBidAccountClickListener = new AuthClickListener() {
        @Override
        public void onClick2(View v) {
            // Ignored until the auction info has set the organiser id. When AppCommonUtils.isCurrentUser holds for that
            // id, the action is refused with a message.
            if (userId == 0) {
                return;
            }

            if (AppCommonUtils.isCurrentUser(userId)) {
                ShortToastHelper.o("对自己的拍卖会不支持此功能操作");
                return;
            }

            // Opens a chat with the organiser, whose id was copied from the auction info.
            new ChatLauncher(AuctionDetailViewModel.this, userId).startChat();
        }
    };

    public final View.OnClickListener onServiceClickListener = this::openServiceChat;
    public final View.OnClickListener onRuleClickListener = this::openRulePage;

    public final View.OnClickListener onDepositClickListener = new AuthClickListener() {
        @Override
        public void onClick2(View v) {
            // A userId of 0 means the auction info has not loaded yet, so the own-auction check is
            // skipped rather than refusing the action.
            if (userId != 0 && AppCommonUtils.isCurrentUser(userId)) {
                ShortToastHelper.o("对自己的拍卖会不支持此功能操作");
                return;
            }
            final DepositInfo info = depositInfo.getValue();
            if (info == null) {
                return;
            }

            // With a bid account, ratio deposits open the account screen, which also needs the
            // meeting mode, and other deposit types open BidAccountActivity2. Without a bid
            // account, the recharge screen opens only after the real-name step, and that step is
            // told whether the auction is outer.
            if (info.hasBidAccount()) {
                if (info.isRatioDeposit()) {
                    if (meetingInfo.getValue() == null) {
                        return;
                    }
                    startActivity(AuctionAccountActivity.createIntent(meetingId, meetingInfo.getValue().meetingMode, info));
                } else {
                    startActivity(BidAccountActivity2.createIntent(meetingId, info));
                }
            } else {
                if (auctionInfo.get() == null) {
                    return;
                }
                Intent intent = RechargeDepositActivity.createIntent(meetingId, info);
                LoginCollectHelper.INSTANCE.startIntentAfterRealName(auctionInfo.get().getMeetingData().isOuterAuction(), null, AuctionDetailViewModel.this, intent);
            }
        }
    };

    public final View.OnClickListener onLiveRoomClickListener = v -> {
        // liveId is positive only after a meeting list containing a live item has loaded.
        if (this.liveId > 0) {
            startActivity(AuctionLiveRoomAcitivity.createIntentById(this.liveId, null));
        }
    };

    public final View.OnClickListener onRechargeClickListener = new AuthClickListener() {
        @Override
        public void onClick2(View v) {
            final DepositInfo info = depositInfo.getValue();
            if (info == null) {
                return;
            }

            if (meetingInfo.getValue() == null) {
                return;
            }
            // Always opens the ratio variant of the recharge screen, whatever type of deposit the
            // info describes.
            startActivity(RechargeDepositActivity.createIntentWithRatio(meetingId, meetingInfo.getValue().meetingMode, info));
        }
    };

    public final View.OnClickListener onDepositInfoClickListener = v -> {
        final AuctionInfo info = auctionInfo.get();
        if (info == null) {
            return;
        }
        // lastPayTime is divided by 24 and rounded: 36 gives 1.5, which rounds to "2天", and 60
        // gives 2.5, which rounds to "3天". The commission discount line is added only when its
        // text is non-empty.
        String msg = "佣金：竞买成功后，买受人需额外支付拍卖公司落槌价一定比例的佣金，佣金比例由拍卖公司设定\n\n付款时间：" + (int) Math.round((double) info.lastPayTime / 24) + "天" + (!TextUtils.isEmpty(info.getCmsReturnTex()) ? String.format("\n佣金优惠：%s", info.getCmsReturnTex()) : "");

        MessageDialog.newInstance()
                .setMsg(msg)
                .setButton("", "我知道了")
                .setSingleButton()
                .show(AuctionDetailViewModel.this);
    };

    /**
     * Relies on auctionInfo already being set. The code 1 selects the viewing images, while the
     * repair images below use 0.
     */
    public View.OnClickListener onLooksImgsClickListener = v ->
            startActivity(PictureAct.Companion.createIntent(1, auctionInfo.get().meetingLooksImgs));


    public View.OnClickListener onReviseImgsClickListener = v ->
            startActivity(PictureAct.Companion.createIntent(0, auctionInfo.get().meetingReviseImgs));

    /**
     * elapsedRealtime timestamp in milliseconds of the last deposit request, which refreshIfStale
     * compares against.
     */
    public long lastRefreshTime;
    /**
     * Reset to 0 on every list load, then set to the first positive liveId in the list.
     */
    public int liveId = 0;
    /**
     * Copied from the loaded auction info. It stays 0 until then, and the organiser actions treat
     * 0 as not yet loaded.
     */
    public int userId = 0;


    private void openUserPage(View view) {
        // Dereferences auctionInfo directly, so this assumes loadAuctionInfo has succeeded.
        startActivity(UserGlobalMeetAct.Companion.createIntent(auctionInfo.get().userId));
    }

    private void postRefreshEvent(View view) {
        // A new OneTimeSignal is posted on each click, so observers can tell this event apart from
        // earlier ones.
        refreshEvent.postValue(new OneTimeSignal());
    }

    private void openServiceChat(View view) {
        // Does nothing until meetingInfo has loaded. Outer auctions with a staff phone get a
        // dialog for that phone, and all other cases open the general service screen.
        if (meetingInfo.getValue() != null) {
            if (meetingInfo.getValue().isOuterAuction() && !TextUtils.isEmpty(auctionInfo.get().staffPhone)) {
                showFragment(KefuDialogFragment.KefuDialogFactory.newInstance(auctionInfo.get().staffPhone));
            } else {
                startActivity(DingServiceActivity.getStartIntent());
            }
        }
    }

    private void openRulePage(View view) {
        // The meeting's own rule URL is preferred. Otherwise the configured "appHtmlUrl" is used
        // with "autumnRule" given to WebPageUrlBuilder. If neither is available, nothing opens.
        if (depositInfo.getValue() != null) {
            String url = depositInfo.getValue().meetingRuleTextUrl;
            if (!TextUtils.isEmpty(url)) {
                startActivity(H5Activity.urlIntent(url));
            } else {
                String htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
                if (!TextUtils.isEmpty(htmlUrl)) {
                    WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(htmlUrl);
                    urlBuilder.appendPath("autumnRule");
                    startActivity(H5Activity.urlIntent(urlBuilder.toString()));
                }
            }
        }
    }

    /**
     * Applies only to WTP meetings. The meeting's mode, entrust end time and status are copied
     * into the leading list items that still have a negative meetingMode. The loop stops at the
     * first item whose mode is 0 or more, so modes [-1, -1, 2, -1] update only the first two
     * items. The adapter is refreshed only if something was copied.
     */
    public final void applyWtpInfo(List<AuctionInfoListBean> result) {
        final AuctionInfoBean info = meetingInfo.getValue();
        if (info == null || !info.isWTP()) {
            return;
        }
        boolean dirty = false;
        for (AuctionInfoListBean meeting : result) {
            if (meeting.meetingMode >= 0) {
                break;
            }
            meeting.meetingMode = info.meetingMode;
            meeting.entrustEndTime = info.entrustEndTime;
            meeting.setStatus(info.getStatus());
            dirty = true;
        }
        if (dirty) {
            listAdapter.notifyDataSetChanged();
        }
    }

    public void openMeeting(AuctionInfoListBean item) {
        // Live items open the live room and pass along the current deposit info, which may still
        // be null. Other items open the catalogue by the item's id.
        if (item.liveId > 0) {
            startActivity(AuctionLiveRoomAcitivity.createIntentById(item.liveId, depositInfo.getValue()));
        } else {
            startActivity(GroupCatalogueActivity.newIntent(item.getId()));
        }
    }

    @Override
    public void requestData(boolean firstLoad) {
        listAdapter.setAutoLoad(firstLoad);
        // Until the auction record exists, loading goes through loadAuctionInfo, which then loads
        // the list. After that, only the list is reloaded.
        if (auctionInfo.get() == null) {
            loadAuctionInfo();
        } else {
            loadMeetingList();
        }
    }

    public void refreshIfStale() {
        // The deposit is refreshed only if more than 60000 ms have passed. With a refresh 30 s ago
        // nothing happens, and after 61 s it requests again.
        if (SystemClock.elapsedRealtime() - lastRefreshTime > 60000) {
            requestDepositInfo();
        }
    }

    public void requestDepositInfo() {
        // The timestamp is taken before the request, so a failed request also holds off
        // refreshIfStale for a minute.
        lastRefreshTime = SystemClock.elapsedRealtime();
        service.reqDepositInfo(meetingId)
                .subscribe(new ResponseObserver<DepositInfo>() {
                    @Override
                    public void onResult(DepositInfo depositInfo2, int errorCode) {
                        // A non-zero error code leaves the earlier deposit value and text as they
                        // were. The text also stays unchanged if none of the three deposit types
                        // match.
                        if (errorCode == 0) {
                            depositInfo.postValue(depositInfo2);
                            if (depositInfo2.isNoDepositNeeded()) {
                                depositText.set("免交");
                            } else if (depositInfo2.isFixedDeposit()) {
                                depositText.set(AppCommonUtils.formatYuan(depositInfo2.fixedAmount) + "元");
                            } else if (depositInfo2.isRatioDeposit()) {
                                // Shows the ratio as, for example, "1:5" when ratio is 5.
                                depositText.set("1:" + depositInfo2.ratio);
                            }
                        }
                    }
                });
    }

    public final void loadAuctionInfo() {
        service.auctionInfo(meetingId)
                .subscribe(new ResponseObserver<AuctionInfo>() {

                    @Override
                    public void onResult(AuctionInfo auctionInfo2, int errorCode) {

                        // The loading state ends whatever the outcome. On failure the meeting list
                        // is not requested.
                        AuctionDetailViewModel.this.finishLoading();
                        if (errorCode == 0 && auctionInfo2 != null) {
                            userId = auctionInfo2.userId;
                            // auctionInfo is set at once, but the LiveData values below use
                            // postValue and arrive later on the main thread. Until then, getValue
                            // still returns the earlier values.
                            auctionInfo.set(auctionInfo2);
                            AuctionInfoBean auctionInfoBean = auctionInfo2.getMeetingData();

                            reviseImgsAvailable.postValue(CollectionEmptyChecks.isNotEmpty(auctionInfo2.meetingReviseImgs));
                            looksImgsAvailable.postValue(CollectionEmptyChecks.isNotEmpty(auctionInfo2.meetingLooksImgs));
                            meetingInfo.postValue(auctionInfoBean);
                            isOuterAuction.set(auctionInfoBean.isOuterAuction());
                            // Bidding is disabled only for outer auctions that are not platform
                            // hosted.
                            bidEnabled.set(!auctionInfoBean.isOuterAuction() || auctionInfo2.isPlatformHosting());
                            loadMeetingList();
                        }
                    }
                });
    }

    /**
     * 获取拍卖会里所有的交易列表
     */
    public final void loadMeetingList() {
        service.reqGroupMeetList(meetingId)
                .subscribe(new ResponseObserver<List<AuctionInfoListBean>>() {
                    @Override
                    public void onResult(List<AuctionInfoListBean> result, int errorCode) {
                        AuctionDetailViewModel.this.finishLoading();
                        // A null result skips the liveId and count updates but is still handed to
                        // the adapter below.
                        if (result != null) {
                            liveId = 0;
                            for (AuctionInfoListBean bean : result) {
                                if (bean.liveId > 0) {
                                    liveId = bean.liveId;
                                    break;
                                }
                            }
                            hasLiveMeeting.postValue(liveId > 0);

                            // Runs before the count is set and patches the items in place, so the
                            // adapter receives the already-adjusted list.
                            applyWtpInfo(result);
                            meetingCount.set(result.size());
                        }

                        // The adapter only gets the data when errorCode is 0. Any other code marks
                        // the load as failed, even though liveId and the count may already have
                        // been updated from a non-null result.
                        if (errorCode == 0) {
                            listAdapter.setLoadedData(result, false);
                        } else {
                            listAdapter.onLoadFailed();
                        }
                    }
                });
    }


}
