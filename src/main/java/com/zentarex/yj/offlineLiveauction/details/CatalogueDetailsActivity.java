/*
 * Shows one auction lot and drives bidding on it. CatalogueDetailsPresenter is built with this
 * activity as its view, and its results arrive through the overridden view callbacks, which fill
 * the texts, price, banner and buttons. A bid tap is routed by auction.meetingMode through
 * deposit, bid-limit, group-status or next-price steps to a confirm dialog and a presenter bid
 * call. The result code of that call picks a toast, a reload or an account dialog. Shared state
 * sits in the auction, auctionDetail, depositInfo and currency fields, and EventBus messages,
 * subscribed between onCreate and onDestroy, trigger reloads and in-page updates.
 */
package com.zentarex.yj.offlineLiveauction.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.DepositDialogFragment;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AuctionInstructionsAdapter;
import com.chuanglan.shanyan_sdk.LotDetailAnalytics;
import com.chuanglan.shanyan_sdk.d91;
import com.chuanglan.shanyan_sdk.BidNoticeHelper;
import com.chuanglan.shanyan_sdk.ApplyGoodsReportFragment;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.CurrencyDialog;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.AuctionDataRepository;
import com.chuanglan.shanyan_sdk.BidWtpDialog;
import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.chuanglan.shanyan_sdk.PageSource;
import com.chuanglan.shanyan_sdk.NotificationPermissionHelper;
import com.chuanglan.shanyan_sdk.ReportEvent;
import com.chuanglan.shanyan_sdk.CatalogueDetailsPresenter;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.CopyTextLongClickListener;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import androidx.lifecycle.MutableLiveData;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.CoverWithBackgroundTarget;
import com.chuanglan.shanyan_sdk.BidLimitDialog;
import com.chuanglan.shanyan_sdk.TrackEventType;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.ChatStarter;
import com.chuanglan.shanyan_sdk.LotBidConfirmDialog;
import com.chuanglan.shanyan_sdk.BuyFixedPriceDialog;
import com.chuanglan.shanyan_sdk.AppBarLayoutHelper;
import com.chuanglan.shanyan_sdk.LoginCollectHelper;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.appreciate.expert.ChooseExpertActivity;
import com.zentarex.yj.auction.global.UserGlobalMeetAct;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.common.bean.AuctionInstructionsBean;
import com.zentarex.yj.common.bean.BidLimitBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.GroupStatusBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.LiveDataOffLine;
import com.zentarex.yj.common.bean.NextBidPriceBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.PtjdBean;
import com.zentarex.yj.common.bean.SellerInfoBean;
import com.zentarex.yj.common.bean.auction.CurrencyExcRate;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;
import com.zentarex.yj.common.bean.auction.CurrencyInfo;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.bean.event.JPushMessageEvent;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.common.bean.event.RefreshAutionDetailEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.order.SimpleWrap;
import com.zentarex.yj.common.bean.respose.OnlineAuctionBidLimitRes;
import com.zentarex.yj.common.bean.sensors.RecEventPage;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventExtra;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.offlineLiveauction.IShowBidNotice;
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity;
import com.zentarex.yj.onlineauction.account.AuctionAccountAcitivity;
import com.zentarex.yj.onlineauction.details.FallAuctionsDetailsActivity;
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.order.appraisalreport.PTBZJDActivity;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity;
import com.zentarex.yj.tab4.mvp.my.GoodsReportDetailActivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity;
import com.zentarex.yj.widget.tab.TextTabView;
import com.zentarex.yj.wxapi.bean.WeiXin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍卖详情
 */
