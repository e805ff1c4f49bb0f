/*
 * Shows the pre-broadcast preview page for one live, identified by the "liveId" intent extra.
 * initData builds a LivePreviewPresenter around this view and asks it for the live detail, which
 * is handled in liveDetailUpdate. A live still in preview (status 0) fills the page. Otherwise the
 * screen sends the user to the Dutch preview or to the matching live room, or simply closes. When
 * the live has catalog items, a two-column grid is set up and loadCatalog pages them in 20 at a
 * time, with onLoadMore continuing while hasMore holds. Following and sharing both require login,
 * and opening the user center sets needRefresh so onResume reloads the detail.
 */
package com.zentarex.yj.live.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.data.entity.BaseListBean;
import com.norvonor.widget.DecorHeadView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chuanglan.shanyan_sdk.CatalogListAdapter;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.SharedViewHelpers;
import com.chuanglan.shanyan_sdk.LivePreviewPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.StatusBarColorHelper;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.DetailPlayerView;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventExtra;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity;
import com.zentarex.yj.live.dutch.DutchLiveAct;
import com.zentarex.yj.live.dutch.DutchLivePreviewAct;
import com.zentarex.yj.usercenter.UserShopActivity;
import com.zentarex.yj.usercenter.UserCenterLauncher;

import java.util.ArrayList;
import java.util.List;

public class LiveYuZhanActivity extends BaseActivity implements View.OnClickListener, ILiveYuZhanView, OnLoadMoreListener, UserEventPage {
    public RelativeLayout backLayout2, shareLayout;
    public ImageView coverImage;
    public DecorHeadView headerImage;
    public TextView nameText, timeText, themeText, descText, shareButton, badgeView;
    public TextView focusButton;
    public TextView userTagText;
    /**
     * Stays null until the detail arrives; while it is null toggleFollow does nothing, and
     * afterwards it mirrors the follow button state.
     */
    public Boolean followed = null;
    public LivePreviewPresenter presenter9;
    public int liveId;
    /**
     * Copied from the detail; 1 marks an auction-meeting live, for which follow and the
     * user-center links are removed.
     */
    public int auctionMeeting;
    public LiveBean liveBean;
    /**
     * Set when the user center is opened; nothing here resets it, so from then on every onResume
     * reloads the detail.
     */
    public boolean needRefresh;
    public CatalogListAdapter goodsAdapter;
    //下半部分
    public SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page that loadCatalog will request next; it only advances when a full page of 20
     * items comes back.
     */
    public int pageIndex = 1;
    /**
     * Holds the items from all pages loaded so far, and is handed to the adapter as one whole list
     * after each page.
     */
    public final ArrayList<CurrentLiveCatalogBean.CatalogBean> catalogList = new ArrayList<>();
    /**
     * Becomes false as soon as a page returns fewer than 20 items.
     */
    public boolean hasMore = true; //true 代表还有可以继续加载得数据

    /**
     * Builds the intent with the application context and no task flag, so the caller is expected
     * to start it from an activity.
     */
    public static Intent newIntent(int id) {
        Intent intent = new Intent(BaseApplication.getInstance(), LiveYuZhanActivity.class);
        intent.putExtra("liveId", id);
        return intent;
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so this can be started from a context that is not an activity.
     */
    public static void start(Context context, int liveId) {
        Intent yuzhan = new Intent(context, LiveYuZhanActivity.class);
        yuzhan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        yuzhan.putExtra("liveId", liveId);
        context.startActivity(yuzhan);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(com.tencent.liteav.demo.R.color.white));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_yuzhan_v2;
    }

    @Override
    public void initData() {
        // Falls back to 0 when the extra is missing, and the detail is still requested with that
        // id.
        liveId = getIntent().getIntExtra("liveId", 0);
        DataRepository mModel =  new DataRepository(App.getComponent().getRepositoryManager());
        // The presenter gets this activity as its view, so its results come back through the
        // ILiveYuZhanView callbacks.
        presenter9 = new LivePreviewPresenter(this, mModel);
        presenter9.loadLiveDetail(liveId);
    }

