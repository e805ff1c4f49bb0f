/*
 * Builds and keeps current the logged-in user's personal page: profile header, counters, order
 * badges, a banner carousel and shortcut entries. initView binds the views and click handlers, and
 * initData injects the presenter through Dagger. refreshData runs on resume, on pull-to-refresh
 * and on show/hide changes. It asks the presenter for banners, profile and page counts, which come
 * back through getBanner, onPersonalInfo and updatePageCnt, and it sends three AuctionService
 * requests whose observers store sellerAuthStatus and unReadCnt and set badges and prompt dots.
 * Clicks either go to per-view handlers or to the shared onClick, which requires a logged-in user.
 * A CustomerToLiveEvent on EventBus makes the presenter fetch live-streaming status, and
 * getAuthInfo opens a status screen chosen by the reply code.
 */
package com.zentarex.yj.tab4.mvp.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.DecorHeadView;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MyPresenterModule;
import com.chuanglan.shanyan_sdk.SharedViewHelpers;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.DepositData;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.AuctionDataRepository;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.BannerRouter;
import com.chuanglan.shanyan_sdk.DaggerMyComponent;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.fenxiao.statis.FxUserHomeAct;
import com.zentarex.yj.circle.user.MyCircleActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.AuctionUnReadCntBean;
import com.zentarex.yj.common.bean.BannerBean;
import com.zentarex.yj.common.bean.Kefu;
import com.zentarex.yj.common.bean.LiveCompetence;
import com.zentarex.yj.common.bean.MyPageCntBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.UserOrderDetailNumBean;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;
import com.zentarex.yj.common.bean.event.CustomerToLiveEvent;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.respose.LiveCompetenceRes;
import com.zentarex.yj.common.bean.sensors.FragmentVisibleObserver;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.bean.user.PromptInfo;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.finance.UserFinancialOrderListAct;
import com.zentarex.yj.finance.UserIncomeRecordAct;
import com.zentarex.yj.finance.UserLoanRecordAct;
import com.zentarex.yj.finance.UserMortgageListAct;
import com.zentarex.yj.found.applyauction.ApplyCoAuctionActivity;
import com.zentarex.yj.live.BaseLiveStatusActivity;
import com.zentarex.yj.live.LiveApplyActivity;
import com.zentarex.yj.live.LiveAuditFailureActivity;
import com.zentarex.yj.live.LiveNotAppliedActivity;
import com.zentarex.yj.live.LivePaidActivity;
import com.zentarex.yj.live.LivePendingPaymentActivity;
import com.zentarex.yj.live.LiveRemovedNoRefundActivity;
import com.zentarex.yj.live.LiveRemovedRefundActivity;
import com.zentarex.yj.live.LiveUnderReviewActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.mall.MyMallActivity;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;
import com.zentarex.yj.onlineauction.certification.SellerCertifyActivity;
import com.zentarex.yj.order.orderList.AuctionOrderActivity;
import com.zentarex.yj.tab4.collect.CollectionActivity;
import com.zentarex.yj.tab4.mvp.account.AccountAcitivity;
import com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity;
import com.zentarex.yj.tab4.mvp.publish.MyAppraisalActivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalSettingActivity;
import com.zentarex.yj.tab4.mvp.v3auctions.V3OngoingAuctionsActivity;
import com.zentarex.yj.usercenter.BrowserHistoryActivity;
import com.zentarex.yj.usercenter.MyAllAntiqueActivity;
import com.zentarex.yj.usercenter.UserCenterLauncher;
import com.zentarex.yj.usercenter.seller.MySalesActivity;
import com.zentarex.yj.usercenter.sellerauth.EditAuthActivity;
import com.zentarex.yj.usercenter.statistics.UserStatisticActivity;
import com.zentarex.yj.widget.CommonBadgeView;
import com.zentarex.yj.widget.TranslucentScrollView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter used below is not declared here; it comes from the base class and is filled by the
 * Dagger injection in initData. The IMyView callbacks further down are how that presenter hands
 * its results back.
 */