public class CatalogueDetailsActivity extends BaseActivity implements View.OnClickListener,
        ICataLogueDetailsView, IShowBidNotice, UserEventPage, RecEventPage {
    //出价限制提示偏好键的前缀
    public final String DETAILS_ONLINE_NOTICE = "paimaibid1";
    /**
     * Created in initData with this activity as its view and stays null before that, which is why
     * onDestroy and the EventBus handlers check it before use.
     */
    public CatalogueDetailsPresenter presenter;
    /**
     * The lot being shown, taken from auctionDetail in updateDetail and replaced on every detail
     * reload; null until the first detail arrives.
     */
    public AuctionBean auction;
    /**
     * Full detail response, kept for the seller info, order number and image list;
     * getCurrentAuction reads the lot through it.
     */
    public AuctionDetailBean auctionDetail;
    /**
     * Holds either only the first instruction or all of them, as toggled by switchView in onClick.
     */
    public AuctionInstructionsAdapter adapter;
    /**
     * Read from the "ID" extra in initData and 0 when the intent carries none; used for reloads,
     * offline bids, sharing and matching push messages.
     */
    public int auctionId;
    /**
     * Set from the lot in updateDetail; loadDepositInfo, the recharge pages and the meeting-scoped
     * explain requests all read it, so it has to be set before they run.
     */
    public int meetingId;
    /**
     * Set when the user taps the notice button and cleared by the offline notice dialog's confirm
     * button, so updateData shows that confirmation only for a subscription the user started.
     */
    public boolean noticeRequested;
    /**
     * Makes updateDetail call presenter.pushAuction(id, true) only once per activity, even though
     * every reload runs updateDetail again.
     */
    public boolean onlineNoticeSent;
    /**
     * Deposit ratio quoted in the open-account texts; seeded from the "ratio" extra, then
     * overwritten by the lot's ratio in updateDetail and by each successfully loaded DepositInfo.
     */
    public int ratio;
    public RecyclerView recyclerView;
    /**
     * Text views bound in initView; several are written by more than one method, for example
     * bidButton by updateBidStatus, updateBidButton, updateDetail and onEventBus, so the last
     * writer decides what shows.
     */
    public TextView switchView, bidButton, nameView, looksView, attrView, ageView, descView,
            expressView, priceLabelView, priceContentView, bidCountView, noticeButton,
            successOrderView, lookOrderView, finishView,
            meetingNameView, timeView,authButton, commissionView, refundFeeView,
            descCnView, translateButton,currencyView, reportButton, wtpTimeView;
    /**
     * Container views whose visibility updateDetail decides; the tops of shopFrame and
     * bidCountLayout also mark where the second and third tab sections begin.
     */
    public View shopFrame, serviceButton, chatButton, orderFrame, specFrame,
            sizeFrame, appraisalFrame, soldFrame,
            feeFrame,translateFrame, translateTipsView,
            meetingButton, collectButton, bottomContent;
    public RelativeLayout bidCountLayout;

    /**
     * Order number from the detail response, passed to OrderStatusActivity by both order links in
     * onClick.
     */
    public String orderSn;

    /**
     * Cached full instruction list; the adapter receives either a singleton of its first element
     * or a fresh copy of the whole list.
     */
    public List<AuctionInstructionsBean> instructions = new ArrayList<>();
    public DepositInfo depositInfo; //保证金信息

    /**
     * 线上拍卖 出价限制
     */
    public int bidLimit;

    public CurrencyInfo selectedCurrency; //选择的币种
    /**
     * Found once in updatePrice by matching auction.currencyCode against UserCache's currency
     * list; it stays null when there is no match, and the raw code is used instead.
     */
    public CurrencyInfo defaultCurrency; //藏品天生的币种

    /**
     * postValue hands the value to the main thread, so when several values are posted before
     * delivery only the latest reaches updateBidButton.
     */
    public MutableLiveData<DepositInfo> depositLiveData; //订阅保证金信息,用作更新按钮状态
    /**
     * Three states drive updateTranslateState: null hides the translation frame for lots that are
     * not foreign, false shows it with the "翻译" button, and true also shows the tips and labels
     * the button "已翻译".
     */
    public MutableLiveData<Boolean> translateState;

    /**
     * Builds the intent from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * added: starting an activity from a non-activity context needs that flag.
     */
    public static Intent createIntentWithShow(int auctionId, boolean isShow) {
        Intent intent = new Intent(BaseApplication.getInstance(), CatalogueDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ID", auctionId);
        intent.putExtra("isShow", isShow);
        return intent;
    }

    /**
     * Same as createIntentWithShow with isShow false.
     */
    public static Intent createIntent(int auctionId) {
        return createIntentWithShow(auctionId, false);
    }

    /**
     * The "isBackToLive" extra makes handleGroupBid always show the live redirect dialog, and that
     * dialog then posts RefreshEvent action 3 and closes this page instead of requesting the live
     * room.
     */
    public static Intent createBackToLiveIntent(int auctionId) {
        Intent intent = new Intent(BaseApplication.getInstance(), CatalogueDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ID", auctionId);
        intent.putExtra("isShow", false);
        intent.putExtra("isBackToLive", true);
        return intent;
    }

    public static Intent createShowIntent(int auctionId) {
        Intent intent = new Intent(BaseApplication.getInstance(), CatalogueDetailsActivity.class);
        intent.putExtra("ID", auctionId);
        intent.putExtra("isShow", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    /**
     * Starts the page with only the lot id; no "isShow" extra is written, so anything reading it
     * gets its default.
     */
    public static void startById(Activity context, int ID) {
        Intent intent = new Intent(context, CatalogueDetailsActivity.class);
        intent.putExtra("ID",ID);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Like startById, but with isShow written explicitly.
     */
    public static void startWithShow(Activity context, int ID, boolean show) {
        Intent intent = new Intent(context, CatalogueDetailsActivity.class);
        intent.putExtra("ID", ID);
        intent.putExtra("isShow", show);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Copies any given extras, then forces isShow true over whatever the bundle held. A null
     * bundle leaves only isShow, so initData sees non-null extras and reads ID as 0.
     */
    public static void launchWithBundle(Context context, Bundle extras) {
        Intent intent = new Intent(context, CatalogueDetailsActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }

        intent.putExtra("isShow", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The only starter that supplies "deposit" and "isoffline"; initData reads the deposit
     * straight from the intent, and updateResult checks isoffline when it handles code 7042.
     */
    public static void startOffline(Context context, int ratio, int auctionId, int meetingId, DepositInfo deposit) {
        Intent intent = new Intent(context, CatalogueDetailsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("ratio", ratio);
        extras.putBoolean("isoffline", true);
        extras.putInt("meetingId", meetingId);
        extras.putInt("ID", auctionId);
        extras.putBoolean("isShow", true);
        extras.putSerializable("deposit", deposit);

        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Intent extras captured in initData; later code reads "trace", "isBackToLive" and "isoffline"
     * from this bundle.
     */
    public Bundle extras;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_catalogue_details;
    }


    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public void initView() {
        // Binds every view and attaches click handlers; authButton and reportButton use
        // authClickListener, while the other clickable views route to onClick.
        recyclerView = findViewById(R.id.recycle);
        switchView = findViewById(R.id.tv_switch);
        bidButton = findViewById(R.id.tv_bid);
        nameView = findViewById(R.id.id_name_tv);
        looksView = findViewById(R.id.id_px_tv);
        attrView = findViewById(R.id.id_gg_tv);
        ageView = findViewById(R.id.id_dd_tv);
        descView = findViewById(R.id.id_desc_tv);
        expressView = findViewById(R.id.tv_express);

        priceContentView = findViewById(R.id.tv_high_price_content);
        bidCountView = findViewById(R.id.tv_bid_count);
        priceLabelView = findViewById(R.id.tv_high_price);
        bidCountLayout = findViewById(R.id.rl_bid_count);

        noticeButton = findViewById(R.id.bn_notice);
        finishView = findViewById(R.id.tv_finish);
        authButton = findViewById(R.id.bn_auth);

        commissionView = findViewById(R.id.tv_commissionFee);
        refundFeeView = findViewById(R.id.tv_refund_fee);
        descCnView = findViewById(R.id.tv_desc_cn);
        // Tapping the refund note opens the commission explanation built in onClick.
        refundFeeView.setOnClickListener(this);

        successOrderView = findViewById(R.id.catalogue_success_order_tv);
        lookOrderView = findViewById(R.id.catalogue_look_order_tv);
        shopFrame = findViewById(R.id.shop_frame);
        serviceButton = findViewById(R.id.bn_kefu);
        chatButton = findViewById(R.id.bn_chat);

        meetingNameView = findViewById(R.id.tv_meeting_name);
        timeView = findViewById(R.id.tv_time);
        currencyView = findViewById(R.id.tv_currency);
        serviceButton.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        currencyView.setOnClickListener(this);

        translateButton = findViewById(R.id.bn_trans_tips);
        translateButton.setOnClickListener(this);

        orderFrame = findViewById(R.id.dd_frame);
        specFrame = findViewById(R.id.gg_frame);
        sizeFrame = findViewById(R.id.px_frame);
        appraisalFrame = findViewById(R.id.real_appraisal_frame);
        soldFrame = findViewById(R.id.sold_frame);
        findViewById(R.id.bn_check_appraisal).setOnClickListener(this);
        findViewById(R.id.bn_check_appraisal2).setOnClickListener(this);

        adapter = new AuctionInstructionsAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_bid_count).setOnClickListener(this);
        switchView.setOnClickListener(this);
        authButton.setOnClickListener(authClickListener);
        bidButton.setOnClickListener(this);
        noticeButton.setOnClickListener(this);
        successOrderView.setOnClickListener(this);
        lookOrderView.setOnClickListener(this);
        findViewById(R.id.bn_chat).setOnClickListener(this);

        // Long-pressing the name, attributes or description is handled by
        // CopyTextLongClickListener.
        nameView.setOnLongClickListener(new CopyTextLongClickListener());
        attrView.setOnLongClickListener(new CopyTextLongClickListener());
        descView.setOnLongClickListener(new CopyTextLongClickListener());

        findViewById(R.id.bn_enter_group).setOnClickListener(this);
        findViewById(R.id.shop_frame).setOnClickListener(this);

        findViewById(R.id.bn_share).setOnClickListener(this);

        findViewById(R.id.bn_collect).setOnClickListener(this);

        // The report button shares authClickListener with authButton, and onClick2 tells them
        // apart by view id.
        reportButton = (TextView) findViewById(R.id.bn_obtain_report);
        reportButton.setOnClickListener(authClickListener);

        meetingButton = findViewById(R.id.bn_meeting);
        meetingButton.setOnClickListener(this);

        collectButton = findViewById(R.id.bn_collect);
        feeFrame = findViewById(R.id.fee_frame);
        wtpTimeView = findViewById(R.id.tv_wtp_time);

        bottomContent = findViewById(R.id.bottomcontent);
        translateTipsView = findViewById(R.id.tv_trans_tips);
        translateFrame = findViewById(R.id.trans_frame);
        initTabs();
    }

    @Override
    public void initData() {
        // The LiveData objects and their lifecycle-bound observers are created before the
        // presenter request starts, so the values updateDetail posts always have an observer.
        depositLiveData = new MutableLiveData<>();
        depositLiveData.observe(this,info -> updateBidButton(info));
        translateState = new MutableLiveData<>();
        translateState.observe(this, b-> updateTranslateState(b));

        extras = getIntent().getExtras();
        // Only startOffline supplies this extra; otherwise depositInfo stays null until
        // loadDepositInfo returns successfully.
        depositInfo = (DepositInfo) getIntent().getSerializableExtra("deposit");
        // With no extras at all the lot id falls back to 0 and ratio keeps its default of 0.
        if (extras != null) {
            auctionId = extras.getInt("ID");
            ratio = extras.getInt("ratio");
        } else {

            auctionId = getIntent().getIntExtra("ID", 0);
        }
        // Bid controls start visible and the finished label hidden; updateDetail and
        // updateBidStatus change them once the lot is known.
        bidCountLayout.setVisibility(View.VISIBLE);
        bidButton.setVisibility(View.VISIBLE);
        finishView.setVisibility(View.GONE);

        // The repository wraps the app component's repository manager; the presenter receives it
        // together with this activity as its view, and the detail request starts right away.
        DataRepository er = new DataRepository(App.getComponent().getRepositoryManager());
        presenter = new CatalogueDetailsPresenter(this, er);
        presenter.loadAuctionDetail(auctionId);
        // The currency list is preloaded alongside, independent of the lot.
        AuctionDataRepository.INSTANCE.preloadCurrencyList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Online meeting lots were pushed with true in updateDetail; the matching false is sent
        // here, before presenter.onDestroy is called.
        if (auction != null && auction.isOnlineMeetingGoods()) {
            presenter.pushAuction(auction.getId(), false);
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only changes the text for WTP meetings: without a bid account the button invites opening
     * one, otherwise it reads "修改委托" when an entrust price exists (curEntrustPrice > 0) and "委托出价"
     * when not. A null deposit leaves the button unchanged.
     */
    private void updateBidButton(DepositInfo deposit) {
        if(deposit != null) {
            if(auction != null && auction.isWTPMeeting()) {
                if(!deposit.hasBidAccount()) {
                    bidButton.setText("开通竞拍账户");
                } else {
                    if(auction != null) {
                        bidButton.setText(auction.curEntrustPrice > 0? "修改委托": "委托出价");
                    }
                }
            }
        }
    }

    /**
     * translateFrame is visible for both false and true. Boolean.TRUE == state compares
     * references, which holds for an autoboxed true because boxing goes through Boolean.valueOf.
     */
    private void updateTranslateState(Boolean state) {
        setViewVisible(translateFrame, state != null);
        setViewVisible(translateTipsView, Boolean.TRUE == state);
        if(state != null) {
            translateButton.setText(state?"已翻译": "翻译");
        }
    }

    @SensorsDataInstrumented
    private void submitNextPrice(long newPrice, View view) {
        // Confirm handler of showNextBidDialog: a logged-out user is sent to login, otherwise
        // presenter.submitBid sends the offline bid with the user's avatar, nickname and the whole
        // auction bean. trackViewOnClick runs on both paths because the early return skips the
        // final call.
        PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
        if (userLoginInfo == null) {
            LoginEntryHelper.getInstance().startLogin(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        presenter.submitBid(auctionId, newPrice, userLoginInfo.getAvatar(), userLoginInfo.getNickname(), auction);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 线上-> 出价
     *
     * @param newPrice 出价
     */
    @SensorsDataInstrumented
    private void submitBidPrice(long newPrice, View view) {
        // Online variant used by showOnlinePriceDialog: after the login check it also drops the
        // tap when ScreenHelper.isRepeatedClick() is true, then submits keyed by auction.getId()
        // rather than auctionId.
        PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
        if (userLoginInfo == null) {
            LoginEntryHelper.getInstance().startLogin(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Log.i("tyty", "showBidPriceDialog: " + auction.getId());

        if (ScreenHelper.isRepeatedClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        presenter.submitOnlineBid(auction.getId(), newPrice, userLoginInfo.getAvatar(), userLoginInfo.getNickname());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Maps showStatus to the button: 0 disabled preview, 1 enabled with a buy or bid label, 2
     * hidden; other values change nothing in the switch. Two checks then override it: online
     * meeting lots with status below 3 are forced back to a disabled preview, and status 8 hides
     * the button and shows "已撤拍". Because they run last, they win over the switch.
     */
    public void updateBidStatus(int showStatus) {
        switch (showStatus) {
            case 0:
                bidButton.setText("预展中");
                bidButton.setEnabled(false);
                finishView.setVisibility(View.GONE);//隐藏已结束按钮
                break;
            case 1:
                if(auction.isFixedAuction()) {
                    bidButton.setText("立即购买");
                } else {
                    bidButton.setText("我要出价");
                }
                bidButton.setEnabled(true);
                finishView.setVisibility(View.GONE);
                // For meetingMode 0 with groupStatus 0 the bid is a pre-bid, labeled "修改预出价" when
                // an entrust price exists; onClick routes this same case to handleBidWithDeposit.
                if(auction.meetingMode == 0 && auction.groupStatus == 0) {
                    bidButton.setText(auction.curEntrustPrice > 0? "修改预出价": "预出价");
                }

                break;
            case 2:
                bidButton.setVisibility(View.GONE);
                break;
        }

        if (auction.isOnlineMeetingGoods() && auction.getStatus()<3) {
            bidButton.setText("预展中");
            bidButton.setEnabled(false);
        }

        if (auction.getStatus() == 8) { //已撤拍
            showView(finishView);
            finishView.setText("已撤拍");
            hideView(bidButton);
        }
    }

    /**
     * Takes View visibility constants for the order-success link, the order-view link and the
     * finished label, in that order.
     */
    public final void setActionVisibility(int success, int look, int finish) {
        successOrderView.setVisibility(success);
        lookOrderView.setVisibility(look);
        finishView.setVisibility(finish);

    }

    /**
     * 初始化顶部TAB
     */
    public final void initTabs() {
        // Builds three tabs whose positions mirror three page sections: tab 0 is the top, tab 1
        // starts at shopFrame and tab 2 at bidCountLayout. Tapping a tab moves the app bar to that
        // section, and scrolling picks the tab back from the app bar offset; currentTab keeps the
        // two in step.
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        MagicIndicator magicIndicator = findViewById(R.id.top_tab);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The anonymous adapter overrides a() to return the title count, b() to build the line
        // indicator and c() to build the title view for an index.
        commonNavigator.setAdapter(new d91() {
            String[] titles = new String[]{"拍品详情", "拍卖信息", "拍卖须知"};

            @Override
            public int a() {
                return titles.length;
            }

            @Override
            public IPagerIndicator b(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed width set next instead of following
                // the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getDimen(R.dimen.d14));
                indicator.setLineHeight(getDimen(R.dimen.d3));
                indicator.setRoundRadius(getDimen(R.dimen.d2));
                indicator.setColors(0xffb79b5b);
                return indicator;
            }

            @Override
            public IPagerTitleView c(Context context, int index) {
                TextTabView tabView = new TextTabView(context);
                tabView.setBoldOnSelected(true);
                tabView.setTextScale(0.9375f);
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s16));
                tabView.setText(titles[index]);
                tabView.setColors(0xff333333, 0xffb79b5b);
                tabView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        magicIndicator.c(index);
                        // currentTab is set before the app bar moves, so if the offset listener
                        // computes the same index it leaves the indicator alone.
                        currentTab = index;
                        // The offset is the section view's top, so tab 1 with shopFrame.getTop()
                        // of 640 passes 640 to AppBarLayoutHelper.setAppBarOffset, and tab 0
                        // passes 0.
                        int offset;
                        if (index == 1) {
                            offset = shopFrame.getTop();
                        } else if (index == 2) {
                            offset = bidCountLayout.getTop();
                        } else {
                            offset = 0;
                        }
                        AppBarLayoutHelper.setAppBarOffset(appBarLayout, offset);
                        LotDetailAnalytics.Companion.trackTabClick(CatalogueDetailsActivity.this);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return tabView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        final boolean[] showed = new boolean[]{false};
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports zero or negative offsets while collapsing, so the sign is
                // flipped; any positive value is treated as 0.
                int offset = verticalOffset < 0 ? -verticalOffset : 0;
                // Picks the last section whose top has been scrolled past: with shopFrame top 300,
                // bidCountLayout top 800 and verticalOffset -500, offset is 500 and tab 1 is
                // chosen.
                int index;
                if (offset >= bidCountLayout.getTop()) {
                    index = 2;
                } else if (offset >= shopFrame.getTop()) {
                    index = 1;
                } else {
                    index = 0;
                }
                // The indicator is only touched when the index changes, since this listener fires
                // on every scroll step.
                if (currentTab != index) {
                    magicIndicator.c(index);
                }
                currentTab = index;

                boolean show = offset >= recyclerView.getTop();
                if(!showed[0] && show) {
                    showed[0] = true;
                }
            }
        });
    }

    /**
     * Tab index last chosen by a tap or by scrolling; shared by both listeners set up in initTabs.
     */
    public int currentTab = 0;

    /**
     * Called at the end of each updateDetail, so every reload sends another lot-view event.
     */
    public final void trackPageView() {
        LotDetailAnalytics.Companion.trackLotView(CatalogueDetailsActivity.this);
    }

    public int shareScene;


    /**
     * Picks the H5 base URL from preferences by whether the lot is an outer auction; if that
     * stored URL is empty nothing is shown. Otherwise it appends the detail route with auctionId,
     * meetingId and isOnline ("1" for online meeting lots), fills a blank share title or subtitle
     * from the goods name or description, and opens ShareDialog. The defaults are written into the
     * auction bean, so later shares reuse them.
     */
    public final void share() {
        String shareUrl = "";
        if (auction.isOuterAuction()) {
            shareUrl = AppPreferences.getInstance().getString("htHtmlUrl");
        } else {
            shareUrl = AppPreferences.getInstance().getString("otherHtmlUrl");
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            WebPageUrlBuilder builder = new WebPageUrlBuilder(shareUrl);
            builder.appendPath("auctionFieldDetails");//h5路由
            builder.addParam("auctionId", auctionId + "");//拍品Id
            builder.addParam("meetingId", meetingId + "");//专场id
            builder.addParam("isOnline", auction != null && auction.isOnlineMeetingGoods() ? "1" : "0");//1---线上拍品，0---线下拍品
            shareUrl = builder.toString();
            if (TextUtils.isEmpty(auction.shareTitle)) {
                auction.shareTitle = auction.getGoodsName();
            }

            if (TextUtils.isEmpty(auction.shareSubtitle)) {
                auction.shareSubtitle = auction.getDescInfo();
            }
            ShareInfo shareInfo = new ShareInfo(shareUrl, auction.getGoodsImg(), auction.shareTitle, auction.shareSubtitle, auctionDetail);
            ShareDialog dialog = ShareDialog.Companion.newInstance(shareInfo, 1);
            dialog.show(getSupportFragmentManager(), "");
        }
    }


    /**
     * Runs on each detail load or reload. It stores the beans, copies optional trace info, fills
     * the text fields, sets price, banner and order links, refreshes deposit state, applies the
     * rules for outer, online, fixed and WTP lots, and finally marks the page loaded and shows the
     * bid notice. Several views are set more than once here and the last write wins, so reordering
     * the blocks changes what the user sees.
     */
    @Override
    public void updateDetail(final AuctionDetailBean auctionDetailBean) {
        if (auctionDetailBean != null) {
            auctionDetail = auctionDetailBean;
            auction = auctionDetailBean.getAuction();

            // The "trace" extra, when present, must hold at least three strings: trace id, trace
            // info and scene id, in that order; provideSensorEvent reports them.
            String[] ary = extras.getStringArray("trace");
            if(ary != null) {
                this.auction.setTraceId(ary[0]);
                this.auction.setTraceInfo(ary[1]);
                this.auction.sceneId = ary[2];
            }

            // The detail's image list replaces the bean's only when it is non-empty, so an empty
            // reply keeps whatever the bean already had.
            if (CollectionEmptyChecks.isNotEmpty(auctionDetailBean.getImgList())) {
                auction.imgList = auctionDetailBean.getImgList();
            }
            // Instructions are requested per group together with the online flag.
            presenter.loadAuctionInstructions(auctionDetailBean.getAuction().getGroupId(),auction.isOnlineMeetingGoods());
            nameView.setText("【" + auction.getGoodsNo() + "】" + auction.getGoodsName());
            looksView.setText(auction.getLooks());
            attrView.setText(auction.getAttrInfo());
            ageView.setText(auction.getFullAge());
            descView.setText(auction.getDescInfo());
            descCnView.setText(auction.descInfoCn);
            // Size, spec and order rows are only made visible for non-outer lots; nothing here
            // hides them for outer ones.
            if (!auction.isOuterAuction()) {
                showView(sizeFrame, specFrame, orderFrame);
            }
            setViewVisible(descCnView, !TextUtils.isEmpty(auction.descInfoCn));
            expressView.setText(auction.getPostageStr());
            setViewVisible(meetingButton, !TextUtils.isEmpty(auction.meetingName));
            meetingNameView.setText(auction.meetingName);
            commissionView.setText(auction.commissionFee + "%");
            // The refund note is added in parentheses unless the text is empty or contains "退回0%";
            // in those cases refundFeeView keeps its previous text.
            if(!TextUtils.isEmpty(auction.commissionFeeText)&& !auction.commissionFeeText.contains("退回0%")){
                refundFeeView.setText("（"+auction.commissionFeeText+"）");
            }
            // The fee row appears only for isYoupin 3 or 9.
            setViewVisible(feeFrame, auction.getIsYoupin() == 3 || auction.getIsYoupin() == 9);
            // Currency switching is offered only when the lot has a currency code other than CNY,
            // compared case-insensitively.
            setViewVisible(currencyView, !TextUtils.isEmpty(auction.currencyCode) && !"CNY".equalsIgnoreCase(auction.currencyCode));
            // Foreign lots post false until a Chinese description exists and true after; other
            // lots post null, which hides the translation frame.
            if(auction.isForeign()) {
                translateState.postValue(!TextUtils.isEmpty(auction.descInfoCn));
            } else {
                translateState.postValue(null);
            }

            updateLooksReportButton();

            // The date pattern is set on FormatUtils2 right before formatting, and a delayed lot
            // (isDelay 1) shows "延期待定" instead of a time.
            FormatUtils2.setDatePattern("yyyy年MM月dd日HH时mm分");
            timeView.setText(auction.isDelay == 1 ? "延期待定" : FormatUtils2.formatDate(auction.auctionStartTime));

            // A numeric goods number becomes a three-digit title: "7" gives "007号拍品" and "1234"
            // stays "1234号拍品". A non-numeric value makes parseInt throw, the exception is
            // swallowed, and the title is left unchanged.
            if (auction.getGoodsNo() != null && !auction.getGoodsNo().equals("")) {
                try {
                    int no = Integer.parseInt(auction.getGoodsNo());

                    setToolbarTitle(String.format("%03d", no) + "号拍品");
                } catch (Exception e) {

                }
            }
            orderSn = auctionDetailBean.getOrderSn();

            // When the signed-in user is the seller, status 4 shows the finished state and
            // statuses 5 and 6 pick a link by hasGot. For everyone else hasGot 1 shows the
            // success-order link and 0 the finished label; any other value leaves all three
            // unchanged.
            PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
            if (userLoginInfo != null && auctionDetailBean.getSellerInfo() != null &&
                    auctionDetailBean.getSellerInfo().getId() == UserCache.getInstance().getUserLoginInfo().getId()) {
                if (auctionDetailBean.getAuction().getStatus() == 4) {
                    showFinishedState();
                } else if (auctionDetailBean.getAuction().getStatus() == 5 || auctionDetailBean.getAuction().getStatus() == 6) {
                    if (auctionDetailBean.getHasGot() == 1) {
                        setActionVisibility(View.VISIBLE, View.GONE, View.GONE);
                        bidButton.setText("已出价");
                        bidButton.setEnabled(false);
                        bidButton.setBackgroundResource(R.drawable.tv_gray_selector_chujia);
                    } else if (auctionDetailBean.getHasGot() == 0) {
                        setActionVisibility(View.GONE, View.VISIBLE, View.GONE);
                    }
                }
            } else if (auctionDetailBean.getHasGot() == 1) {
                setActionVisibility(View.VISIBLE, View.GONE, View.GONE);
            } else if (auctionDetailBean.getHasGot() == 0) {
                setActionVisibility(View.GONE, View.GONE, View.VISIBLE);
            }


            // Rate 1 is passed on every load; a fetched exchange rate only reaches updatePrice
            // through loadCurrencyRate.
            updatePrice(1);


            bidCountView.setText(String.format(getString(R.string.bid_count), auction.getBidCnt()));
            initBanner(auctionDetailBean.getImgList());

            // meetingId and ratio come from the lot here, before loadDepositInfo below, which
            // requests the deposit by meetingId.
            meetingId = auction.getMeetingId();
            ratio = auction.getRatio();
            updateNoticeButton(auction.getIsSubscribe());

            // The notice button shows only when the lot is not live (isLive 0) and groupStatus is
            // below 2; the online and WTP branches further down may hide it again.
            boolean showNotice = auction.getIsLive() == 0
                    && auction.groupStatus < 2;
            updateBidStatus(auction.getShowStatus());
            noticeButton.setVisibility(showNotice ? View.VISIBLE : View.GONE);

            SellerInfoBean s = auctionDetail.getSellerInfo();
            // The deposit passed in by startOffline, or null, is posted first so the button
            // updates at once, then loadDepositInfo fetches a fresh one.
            depositLiveData.postValue(this.depositInfo);
            loadDepositInfo();
            // For outer lots the shop row and chat button depend on seller info being present and
            // the expert button is shown; for other lots the expert button and shop row are
            // hidden.
            if (auctionDetail.getAuction().isOuterAuction()) {
                setViewVisible(shopFrame, s != null);
                setViewVisible(chatButton, s != null);
                showView(authButton);
                if (s != null) {
                    ((TextView) findViewById(R.id.tv_shopname)).setText(s.getNickname());
                }
            } else {
                hideView(authButton,shopFrame);
            }

            ((TextView) findViewById(R.id.tv_group_name)).setText(auctionDetail.getAuction().groupName);
            // The appraisal row appears only when the lot has a fidelity number, which
            // openAppraisalReport uses for its query.
            setViewVisible(appraisalFrame, !TextUtils.isEmpty(auction.fidelityNo));
            setViewVisible(soldFrame, !auction.isOuterAuction() && auction.isOnlineMeetingGoods());


            // Service and chat buttons are mutually exclusive: platform-run or platform-hosted
            // lots get the service button, others the chat button. This overrides the chat
            // visibility set in the outer-auction block above.
            boolean isPlatformHosting = !auction.isOuterAuction() || auction.isPlatformHosting();
            setViewVisible(serviceButton, isPlatformHosting);
            setViewVisible(chatButton, !isPlatformHosting);

            collectButton.setActivated(auction.getIsCollected() > 0);

            // Online meeting lots hide service, chat and notice buttons, and are pushed once with
            // presenter.pushAuction(id, true); onDestroy sends the matching false.
            if (auction.isOnlineMeetingGoods()) {
                hideView(serviceButton, chatButton, noticeButton);
                if (!onlineNoticeSent) {
                    onlineNoticeSent = true;
                    presenter.pushAuction(auction.getId(),true);
                }
            }

            // Fixed-price lots have no bid count.
            if(auction.isFixedAuction()) {
                hideView(bidCountView);
            }
            // WTP lots replace the bid count and notice with the entrust deadline row, activated
            // while isWTPBiding() is true. The button text only changes here when a bid account is
            // already known; updateBidButton covers later deposit updates.
            if(auction.isWTPMeeting()) {
                hideView(bidCountView, noticeButton);
                showView(wtpTimeView);
                if(depositInfo != null && depositInfo.hasBidAccount()) {
                    bidButton.setText(auction.curEntrustPrice > 0 ? "修改委托": "委托出价");
                }
                wtpTimeView.setActivated(auction.isWTPBiding());
                if(auction.isWTPBiding()) {
                    wtpTimeView.setText("委托截止：" + auction.entrustEndTime);
                } else {
                    wtpTimeView.setText("网络委托已截止，如需竞拍，可在线咨询客服。");
                }
            }

            trackPageView();

            // detailLoaded gates onJPushMessageEvent, so push refreshes are ignored until the
            // first detail has been shown.
            detailLoaded = true;

            showBidNoticeDialog(auction, getSupportFragmentManager());
        }
    }

    public boolean detailLoaded;

    /**
     * looksStatus drives the report button: 0 disables it with "已申请品相报告", 2 shows the limit
     * message in a smaller font, -1 offers to apply and 1 offers to view; any other value gets the
     * default text but stays enabled. The button is visible only for outer lots.
     */
    public final void updateLooksReportButton() {
        setViewVisible(reportButton, auction.isOuterAuction());
        reportButton.setEnabled(auction.looksStatus != 0);
        switch(auction.looksStatus) {
            case 2:
                reportButton.setText("品相报告获取数量已达上限，获取更多请联系本场顾问");
                reportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s13));
                break;
            case -1:
                reportButton.setText("获取品相报告");
                break;
            case 1:
                reportButton.setText("查看品相报告");
                break;
            default:
                reportButton.setText("已申请品相报告");
                break;
        }
    }

    /**
     * 更新价格
     */
    public final void updatePrice(float exRate) {
        // Resolves the display currency, then writes the price label and amount through
        // CurrencyFormat with exRate as its CNY rate; callers here pass either 1 or the rate
        // returned by reqExRate.
        String currencyCode = null;
        // defaultCurrency is resolved only once; if the cached list is null or has no matching
        // code it stays null and the lookup is retried on the next call.
        if(defaultCurrency == null) {
            List<CurrencyInfo> infoList = UserCache.getInstance().getCurrencyInfoList();
            if (infoList != null && auction.currencyCode != null) {
                for(CurrencyInfo info : infoList) {
                    if(auction.currencyCode.equals(info.getCode())) {
                        defaultCurrency = info;
                        break;
                    }
                }
            }
        }

        //计算默认币种的
        if(selectedCurrency == null) {
            //selected currency is default
            selectedCurrency = defaultCurrency;
        }

        // With no currency info at all, the lot's own currency code is used for formatting.
        CurrencyInfo currencyInfo = selectedCurrency;
        if(currencyInfo == null) {
            currencyCode = auction.currencyCode;
        } else {
            currencyCode = currencyInfo.getCode();
        }

        CurrencyFormat tool = new CurrencyFormat(currencyCode);
        tool.setCnyExcRate(exRate);

        //拍卖状态
        if (auction.isFixedAuction()) {
            // Label and source price: fixed-price lots show dealPrice as 一口价, lots with no deal
            // yet (dealPrice at most 0) show startPrice as 起拍价, and the rest show dealPrice as
            // 当前价.
            priceLabelView.setText("【一口价】");
            priceContentView.setText(tool.getTaggedPriceStr(tool.forceConvertPrice(auction.getDealPrice())));
        } else if (auction.getDealPrice() <= 0) {
            priceLabelView.setText("【起拍价】");
            priceContentView.setText(tool.getTaggedPriceStr(tool.forceConvertPrice(auction.getStartPrice())));
        } else {
            priceLabelView.setText("【当前价】");
            priceContentView.setText(tool.getTaggedPriceStr(tool.forceConvertPrice(auction.getDealPrice())));
        }

        //落槌价
        if(auction.getShowStatus() == 2) {
            // A finished lot (showStatus 2) relabels the price as 落槌价 and, when there was no deal
            // price, replaces the amount with "流拍".
            priceLabelView.setText("【落槌价】");
            if (auction.getDealPrice() <= 0) {
                priceContentView.setText("流拍");
            }
        }

    }


    /**
     * 有保证金
     */
    private void handleDepositRequirement() {

        // Expects depositInfo to be non-null; handleGroupBid only calls this after checking. With
        // a bid account it asks for the next bid price. Without one, a ratio deposit opens the
        // open-account dialog quoting depositInfo.ratio and a fixed deposit opens
        // DepositDialogFragment for this meeting; other deposit types do nothing here.
        if (depositInfo.hasBidAccount()) {
            //保证金账户已开通
            presenter.loadNextBidPrice(auctionId);

        } else {
            if (depositInfo.isRatioDeposit()) { //开通保证金
                showDepositDialog(getString(R.string.open_bid_account),
                        String.format(getString(R.string.open_bid_account_desc_1), "" + depositInfo.ratio),
                        getString(R.string.cancel), getString(R.string.ok));
            }else if(depositInfo.isFixedDeposit()) {
                DepositDialogFragment.newInstance(meetingId, depositInfo).show(getSupportFragmentManager(), null);
            }
        }
    }


    /**
     * Used for pre-bids and meetingMode 2. With no deposit info yet it only starts loadDepositInfo
     * and returns, so the user must tap again once it arrives. A bid account opens BidWtpDialog;
     * otherwise the user goes to recharge.
     */
    public final void handleBidWithDeposit() {
        if(depositInfo == null) {
            loadDepositInfo();
            return;
        }
        if (depositInfo.hasBidAccount()) {
            //保证金账户已开通

            BidWtpDialog.Companion.newInstance(auction, depositInfo).show(getSupportFragmentManager(), "");
        } else {
            //未开通保证金账户.
            goRecharge();
        }

    }

    /**
     * Pages opened with isBackToLive, or lots whose group is live, get the live redirect dialog
     * instead of bidding. Otherwise, with deposit info loaded, the deposit check runs only after
     * LoginCollectHelper's real-name step; without it the info is fetched and the user must tap
     * again.
     */
    public final void handleGroupBid() {

        if ((extras != null && extras.getBoolean("isBackToLive")) || auction.isGroupInLive()) {
            //如果是直播
            showLiveRedirectDialog();
        } else {
            //显示保证金
            if (depositInfo != null ) {
                LoginCollectHelper.INSTANCE.runAfterRealName(auctionDetail.getAuction().isOuterAuction(), CatalogueDetailsActivity.this, () -> {

                    handleDepositRequirement();
                });
            } else {
                loadDepositInfo();
            }
        }

    }

    /**
     * Opens the recharge page for this meeting and meeting mode, passed through the same real-name
     * gate as the account page.
     */
    public final void goRecharge() {
        Intent intent = RechargeDepositActivity.createIntentWithRatio(auction.getMeetingId(), auction.meetingMode, depositInfo);
        LoginCollectHelper.INSTANCE.startIntentAfterRealName(auction.isOuterAuction(), CatalogueDetailsActivity.this, null, intent);
    }

    /**
     * Fixed-price lots open the buy dialog, skipped when ScreenHelper.isRepeatedClick() is true.
     * Other lots ask the presenter for the bid limit, scoped to the meeting when the meeting id is
     * positive and to the group otherwise, with the id sent as a string.
     */
    public final void handleMeetingBid() {
        if(auction.isFixedAuction()) {
            if (ScreenHelper.isRepeatedClick()) return;
            BuyFixedPriceDialog.newInstance(auction).showNow(getSupportFragmentManager(), "");
        } else {
            if (auction.getMeetingId() > 0) {
                presenter.loadBidLimit(auction.getMeetingId() + "", "meeting");
            } else {
                presenter.loadBidLimit(auction.getGroupId() + "", "group");
            }
        }
    }

    /**
     * The four overloads only choose the BidNoticeHelper method matching the bean type;
     * updateDetail uses the AuctionBean one.
     */
    @Override
    public void showBidNoticeDialog(AuctionBean auctionBean, FragmentManager fm) {
        BidNoticeHelper.showAuctionNotice(this, auctionBean, fm);
    }

    @Override
    public void showBidNoticeDialog(AuctionGroupInfoBean auctionBean, FragmentManager fm) {
        BidNoticeHelper.showGroupNotice(this, auctionBean, fm);
    }

    @Override
    public void showBidNoticeDialog(LiveBean liveBean, FragmentManager fm) {
        BidNoticeHelper.showLiveNotice(this, liveBean, fm);
    }

    @Override
    public void showBidNoticeDialog(AuctionInfoBean auctionInfoBean, FragmentManager fm) {
        BidNoticeHelper.showMeetingNotice(this, auctionInfoBean, fm);
    }

    public void loadDepositInfo() {
        // Skipped for online meeting lots. Errors are not shown, and on a non-zero code
        // depositInfo and ratio keep their old values. On success the ratio is reset from the
        // deposit and the info is posted so updateBidButton runs.
        if(auction != null && auction.isOnlineMeetingGoods()) return;
        ServiceLocator.getService(AuctionService.class)
                .reqDepositInfo(meetingId)
                .subscribe(new ResponseObserver<DepositInfo>() {

                    @Override
                    public void onResult(DepositInfo info, int code) {
                        if(code == 0) {
                            depositInfo = info;
                            ratio = info.ratio; //重设保证金比例
                            depositLiveData.postValue(depositInfo);
                        }
                    }
                }.setShowError(false));
    }

    /**
     * Handles several result kinds by payload type: a JSON string holding a bid-limit reply, an
     * Integer subscription result, an ExplainBean for the bid-limit dialog and a LiveDataOffLine
     * for the live redirect. A null result shows a network error toast.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void updateData(Object data) {
        if(data != null) {
            if(data instanceof String) {
                String json = (String) data;
                // The code is read from the raw JSON beside the typed parse; on code 0 the limit
                // is stored and the user is sent either to open an account (hasOpen 0, quoting
                // ratio) or on to the next-price request.
                int code = ServerReplyReader.code(json);
                OnlineAuctionBidLimitRes res = ServerReplyReader.parse(json, OnlineAuctionBidLimitRes.class);
                if(code == 0) {
                    BidLimitBean bidLimitBean = res.getMsg();
                    if(bidLimitBean != null) {
                        bidLimit = bidLimitBean.getBidLimit();
                        if(bidLimitBean.getHasOpen() == 0) {//未开户

                            showDepositDialog(getString(R.string.open_bid_account),
                                    String.format(getString(R.string.open_bid_account_desc_1), "" + (ratio)),
                                    getString(R.string.cancel), getString(R.string.ok));
                        } else { //已开户
                            presenter.loadNextBidPrice(auctionId);
                        }
                    }
                } else {
                    ShortToastHelper.show(ServerReplyReader.message(json));
                }
            }
            // Subscription codes: 1 subscribed (with the confirmation dialog when the user
            // tapped), 0 unsubscribed, -1 failed; other values are ignored.
            if(data instanceof Integer) {
                int code = (Integer)data;
                if(code == 1) {
                    if(noticeRequested) {
                        showOfflineNoticeDialog();
                    } else {
                        updateNoticeButton(1);
                    }
                } else if(code == 0) {
                    updateNoticeButton(0);
                } else if(code == -1){
                    ShortToastHelper.show("订阅操作失败");
                }

            }
            if (data instanceof ExplainBean) {
                ExplainBean explain = (ExplainBean) data;
                // The "remind again" (onNextToggledOff) and "don't remind" (onNextToggledOn) choices write false or true under
                // DETAILS_ONLINE_NOTICE + user id. The 7042 handlers read the same key. For
                // example, user 123 gets key paimaibid1123.
                BidLimitDialog dialog = new BidLimitDialog(this, explain.getMsg(), bidLimit * 100) {
                    @Override
                    public void onNextToggledOff() {
                        //选择需要再次提示
                        AppPreferences.getInstance().putBoolean(DETAILS_ONLINE_NOTICE + UserCache.getInstance().getUserLoginInfo().getId(), false);
                    }

                    @Override
                    public void onNextToggledOn() {
                        //选择不再提示
                        AppPreferences.getInstance().putBoolean(DETAILS_ONLINE_NOTICE + UserCache.getInstance().getUserLoginInfo().getId(), true);
                    }

                    // Opening an account goes to the account page for online meeting lots and to
                    // recharge for others, the latter only when deposit info is loaded.
                    @Override
                    public void onPayClick() {
                        //点击前往开户
                        if(auction.isOnlineMeetingGoods()) {
                            openAccountPage();
                        } else {
                            if (depositInfo != null) {
                                goRecharge();

                            }
                        }
                    }
                };
                dialog.show();
            }

           // A missing message shows the reply's desc, if any, and stops. retn 0 opens the live
           // room with the lot as its "trace" extra; any other retn opens the group catalogue in
           // offline mode with the live id and the lot's ratio.
           if(data instanceof LiveDataOffLine){
                LiveDataOffLine liveDataOffLine=(LiveDataOffLine)data;
                int retn= liveDataOffLine.getRetn();
                LiveDataOffLine.MsgBean offlineLive=liveDataOffLine.getMsg();
               if(offlineLive==null){
                   if(!TextUtils.isEmpty(liveDataOffLine.getDesc())){
                       ShortToastHelper.o(liveDataOffLine.getDesc());
                   }
                   return;
               }
               if(retn==0){
                   Intent intent=AuctionLiveRoomAcitivity.createIntentById(offlineLive.getId(),null);
                   intent.putExtra("trace",auction);
                   startActivity(intent);
               }else{
                   Bundle extras = new Bundle();
                   extras.putBoolean("isoffline",true);
                   extras.putInt("id",offlineLive.getId());
                   extras.putInt("ratio",auction.getRatio());
                   GroupCatalogueActivity.startWithBundle(this,extras);
               }
            }
        } else {
            ShortToastHelper.show("网络异常");
        }
    }

    /**
     * Any state other than 1 shows the unsubscribed look.
     */
    public void updateNoticeButton(int state) {
        if(state == 1){
            noticeButton.setText("已设提醒");
            noticeButton.setActivated(true);
        } else{
            noticeButton.setText("上拍提醒");
            noticeButton.setActivated(false);
        }
    }


    /**
     * Finished look: gray text and background, disabled and visible.
     */
    public final void showFinishedState() {
        finishView.setText("已结束");
        finishView.setTextColor(0xffb4b4b4);
        finishView.setEnabled(false);
        finishView.setVisibility(View.VISIBLE);
        finishView.setBackgroundResource(R.drawable.tv_gray_selector_chujia);
    }

    /**
     * The adapter's loadBanner loads only PicBean models, turning each URL into a full address
     * with MediaAddressHelper and handing the result to a CoverWithBackgroundTarget that gets both
     * the photo and the background view. Tapping a page opens PhotoSetActivity at that position
     * over the same list.
     */
    public final void initBanner(List<PicBean> picBeans) {
        XBanner banner = findViewById(R.id.banner);
        banner.x(R.layout.iv_render_view, picBeans);
        banner.t(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (model instanceof PicBean) {
                    ImageView imageView = view.findViewById(R.id.iv_photo);
                    ImageView bg = view.findViewById(R.id.iv_bg);

                    Glide.with(view.getContext()).load(MediaAddressHelper.toFullImageUrl(((PicBean) model).getUrl())).into(new CoverWithBackgroundTarget(imageView,bg));
                }
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

                startActivity(PhotoSetActivity.createIntentFromPics(position, picBeans));
            }
        });
    }

    /**
     * Non-cancelable prompt whose confirm either asks the presenter for the meeting's offline live
     * info or, on pages opened with isBackToLive, posts RefreshEvent action 3 and finishes. That
     * event also reaches this activity's own onRefershEvent, which for action 3 only reloads
     * online meeting lots.
     */
    public void showLiveRedirectDialog() {
        new AlertDialogBuilder(this).create()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("操作提示")
                .setMessage("此拍品所在的专场正在直播中，如要继续出价请前往直播间参与竞拍")
                .setOkButton("前往观看", new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (!extras.getBoolean("isBackToLive")) {
                            presenter.loadOfflineAuctionInfo(meetingId);
                        } else {
                            RefreshEvent event = new RefreshEvent();
                            event.setAction(3);
                            EventBus.getDefault().post(event);
                            finish();
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setCancelButton("留在本页", null).show();
    }

    /**
     * Shown only while NotificationPermissionHelper.areNotificationsEnabled(this) is false. The positive button calls NotificationPermissionHelper.openNotificationSettings.
     */
    public void showPriceOvertimeDialog() {
        long time= System.currentTimeMillis();
        if(!NotificationPermissionHelper.areNotificationsEnabled(this)){
            new AlertDialogBuilder(this).create().setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("")
                .setTitleVisible(false)
                .setTitleImageVisible(false)
                .setMessage("当您的出价被超过时，是否需要提醒？")
                .setOkButton("需要", new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        NotificationPermissionHelper.openNotificationSettings(CatalogueDetailsActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setCancelButton("不需要", null).show();
        }

    }



    /**
     * Builds a plain AlertDialog with a custom layout: the content view is set on its window after
     * show(), and FLAG_ALT_FOCUSABLE_IM is cleared so the window may take the soft keyboard.
     * Confirm clears noticeRequested and shows the subscribed state.
     */
    public AlertDialog showOfflineNoticeDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.auction_offline_notice);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView confirmButton = window.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener(){
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                noticeRequested = false;
                updateNoticeButton(1);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

    /**
     * Open-account prompt whose confirm opens the account page; used by the online bid-limit and
     * online bid-result paths.
     */
    public final void showOpenAccountDialog(String title, String message,String cancelString, String okString) {
        new AlertDialogBuilder(this)
                .create()
                .setTitle(title)
                .setMessage(message)
                .setTitleColor(0xff333333)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setCancelButton(cancelString, null)
                .setOkButton(okString,new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        openAccountPage();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
    }

    /**
     * Account page for this lot with the current ratio, started through LoginCollectHelper's
     * real-name gate.
     */
    public final void openAccountPage() {
        Intent intent = AuctionAccountAcitivity.createIntentFromBean(auction, ratio);
        LoginCollectHelper.INSTANCE.startIntentAfterRealName(auction.isOuterAuction(), CatalogueDetailsActivity.this, null, intent);
    }

    /**
     * Amounts are divided by 100 with integer division before formatting, so lastPrice 150050 and
     * nextPrice 160000 show 1500, 1600 and a step of 99.
     */
    public final void showNextBidDialog(long lastPrice, long nextPrice) {
        new LotBidConfirmDialog(this)
                .build()
                .setCancelable(true)
                .setBidPrice(String.format(getString(R.string.rmb), "" + (nextPrice / 100)))
                .setCurrentPrice(String.format(getString(R.string.rmb), "" + (lastPrice / 100)))
                .setStepPrice(String.format(getString(R.string.rmb), "" + ((nextPrice - lastPrice) / 100)))
                .setOkListener(v -> submitNextPrice(nextPrice, v))
                .show();
    }

    /**
     * Unlike showNextBidDialog, the amounts are formatted through SpanUtils.e rather than divided here.
     */
    public final void showOnlinePriceDialog(long minNextPrice, long newPrice, long step) {
        // All three amounts go through SpanUtils.formatMillis, and confirm submits newPrice
        // through submitBidPrice.
        new LotBidConfirmDialog(this)
                .build()
                .setCancelable(true)
                .setBidPrice(String.format(getString(R.string.rmb), SpanUtils.formatMillis(newPrice)))
                .setCurrentPrice(String.format(getString(R.string.rmb), SpanUtils.formatMillis(minNextPrice)))
                .setStepPrice(String.format(getString(R.string.rmb), SpanUtils.formatMillis(step)))
                .setOkListener(v -> submitBidPrice(newPrice, v))
                .show();
    }

    /**
     * Confirm goes to recharge when deposit info is loaded and otherwise only fetches it, so a
     * second tap is needed.
     */
    public final void showDepositDialog(String title, String desc, String cancelButton, String okButton) {
        new AlertDialogBuilder(this)
                .create()
                .setTitle(title)
                .setMessage(desc)
                .setTitleColor(0xff333333)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setCancelButton(cancelButton, null)
                .setOkButton(okButton, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (depositInfo != null) {
                            goRecharge();
                        } else {
                            loadDepositInfo();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
    }

    /**
     * Handles every plain click by view id. Paths that return early call trackViewOnClick
     * themselves, because the call at the end is then skipped.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // switchView's activated state means the list is expanded: tapping while expanded shows
        // just the first instruction, tapping while collapsed shows a copy of all, and the state
        // is flipped afterwards.
        if (v.getId() == R.id.tv_switch) {
            if (v.isActivated()) {
                if (!instructions.isEmpty()) {
                    adapter.replaceList(Collections.singletonList(instructions.get(0)));
                }
                switchView.setText("展开");
            } else {
                adapter.replaceList(new ArrayList<>(instructions));
                switchView.setText("收起");
            }
            v.setActivated(!v.isActivated());
        } else if (v.getId() == R.id.tv_refund_fee) {
            if (auction != null) {
               // Payment time is lastPayTime divided by 24 and rounded, so 36 shows as 2天 and 60
               // as 3天. The discount line follows the same empty or "退回0%" rule as the refund note
               // in updateDetail.
               String msg="佣金：竞买成功后，买受人需额外支付拍卖公司落槌价一定比例的佣金，佣金比例由拍卖公司设定\n\n"
                       +"付款时间："+(int) Math.round(auction.lastPayTime/24.0)+"天"
                       +(TextUtils.isEmpty(auction.commissionFeeText)|| auction.commissionFeeText.contains("退回0%")?"":String.format("\n佣金优惠：%s",auction.commissionFeeText));
                MessageDialog.newInstance().setMsg(msg).setButton("", "我知道了").setSingleButton().show(getSupportFragmentManager(), "");
            }
        }else if (v.getId() == R.id.tv_bid_count) {
            // Bid records are offered only for lots that are not fixed-price.
            if (auctionDetail != null && !auction.isFixedAuction()) {
                startActivity(BidRecordActivity.BidRecordFactory.newIntent(auctionDetail.getAuction()));
            }
        } else if (v.getId() == R.id.tv_bid) {

            // Own lots, logged-out users and an unloaded lot stop here, checked in that order.
            if(AppCommonUtils.isCurrentUser(auction != null ? auction.getUserId():0)){
                ShortToastHelper.o("对自己的拍卖会不支持此功能操作");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
            if (userLoginInfo == null) {//未登录，登录
                LoginEntryHelper.getInstance().startLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (auction == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // meetingMode picks the route: 0 is a pre-bid while groupStatus is 0 and a group bid
            // otherwise, 1 is a meeting bid and 2 uses the deposit route; other modes do nothing.
            switch (auction.meetingMode) {
                case 0:
                    if(auction.groupStatus == 0) {
                        handleBidWithDeposit();
                    }else{
                        handleGroupBid();
                    }
                    break;

                case 1: {
                    handleMeetingBid();
                    break;
                }
                case 2: {
                    handleBidWithDeposit();
                    break;
                }
            }
        } else if (v.getId() == R.id.bn_notice) {

            //订阅之前，需绑定手机号
            PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
            if (info == null) {
                LoginEntryHelper.getInstance().startLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A notice subscription needs a bound phone: non-empty, exactly 11 characters and
            // isBindPhone not 0; otherwise the user is sent to the phone page.
            int isBind = info.getIsBindPhone();
            String phone =  info.getPhone();
            if (TextUtils.isEmpty(phone)||phone.length()!=11||isBind == 0) {//未绑定手机号，绑定后再订阅
                ShortToastHelper.m("请先绑定手机号再设置开拍通知");
                PersonalPhoneModiActivity.startWithPhone(this, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (auction != null) {
                // Marks the request as user-initiated so that a subscribed result shows the
                // confirmation dialog.
                noticeRequested = true;
                requestBidNotice(auction.getId(), true);
            }
        } else if (v.getId() == R.id.catalogue_success_order_tv || v.getId() == R.id.catalogue_look_order_tv) {
            OrderStatusActivity.start(this, orderSn);
        } else if (v.getId() == R.id.bn_enter_group) {//上拍圈
            // Online lots open the preview catalogue of their group and meeting; other lots open
            // the group catalogue.
            if (auction != null) {
                if (auction.isOnlineMeetingGoods()) {
                    //线上拍卖
                    PreviewCatalogueActivity.start(this, auction.getGroupId(), false, auction.getMeetingId(), "");
                } else {
                    //非线上拍卖
                    startActivity(GroupCatalogueActivity.newIntent(auction.getGroupId()));
                }
            }
        } else if (v.getId() == R.id.shop_frame) {
            if (auctionDetail != null) {
                //拍卖行,点击进入拍卖行首页
                startActivity(UserGlobalMeetAct.Companion.createIntent(auctionDetail.getSellerInfo().getId()));
            }
        } else if(v.getId() == R.id.bn_check_appraisal || v.getId() == R.id.bn_check_appraisal2){
            openAppraisalReport();
        } else if (v.getId() == R.id.bn_chat) {

            // Chat needs login and is refused on one's own lot.
            if (!AppCommonUtils.isLoggedIn()) {
                LoginEntryHelper.getInstance().startLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if(AppCommonUtils.isCurrentUser(auction != null ? auction.getUserId():0)){
                ShortToastHelper.o("对自己的拍卖会不支持此功能操作");
            }else if (auctionDetail != null) {
                new ChatStarter(this, auctionDetail.getSellerInfo().getId()).startChat();
            }
        } else if (v.getId() == R.id.bn_kefu) {
            if (!AppCommonUtils.isLoggedIn()) {
                LoginEntryHelper.getInstance().startLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //联系客服
            if (auction != null && auctionDetail.getAuction().isPlatformHosting() && auctionDetail.getAuction().staffPhone != null) {
                KefuDialogFragment.KefuDialogFactory.newInstance(auctionDetail.getAuction().staffPhone)
                        .show(getSupportFragmentManager(), "");

            } else {

                startActivity(DingServiceActivity.getStartIntent());
            }
        } else if (v.getId() == R.id.bn_share) {
            shareOrTranslate();
        } else if (v.getId() == R.id.bn_collect) {
            if (auction != null) {
                // The callback mirrors the new state into the bean and the button, and returns
                // null to satisfy its return type.
                LoginCollectHelper.INSTANCE.collectAuction(auction, (activated) -> {

                    auction.setIsCollected(activated ? 1:0);
                    v.setActivated(activated);
                    return null;
                });
            }
        } else if (v.getId() == R.id.bn_meeting) {
            if(auction != null) {
                // Online lots open FallAuctionsDetailsActivity, others MeetingDetailsActivity,
                // both by meeting id.
                if(auction.isOnlineMeetingGoods()) {
                    startActivity(FallAuctionsDetailsActivity.createIntent(auction.getMeetingId()));
                } else {
                    startActivity(MeetingDetailsActivity.createIntent(auction.getMeetingId()));
                }
            }
        } else if(v.getId() == R.id.tv_currency) {
            CurrencyDialog.Companion.newInstance(selectedCurrency).show(getSupportFragmentManager(), "");
        } else if(v.getId() == R.id.bn_trans_tips) {
            // Translation with no follow-up action; translateDesc does nothing when a Chinese text
            // already exists.
            translateDesc(false, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A foreign lot without Chinese text is translated first and chooseExpert runs after a
     * successful translation; otherwise it runs at once. Nothing happens before the detail loads.
     */
    public final void prepareChooseExpert() {
        if (auctionDetail != null) {
            if (auction.isForeign() && TextUtils.isEmpty(auction.descInfoCn)) {
                translateDesc(true,false);
            } else {
                chooseExpert();
            }
        }
    }

    /**
     * The first successful lookup is cached in appraisalResult and reused. Status -1 shows a
     * not-found toast; other failures are silent.
     */
    public void openAppraisalReport() {
        if(appraisalResult != null) {
            startActivity(PTBZJDActivity.newIntent(appraisalResult));
        } else {
            ServiceLocator.getService(AuctionService.class).reqAppraisalResult(auction.fidelityNo)
                    .subscribe(new ResponseObserver<PtjdBean>() {
                        @Override
                        public void onResult(PtjdBean ptjdBean, int code) {
                            if(code == 0 && ptjdBean.getStatus() >= 0) {
                                appraisalResult = ptjdBean;
                                startActivity(PTBZJDActivity.newIntent(ptjdBean));
                            } else if(code == 0 && ptjdBean.getStatus() == -1) {
                                ShortToastHelper.o("未查到该鉴真报告");
                            }
                        }
                    });
        }
    }

    public PtjdBean appraisalResult;

    /**
     * Images come from the detail list, or from splitting the goods image string when that list is
     * empty. The lot's category is converted by the server first, and the expert page opens only
     * on code 0.
     */
    public final void chooseExpert() {
        ArrayList<PicBean> images = new ArrayList<>();
        if(auctionDetail.getImgList().isEmpty()) {
            images.addAll(AppCommonUtils.splitToPicBeans(auction.getGoodsImg()));
        } else {
            images.addAll(auctionDetail.getImgList());
        }

        ServiceLocator.getService(AuctionService.class).convertCategory(auction.getClassfyId())
                .subscribe(new ResponseObserver<SimpleWrap>() {
                    @Override
                    public void onResult(SimpleWrap wrap, int code) {
                        if (code == 0) {
                            Intent intent = ChooseExpertActivity.Companion.buildIntent(images,
                                    wrap.classfyId,
                                    auction.getId(), auction.getChineseDesc(),
                                    5, 0, true);

                            startActivity(intent);

                        }
                    }
                });
    }

    /**
     * Same pattern as prepareChooseExpert, with share as the follow-up.
     */
    public final void shareOrTranslate() {
        if (auction.isForeign() && TextUtils.isEmpty(auction.descInfoCn)) {
            translateDesc(false, true);
        } else {
            share();

        }
    }

    /**
     * With checkLogin false a logged-out call does nothing; with true the user is sent to login.
     */
    public void requestBidNotice(int id, boolean checkLogin) {
        PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
        if (userInfo == null) {
            if (checkLogin) {
                LoginEntryHelper.getInstance().startLogin(this);
            }
        } else {
            //订阅拍品
            presenter.loadSubscribeStatus(id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Only share results (type 2) matter; a success reports the share with the user id, lot id
        // and shareScene.
        if (event.getType() == 2) {//分享结果信息
            if (event.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
                PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
                if (presenter != null && userInfo != null) {
                    presenter.shareAuction(userInfo.getId(), auctionId, shareScene);
                }
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
    }

    /**
     * 刷新页面
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAutionDetailEvent(RefreshAutionDetailEvent msg) {
        if (msg != null) {
            // Only action 1 triggers a reload.
            if (msg.getAction() == 1) {
                if (presenter != null) {
                    presenter.loadAuctionDetail(auctionId);
                }
            }
        }
    }


    /**
     * 刷新页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderPayed(OrderEvent event) {
        if (event != null) {
            if (event.getAction() == 1) {
                if (presenter != null) {
                    presenter.loadAuctionDetail(auctionId);
                }
            }
        }
    }

    /**
     * 刷新页面
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefershEvent(RefreshEvent msg) {
        // Action 1 refreshes deposit info, and online meeting lots are reloaded for any action.
        if(msg.getAction() == 1) {
            loadDepositInfo();
        }
        if (auction != null && auction.isOnlineMeetingGoods()) {
            presenter.loadAuctionDetail(auction.getId());
        }
    }

    @Override
    public void getAuctionInstruction(List list) {
        // A null or empty list keeps the old instructions; a new list always starts collapsed to
        // its first entry.
        if (list != null && list.size() > 0) {
            instructions.clear();
            instructions.addAll(list);
            if (!instructions.isEmpty()) {
                adapter.replaceList(Collections.singletonList(instructions.get(0)));
            }
        }
    }

    @Override
    public void getGroupStatus(GroupStatusBean bean) {
        // Online meeting lots open the bid dialog only for group status 1, with prices from the
        // lot: with stepPrice 100, no deal and startPrice 0 it gets (0, 100, 100); with startPrice
        // 500 it gets (500, 500, 100); with dealPrice 800 it gets (800, 900, 100). A zero step
        // reloads the detail instead. Other lots: status 0 requests the next bid price, 1 and 2
        // show the live redirect.
        if (bean != null) {
            if (auction.isOnlineMeetingGoods() ) {

                if (bean.getGroupStatus() == 1) {
                    long startPrice = auction.getStartPrice();
                    long stepPrice = auction.getStepPrice();
                    long dealPrice = auction.getDealPrice();
                    if (stepPrice > 0) {
                        if (dealPrice <= 0) {
                            if (startPrice == 0) {
                                showOnlinePriceDialog(startPrice, startPrice + stepPrice, stepPrice);
                            } else {
                                showOnlinePriceDialog(startPrice, startPrice, stepPrice);
                            }
                        } else {
                            showOnlinePriceDialog(dealPrice, dealPrice + stepPrice, stepPrice);
                        }
                    } else {
                        presenter.loadAuctionDetail(auction.getId());
                    }
                }

            } else {
                switch (bean.getGroupStatus()) {
                    case 0:
                        presenter.loadNextBidPrice(auctionId);
                        break;
                    case 1:
                    case 2:
                        showLiveRedirectDialog();
                        break;

                }
            }
        }
    }

    @Override
    public void getNextBidPrice(NextBidPriceBean bean) {
        // A null result is ignored.
        if (bean != null) {
            showNextBidDialog(bean.getCurrentPrice(), bean.getNextPrice());
        }
    }

    @Override
    public void updateResult(boolean success, String msg, int code, long curPrice) {

        // Offline bid outcome. Success reloads and offers notification settings when they are off;
        // 7004 means ended, 7005 shows the leading price and fetches a new next price, 7041 opens
        // the deposit dialog, and 7042 shows the bid-limit explanation unless the user chose not
        // to be reminded, in which case recharge opens directly.
        if (success) {
            ShortToastHelper.show("出价成功");
            presenter.loadAuctionDetail(auctionId);
            if(NotificationPermissionHelper.areNotificationsEnabled(this)){//已经提醒过了

            }else{
                showPriceOvertimeDialog();
            }

        } else if (code == 7004) {//已结束
            ShortToastHelper.show("拍卖已结束");
        } else if (code == 7005) {
            ShortToastHelper.show("当前领先价：" + AppCommonUtils.formatMoney(auction.currencyCode, curPrice) + "请重新出价");
            presenter.loadNextBidPrice(auctionId);
        } else if (code == 7041) {
            showDepositDialog(getString(R.string.open_bid_account),
                    getString(R.string.open_bid_account_desc),
                    getString(R.string.cancel), getString(R.string.ok));
        } else if (code == 7042) {

            if (!AppPreferences.getInstance().getBoolean(DETAILS_ONLINE_NOTICE + UserCache.getInstance().getUserLoginInfo().getId(), false)) {
                // The explanation is scoped to the group when the intent's "type" is "group";
                // offline pages (isoffline) show an insufficient-amount dialog instead, and all
                // others use the meeting.
                String type = getIntent().getStringExtra("type");
                if (!TextUtils.isEmpty(type) && type.equals("group")) {
                    presenter.loadAuctionExplain("group", auction.getGroupId());
                } else {
                    if(extras.getBoolean("isoffline")){
                        showDepositDialog(getString(R.string.hints),
                                getString(R.string.insufficient_amount),
                                getString(R.string.stay_this_page), getString(R.string.to_recharge));
                    }else{
                        presenter.loadAuctionExplain("meeting", meetingId);
                    }
                }
            } else {
                startActivity(RechargeDepositActivity.createIntent(meetingId, depositInfo));
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void updateOnlineBidLimit(int code, OnlineAuctionBidLimitRes res, String msg) {
        // With an account the next step is the group status request; without one the dialog quotes
        // ratio when it is positive, else the fixed open_bid_account_desc_30 text.
        if (code == 0) {
            BidLimitBean bidLimitBean = res.getMsg();
            if (bidLimitBean != null) {
                bidLimit = bidLimitBean.getBidLimit();
                if (bidLimitBean.getHasOpen() == 0) {//未开户
                    String desc = ratio > 0 ? String.format(getString(R.string.open_bid_account_desc_1), "" + ratio)
                            : getString(R.string.open_bid_account_desc_30);
                    showOpenAccountDialog(getString(R.string.open_bid_account), desc,
                            getString(R.string.cancel), getString(R.string.ok));
                } else {
                    presenter.loadGroupStatus(auction.getId());
                }
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }


    @Override
    public void updateOnlineResult(boolean success, String msg, int code, long curPrice) {

        // Online bid outcome, parallel to updateResult: 7005 reloads the whole detail instead of a
        // next price, 7041 quotes depositInfo.ratio when loaded and ratio otherwise, and 7042
        // scopes the explanation to the group when the lot has no meeting (id below 1), or opens
        // the account page when reminders are off.
        if (success) {
            ShortToastHelper.show("出价成功");
            presenter.loadAuctionDetail(auction.getId());
            if(NotificationPermissionHelper.areNotificationsEnabled(this)){//已经提醒过了

            }else{
                showPriceOvertimeDialog();
            }
        } else if (code == 7004) {//已结束
            ShortToastHelper.show("拍卖已结束");
        } else if (code == 7005) {
            ShortToastHelper.show("当前领先价：" + AppCommonUtils.formatMoney(auction.currencyCode, curPrice) + "请重新出价");
            presenter.loadAuctionDetail(auction.getId());
        } else if (code == 7041) {
            int ratioDeposit = depositInfo != null ? depositInfo.ratio : ratio;
            String desc;

            if (ratioDeposit > 0) {
                desc = String.format(getString(R.string.open_bid_account_desc_1), "" + ratioDeposit);
            } else {
                desc = getString(R.string.open_bid_account_desc_30);
            }
            showOpenAccountDialog(getString(R.string.open_bid_account), desc,
                    getString(R.string.cancel), getString(R.string.ok));

        } else if (code == 7042) {

            if (!AppPreferences.getInstance().getBoolean(DETAILS_ONLINE_NOTICE + UserCache.getInstance().getUserLoginInfo().getId(), false)) {
                if (auction.getMeetingId() < 1) {
                    presenter.loadAuctionExplain("group", auction.getGroupId());
                } else {
                    presenter.loadAuctionExplain("meeting", auction.getMeetingId());
                }

            } else {
                openAccountPage();
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJPushMessageEvent(JPushMessageEvent message) {
        // Refreshes only after the first load, for push messages of type "auction" whose id string
        // equals this lot's id.
        if (detailLoaded && message.getMsgType().equals("auction")
                && !TextUtils.isEmpty(message.getAuctionId())&& (message.getAuctionId().equals(""+auctionId))) {
                    if(presenter!=null){
                        presenter.loadAuctionDetail(auctionId);
                    }
        }
    }

    /**
     * Events are keyed by wu.eventCode. 135 means the entrust price changed, 138 means a currency was
     * picked, and 139 means a looks report was requested. Other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusMessage wu) {
        switch (wu.eventCode) {
            case 135: {
                // The local auction shadows the field, hence this.auction. Only an update for the
                // same lot id changes the button, refreshes the deposit and copies the new entrust
                // price.
                AuctionBean auction = (AuctionBean) wu.payload;
                if(auction != null && auction.getId() == this.auction.getId()) {
                    bidButton.setText(this.auction.isWTPMeeting() ? "修改委托": "修改预出价");
                    loadDepositInfo();
                    this.auction.curEntrustPrice = auction.curEntrustPrice;
                }
                break;
            }
            case 138: {
                //未选择
                Object obj = wu.payload;
                // A null choice resets to the lot's own currency. A different currency is applied
                // at once when it equals the lot's currency and otherwise after fetching the
                // exchange rate; picking the current currency again does nothing.
                if(obj == null) {
                    selectedCurrency = defaultCurrency;
                    updatePrice(1);
                } else {
                    CurrencyInfo info = (CurrencyInfo) obj;
                    if(selectedCurrency == null || !info.getCode().equals(selectedCurrency.getCode())) {
                        selectedCurrency = info;// user has changed the currency
                        //same currency,do not need get exchange rate
                        if (Objects.equals(this.auction.currencyCode, info.getCode())) {
                            updatePrice(1);
                        } else {
                            loadCurrencyRate();
                        }
                    }
                }
                break;
            }
            case 139: {
                //品相报告已申请
                auction.looksStatus = 0;
                // Status 0 means applied, so the button turns disabled.
                updateLooksReportButton();
                break;
            }
            default:break;
        }
    }

    /**
     * Requests the rate from the lot's currency to the selected one and redraws the price with it;
     * a non-zero code leaves the old price.
     */
    public final void loadCurrencyRate() {
        ServiceLocator.getService(AuctionService.class)
                .reqExRate(auction.currencyCode, selectedCurrency.getCode(), 0)
                .subscribe(new ResponseObserver<CurrencyExcRate>(){

                    @Override
                    public void onResult(CurrencyExcRate rate, int code) {
                        if(code == 0){
                            updatePrice(rate.getResult());
                        }
                    }
                });
    }

    @Nullable
    @Override
    public ReportEvent provideSensorEvent() {
        // Returns null unless the lot carries a trace id; a missing scene id falls back to a fixed
        // default.
        AuctionBean auction = getCurrentAuction();
        if(auction != null && auction.getPureTraceId() != null) {
            String sceneId = auction.sceneId;
            if(auction.sceneId == null) {
                sceneId = "xq104";
            }
            ReportEvent event = new ReportEvent(auction.getTraceId(),
                    auction.getTraceInfo(),
                    "" + auction.getId(), auction.getRecType(),
                    TrackEventType.stay, null,
                    PageSource.GoodsDetail, sceneId, new HashMap<String, String>());
            return event;
        }
        return null;
    }

    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        // Outer lots and others report different event points, and without a loaded lot a
        // none-point view event is returned. The extra carries the youpin flag, category and
        // seller id.
        AuctionBean auction = getCurrentAuction();
        if (auction != null) {
            String[] point;
            if (auction.isOuterAuction()) {
                point = UserEventPoint.INSTANCE.getAuctionDetailEndM();
            } else {
                point = UserEventPoint.INSTANCE.getAuctionDetailEndG();
            }
            UserEvent event = UserEvent.Companion.newViewEvent(point);
            UserEventExtra extra = new UserEventExtra();
            extra.setYoupin(auction.getIsYoupin());
            extra.setClassfyId(auction.getClassfyId());
            extra.setSellerId(auctionDetail.getSellerInfo().getId());
            event.setDataId(auction.getId());
            event.setParams(extra);

            return event;
        } else {
            return UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getNone());
        }
    }

    /**
     * Reads through auctionDetail, so it stays null until the first detail arrives.
     */
    public AuctionBean getCurrentAuction() {
        if (auctionDetail != null) {
            return auctionDetail.getAuction();
        } else {
            return null;
        }
    }

    /**
     * Returns at once when a Chinese description exists, so follow-up actions only run after a
     * real translation. The loading dialog is closed on any reply; on code 0 the texts and
     * translate state are updated, then chooseExpert runs if asked, else share if asked.
     */
    public final void translateDesc(boolean chooseExpertAfter, boolean shareAfter) {
        if(!TextUtils.isEmpty(auction.descInfoCn)) return;
        showLoadDialog("");
        ServiceLocator.getService(AuctionService.class).reqTranslateDesc(auction.getId()).subscribe(new ResponseObserver<SimpleWrap>() {
            @Override
            public void onResult(SimpleWrap wrap, int code) {
                dismissLoadDialog();
                if(code == 0) {
                    auction.descInfoCn = wrap.descInfoCn;
                    descView.setText(auction.getDescInfo());
                    descCnView.setText(auction.descInfoCn);
                    setViewVisible(descCnView, !TextUtils.isEmpty(auction.descInfoCn));
                    translateState.postValue(true);
                    if(chooseExpertAfter) {
                        chooseExpert();
                    } else if(shareAfter) {
                        share();
                    }
                }
            }
        });
    }

    /**
     * Handles the expert and report buttons through AuthClickListener's onClick2, told apart by
     * view id.
     */
    public AuthClickListener authClickListener = new AuthClickListener(){
        @Override
        public void onClick2(View v) {
            if(v.getId() == R.id.bn_auth) {
                prepareChooseExpert();
            } else if(v.getId() == R.id.bn_obtain_report) {
                if(auction != null) {
                    // looksStatus 2 means the limit is reached, so the service dialog with
                    // looksApplyPhone opens; -1 opens the apply form; any other value opens the
                    // report detail by looksId.
                    boolean busy = auction.looksStatus == 2;

                    if (busy) {
                        //品相报告获取数量已达上限 获取更多请联系本场顾问
                        KefuDialogFragment.KefuDialogFactory.newInstance(auction.looksApplyPhone).show(getSupportFragmentManager(), "");
                    } else {
                        if(auction.looksStatus == -1) {
                            ApplyGoodsReportFragment.Companion.newInstance(auction.getId()).show(getSupportFragmentManager(), "");
                        } else {
                            startActivity(GoodsReportDetailActivity.Companion.createIntent(auction.looksId));
                        }
                    }
                }
            }
        }
    };
}