    @Override
    public void initView() {
        backLayout2 = (RelativeLayout) findViewById(R.id.iv_header_back_layout);
        shareLayout = (RelativeLayout) findViewById(R.id.rela_share);
        coverImage = (ImageView) findViewById(R.id.id_cover_img);
        headerImage = (DecorHeadView) findViewById(R.id.id_header_img);
        timeText = (TextView) findViewById(R.id.id_time);
        themeText = (TextView) findViewById(R.id.id_theme);
        descText = (TextView) findViewById(R.id.id_desc);
        nameText = (TextView) findViewById(R.id.id_name);
        shareButton = (TextView) findViewById(R.id.id_share);
        badgeView = (TextView) findViewById(R.id.id_bs);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // Both pull gestures start off; initGoodsList turns load-more on only when the live has
        // catalog items.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        focusButton = findViewById(R.id.bn_focus);
        userTagText = findViewById(R.id.tv_user_tag);
        findViewById(R.id.bn_shop).setOnClickListener(this);
        // Must run after the findViewById calls above, because setListeners dereferences those
        // fields and would throw on null.
        setListeners();
    }

    @Override
    public boolean hasEmptyLayout() {
        return true;
    }


    /**
     * Routes every clickable header view to onClick; liveDetailUpdate later detaches some of these
     * for auction meetings.
     */
    public final void setListeners() {
        shareButton.setOnClickListener(this);
        backLayout2.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        focusButton.setOnClickListener(this);
        headerImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
    }