public class MyFragment extends BaseFragment2<Object, DepositData> implements IMyView<Object>, View.OnClickListener, TranslucentScrollView.OnScrollChangedListener, SwipeRefreshLayout.OnRefreshListener, UserEventPage {

    private TextView nicknameText;
    private View settingLayout;
    private TextView appraisalNumText;
    private CommonBadgeView auctionRecordBadge;
    private LinearLayout appraisalLayout;

    private LinearLayout ongoingAuctionsLayout;

    private LinearLayout pendingPaymentLayout;
    private LinearLayout pendingReceiptLayout;
    private LinearLayout pendingReviewLayout;
    private LinearLayout pendingSettlementLayout;
    private LinearLayout walletLayout;
    private LinearLayout pointsLayout;

    private CommonBadgeView pendingPaymentBadge;
    private CommonBadgeView pendingReceiptBadge;
    private CommonBadgeView pendingSettlementBadge;
    private CommonBadgeView pendingReviewBadge;
    private CommonBadgeView browseBadge;
    /**
     * A snapshot of UserCache's login info, taken again on each refreshUserInfo call. It stays
     * null while nobody is logged in.
     */
    public PersonalInfo personalInfo;
    SwipeRefreshLayout refreshLayout;

    private LinearLayout fansLayout;
    private LinearLayout concernsLayout;
    private TextView fansText;
    private TextView concernsText;
    private TextView userLevelText;
    private TextView scoreText;
    private TextView sellerBreakRateText;
    private TextView buyerRefundRateText;
    private XBanner bannerView;
    private View collectionDot;
    private View distributorLayout;
    private DecorHeadView headView;
    /**
     * Null until loadSellerAuth gets a code 0 reply. onClick treats null the same as an
     * authenticated seller and opens the sales page directly.
     */
    private SellerAuthStatus sellerAuthStatus;
    private UserOrderDetailNumBean orderDetail;
    /**
     * The last successful unread-count reply, handed to MySalesActivity. It is null if that
     * request has not yet succeeded.
     */
    private AuctionUnReadCntBean unReadCnt;
    /**
     * Set only by a non-empty getBanner reply. The banner click listener uses it to map a click
     * position to its bean.
     */
    private List<BannerBean> bannerList;
    private View bannerLayout;
    private View yjbView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_page;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // MyPresenterModule gets this fragment as its view, and the app-wide component supplies
        // the shared dependencies before inject(this) fills the fields.
        DaggerMyComponent.builder().myPresenterModule(new MyPresenterModule(this)).yjComponent(App.getComponent()).build().inject(this);
        refreshUserInfo();
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void initView() {
        headView = findView(R.id.id_header_img);
        pendingPaymentBadge = findView(R.id.id_dfk_img);
        pendingReceiptBadge = findView(R.id.id_dqr_img);
        pendingReviewBadge = findView(R.id.id_shz_img);
        pendingSettlementBadge = findView(R.id.id_djs_img);
        browseBadge = findView(R.id.cb_looks);
        nicknameText = findView(R.id.id_nikename_tv);
        settingLayout = findView(R.id.id_setting_iv_layout);
        appraisalNumText = findView(R.id.id_jd_num);
        auctionRecordBadge = findView(R.id.id_jpjl_num);
        appraisalLayout = findView(R.id.id_jd_layout);
        ongoingAuctionsLayout = findView(R.id.id_dt_layout);

        pendingPaymentLayout = findView(R.id.id_dfk_layout);
        pendingReceiptLayout = findView(R.id.id_dqr_layout);
        pendingReviewLayout = findView(R.id.id_shz_layout);
        pendingSettlementLayout = findView(R.id.id_djs_layout);
        walletLayout = findView(R.id.id_zhqb_layout);

        pointsLayout = findView(R.id.id_jfhd_layout);
        refreshLayout = findView(R.id.refresh_fragment_swipe_refreshlayout);
        // A pull-down gesture calls onRefresh, which runs the same refreshData path as onResume.
        refreshLayout.setOnRefreshListener(this);
        userLevelText = findView(R.id.tv_user_level);
        scoreText = findView(R.id.id_score_tv);
        sellerBreakRateText = findView(R.id.id_sellerbreakrate_tv);
        buyerRefundRateText = findView(R.id.id_buyer_refund_rate_tv);
        bannerView = findView(R.id.banner);
        bannerLayout = findView(R.id.id_banner_layout);
        collectionDot = findView(R.id.dot_collection_num);
        distributorLayout = findView(R.id.fx_frame);
        yjbView = findView(R.id.bn_yjb);
        fansLayout = findView(R.id.ll_my_fans);
        concernsLayout = findView(R.id.ll_my_concerns);
        fansText = findView(R.id.tv_my_fans);
        concernsText = findView(R.id.tv_my_concerns);

        // These buttons, together with yjbView and the four bn_gs entries, are routed to the
        // shared onClick and so inherit its login check.
        findView(R.id.bn_seller).setOnClickListener(this);
        findView(R.id.bn_meeting).setOnClickListener(this);
        yjbView.setOnClickListener(this);
        findView(R.id.bn_gs_1).setOnClickListener(this);
        findView(R.id.bn_gs_2).setOnClickListener(this);
        findView(R.id.bn_gs_3).setOnClickListener(this);
        findView(R.id.bn_gs_4).setOnClickListener(this);
        // Runs after every findView above because both helpers dereference the bound fields;
        // calling them earlier would hit null views.
        setupBannerListener();
        bindClickListeners();
        initUserCenterListeners();
    }

