/*
 * Shows one auction meeting: its banner, titles, lot count and time range, plus a list of its
 * lots, with buttons to open a bidding account, read the rules or share through WeChat. initData
 * reads the meeting id, builds the header and list, creates the presenter and starts loading, and
 * the presenter's replies arrive through getAuctionInfo, getAuctionInfoList and updateData. Those
 * callbacks fill meetingInfo and accountOpened, which the click handlers, the item listener and
 * the share listener read later. The activity is an EventBus subscriber from onCreate to
 * onDestroy, and it reacts to re-login, refresh and WeChat share-result events.
 */
package com.zentarex.yj.onlineauction.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AuctionListAdapter;
import com.chuanglan.shanyan_sdk.BidNoticeHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.AuctionDetailsPresenter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.LoginCollectHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;
import com.zentarex.yj.common.bean.AuctionInfo;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoLiveBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.respose.OnlineAuctionBidLimitRes;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.offlineLiveauction.IShowBidNotice;
import com.zentarex.yj.onlineauction.account.AuctionAccountAcitivity;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description  秋拍的详情页
 */

public class FallAuctionsDetailsActivity extends BaseActivity implements View.OnClickListener,
        IAuctionDetailsView,
        SwipeRefreshLayout.OnRefreshListener, IShowBidNotice, UserEventPage{
    public RecyclerView recyclerView;
    public AuctionListAdapter adapter;
    /**
     * Created in initData. loadData, onDestroy and onWeiXinEvent check it for null before use.
     */
    public AuctionDetailsPresenter presenter23;
    public SwipeRefreshLayout refreshLayout;
    public TextView openAccountView;
    public TextView rulesView;
    public TextView startTimeView;
    public TextView titleView;
    public RoundedImageView meetingImageView;
    public TextView countView;
    public TextView subTitleView;
    /**
     * Taken from the "ID" extra, or 0 when the extra is absent. Every presenter request, the
     * account intent, the share URL and the view event use it.
     */
    public int meetingId;
    public HeaderConfig titleBar;
    /**
     * Stays false until updateData gets a code-0 reply with a nonzero hasOpen. Its value at click
     * time is passed to the catalogue preview.
     */
    public boolean accountOpened;
    /**
     * Null until getAuctionInfo receives meeting data. While it is null, the account button and
     * the share listener do nothing.
     */
    public AuctionInfoBean meetingInfo;
    /**
     * The share listener sets it to 2 for friends or 1 for moments before calling WeChat.
     * onWeiXinEvent reads it back and reports it through shareContent.
     */
    public int shareType;
    public AuctionInfoLiveBean liveData;

    /**
     * These static accessors take the activity as an explicit argument, so the nested
     * ShareItemListener and the anonymous item listener can read and write its state through them.
     */
    public static AuctionInfoBean getMeetingInfo(FallAuctionsDetailsActivity activity) {
        return activity.meetingInfo;
    }

    public static boolean isAccountOpened(FallAuctionsDetailsActivity activity) {
        return activity.accountOpened;
    }

    public static int getMeetingId(FallAuctionsDetailsActivity activity) {
        return activity.meetingId;
    }

    public static void setShareType(FallAuctionsDetailsActivity activity, int shareType) {
        activity.shareType = shareType;
    }

    /**
     * Builds the intent on the application context, so it needs no Activity. The meeting id goes
     * into the "ID" extra that initData reads.
     */
    public static Intent createIntent(int id) {
        Intent intent = new Intent(BaseApplication.getInstance(), FallAuctionsDetailsActivity.class);
        intent.putExtra("ID", id);
        return intent;
    }
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, FallAuctionsDetailsActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * Requests the meeting header and the lot list together. With no presenter, it only stops the
     * pull-to-refresh spinner, which would otherwise keep spinning because no list reply would
     * arrive to clear it.
     */
    public final void loadData() {
        if (presenter23 != null) {
            presenter23.fetchAuctionInfo(meetingId);
            presenter23.fetchAuctionInfoList(meetingId);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * A null reply, or a reply without meeting data, leaves all views as they were. liveData is
     * still taken from any non-null reply. The notice dialog is shown on each reply that has
     * meeting data, and that includes pull-to-refresh reloads.
     */
    @Override
    public void getAuctionInfo(AuctionInfo auctionInfo) {
        if (auctionInfo != null) {
            if (auctionInfo.getMeetingData() != null) {
                String meetingImg = auctionInfo.getMeetingData().getMeetingImg();
                // Turns the stored image path into a full URL. Glide falls back to default_icon2
                // when the load fails.
                final String fullUrl = MediaAddressHelper.toFullImageUrl(meetingImg);
                Glide.with(this).load(fullUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_icon2)
                        .dontAnimate()
                        .into(meetingImageView);
                meetingInfo = auctionInfo.getMeetingData();
                titleView.setText(meetingInfo.getMainTitle());
                subTitleView.setText(meetingInfo.getSubTitle());
                // For example, a goods count of 12 is shown as "12件".
                countView.setText(meetingInfo.getGoodsCnt() + "件");
                // The shared titleBar was already applied in initData without a title, so it has
                // to be applied again for the meeting name to appear.
                titleBar.setTitle(meetingInfo.getMeetingName());
                applyHeaderConfig(titleBar);
                String startTime = TimeUtils.formatSlashDateTime(meetingInfo.getAuctionStartTime());
                String endTime = TimeUtils.formatSlashDateTime(meetingInfo.getAuctionEndTime());
                // Both times use the slash date-time format and are joined with 至, giving
                // "start至end".
                startTimeView.setText(startTime + "至" + endTime);
                //展示弹窗
                showBidNoticeDialog(auctionInfo.getMeetingData(), getSupportFragmentManager());
            }
            liveData = auctionInfo.getLiveData();
        }

    }

    /**
     * The spinner stops on every reply. A null list keeps the rows already shown.
     */
    @Override
    public void getAuctionInfoList(List list) {
        refreshLayout.setRefreshing(false);
        if (list != null) {
            adapter.replaceData(list);
        }
    }

    /**
     * The adapter, layout manager and presenter must exist before loadData runs. These steps use
     * views bound in initView, so that method must already have run.
     */
    @Override
    public void initData() {
        meetingId = getIntent().getIntExtra("ID", 0);
        titleBar = new HeaderConfig();
        titleBar.setShowBack(true);

        titleBar.setRightImage(R.mipmap.zjxq_black_share);
        // The right header icon opens the share dialog.
        titleBar.setRightListener((v)-> {
            openShareDialog(v);
        });
        applyHeaderConfig(titleBar);
        adapter = new AuctionListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The presenter gets this activity as its view and a repository built from the app
        // component's repository manager.
        presenter23= new AuctionDetailsPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        loadData();

        // Opens the catalogue preview for the clicked lot. It passes the lot id, the current
        // accountOpened value, the meeting id and the source type "meeting".
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                PreviewCatalogueActivity.start(FallAuctionsDetailsActivity.this,
                        adapter.getData().get(position).getId(),
                        isAccountOpened(FallAuctionsDetailsActivity.this),
                        getMeetingId(FallAuctionsDetailsActivity.this),"meeting");
            }
        });

    }

    /**
     * Binds every view the rest of the class uses, and registers this activity as the listener for
     * the account button, the rules button and pull-to-refresh.
     */
    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        refreshLayout = findViewById(R.id.refresh_fragment_list_refresh);
        openAccountView = (TextView) findViewById(R.id.tv_open_bid_account);
        rulesView = (TextView) findViewById(R.id.tv_understand_auction_rules);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        titleView = (TextView) findViewById(R.id.tv_title);
        meetingImageView = (RoundedImageView) findViewById(R.id.imageView);
        openAccountView.setOnClickListener(this);
        rulesView.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        subTitleView = (TextView) findViewById(R.id.sub_title);
        countView = (TextView) findViewById(R.id.count);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_auctions_online_details;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return  true;
    }

    @Override
    public boolean hasHeaderView() {
        return  true;
    }

    /**
     * Account button: with no logged-in user it starts login. With a user but no meetingInfo yet
     * it does nothing. Otherwise it builds the account intent from the meeting id, the type
     * "meeting" and the meeting's ratio, and LoginCollectHelper launches it after a real-name step
     * that depends on isOuterAuction. Rules button: opens the "monthAutumnRules" page under the
     * stored appHtmlUrl, and does nothing when that preference is empty.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_open_bid_account) {
            PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
            if (userLoginInfo == null) {
                //先登录
                LoginEntryHelper.getInstance().startLogin(this);
            } else {
                //开户
                if (meetingInfo != null) {

                    Intent intent = AuctionAccountAcitivity.createIntentWithParams(this, meetingId, "meeting", meetingInfo.getRatio());
                    LoginCollectHelper.INSTANCE.startIntentAfterRealName(meetingInfo.isOuterAuction(),this,null,intent);
                }
            }
        } else if (v.getId() == R.id.tv_understand_auction_rules) {
            String url = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(url)) {
                WebPageUrlBuilder ub = new WebPageUrlBuilder(url);
                ub.appendPath("monthAutumnRules");
                H5Activity.startWithUrl(this, ub.toString());
            }
        }
        // Runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check matters because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work before the activity is gone. The activity is then
        // unregistered so no events reach it afterwards.
        if (presenter23 != null) {
            presenter23.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginIMEvent(ReLoginIMEvent event) {
        // Only action 1 triggers a new bid-limit request for this meeting.
        if (event.getAction() == 1) {
            presenter23.submitBidLimit("meeting", meetingId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefershEvent(RefreshEvent evt) {
        if (evt == null) {
            return;
        }
        // Action 1 switches the button label to 我的竞拍账户. It does not touch accountOpened.
        if (evt.getAction() == 1) {
            if (openAccountView != null) {
                openAccountView.setText("我的竞拍账户");
            }
        }
    }

    /**
     * Pull-to-refresh reloads both the header and the lot list.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume with a logged-in user asks for the bid limit again, so the account button
        // reflects any change made while this page was hidden.
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            presenter23.submitBidLimit("meeting", meetingId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {
        // Only type-2 events are handled. Error code 0 shows a success toast and reports the share
        // with the user id, meeting id and shareType, provided the presenter and the user exist.
        // Any other code shows a failure toast.
        if (weiXin.getType() == 2) {
            if (weiXin.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
                PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
                if (presenter23 != null && personalInfo != null) {
                    presenter23.shareContent(personalInfo.getId(), meetingId, this.shareType);
                }
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
    }

    /**
     * Each overload hands its bean to the matching BidNoticeHelper method. This page calls only
     * the meeting overload, from getAuctionInfo.
     */
    @Override
    public void showBidNoticeDialog(AuctionBean bean, FragmentManager fm) {
        BidNoticeHelper.showAuctionNotice(this, bean, fm);
    }

    @Override
    public void showBidNoticeDialog(AuctionGroupInfoBean groupInfo, FragmentManager fm) {
        BidNoticeHelper.showGroupNotice(this, groupInfo, fm);
    }

    @Override
    public void showBidNoticeDialog(AuctionInfoBean meeting, FragmentManager fm) {
        BidNoticeHelper.showMeetingNotice(this, meeting, fm);
    }

    @Override
    public void showBidNoticeDialog(LiveBean live, FragmentManager fm) {
        BidNoticeHelper.showLiveNotice(this, live, fm);
    }

    /**
     * Builds a page-view event for the meeting-detail point, tagged with this meeting's id.
     */
    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        UserEvent userEvent = UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getMeetingDetailEnd());
        userEvent.setDataId(meetingId);
        return userEvent;
    }

    /**
     * A null reply shows a network-error toast. A reply with code 0 sets accountOpened and the
     * button label from hasOpen. Any other code shows the server's message. For example, hasOpen 0
     * gives false and the "open account" string, and hasOpen 1 gives true and 我的竞拍账户.
     */
    @Override
    public void updateData(Object data) {
        if (data != null) {
            String json = (String) data;
            int code = ServerReplyReader.code(json);
            OnlineAuctionBidLimitRes entity = ServerReplyReader.parse(json, OnlineAuctionBidLimitRes.class);
            if (code == 0) {

                if (entity.getMsg().getHasOpen() == 0) {
                    accountOpened = false;
                    openAccountView.setText(getString(R.string.open_bidding_account));
                } else {
                    accountOpened = true;
                    openAccountView.setText("我的竞拍账户");
                }
            } else {
                ShortToastHelper.show(ServerReplyReader.message(json));
            }
        } else {
            ShortToastHelper.show("网络异常");
        }
    }

    @SensorsDataInstrumented
    private void openShareDialog(View v) {
        // The share link is the "monthAutumnIndex" page under appHtmlUrl, with a meetingId
        // parameter. For example, meeting 35 gives meetingId=35. An empty preference shows no
        // dialog, but the click is still tracked.
        String url = AppPreferences.getInstance().getString("appHtmlUrl");
        if (!TextUtils.isEmpty(url)) {
            WebPageUrlBuilder ub = new WebPageUrlBuilder(url);
            ub.appendPath("monthAutumnIndex");
            ub.addParam("meetingId", meetingId + "");
            final String shareUrl = ub.toString();
            ShareDialog.getInstance()
                    .showShareDialog(this, new ShareItemListener(FallAuctionsDetailsActivity.this, shareUrl));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the WeChat share content. Title, description and image each use the share-specific
     * field when it is non-empty, and otherwise fall back to the main title, the subtitle or the
     * meeting image. If meetingInfo is still null, nothing is shared.
     */
    public static class ShareItemListener implements ShareDialog.OnItemClickListener {
        public final FallAuctionsDetailsActivity activity;
        public final String shareUrl;

        public ShareItemListener(FallAuctionsDetailsActivity activity, String shareUrl) {
            this.activity = activity;
            this.shareUrl = shareUrl;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (activity.getMeetingInfo(activity) != null) {
                String title = !TextUtils.isEmpty(activity.getMeetingInfo(activity).getShareTitle())
                        ? activity.getMeetingInfo(activity).getShareTitle()
                        : activity.getMeetingInfo(activity).getMainTitle();
                String desc = !TextUtils.isEmpty(activity.getMeetingInfo(activity).getShareSubTitle())
                        ? activity.getMeetingInfo(activity).getShareSubTitle()
                        : activity.getMeetingInfo(activity).getSubTitle();
                String imgurl = !TextUtils.isEmpty(activity.getMeetingInfo(activity).getShareImage())
                        ? activity.getMeetingInfo(activity).getShareImage()
                        : activity.getMeetingInfo(activity).getMeetingImg();
                // Friends sets shareType 2 and passes WeChat scene 0. Moments sets shareType 1 and
                // passes scene 1. Any other view id only records the click.
                if (id == R.id.view_weixinhaoyou) {
                    //分享到好友
                    activity.setShareType(activity, 2);
                    WxUtils.shareWebpageWithImageUrl(activity,
                            shareUrl,
                            title,
                            desc,
                            imgurl,
                            0);

                } else if (id == R.id.view_pengyouquan) {
                    activity.setShareType(activity, 1);
                    //分享到朋友圈
                    WxUtils.shareWebpageWithImageUrl(activity,
                            shareUrl,
                            title,
                            desc,
                            imgurl,
                            1);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