    @Override
    public void liveDetailUpdate(boolean success, String message, final LiveBean mLiveBean) {
        if (success) {
            if (mLiveBean != null) {
                auctionMeeting = mLiveBean.getIsAuctionMeeting();
                liveBean = mLiveBean;
                // A follow result above 1 counts as followed: 2 gives true, while 0 or 1 give
                // false.
                followed = mLiveBean.getFollowResult() > 1;
                focusButton.setText(followed ? "已关注，开播时提醒" : "关注主播，开播提醒我");
                // Disabled once followed, so from this button the user can only follow.
                focusButton.setEnabled(!followed);
                if (auctionMeeting == 1) {  //如果当前是拍卖会直播，不显示关注，头像和昵称不可点击
                    focusButton.setVisibility(View.GONE);
                    // Clearing these listeners also means onClick never opens the user center for
                    // an auction meeting.
                    focusButton.setOnClickListener(null);
                    headerImage.setOnClickListener(null);
                    nameText.setOnClickListener(null);
                }
                //liveStatus 0 预展 1直播
                if (mLiveBean.getStatus() == 0) {
                    if (mLiveBean.isDutchLive()) {    //如果是荷兰拍直播间，跳转到荷兰拍预展页
                        startActivity(DutchLivePreviewAct.Companion.createIntent(liveId));
                        // Finishes after launching, so this page does not stay in the back stack
                        // under the Dutch preview.
                        finish();
                        return;
                    }
                    SharedViewHelpers.setHeadWithLevelFrame(headerImage, mLiveBean.getUserImg(), mLiveBean.shopLevel);
                    if (mLiveBean.getIsOfficial() == 0) {
                        badgeView.setVisibility(View.GONE);
                    } else {
                        badgeView.setVisibility(View.VISIBLE);
                    }
                    // Only lives with catalog items get the grid. The list is cleared and reset to
                    // page 1 so a reload from onResume starts over instead of appending
                    // duplicates.
                    if (mLiveBean.getAuctionCatalogCnt() > 0) {
                        initGoodsList();
                        catalogList.clear();
                        pageIndex = 1;
                        loadCatalog();
                    }
                    nameText.setText(mLiveBean.getUserName());
                    timeText.setText(TimeUtils.getUpcomingTime(mLiveBean.getStartTime()) + " 开播");
                    themeText.setText(mLiveBean.getLiveTheme());
                    descText.setText(mLiveBean.getLiveDesc());
                    userTagText.setText(mLiveBean.titleFree);
                    // The anchor tag line is shown only when the bean says so; the text is set
                    // above regardless.
                    setViewVisible(userTagText, mLiveBean.showAnchorTag());

                    GlideUtils.loadWithPlaceholder(coverImage, mLiveBean.getLiveCoverImg());

                    //有预展视频时显示播放器
                    if (!TextUtils.isEmpty(mLiveBean.liveCoverVideo)) {
                        setViewVisible(findViewById(R.id.video_frame), true);

                        DetailPlayerView playerView = findViewById(R.id.video_view);
                        View playView = findViewById(R.id.bn_play);
                        View muteView = findViewById(R.id.bn_mute);
                        playerView.bindControls(playView, muteView);
                        playerView.enableFillMode();
                        // Simulates a tap on the mute control, after binding it to the player, so
                        // playback starts muted.
                        muteView.performClick();
                        playerView.setVideoUrl(mLiveBean.liveCoverVideo, true);
                        // The large overlay button forwards to the bound play control and hides
                        // the cover image so the video shows through.
                        findViewById(R.id.bn_playx).setOnClickListener(v -> {
                            playView.performClick();
                            hideView(coverImage);
                        });
                    }

                    UserCache.getInstance().getUserLoginInfo();
                } else if (mLiveBean.getStatus() == 1) {
                    //荷兰拍直播间，结束当前页面，启动荷兰拍直播间
                    if (mLiveBean.isDutchLive()) {
                        startActivity(DutchLiveAct.createIntentById(liveId));
                    } else {
                        if (mLiveBean.getIsAuctionMeeting() == 1) {  //如果当前是拍卖会直播，打开拍卖会直播间
                            AuctionLiveRoomAcitivity.launchById(this, liveId);
                        } else {
                            YJLiveRoomAcitivity.start(this, liveId);
                        }
                    }
                    finish();
                } else {
                    if (mLiveBean.isLiveClosed())
                        ShortToastHelper.o("直播已结束");
                    //关闭当前预展界面
                    finish();
                }
            } else {
                ShortToastHelper.show(message);
            }
        } else {
            ShortToastHelper.show(message);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rela_share:
            case R.id.id_share:
                // Anonymous users are sent to login instead of sharing; shareLive repeats the same
                // check.
                boolean logined = UserCache.getInstance().getUserLoginInfo() != null;  //视图逻辑禁止匿名分享
                if (!logined) {
                    LoginEntryHelper.getInstance().startLogin(this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                shareLive();
                break;
            case R.id.id_name:
            case R.id.id_header_img:
                // A tap before the detail has loaded is ignored, because there is no user id yet.
                if (liveBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Makes onResume reload the detail, so a follow done in the user center shows here
                // on return.
                needRefresh = true;
                UserCenterLauncher.startUserCenter(this, liveBean.getUserId());
                break;
            case R.id.iv_header_back_layout:
                finish();
                break;
            case R.id.bn_focus:
                toggleFollow();
                break;
            case R.id.bn_shop:
                if (liveBean != null) {
                    startActivity(UserShopActivity.Companion.createIntent(liveBean.userId));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Requires login and a loaded detail. It sends 0 to unfollow when followed and 1 to follow
     * otherwise. On errCode 0 it flips the local state and button without reloading the detail;
     * any other code leaves the state as it was.
     */
    public final void toggleFollow() {
        boolean logined = UserCache.getInstance().getUserLoginInfo() != null;
        if (!logined) {
            LoginEntryHelper.getInstance().startLogin(this);
            return;
        }
        if (followed == null) return;
        showLoadDialog(null);
        ServiceLocator.getService(UserService.class).reqFollowAnchor(liveBean.getUserId(), followed ? 0 : 1).subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject bean, int errCode) {
                // The loading dialog shown before the request is hidden whether or not the request
                // succeeded.
                hideLoadDialog();
                if (errCode == 0) {
                    followed = !followed;
                    focusButton.setText(followed ? "已关注，开播时提醒" : "关注主播，开播提醒我");
                    if (followed) {
                        ShortToastHelper.o("关注成功，开播时将会APP推送提醒");
                    }
                    focusButton.setEnabled(!followed);
                }
            }
        });
    }

    /**
     * Does nothing until the detail is loaded. The share link is built on the "livePreview" path
     * and carries the current user as shareId plus this liveId, and the cover, theme and bean fill
     * the rest of the share card.
     */
    public final void shareLive() {
        boolean logined = UserCache.getInstance().getUserLoginInfo() != null;
        if (!logined) {
            LoginEntryHelper.getInstance().startLogin(this);
            return;
        }
        if (liveBean == null) return;
        ShareInfo shareInfo = new ShareInfo(AppCommonUtils.buildOtherUrl("livePreview").addValueParam("shareId", UserCache.mUserCache.getUserId()).addParam("liveId", "" + liveId).toString(),
                liveBean.liveCoverImg, "我发现了一个正在放大漏的直播，大家快来围观~", liveBean.liveTheme, liveBean);
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(shareInfo, 4);
        shareDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * This screen takes no action on the start-live, live-update or alert callbacks.
     */
    @Override
    public void startLive(boolean status, LiveBean mLiveBean, String message) {
    }

    @Override
    public void show818Alert() {

    }

    @Override
    public void liveUpdate(boolean status, String message) {
    }

    @Override
    public void updateData(Object t) {
        if (t != null) {
            if (t instanceof String) {
                ShortToastHelper.show((String) t);
            }
        }
        UserCache.getInstance().getUserLoginInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter9 is created in initData, so this relies on initData having run before the
        // activity is destroyed.
        presenter9.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            presenter9.loadLiveDetail(liveId);
        }
    }

    /**
     * Shows the catalog title and enables load-more, then installs a fresh two-column adapter. It
     * runs on every detail load that has catalog items, so a reload replaces the previous adapter.
     */
    public final void initGoodsList() {
        findViewById(R.id.tulu_title).setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.recycler);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new CatalogListAdapter(R.layout.list_auc_goods_yuzhan_below);
        recyclerview.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                List<CurrentLiveCatalogBean.CatalogBean> auctionResultList = adapter.getData();
                CurrentLiveCatalogBean.CatalogBean catalogBean = auctionResultList.get(position);
                // liveBean is set in liveDetailUpdate before this listener exists. Fx-mode items
                // open the resale detail; other items open the live auction detail for this live.
                if (liveBean.isFxMode()) {
                    startActivity(ResaleDetailActivity.Companion.createIdIntent(catalogBean.getId()));
                } else {
                    Intent intent = LiveAuctionDetailActivity.createLiveIntent(catalogBean.getId(), liveId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Needs liveBean set and goodsAdapter created, which initGoodsList ensures first. It requests
     * pageIndex with size 20, so 45 items load as 20, 20 and 5, and the short third page ends
     * paging. With exactly 40 items, a third request returning 0 items is needed to set hasMore
     * false.
     */
    public final void loadCatalog() {
        LiveService liveService = ServiceLocator.getService(LiveService.class);
        if (liveBean.isFxMode()) {
            liveService.reqFxLiveGoods(this.liveId, pageIndex, 20).subscribe(new ResponseObserver<BaseListBean<AuctionListBean>>() {
                @Override
                public void onResult(BaseListBean<AuctionListBean> bean, final int errCode) {
                    if (errCode == 0 && bean.getList() != null) {
                        // Fx goods are copied into catalog beans with an empty catalog number so
                        // one adapter can show both kinds.
                        for (AuctionListBean itemBuild : bean.getList()) {
                            CurrentLiveCatalogBean.CatalogBean item = new CurrentLiveCatalogBean.CatalogBean();
                            item.setId(itemBuild.getId());
                            item.setGoodsImg(itemBuild.getGoodsImg());
                            item.setGoodsName(itemBuild.getGoodsName());
                            item.setGoodsAge(itemBuild.goodsAge);
                            item.setCatalogNo("");
                            catalogList.add(item);
                        }
                        hasMore = bean.getList().size() == 20;
                        if (hasMore) {
                            pageIndex++;
                        }
                        refreshLayout.setNoMoreData(!hasMore);  //当有更多得时候 告诉控件可以加载
                        goodsAdapter.setList(catalogList);
                        goodsAdapter.notifyDataSetChanged();
                    }
                    // Stops the load-more spinner even when the request failed; pageIndex is
                    // unchanged then, so the next pull retries the same page.
                    refreshLayout.finishLoadMore();
                }
            });
        } else {
            liveService.reqLiveAucCatalog(liveId, pageIndex, 20)
                    .subscribe(new ResponseObserver<CurrentLiveCatalogBean>() {
                        @Override
                        public void onResult(CurrentLiveCatalogBean bean, final int errCode) {
                            if (errCode == 0 && bean.getCatalogList() != null) {
                                // Non-fx catalog pages already come as catalog beans and are
                                // appended as they are.
                                catalogList.addAll(bean.getCatalogList());
                                hasMore = bean.getCatalogList().size() == 20;
                                if (hasMore) {
                                    pageIndex++;
                                }
                                refreshLayout.setNoMoreData(!hasMore);  //当有更多得时候 告诉控件可以加载
                                goodsAdapter.setList(catalogList);
                                goodsAdapter.notifyDataSetChanged();
                            }
                            // As in the fx branch, the spinner stops on failure as well, and the
                            // same page is requested again on the next pull.
                            refreshLayout.finishLoadMore();
                        }
                    });
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When paging is done, the pull is closed at once without a request.
        if (hasMore) {
            loadCatalog();
        } else {
            this.refreshLayout.finishLoadMore(true);
        }
    }

    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        if (liveBean == null) {
            return UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getNone());
        }
        UserEvent event = UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getPreLiveDetailEnd());
        event.setDataId(liveId);
        if (liveBean != null) {
            UserEventExtra extra = new UserEventExtra();
            if (liveBean.userId > 0) {
                extra.setSellerId(liveBean.userId);
            }
            if (liveBean.getMeetingId() > 0) {
                extra.setMeetingId(liveBean.getMeetingId());
            }
            extra.setFreeType(liveBean.getFreeType());
            event.setParams(extra);
        }
        return event;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }
}
