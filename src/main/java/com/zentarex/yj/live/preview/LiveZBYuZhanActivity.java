/*
 * Shows the preview screen for one scheduled live broadcast, identified by the "liveId" intent
 * extra. Control starts in initData: the presenter loads the broadcast detail and calls back into
 * liveDetailUpdate. A status of 0 fills the page, with an optional cover video and a paged
 * two-column catalog. A status of 1 moves on to the live room, and any other status closes the
 * screen. Button clicks go through onClick, which sends guests to login first. The presenter's
 * start and cancel requests, the third-party pusher screen, and EventBus messages can each close
 * the page. The catalog shares its page, list and hasMore state between loadCatalog and
 * onLoadMore.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chuanglan.shanyan_sdk.CatalogListAdapter;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.LivePreviewPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.LivePreviewMenuDialog;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.StatusBarColorHelper;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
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
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.live.ApplyliveReq;
import com.zentarex.yj.common.bean.live.PusherBean;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventExtra;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.LiveModifyActivity;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.apply.ApplyThirdPusherActivity;
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity;
import com.zentarex.yj.usercenter.UserCenterActivity;
import com.zentarex.yj.usercenter.coupon.CouponActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播预展页
 */
public class LiveZBYuZhanActivity extends BaseActivity implements ILiveYuZhanView, View.OnClickListener, OnLoadMoreListener, UserEventPage {
    /**
     * View references assigned in initView. They are null before initView runs.
     */
    public ImageView coverImg;
    public ImageView settingsImg;
    public TextView timeView;
    public TextView themeView;
    public TextView descView;
    public TextView startView;
    public TextView cancelView;
    public TextView shareView;
    public RelativeLayout startLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout backLayout3;
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initData and released in onDestroy. Its results come back through the
     * ILiveYuZhanView callbacks below.
     */
    public LivePreviewPresenter presenter10;
    /**
     * Taken from the "liveId" extra, or 0 when the extra is absent. It is sent with every
     * presenter and service request.
     */
    public int liveId;
    /**
     * Null until liveDetailUpdate receives a detail. Handlers reachable before that point check
     * for null, while initRecycler and loadCatalog run only after the field is set.
     */
    public LiveBean liveBean;
    public CatalogListAdapter adapter;
    /**
     * One-based number of the next catalog page to request. It advances only when a full page of
     * 20 arrives.
     */
    public int page = 1;
    /**
     * Collects every loaded page in order. The code shown only appends to it, so the adapter
     * always receives the whole accumulated list.
     */
    public final ArrayList<CurrentLiveCatalogBean.CatalogBean> catalogList = new ArrayList<>();
    /**
     * True while the last response filled a whole page. onLoadMore uses it to decide whether to
     * request again.
     */
    public boolean hasMore = true;