    /**
     * Each lambda here calls its own handler and skips onClick's login check. Only
     * onUserCenterClick checks login itself, while bn_challenge is routed to onClick.
     */
    private void initUserCenterListeners() {
        findView(R.id.to_user_center).setOnClickListener(view -> onUserCenterClick(view));
        findView(R.id.id_collection).setOnClickListener(view -> onCollectionClick(view));
        findView(R.id.ll_collect_bid).setOnClickListener(view -> onCollectBidClick(view));
        findView(R.id.ll_latest_look).setOnClickListener(view -> onLatestLookClick(view));
        findView(R.id.service_help).setOnClickListener(view -> onServiceHelpClick(view));
        findView(R.id.cangyou_around).setOnClickListener(view -> onCircleClick(view));
        findView(R.id.cooperation).setOnClickListener(view -> onCooperationClick(view));
        View challenge = findView(R.id.bn_challenge);
        challenge.setOnClickListener(this);
        // The challenge entry's visibility follows whether the config holds a non-empty
        // appraisalChallengeH5Url. It is evaluated once at view setup, so later config changes do
        // not update it.
        setViewVisible(challenge, !TextUtils.isEmpty(UserCache.getInstance().getConfigBean().appraisalChallengeH5Url));
        findView(R.id.bn_guishi).setOnClickListener(view -> onGuishiClick(view));
    }