    /**
     * Starts this screen from the caller's context with the id put under the key that initData
     * reads.
     */
    public static void launch(Context context, int liveId) {
        Intent intent = new Intent(context, LiveZBYuZhanActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent from the application instance, for callers that have no context at
     * hand.
     */
    public static Intent createIntent(int liveId) {
        Intent intent = new Intent(BaseApplication.getInstance(), LiveZBYuZhanActivity.class);
        intent.putExtra("liveId", liveId);
        return intent;
    }

    /**
     * On confirmation, asks the presenter to update the live with fixed arguments. The result
     * arrives in liveUpdate, which shows a toast and closes the page on success.
     */
    public void showCancelLiveDialog() {
        new AlertDialogBuilder(this).create()
                .setMessage("是否取消开播")
                .setOkButton("确认", v -> presenter10.updateLive(liveId, null, null, null, null, null, 1, 6, 6, null))
                .setCancelButton("取消", null)
                .show();
    }

    /**
     * Opens the edit screen with the loaded detail and finishes this one, so the editor replaces
     * it in the back stack.
     */
    public void modifyLive() {
        LiveModifyActivity.start(this, liveBean);
        finish();
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    /**
     * Fetches one page of 20 items for the current page number. The source depends on isFxMode,
     * and both branches merge into catalogList. For example, a reply of 20 items sets hasMore and
     * moves page from 1 to 2, while a reply of 7 leaves page unchanged and marks no more data.
     */
    public final void loadCatalog() {
        LiveService service = ServiceLocator.getService(LiveService.class);
        if (liveBean.isFxMode()) {
            service.reqFxLiveGoods(liveId, page, 20).subscribe(new ResponseObserver<BaseListBean<AuctionListBean>>() {
                @Override
                public void onResult(BaseListBean<AuctionListBean> bean, int code) {
                    // On a non-zero code or a missing list, nothing is appended. finishLoadMore
                    // still runs so the footer spinner stops.
                    if (code == 0 && bean.getList() != null) {
                        for (AuctionListBean item : bean.getList()) {
                            // Converts each resale item into a catalog bean so that one adapter
                            // and one click handler serve both modes. These beans get an empty
                            // catalog number.
                            CurrentLiveCatalogBean.CatalogBean catalogBean = new CurrentLiveCatalogBean.CatalogBean();
                            catalogBean.setId(item.getId());
                            catalogBean.setGoodsImg(item.getGoodsImg());
                            catalogBean.setGoodsName(item.getGoodsName());
                            catalogBean.setGoodsAge(item.goodsAge);
                            catalogBean.setCatalogNo("");
                            catalogList.add(catalogBean);
                        }
                        // A page holding exactly 20 items counts as "maybe more". If the last page
                        // is exactly full, one more request follows and returns fewer items.
                        hasMore = bean.getList().size() == 20;
                        if (hasMore) {
                            page++;
                        }
                        refreshLayout.setNoMoreData(!hasMore);
                        // Passes the accumulated list, not just the new page, so the grid shows
                        // every item loaded so far.
                        adapter.setList(catalogList);
                        adapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMore();
                }
            });
        } else {
            service.reqLiveAucCatalog(liveId, page, 20).subscribe(new ResponseObserver<CurrentLiveCatalogBean>() {
                @Override
                public void onResult(CurrentLiveCatalogBean bean, int code) {
                    if (code == 0 && bean.getCatalogList() != null) {
                        catalogList.addAll(bean.getCatalogList());
                        hasMore = bean.getCatalogList().size() == 20;
                        if (hasMore) {
                            page++;
                        }
                        refreshLayout.setNoMoreData(!hasMore);
                        adapter.setList(catalogList);
                        adapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMore();
                }
            });
        }
    }

    /**
     * Called only when the detail reports at least one catalog item. It makes the catalog title
     * visible and turns on the load-more gesture that initView disabled.
     */
    public final void initRecycler() {

        findViewById(R.id.tulu_title).setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView listView = findViewById(R.id.recycler);
        listView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CatalogListAdapter(R.layout.list_auc_goods_yuzhan_below);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull android.view.View view, int position) {
                // The adapter holds CatalogBean objects in both modes, so the cast holds for
                // resale items as well.
                CurrentLiveCatalogBean.CatalogBean item = (CurrentLiveCatalogBean.CatalogBean) adapter.getData().get(position);
                // Resale-mode items open the resale detail by item id. Auction items open the
                // auction detail together with this live's id.
                if(liveBean.isFxMode()) {
                    startActivity(ResaleDetailActivity.Companion.createIdIntent(item.getId()));
                } else {
                    Intent intent = LiveAuctionDetailActivity.createLiveIntent(item.getId(), liveId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sends every preview control to onClick, which tells them apart by view id. The shop button
     * is wired separately in initView.
     */
    public final void bindClickListeners() {
        startView.setOnClickListener(this);
        settingsImg.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        shareView.setOnClickListener(this);
        startLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        backLayout3.setOnClickListener(this);
    }

    /**
     * Does nothing until the detail has loaded. Otherwise it builds a "livePreview" page URL
     * carrying the current user as shareId plus the live id, and opens the share dialog with the
     * cover and theme.
     */
    public final void shareLive() {
        if (liveBean == null) {
            return;
        }
        String url = AppCommonUtils.buildHtmlUrl("livePreview").addValueParam("shareId", UserCache.mUserCache.getUserId()).addParam("liveId", "" + liveId).toString();
        ShareInfo shareInfo = new ShareInfo(url, liveBean.liveCoverImg, "我发现了一个正在放大漏的直播，大家快来围观~", liveBean.liveTheme, liveBean);
        ShareDialog.Companion.newInstance(shareInfo, 4).show(getSupportFragmentManager(), "");
    }

    /**
     * Matched in onActivityResult to recognise the return from the third-party pusher screen.
     */
    public final int thirdPusherRequestCode = 110;

    /**
     * Tracks the click only after the pusher request has been issued.
     */
    @SensorsDataInstrumented
    private void onThirdPusherClick(View view) {
        requestThirdPusher();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When the detail is missing or the live is not yet using a third-party pusher, a confirmation
     * dialog comes first. If it already is, the request is sent straight away.
     */
    public void checkThirdPusher() {
        if (liveBean == null || !liveBean.isThirdPusher()) {
            MessageDialog.newInstance().setMsg("使用第三方软件开播，则不支持星河APP使用摄像头直播，是否确认？")
                    .setOnClickListener(view -> onThirdPusherClick(view))
                    .show(getSupportFragmentManager(), "");
        } else {
            requestThirdPusher();
        }
    }

    @SensorsDataInstrumented
    private void onCouponClick(View view) {
        startActivity(CouponActivity.CouponLauncher.buildIntent(false));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Presenter callback. Its dialog leads to the coupon screen through onCouponClick.
     */
    @Override
    public void show818Alert() {
        MessageDialog.newInstance().setMsg("818星河4年庆期间，需先发放店铺优惠券才可开播，发券可提高您直播间的销量；请更新到APP最新版本，并前往我-我是卖家-优惠券中发放出售优惠券")
                .setOnClickListener(view -> onCouponClick(view))
                .show(getSupportFragmentManager(), null);
    }

    /**
     * The loading dialog is dismissed for any response code. On success, the loaded detail is
     * marked as third-party, the start button is hidden, the live id is attached to the pusher
     * bean, and ApplyThirdPusherActivity opens for a result.
     */
    public final void requestThirdPusher() {
        showLoading("");
        ServiceLocator.getService(LiveService.class)
                .reqUseThirdPusher(liveId)
                .subscribe(new ResponseObserver<PusherBean>() {
                    @Override
                    public void onResult(PusherBean bean, int code) {
                        hideLoadDialog();
                        if (code == 0) {
                            if (liveBean != null) {
                                liveBean.setThirdPusher();
                            }
                            hideView(startLayout);
                            bean.setLiveId(liveId);
                            LiveZBYuZhanActivity.this.startActivityForResult(ApplyThirdPusherActivity.createIntent(bean), thirdPusherRequestCode);
                        }
                    }
                });
    }
    /**
     * The presenter must exist before the first click or callback, and onDestroy expects it to be
     * non-null.
     */
    @Override
    public void initData() {
        liveId = getIntent().getIntExtra("liveId", 0);
        presenter10 = new LivePreviewPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter10.loadLiveDetail(liveId);
    }
    @Override
    public void updateData(Object object) {

    }

    /**
     * Refresh and load-more both start disabled. Load-more is turned on only by initRecycler once
     * a catalog exists.
     */
    @Override
    public void initView() {
        coverImg = (ImageView) findViewById(R.id.id_cover_img);
        settingsImg = (ImageView) findViewById(R.id.image_set);
        timeView = (TextView) findViewById(R.id.id_time);
        themeView = (TextView) findViewById(R.id.id_theme);
        descView = (TextView) findViewById(R.id.id_desc);
        startView = (TextView) findViewById(R.id.id_start);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        shareView = (TextView) findViewById(R.id.id_share);
        startLayout = (RelativeLayout) findViewById(R.id.rela_start);
        shareLayout = (RelativeLayout) findViewById(R.id.rela_share);
        backLayout3 = (RelativeLayout) findViewById(R.id.iv_header_back_layout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);

        // The shop button shares onClick, so it also requires login.
        findViewById(R.id.bn_shop).setOnClickListener(this);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        bindClickListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_yuzhan_zb_v2;
    }

    /**
     * The flag reports whether the request succeeded. A success with no bean, and a failure, both
     * show the message as a toast.
     */
    @Override
    public void liveDetailUpdate(boolean flag, String message, LiveBean liveBean) {
        if (flag) {
            if (liveBean != null) {
                this.liveBean = liveBean;
                // The in-app start button is shown only when the live does not use a third-party
                // pusher.
                setViewVisible(startLayout, !this.liveBean.isThirdPusher());
                if (this.liveBean.getStatus() == 0) {
                    timeView.setText(TimeUtils.getUpcomingTime(this.liveBean.getStartTime()) + " 开播");
                    themeView.setText(this.liveBean.getLiveTheme());
                    descView.setText(this.liveBean.getLiveDesc());

                    // With no catalog items the grid stays unconfigured and load-more stays off.
                    if (this.liveBean.getAuctionCatalogCnt() > 0) {
                        initRecycler();
                        loadCatalog();
                    }

                    GlideUtils.loadWithPlaceholder(coverImg, this.liveBean.getLiveCoverImg());
                    // The video frame is shown only when a cover video URL exists. Otherwise only
                    // the cover image is displayed.
                    if (!TextUtils.isEmpty(this.liveBean.liveCoverVideo)) {
                        final View videoFrame = findViewById(R.id.video_frame);
                        setViewVisible(videoFrame, true);
                        final DetailPlayerView videoView = (DetailPlayerView) findViewById(R.id.video_view);
                        final View playBtn = findViewById(R.id.bn_play);
                        final View muteBtn = findViewById(R.id.bn_mute);
                        videoView.bindControls(playBtn, muteBtn);
                        videoView.enableFillMode();
                        // Clicks the mute control once, after bindControls has linked it to the
                        // player and before the URL is set.
                        muteBtn.performClick();
                        videoView.setVideoUrl(this.liveBean.liveCoverVideo, true);
                        // This overlay button starts playback through the play control and hides
                        // the static cover so the video becomes visible.
                        findViewById(R.id.bn_playx).setOnClickListener(v -> {
                            playBtn.performClick();
                            hideView(coverImg);
                        });
                    }

                } else if (this.liveBean.getStatus() == 1) {
                    // Status 1 hands over to the live room and closes the preview.
                    YJLiveRoomAcitivity.start(this, liveId);
                    finish();
                } else {
                    finish();
                }
            } else {
                ShortToastHelper.show(message);
            }


        }
        else {
            ShortToastHelper.show(message);
        }
    }

    /**
     * The message is shown whether or not the update succeeded. On success, an event is posted
     * carrying the live's classification and free type when the detail is known, and the page
     * closes.
     */
    @Override
    public void liveUpdate(boolean flag, String msg) {
        ShortToastHelper.show(msg);
        if (flag) {
            if (liveBean != null) {
                ApplyliveReq applyliveReq = new ApplyliveReq();
                applyliveReq.classfyId = liveBean.getClassfyId();
                applyliveReq.freeType = liveBean.getFreeType();
                EventBus.getDefault().post(EventBusMessage.withPayload(108, applyliveReq));
            }
            finish();
        }

    }

    /**
     * Only a successful return from the pusher screen closes the preview. A cancelled return keeps
     * it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == thirdPusherRequestCode) {
            finish();
        }
    }

    /**
     * A guest is sent to login, and the click is still tracked before returning. Logged-in clicks
     * are handled by view id, then tracked once at the end.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (null == UserCache.getInstance().getUserLoginInfo()) {
            LoginEntryHelper.getInstance().startLogin(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            showCancelLiveDialog();
        } else if (id == R.id.rela_start || id == R.id.id_start) {
            // Starting needs explicit confirmation. The presenter replies through startLive.
            new AlertDialogBuilder(this).create()
                    .setTitle("是否现在开始直播 ？")
                    .setMessage("点击确认后，将立即开启直播间直播")
                    .setOkButton("确认", v -> {
                        presenter10.startLive(liveId);
                    })
                    .setCancelButton("取消", null)
                    .show();
        } else if (id == R.id.image_set) {
            // The menu opens only after the detail has loaded.
            if (liveBean != null) {
                LivePreviewMenuDialog listsDialog = new LivePreviewMenuDialog();
                listsDialog.show(getSupportFragmentManager(), "");
            }
        } else if (id == R.id.id_share || id == R.id.rela_share) {
            shareLive();
        } else if (id == R.id.iv_header_back_layout) {
            onBackPressed();
        } else if(id == R.id.bn_shop) {
            if(liveBean != null)
                startActivity(UserCenterActivity.Companion.createIntent(liveBean.userId));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * On success, the live room opens only when the returned bean has a chat room id. A
     * RefreshEvent with action 1 is posted and the preview closes either way.
     */
    @Override
    public void startLive(boolean flag, LiveBean liveBean, String msg) {
        ShortToastHelper.show(msg);
        if (flag) {
            if (liveBean != null && !TextUtils.isEmpty(liveBean.getChatRoomId())) {
                YJLiveRoomAcitivity.start(this, liveId);
            }
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.setAction(1);
            EventBus.getDefault().post(refreshEvent);
            finish();
        }
    }

    /**
     * Sets a white status bar after the base activity has finished its own setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(com.tencent.liteav.demo.R.color.white));
    }

    /**
     * Lets the presenter release its resources after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter10.onDestroy();
    }

    /**
     * Delivered on the main thread. Code 107 closes the preview, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusMessage event) {
        if (event.eventCode == 107) {
            finish();
        }
    }

    /**
     * Requests the next page only while hasMore is true. Otherwise it just ends the load-more
     * state.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (hasMore) {
            loadCatalog();
        } else {
            this.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public boolean hasEmptyLayout() {
        return true;
    }

    /**
     * Reports a view event tagged with the live id. Seller and meeting ids are added only when
     * positive, and the extra block is sent only once the detail has loaded.
     */
    @Override
    public @NonNull
    UserEvent provideViewEvent() {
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
}