    private void setupBannerListener() {
        bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Clicks are ignored until the first non-empty getBanner sets bannerList. A
                // position outside 0..size-1 is dropped, for example position 3 with 3 banners.
                if (bannerList == null || position < 0 || position >= bannerList.size()) {
                    return;
                }
                BannerBean bean = bannerList.get(position);
                if (bean == null) {
                    return;
                }
                // Banners flagged with isLogin == 1 need login info. Without it, the click goes to
                // LoginEntryHelper and the banner action is not run.
                if (bean.getIsLogin() == 1) {
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        LoginEntryHelper.getInstance().startLogin(getActivity());
                        return;
                    }
                }
                // Which screen or page opens is decided by BannerRouter from the bean's own
                // fields.
                BannerRouter.route(bean, getActivity());
            }
        });
    }

    @Override
    public void updateAuctionUnReadCnt(AuctionUnReadCntBean bean) {
    }

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", "我");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Safe to call before initView() binds the views: the nickname text is null-checked. Nothing changes
     * when no user is logged in.
     */
    public void refreshUserInfo() {
        personalInfo = UserCache.getInstance().getUserLoginInfo();
        if (personalInfo != null) {
            if (nicknameText != null) {
                nicknameText.setText(personalInfo.getNickname());
            }
            // The avatar frame is chosen from shopLevel, not from the buyer rank that
            // onPersonalInfo writes into userLevelText.
            SharedViewHelpers.setHeadWithLevelFrame(headView, personalInfo.getAvatar(), personalInfo.shopLevel);
        }
    }

    @SensorsDataInstrumented
    void onUserCenterClick(View v) {
        // Reads the cache at click time rather than the personalInfo field, so a login made since
        // the last refresh is honoured.
        PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
        if (personalInfo == null) {
            LoginEntryHelper.getInstance().startLogin(getActivity());
        } else {
            UserCenterLauncher.startUserCenter(getActivity(), personalInfo.getId());
        }
        // Tracking runs after either branch, so clicks by logged-out users are recorded too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    void onCollectionClick(View v) {
        // This handler and the other lambda handlers below open their screens without checking for
        // a logged-in user.
        MyAllAntiqueActivity.start(getActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    void onCollectBidClick(View v) {
        startActivity(CollectionActivity.launcher.createIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    void onLatestLookClick(View v) {
        BrowserHistoryActivity.start5(getActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    static void onServiceHelpClick(View v) {
        DingServiceActivity.start(v.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    void onCircleClick(View v) {
        startActivity(MyCircleActivity.Launcher.createIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    void onCooperationClick(View v) {
        startActivity(ApplyCoAuctionActivity.Companion.newIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    void onGuishiClick(View v) {
        startActivity(MyMallActivity.Companion.createIntent(1));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Every view registered here is handled by onClick, so each of these clicks goes through the
     * login gate first.
     */
    private void bindClickListeners() {
        walletLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        ongoingAuctionsLayout.setOnClickListener(this);
        pendingPaymentLayout.setOnClickListener(this);
        pendingReceiptLayout.setOnClickListener(this);
        pendingReviewLayout.setOnClickListener(this);
        pendingSettlementLayout.setOnClickListener(this);
        fansLayout.setOnClickListener(this);
        concernsLayout.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        distributorLayout.setOnClickListener(this);
        pointsLayout.setOnClickListener(this);
        appraisalLayout.setOnClickListener(this);
        findView(R.id.id_head_layout).setOnClickListener(this);
        findView(R.id.bn_all_buyer_order).setOnClickListener(this);

    }

    /**
     * Runs on resume, on pull-to-refresh and on every show/hide change. It returns early while the
     * fragment is hidden, so only a visible page reloads. It also returns early unless AppCommonUtils.isLoggedIn() is
     * true.
     */
    void refreshData() {
        // onHiddenChanged calls this both when hiding and when showing. On hide this check turns
        // the call into a no-op.
        if (isHidden()) {
            return;
        }
        if (!AppCommonUtils.isLoggedIn()) {
            // Stops the spinner so a pull-to-refresh made while logged out does not keep spinning.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }
        // Banners are requested only once initView has bound the banner container, because
        // getBanner writes straight into it.
        if (bannerLayout != null) {
            presenter.loadBanners();
        }
        // Shows the cached nickname and avatar at once. The fresh profile then arrives in
        // onPersonalInfo, which writes it back into the cache and calls refreshUserInfo again.
        refreshUserInfo();
        presenter.loadUserInfo(UserCache.getInstance().getUserLoginInfo().getId());
        presenter.loadPageCounts(UserCache.getInstance().getUserLoginInfo().getId());
        // These three requests bypass the presenter; their results are applied by the anonymous
        // observers in each loader.
        loadSellerAuth();
        loadUnReadCount();
        loadPrompt();
        // The callback receives two flags: yj drives yjbView, and seller drives bn_gs_2 and
        // bn_gs_3. bn_gs_1 and bn_gs_4 are left as they are.
        AuctionDataRepository.INSTANCE.launchAccessCheck((yj, seller) -> {
            setViewVisible(yjbView, yj);
            SharedViewHelpers.setVisibleOrGone(findView(R.id.bn_gs_3), seller);
            SharedViewHelpers.setVisibleOrGone(findView(R.id.bn_gs_2), seller);
            return null;
        });
    }

    private void loadSellerAuth() {
        ServiceLocator.getService(AuctionService.class)
                .reqSellerAuth(new ReqEntity<>()).subscribe(new ResponseObserver<SellerAuthStatus>() {
            @Override
            public void onResult(SellerAuthStatus data, int code) {
                // Any non-zero code keeps the previous status. A failed retry after the auth
                // screen therefore leaves the old value in place.
                if (code == 0) {
                    sellerAuthStatus = data;
                }
            }
        });
    }

    protected void loadPrompt() {
        ServiceLocator.getService(AuctionService.class).reqUserPrompt(new ReqEntity<>()).subscribe(new ResponseObserver<PromptInfo>() {
            @Override
            public void onResult(PromptInfo data, int code) {
                if (code == 0) {
                    // The reply can arrive after the view is gone, so the dots are only touched
                    // while getView() is non-null. Each dot shows when its prompt value is above
                    // zero.
                    if (getView() != null) {
                        setViewVisible(getView().findViewById(R.id.dot_meeting), data.isNewMeetingPrompt() > 0);
                        setViewVisible(getView().findViewById(R.id.dot_seller), data.isNewSellerPrompt() > 0);
                    }
                }
            }
        });
    }

    protected void loadUnReadCount() {
        ServiceLocator.getService(AuctionService.class)
                .reqUserUnReadCnt(UserCache.mUserCache.getUserId()).subscribe(new ResponseObserver<AuctionUnReadCntBean>() {
            @Override
            public void onResult(AuctionUnReadCntBean data, int code) {
                if (code == 0) {
                    // Skipped when the view is gone, so the stored unReadCnt can lag behind a
                    // reply that arrived late.
                    if (getView() != null) {
                        orderDetail = data.getSellerOrderDetail();
                        unReadCnt = data;
                        UserOrderDetailNumBean bean = data.getUserOrderDetail();
                        setPendingPaymentBadge(bean.getBeforePaid());
                        // The pending-receipt badge adds two counts together, for example
                        // beforeConfirm 2 plus waitOver 1 shows 3.
                        setPendingReceiptBadge(bean.getBeforeConfirm() + bean.getWaitOver());
                        setPendingReviewBadge(bean.getOver());
                        setPendingSettlementBadge(bean.getRefund());
                        // The badge bound to cb_looks shows pendingRepaymentCnt from the same
                        // reply.
                        browseBadge.setBadgeNum(data.pendingRepaymentCnt);
                        browseBadge.refresh();
                    }
                }
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every view routed here needs a logged-in user. Without one, the click goes to LoginEntryHelper
        // instead, and the click is still tracked before returning.
        PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
        if (userInfo == null) {
            LoginEntryHelper.getInstance().startLogin(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Base address for the points page; only the id_jfhd_layout branch uses it.
        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        int id = v.getId();
        if (id == R.id.id_setting_iv_layout || id == R.id.id_header_img) {
            PersonalSettingActivity.launch(getActivity());
        } else if (id == R.id.id_jd_layout) {//我的鉴定
            MyAppraisalActivity.startWithJdSuccess(getActivity(), "myfragment");
        } else if (id == R.id.id_dt_layout) {//正在进行中的拍卖
            V3OngoingAuctionsActivity.start(getActivity());
        } else if (id == R.id.id_dfk_layout) {//未支付订单
            // The int picks which order tab opens. bn_all_buyer_order below opens the same index,
            // 4, as id_shz_layout.
            AuctionOrderActivity.start(getActivity(), 0, "buyer");
        } else if (id == R.id.id_dqr_layout) {//未完成订单
            AuctionOrderActivity.start(getActivity(), 2, "buyer");
        } else if (id == R.id.id_djs_layout) {//退款订单
            AuctionOrderActivity.start(getActivity(), 3, "buyer");
        } else if (id == R.id.id_shz_layout) {//已完成订单
            AuctionOrderActivity.start(getActivity(), 4, "buyer");
        } else if (id == R.id.bn_all_buyer_order) {
            AuctionOrderActivity.start(getActivity(), 4, "buyer");
        } else if (id == R.id.id_jfhd_layout) {//积分活动
            // The page address is appHtmlUrl with the path segment integraIndex appended. It is
            // passed to H5Activity under URL, with cache set to true.
            WebPageUrlBuilder ub = new WebPageUrlBuilder(appHtmlUrl);
            ub.appendPath("integraIndex");
            String url = ub.toString();
            Bundle bundle = new Bundle();
            bundle.putString("URL", url);
            bundle.putBoolean("cache", true);
            H5Activity.start(getActivity(), bundle);
        } else if (id == R.id.id_nikename_tv) {
        } else if (id == R.id.ll_my_fans) {//我的粉丝
            MyFocusActivity.start(getActivity(), 1, -1);
        } else if (id == R.id.ll_my_concerns) {//我的关注
            MyFocusActivity.start(getActivity(), 2, -1);
        } else if (id == R.id.id_head_layout) {//个人信息统计
            startActivity(UserStatisticActivity.Companion.newIntent());
        } else if (id == R.id.id_zhqb_layout) {
            startActivity(AccountAcitivity.createIntent());
        } else if (id == R.id.bn_seller) {
            // Null status or an authenticated seller goes straight to the sales page. Otherwise a
            // dialog appears: cancelling still opens the sales page through onSellerClick, and
            // confirming opens the auth editor for a result.
            if (sellerAuthStatus == null || sellerAuthStatus.isSellerAuthed()) {
                startActivity(MySalesActivity.Companion.buildIntent(unReadCnt));
            } else {
                // The intent is built before the dialog so the confirm lambda can capture it.
                Intent intent = EditAuthActivity.Companion.newIntent(sellerAuthStatus, 0);
                MessageDialog.newInstance().setMsg("成为认证卖家享受更多平台上拍福利！！！")
                        .setButton("取消", "前往认证")
                        .setOnCancelListener(this::onSellerClick)
                        .setOnClickListener(v1 -> onAuthDialogConfirm(intent, v1))
                        .show(getParentFragmentManager(), "");
            }
        } else if (id == R.id.bn_meeting) {
            startActivity(MyAuctionHouseActivity.Launcher.createIntent());
        } else if (id == R.id.bn_challenge) {
            startActivity(H5Activity.appraisalChallengeIntent());
        } else if (id == R.id.bn_yjb) {
        } else if (id == R.id.bn_gs_1) {
            startActivity(UserMortgageListAct.MortgageListLauncher.createIntent());
        } else if (id == R.id.bn_gs_2) {
            startActivity(UserFinancialOrderListAct.OrderListLauncher.createIntent());
        } else if (id == R.id.bn_gs_3) {
            startActivity(UserIncomeRecordAct.IncomeRecordLauncher.createIntent());
        } else if (id == R.id.bn_gs_4) {
            startActivity(UserLoanRecordAct.LoanRecordLauncher.createIntent());
        } else if (id == R.id.fx_frame) {
            startActivity(FxUserHomeAct.Companion.createIntent());
        }
        // Runs for every id, including ids that match no branch, so every routed click is tracked
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSellerClick(View v) {
        startActivity(MySalesActivity.Companion.buildIntent(unReadCnt));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAuthDialogConfirm(Intent intent, View v) {
        // Request code 100 must match the check in onActivityResult, which reloads the seller
        // status when the editor returns.
        startActivityForResult(intent, 100);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void updateData(Object kefu) {
        if (null == kefu) {
            ShortToastHelper.show("客服打开失败");
            return;
        }
        Kefu kefuObj = (Kefu) kefu;
        String url = kefuObj.getMsg().getUrl();
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Each badge setter pairs setBadgeNum with refresh(), the same pattern used inline for
     * browseBadge and auctionRecordBadge.
     */
    private void setPendingPaymentBadge(int payCnt) {
        pendingPaymentBadge.setBadgeNum(payCnt);
        pendingPaymentBadge.refresh();
    }

    private void setPendingReceiptBadge(int confirmCnt) {
        pendingReceiptBadge.setBadgeNum(confirmCnt);
        pendingReceiptBadge.refresh();
    }

    private void setPendingSettlementBadge(int refundCnt) {
        pendingSettlementBadge.setBadgeNum(refundCnt);
        pendingSettlementBadge.refresh();
    }

    private void setPendingReviewBadge(int approveCnt2) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so returning from the editor by any route reloads the
        // seller status.
        if (requestCode == 100) {
            loadSellerAuth();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when one subscriber is registered twice; the check avoids that if
        // registration already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerToLiveEvent(CustomerToLiveEvent event) {
        // The event can arrive before initData has injected the presenter, so a null presenter
        // means the event is dropped.
        if (presenter != null) {
            presenter.loadLiveAuthInfo();
        }
    }

    /**
     * Unregisters the subscriber registered in onCreate(). The banner is stopped with stopAutoPlay() and
     * dropped, so the destroyed fragment no longer holds it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (bannerView != null) {
            bannerView.stopAutoPlay();
            bannerView = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The reload runs before visibility is reported, and on hide it returns at once because
        // isHidden() is already true.
        refreshData();
        if (hidden) {
            visibleObserver.onHidden();
        } else {
            visibleObserver.onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports hidden only for a visible page, mirroring the isVisible() check in onResume. A
        // fragment hidden by onHiddenChanged is therefore not reported twice.
        if (isVisible()) {
            visibleObserver.onHidden();
        }
    }

    @Override
    public void onPersonalInfo(PersonalInfo personalInfo) {
        if (personalInfo == null) return;
        // Only shortDesc and a non-null nickname are merged into the cached login info. shortDesc
        // is copied even when it is null, and the rest of the cache is untouched.
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            UserCache.getInstance().getUserLoginInfo().setShortDesc(personalInfo.getShortDesc());
            if (personalInfo.getNickname() != null) {
                UserCache.getInstance().getUserLoginInfo().setNickname(personalInfo.getNickname());
            }
        }
        refreshUserInfo();
        userLevelText.setText("" + personalInfo.getBuyerRank());
        scoreText.setText(String.format(getResources().getString(R.string.user_score), personalInfo.getBuyerExp()));
        sellerBreakRateText.setText(String.format(getResources().getString(R.string.seller_break_rate), personalInfo.getBuyerBreakRate() + "%"));
        // A percent sign is appended to each rate before formatting, so a rate of 3 reaches the
        // format string as "3%".
        buyerRefundRateText.setText(String.format(getResources().getString(R.string.buyer_refund_rate), personalInfo.getBuyerRefundRate() + "%"));
        // Both this method and updatePageCnt stop the spinner, so whichever reply arrives first
        // ends it.
        refreshLayout.setRefreshing(false);
        setViewVisible(distributorLayout, personalInfo.isDistributor());
    }

    @Override
    public void updatePageCnt(MyPageCntBean cnt) {
        if (cnt == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // The collection dot shows only when isExistsNewUnsold is exactly 1.
        setViewVisible(collectionDot, cnt.isExistsNewUnsold == 1);
        appraisalNumText.setText("" + cnt.getAllTask());
        auctionRecordBadge.setBadgeNum(cnt.getBidCnt());
        auctionRecordBadge.refresh();
        fansText.setText("" + cnt.getFansNumber());
        concernsText.setText("" + cnt.getFollowNumber());
        ((TextView) findView(R.id.collection_num)).setText("" + cnt.getGoodsCnt());
        ((TextView) findView(R.id.num_collect_bid)).setText("" + cnt.getCollectCnt());
        ((TextView) findView(R.id.latest_look)).setText("" + cnt.getViewHistoryCnt());
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
    }

    @Override
    public void getBanner(List<BannerBean> banners) {
        // An empty or null reply hides the container and leaves any earlier bannerList in place. A
        // non-empty reply replaces the list and the carousel data together, so click positions
        // match.
        if (banners == null || banners.size() <= 0) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerList = banners;
            bannerView.setBannerData(R.layout.simple_imageview, banners);
            bannerView.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    BannerBean bean = (BannerBean) model;
                    ImageView imageView = view.findViewById(R.id.iv_photo);
                    // Each page loads picPath centre-cropped without a fade. DiskCacheStrategy.ALL
                    // keeps both the source and the transformed image on disk.
                    Glide.with(view.getContext())
                            .load(bean.getPicPath())
                            .centerCrop()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                }
            });
            bannerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * hideLoading() runs first on every call, including when data is null. A null response does nothing
     * else.
     */
    @Override
    public void getAuthInfo(String data) {
        hideLoading();
        if (data != null) {
            // The status code and the body are read separately. liveCompetence is null when the
            // body does not parse, and that null is passed on to the launchers as is.
            int code = ServerReplyReader.code(data);
            LiveCompetenceRes competenceRes = JsonUtils.fromJsonOrNull(data, LiveCompetenceRes.class);
            LiveCompetence liveCompetence = competenceRes == null ? null : competenceRes.getMsg();
            switch (code) {
                //未申请直播权限
                case 8003:
                // Code 0 and 8003 open the same screen.
                case 0:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LiveNotAppliedActivity.class, liveCompetence);
                    break;
                case 8006:
                case 8007:
                case 8008:
                case 8082:
                    // These four codes share one screen, which also receives the code itself.
                    BaseLiveStatusActivity.launchWithBeanAndStatus(getActivity(), LivePaidActivity.class, liveCompetence, code);
                    break;


                //直播审核中
                case 8004:
                    BaseLiveStatusActivity.launchActivity(getActivity(), LiveUnderReviewActivity.class);
                    break;
                //直播审核失败
                case 8005:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LiveAuditFailureActivity.class, liveCompetence);
                    break;
                //待支付
                case 8018:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LivePendingPaymentActivity.class, liveCompetence);
                    break;
                //已撤回，未退款
                case 8016:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LiveRemovedNoRefundActivity.class, liveCompetence);
                    break;
                //已撤回，已退款
                case 8017:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LiveRemovedRefundActivity.class, liveCompetence);
                    break;
                case 8101:
                    // The wrapper decides the route: needEnforceWaiting opens the licence review
                    // screen. Otherwise the certification screen opens and is handed a
                    // LiveApplyActivity intent as a follow-on.
                    AuctionAuthorityBean authorityBean = new AuctionAuthorityBean(liveCompetence);
                    if (authorityBean.needEnforceWaiting()) {
                        startActivity(LicenceInreviewActivity.createIntent(authorityBean));
                    } else {
                        startActivity(SellerCertifyActivity.createIntent(authorityBean, LiveApplyActivity.createIntent(null)));
                    }

                    break;
                default:
                    // Any code not listed shows the server's own message from the reply.
                    ShortToastHelper.show(ServerReplyReader.message(data));
            }
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads before reporting visibility; refreshData itself returns early while hidden or
        // logged out.
        refreshData();
        if (isVisible()) {
            visibleObserver.onVisible();
        }
    }


    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        // The view event this page reports to analytics, tagged with the home-mine end point.
        return UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getHomeMineEnd());
    }

    /**
     * Built at construction time with this page as its event provider, so it already exists when
     * the first lifecycle callback uses it.
     */
    private FragmentVisibleObserver visibleObserver = new FragmentVisibleObserver(this);
}
