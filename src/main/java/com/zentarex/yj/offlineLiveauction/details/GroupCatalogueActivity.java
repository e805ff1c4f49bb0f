/*
 * Shows one auction group's catalogue: header details, a paged lot list filtered by a category and
 * sorted by a chosen order, deposit and bid-account buttons, and a countdown in the toolbar.
 * initData reads the catalogue id and the extras, then asks the presenter for group info, the
 * first lot page and the category list. The presenter answers through getAuctionGroupInfo,
 * getAuctionGroupGoodsList and getAuctionGoodsAllClassfy. Deposit state flows through
 * depositLiveData, which is fed from the intent, from the deposit request and from refresh events,
 * and one observer redraws the buttons from it. groupInfo is set by the group-info callback and
 * shared by the click handlers, sharing and the countdown, so most actions do nothing until it
 * arrives.
 */
package com.zentarex.yj.offlineLiveauction.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.recycler.OnLoadMoreListener;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.CategoryAdapter;
import com.chuanglan.shanyan_sdk.BidNoticeHelper;
import com.chuanglan.shanyan_sdk.GroupCatalogueGoodsAdapter;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.PreviewCataloguePresenter;
import com.chuanglan.shanyan_sdk.ErratumDialog;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import androidx.lifecycle.MutableLiveData;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.ChatStarter;
import com.chuanglan.shanyan_sdk.AnchorPopupWindow;
import com.chuanglan.shanyan_sdk.LoginCollectHelper;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.global.UserGlobalMeetAct;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.AuctionNotice;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventExtra;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.offlineLiveauction.IShowBidNotice;
import com.zentarex.yj.offlineLiveauction.account.AuctionAccountActivity;
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity;
import com.zentarex.yj.offlineLiveauction.account2.BidAccountActivity2;
import com.zentarex.yj.offlineLiveauction.search.SearchAuctionActivity;
import com.zentarex.yj.onlineauction.details.FallAuctionsDetailsActivity;
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity;
import com.zentarex.yj.wxapi.bean.WeiXin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupCatalogueActivity extends BaseActivity implements View.OnClickListener, IPreviewCataloguePresenterView,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, IShowBidNotice, UserEventPage {
    public TextView rulesView;
    public TextView countView;
    public TextView timeView;
    public TextView addressView;
    public TextView accountButton;
    public TextView groupNameView;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recycleView;
    public RecyclerView categoryRecycler;
    public RecyclerView orderRecycler;
    public GroupCatalogueGoodsAdapter goodsAdapter;
    /**
     * Holds the three fixed sort options built in initData (ids 0, 1 and 2), not the server
     * categories, and it feeds only the order popup.
     */
    public final List<AuctionGoodsAllClassfyBean> categoryList = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public CategoryAdapter orderAdapter;
    public TextView categoryButton;
    public TextView orderButton;
    public TextView depositText;
    public TextView commissionView;
    public TextView refundFeeView;
    public TextView meetingNameView;
    public TextView wtpTimeView;

    public View kefuView;
    public View chatView;
    public View shopFrameView;
    public ImageView avatarView;
    public TextView shopNameView;
    public TextView noticeButton;
    public View erratumView;
    public View antiErratumView;
    /**
     * Created in initData; every load goes through it, and onDestroy releases it.
     */
    public PreviewCataloguePresenter presenter20;
    public Bundle extras;
    public boolean isOffline;
    /**
     * Sort option id from the order popup: 0, 1 or 2, and 0 by default. Every lot load sends it
     * together with categoryId.
     */
    public int orderType;

    /**
     * Null until the presenter delivers group info, so handlers check it before use.
     */
    public AuctionGroupInfoBean groupInfo;
    public AnchorPopupWindow categoryPopup;
    public AnchorPopupWindow orderPopup;
    /**
     * Category picked in the category popup; it stays 0 until one is picked.
     */
    public int categoryId;
    /**
     * Read from the "id" extra and 0 when that extra is absent; it identifies the group in
     * presenter calls, shares and analytics events.
     */
    public int catalogueId;
    /**
     * Copied from group info. Until then it is 0, and any deposit request or account intent built
     * before that carries 0.
     */
    public int meetingId;
    public int shareFrom;
    public boolean postponed; // 是否时间顺延
    /**
     * First read from the "ratio" extra, then overwritten by the value in group info.
     */
    public int ratio;
    //  保证金相关
    public DepositInfo deposit;
    /**
     * Single holder of deposit state. The intent and the network write it with postValue,
     * observeDeposit watches it, and click handlers read it directly.
     */
    public final MutableLiveData<DepositInfo> depositLiveData = new MutableLiveData<>();
    public TextView createAccountButton;
    public TextView payDepositButton;
    /**
     * At most one timer runs, because startCountdown and onDestroy cancel the old one first.
     */
    private CountDownTimer countDownTimer;

    /**
     * Clears the category button's selected state when the popup closes, then detaches itself;
     * showCategoryDropdown attaches it again before each show. The isFinishing guard skips
     * touching views while the activity is going away.
     */
    public PopupWindow.OnDismissListener categoryDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (!isFinishing()) {
                categoryButton.setSelected(false);
            }
            if (categoryPopup != null) {
                categoryPopup.setOnDismissListener(null);
            }
        }
    };

    /**
     * Does the same as the category listener, but for the order button and the order popup.
     */
    public PopupWindow.OnDismissListener orderDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (!isFinishing()) {
                orderButton.setSelected(false);
            }
            if (orderPopup != null) {
                orderPopup.setOnDismissListener(null);
            }
        }
    };

    /**
     * One listener serves all three deposit buttons. It requires a login, refuses the group owner,
     * and ignores the click while no deposit info is loaded. The pay and create buttons open the
     * recharge screen behind the real-name check. The account button picks an account screen by
     * deposit type.
     */
    public final View.OnClickListener accountClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(GroupCatalogueActivity.this);
                return;
            }

            if (groupInfo != null && AppCommonUtils.isCurrentUser(groupInfo.userId)) {
                ShortToastHelper.o("对自己的拍卖会不支持此功能操作");
                return;
            }

            DepositInfo deposit = depositLiveData.getValue();
            // With no deposit loaded yet, the click is dropped without any feedback.
            if (deposit == null) return;
            int id = view.getId();
            if (id == R.id.bn_pay_deposit || id == R.id.bn_create_account) { // 支付保证金、免费开户
                if (groupInfo != null) {
                    // This needs groupInfo because meetingMode and the outer-auction flag come
                    // from it.
                    Intent intent = RechargeDepositActivity.createIntentWithRatio(meetingId, groupInfo.meetingMode, deposit);
                    LoginCollectHelper.INSTANCE.startIntentAfterRealName(groupInfo.isOuterAuction(), GroupCatalogueActivity.this, null, intent);
                }
            } else if (id == R.id.bn_account) { // 出价账户
                // Ratio deposits open the account screen, which needs meetingMode from group info.
                // Every other kind opens the second account screen, which takes only the meeting
                // id and the deposit.
                if (deposit.isRatioDeposit()) {
                    if (groupInfo != null) {
                        startActivity(AuctionAccountActivity.createIntent(meetingId, groupInfo.meetingMode, deposit));
                    }
                } else {
                    startActivity(BidAccountActivity2.createIntent(meetingId, deposit));
                }
            }
        }
    };

    /**
     * The intent is built from the application context, so Android needs FLAG_ACTIVITY_NEW_TASK to
     * start it from outside an activity. Only the catalogue id is set, which leaves the isoffline,
     * ratio and deposit extras absent.
     */
    public static Intent newIntent(int catalogueId) {
        Intent intent = new Intent(BaseApplication.getInstance(), GroupCatalogueActivity.class);
        intent.putExtra("id", catalogueId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * Copies the caller's bundle as extras. initData reads "id", "isoffline", "ratio" and
     * "deposit" from it, and openCatalogueDetails later forwards the same bundle.
     */
    public static void startWithBundle(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, GroupCatalogueActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * These three overrides tell the base activity not to add its empty layout, header layout or
     * header view.
     */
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
    public int getContentLayoutId() {
        return R.layout.activity_preview_catalogue;
    }

    /**
     * Binds views and wires listeners. initData's loads, and the callbacks they trigger, use these
     * fields, so the fields must be bound first.
     */
    @Override
    public void initView() {
        recycleView = findViewById(R.id.recycle);
        categoryButton = findViewById(R.id.tv_all_categories);
        orderButton = findViewById(R.id.tv_auction_order);
        groupNameView = findViewById(R.id.tv_auction_title);
        depositText = findViewById(R.id.tv_deposit);

        refreshLayout = findViewById(R.id.refresh_list);
        // Pull-to-refresh by gesture is disabled, but showLoading, hideLoading and the list
        // callbacks still drive the spinner.
        refreshLayout.setEnabled(false);

        rulesView = findViewById(R.id.tv_auction_rules);
        findViewById(R.id.bn_meeting).setOnClickListener(this);

        countView = findViewById(R.id.tv_auction_count_content);
        timeView = findViewById(R.id.tv_auction_time_content);
        addressView = findViewById(R.id.tv_auction_address_content);
        createAccountButton = findViewById(R.id.bn_create_account);
        payDepositButton = findViewById(R.id.bn_pay_deposit);
        accountButton = findViewById(R.id.bn_account);

        shopFrameView = findViewById(R.id.shop_frame);
        shopFrameView.setOnClickListener(this);
        shopNameView = findViewById(R.id.tv_shop_name);
        avatarView = findViewById(R.id.iv_avatar);
        meetingNameView = findViewById(R.id.tv_meeting_name);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GroupCatalogueGoodsAdapter(this);
        // The adapter drives paging: it calls onLoadMoreRequested when it wants more lots.
        goodsAdapter.setOnLoadMoreListener(this);
        recycleView.setAdapter(goodsAdapter);

        // All three deposit buttons share one listener that branches on the view id.
        createAccountButton.setOnClickListener(accountClickListener);
        payDepositButton.setOnClickListener(accountClickListener);
        accountButton.setOnClickListener(accountClickListener);

        refreshLayout.setOnRefreshListener(this);
        categoryButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        rulesView.setOnClickListener(this);

        commissionView = findViewById(R.id.tv_commission);
        refundFeeView = findViewById(R.id.tv_refund_fee);
        refundFeeView.setOnClickListener(this);

        findViewById(R.id.tv_find).setOnClickListener(this);
        findViewById(R.id.iv_find).setOnClickListener(this);
        findViewById(R.id.bn_share).setOnClickListener(this);
        findViewById(R.id.bn_collect).setOnClickListener(this);
        erratumView = findViewById(R.id.bn_erratum);
        antiErratumView = findViewById(R.id.div_anti_erratum);
        erratumView.setOnClickListener(this);
        noticeButton = findViewById(R.id.bn_notice);
        noticeButton.setOnClickListener(this);
        kefuView = findViewById(R.id.bn_kefu);
        chatView = findViewById(R.id.bn_chat);
        kefuView.setOnClickListener(this);
        chatView.setOnClickListener(this);

        wtpTimeView = findViewById(R.id.tv_wtp_time);
    }

    @Override
    public void initData() {
        setToolbarTitle(getString(R.string.preview_catalogue));

        Intent intent = getIntent();
        extras = intent.getExtras();
        if (extras != null) {
            isOffline = extras.getBoolean("isoffline");
            ratio = extras.getInt("ratio");
        }
        catalogueId = intent.getIntExtra("id", 0);

        // This can be null when the caller passed no deposit. The observer skips null, and
        // getAuctionGroupInfo then fetches the deposit.
        DepositInfo k = (DepositInfo) intent.getSerializableExtra("deposit");
        // LiveData replays its latest value to new active observers, so the observer registered at
        // the end of initData still receives this value.
        depositLiveData.postValue(k);

        presenter20 = new PreviewCataloguePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // Three loads start here: group info, the first lot page through onRefresh, and the
        // categories. Each result comes back through its own view callback.
        presenter20.loadGroupInfo(catalogueId);
        onRefresh();
        presenter20.loadAllClassify(catalogueId);

        // The sort popup is built straight away from three local options; the id of the option
        // picked (0, 1 or 2) becomes orderType.
        AuctionGoodsAllClassfyBean order1 = new AuctionGoodsAllClassfyBean();
        order1.setId(0);
        order1.setName("编号顺序");
        categoryList.add(order1);

        AuctionGoodsAllClassfyBean order2 = new AuctionGoodsAllClassfyBean();
        order2.setId(1);
        order2.setName("价格从高到低");
        categoryList.add(order2);

        AuctionGoodsAllClassfyBean order3 = new AuctionGoodsAllClassfyBean();
        order3.setId(2);
        order3.setName("价格从低到高");
        categoryList.add(order3);

        // Unlike the category popup, which waits for the server list, this popup exists before any
        // data arrives.
        initOrderPopup(categoryList);
        observeDeposit();
    }

    /**
     * Builds the popup only once and ignores later calls, so a second category response does not
     * replace the list.
     */
    public final void initCategoryPopup(List<AuctionGoodsAllClassfyBean> allClassList2) {
        if (categoryPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_choose_fenlei_pop_window, null);
            categoryRecycler = view.findViewById(R.id.singlechoose_recyclerview);
            setupCategoryList(allClassList2);
            // Anchored to the category button, whose selected state the dismiss listener resets.
            categoryPopup = new AnchorPopupWindow.Builder().setAnchor(categoryButton).setContentView(view).build();
            categoryPopup.setOnDismissListener(categoryDismissListener);
        }
    }

    public final void initOrderPopup(List<AuctionGoodsAllClassfyBean> allClassList2) {
        if (orderPopup == null) {
            View view2 = LayoutInflater.from(this).inflate(R.layout.view_choose_fenlei_pop_window, null);
            orderRecycler = view2.findViewById(R.id.singlechoose_recyclerview);
            setupOrderList(allClassList2);
            orderPopup = new AnchorPopupWindow.Builder().setAnchor(orderButton).setContentView(view2).build();
            orderPopup.setOnDismissListener(orderDismissListener);
        }
    }

    /**
     * Picking an item stores its id as categoryId, puts its name on the button and reloads the
     * list. The captured list keeps adapter positions mapped to the same beans.
     */
    public final void setupCategoryList(final List<AuctionGoodsAllClassfyBean> list) {
        categoryAdapter = new CategoryAdapter(1);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.addData(list);
        categoryAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                categoryButton.setText(list.get(position).getName());
                categoryId = list.get(position).getId();

                // onRefresh reads categoryId, so the id must be set before this call.
                onRefresh();
                categoryAdapter.setSelectedPosition(position);
                categoryPopup.dismiss();
            }
        });
    }

    /**
     * Mirrors setupCategoryList. For example, picking position 1 ("价格从高到低", id 1) sets orderType
     * to 1 and reloads the list with that sort.
     */
    public final void setupOrderList(final List<AuctionGoodsAllClassfyBean> list) {
        orderAdapter = new CategoryAdapter(2);
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        orderRecycler.setAdapter(orderAdapter);

        orderAdapter.addData(list);
        orderAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                orderButton.setText(list.get(position).getName());
                orderType = list.get(position).getId();

                onRefresh();
                orderAdapter.setSelectedPosition(position);
                orderPopup.dismiss();
            }
        });
    }

    /**
     * A null result leaves the category popup unbuilt, so clicking the category button then does
     * nothing.
     */
    @Override
    public void getAuctionGoodsAllClassfy(List list) {
        if (list != null) {
            initCategoryPopup(list);
        }
    }

    /**
     * Stops the spinner for both refresh and load-more results. A null list leaves the adapter as
     * it was.
     */
    @Override
    public void getAuctionGroupGoodsList(List goodsBeans) {
        refreshLayout.setRefreshing(false);
        if (goodsBeans != null) {
            goodsAdapter.showLots(goodsBeans);
        }
    }

    /**
     * Requests deposit info for the current meetingId and pushes it into depositLiveData only when
     * the code is 0. On any other code, the current value and the buttons stay as they are.
     */
    public final void loadDepositInfo() {
        ServiceLocator.getService(AuctionService.class)
                .reqDepositInfo(meetingId)
                .subscribe(new ResponseObserver<DepositInfo>() {
                    @Override
                    public void onResult(DepositInfo data, int code) {
                        if (code == 0) {
                            depositLiveData.postValue(data);
                        }
                    }
                });
    }

    // 保证金状态有变时
    public final void observeDeposit() {
        // The observer is bound to this activity's lifecycle, so updates reach the views only
        // while the activity is active.
        depositLiveData.observe(this, new Observer<DepositInfo>() {
            @Override
            public void onChanged(DepositInfo deposit) {
                if (deposit != null) {
                    GroupCatalogueActivity.this.deposit = deposit;
                    // Hides all three buttons first so that exactly one shows: the account button
                    // if a bid account exists, otherwise the fixed-deposit pay button with its
                    // amount, otherwise the create-account button.
                    hideView(accountButton, createAccountButton, payDepositButton);
                    if (deposit.hasBidAccount()) {
                        showView(accountButton);
                    } else if (deposit.isFixedDeposit()) {
                        payDepositButton.setText("缴纳保证金" + AppCommonUtils.formatMoney(deposit.currencyCode, deposit.fixedAmount));
                        showView(payDepositButton);
                    } else {
                        showView(createAccountButton);
                    }
                    // The deposit label is set separately from the buttons; for example, a ratio
                    // of 5 shows "1:5". If none of the three deposit kinds matches, the label
                    // keeps its previous text.
                    if (deposit.isNoDepositNeeded()) {
                        depositText.setText("免交");
                    } else if (deposit.isFixedDeposit()) {
                        depositText.setText(AppCommonUtils.formatMoney(deposit.currencyCode, deposit.fixedAmount));
                    } else if (deposit.isRatioDeposit()) {
                        depositText.setText("1:" + deposit.ratio);
                    }
                }
            }
        });
    }

    @Override
    public void getAuctionGroupInfo(AuctionGroupInfoBean data) {
        if (data != null) {
            this.groupInfo = data;
            AuctionGroupInfoBean info = data;
            // Commission shows as a percent, so 5 gives "5%". The discount text is added in
            // full-width brackets only when it is present.
            commissionView.setText(info.getCommissionFee() + "%");
            if (!TextUtils.isEmpty(info.commissionFeeText)) {
                refundFeeView.setText(String.format("（%s）", info.commissionFeeText));
            }
            groupNameView.setText(data.getGroupName());
            addressView.setText(data.getAuctionAddr());
            // A postponed meeting shows "时间顺延" instead of a time. Otherwise isDelay 1 shows
            // "延期待定", and any other value shows the start time.
            postponed = groupInfo.postpone == 1;
            if (postponed) {
                timeView.setText("时间顺延");
            } else {
                timeView.setText(data.isDelay == 1 ? "延期待定" : data.getStartTime());
            }
            countView.setText(data.getGoodsCnt() + "件");

            // meetingId and ratio come from group info and replace the ratio extra. Deposit
            // requests and account intents depend on meetingId, so they only have a real id from
            // this point on.
            meetingId = data.getMeetingId();
            ratio = data.getRatio();

            // 加载保证金信息
            if (depositLiveData.getValue() == null) {
                // Deposit is fetched only while depositLiveData holds no value, for example when
                // the intent carried no deposit.
                loadDepositInfo();
            }

            // Runs on every group-info delivery. startCountdown cancels any running timer first,
            // so repeated deliveries do not stack timers.
            startCountdown();

            // The reminder button appears only for status 0. An existing subscription (isSub > 0)
            // then shows it as already set.
            setViewVisible(noticeButton, groupInfo.getStatus() == 0);
            if (groupInfo.isOuterAuction()) {
                showView(shopFrameView);
                shopNameView.setText(groupInfo.username);
                GlideUtils.loadWithPlaceholder(avatarView, groupInfo.avatar);
            }

            if (data.isSub > 0) {
                noticeButton.setText("已设提醒");
                noticeButton.setActivated(true);
            }

            meetingNameView.setText(groupInfo.getAuctionMeetingName());

            // Non-outer meetings and platform-hosted outer meetings show the customer-service
            // button. Other outer meetings show seller chat instead, so exactly one of the two is
            // visible.
            boolean isPlatform = (!data.isOuterAuction() || data.isPlatformHosting());
            setViewVisible(kefuView, isPlatform);
            setViewVisible(chatView, !isPlatform);
            findViewById(R.id.bn_collect).setActivated(groupInfo.isCollected > 0);

            // For WTP meetings, the label shows the entrust deadline while bidding is open and a
            // closed notice otherwise. Its activated state follows the same bidding flag.
            if (data.isWTPMeeting()) {
                showView(wtpTimeView);
                wtpTimeView.setActivated(data.isWTPBiding());
                if (data.isWTPBiding()) {
                    wtpTimeView.setText("委托截止：" + data.entrustEndTime);
                } else {
                    wtpTimeView.setText("网络委托已截止，如需竞拍，可在线咨询客服。");
                }
            } else {
                hideView(wtpTimeView);
            }

            // 出价提醒
            showBidNoticeDialog(data, getSupportFragmentManager());

            // 勘误
            setViewVisible(erratumView, false);
            setViewVisible(antiErratumView, false);
        }
    }

    /**
     * Drives the toolbar title from the group's status. Example: status 0 counts down to the
     * start; when that timer finishes, status becomes 1 and a new timer counts down to the end;
     * when that one finishes, status becomes 2 and a non-WTP meeting falls into the ended branch
     * and shows its end date.
     */
    public final void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The end time is parsed before the ended check because the ended title displays it.
        long end = TimeUtils.parseToMillis(groupInfo.getEndTime());

        // 线下会或委托会结拍了
        if (((groupInfo.isWTPMeeting() && groupInfo.meetingStatus == 2) ||
                (!groupInfo.isWTPMeeting() && groupInfo.getStatus() > 1))) {
            FormatUtils2.setDatePattern("已于MM月dd日 HH:mm结束");
            setToolbarTitle(FormatUtils2.formatDate(end));
            return;
        }

        long start = TimeUtils.parseToMillis(groupInfo.getStartTime());
        // Status 0 counts down to the start time, and any other status counts down to the end
        // time. Example: with status 0 and the start 90 s away, countMillis is 90000 and the
        // prefix is "距开拍".
        long countMillis = (groupInfo.getStatus() == 0 ? start : end) - System.currentTimeMillis();
        // If the target time has already passed, the title shows the group name and no timer is
        // started.
        if (countMillis < 0) {
            setToolbarTitle(groupInfo.getGroupName());
            return;
        }

        // WTP meetings never run the timer; they only show the group name as the title.
        if (groupInfo.isWTPMeeting()) { // 委托，不计时
            setToolbarTitle(groupInfo.getGroupName());
            return;
        }

        // Ticks once a second with the remaining time. Each tick reads the prefix from the current
        // status.
        countDownTimer = new CountDownTimer(countMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String prefix = groupInfo.getStatus() == 0 ? "距开拍" : "距截拍";
                String text = prefix + FormatUtils2.formatDuration(FormatUtils2.splitDuration(millisUntilFinished));
                setToolbarTitle(text);
            }

            @Override
            public void onFinish() {
                // Moves the status from 0 to 1 or from 1 to 2, then restarts the countdown for the
                // next phase. Only the local groupInfo object changes; nothing is sent to the
                // server.
                if (groupInfo.getStatus() < 2) {
                    groupInfo.setStatus(groupInfo.getStatus() + 1);
                }
                startCountdown();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onLoadMoreRequested() {
        // Load more passes false both to setRefreshing and to the last argument of x. onRefresh passes true
        // to both.
        goodsAdapter.setRefreshing(false);
        // Uses the current categoryId and orderType, so the next page follows the same filter and
        // sort as the list on screen.
        presenter20.loadGroupGoods(catalogueId, categoryId, orderType, false, false);
    }

    /**
     * Runs at start and after each category or sort pick, reloading the lots with the current
     * filter and sort.
     */
    @Override
    public void onRefresh() {
        goodsAdapter.setRefreshing(true);
        presenter20.loadGroupGoods(catalogueId, categoryId, orderType, false, true);
    }

    @Override
    public void showLoading(String msg) {
        refreshLayout.setRefreshing(true);
    }

    /**
     * The spinner always stops, but the base class's hideLoading is skipped while the adapter
     * holds no lots.
     */
    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        if (goodsAdapter.getLots().size() > 0) {
            super.hideLoading();
        }
    }

    @Override
    public void showError(String s, EmptyLayout.OnRetryListener onRetryListener) {
        // Errors show up as a failed state inside the adapter rather than through the base empty
        // layout.
        refreshLayout.setRefreshing(false);
        goodsAdapter.showLoadFailed();
    }

    @Override
    public void updateData(Object o) {

    }

    /**
     * 微信分享专场
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Only events of type 2 are handled. Error code 0 shows success and, when a user is logged
        // in, records the share through the presenter; any other code shows a failure toast.
        if (event.getType() == 2) {
            int resultCode = event.getErrCode();
            if ((resultCode) == 0) {
                ShortToastHelper.show("分享成功");
                PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
                if (presenter20 != null && info != null) {
                    presenter20.shareContent(info.getId(), catalogueId, shareFrom);
                }
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
    }

    /**
     * Single dispatcher for the click listeners set in initView, keyed by view id. Most branches
     * need groupInfo and do nothing before it loads; the notice, kefu and chat branches also
     * require a login first.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Selecting one dropdown button deselects the other, and the popup's dismiss listener
        // clears the selection again.
        if (id == R.id.tv_all_categories) {
            categoryButton.setSelected(true);
            orderButton.setSelected(false);
            showCategoryDropdown();
        } else if (id == R.id.tv_auction_order) {
            categoryButton.setSelected(false);
            orderButton.setSelected(true);
            showOrderDropdown();
        } else if (id == R.id.tv_open_number) {
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(this);
                return;
            }
            startActivity(RechargeDepositActivity.createIntent(meetingId, deposit));
        } else if (id == R.id.tv_auction_rules) {
            // The rules page uses the URL from the deposit info. If that URL is empty, it uses the
            // stored appHtmlUrl base plus the autumnRule path. With no deposit info loaded, the
            // click does nothing.
            if (depositLiveData.getValue() != null) {
                String url = depositLiveData.getValue().meetingRuleTextUrl;
                if (!TextUtils.isEmpty(url)) {
                    H5Activity.startWithUrl(this, url);
                } else {
                    AppPreferences preferences = AppPreferences.getInstance();
                    url = preferences.getString("appHtmlUrl");
                    if (!TextUtils.isEmpty(url)) {
                        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
                        urlBuilder.appendPath("autumnRule");

                        H5Activity.startWithUrl(this, urlBuilder.toString());
                    }
                }
            }
        } else if (id == R.id.tv_refund_fee) {
            if (groupInfo != null) {
                // lastPayTime is divided by 24 and rounded, so 72 gives 3 days, and 60 (2.5)
                // rounds up to 3.
                String msg = "佣金：竞买成功后，买受人需额外支付拍卖公司落槌价一定比例的佣金，佣金比例由拍卖公司设定"
                        + "\n\n付款时间："
                        + (int) Math.round((groupInfo.lastPayTime / 24D))
                        + "天"
                        + (TextUtils.isEmpty(groupInfo.commissionFeeText) ? "" : String.format("\n佣金优惠：%s", groupInfo.commissionFeeText));
                MessageDialog.newInstance()
                        .setMsg(msg)
                        .setButton("", "我知道了").setSingleButton().show(getSupportFragmentManager(), "");
            }
        } else if (id == R.id.tv_find || id == R.id.iv_find) {
            if (groupInfo != null) {
                // The search is scoped to this group by passing the group's name and its id as a
                // string.
                Intent intent = SearchAuctionActivity.createIntent(0, groupInfo.getGroupName(), groupInfo.getId() + "");
                startActivity(intent);
            }
        } else if (id == R.id.shop_frame) {
            if (groupInfo != null) {
                startActivity(UserGlobalMeetAct.Companion.createIntent(groupInfo.userId));
            }
        } else if (id == R.id.bn_notice) { // 参拍提醒
            if (!AppCommonUtils.isLoggedIn()) {
                LoginEntryHelper.getInstance().startLogin(this);
                return;
            }
            requestNoticeSubscription();
        } else if (id == R.id.bn_kefu) {
            if (!AppCommonUtils.isLoggedIn()) {
                LoginEntryHelper.getInstance().startLogin(this);
                return;
            }
            // A platform-hosted group with a staff phone opens the phone dialog. Every other case
            // opens the generic service screen.
            if (groupInfo != null && groupInfo.isPlatformHosting()) {
                String phone = groupInfo.staffPhone;
                if (phone != null) {
                    KefuDialogFragment.KefuDialogFactory.newInstance(phone).show(getSupportFragmentManager(), "");
                } else {
                    startActivity(DingServiceActivity.getStartIntent());
                }
            } else {
                startActivity(DingServiceActivity.getStartIntent());
            }
        } else if (id == R.id.bn_chat) {
            if (!AppCommonUtils.isLoggedIn()) {
                LoginEntryHelper.getInstance().startLogin(this);
                return;
            }
            if (groupInfo != null) {
                new ChatStarter(GroupCatalogueActivity.this, groupInfo.userId).startChat();
            }
        } else if (id == R.id.bn_meeting) { // 查看所在拍卖专场
            if (groupInfo != null) {
                Intent intent;
                // getIsOnline 1 opens the online meeting screen and any other value the offline
                // one. CLEAR_TOP with SINGLE_TOP reuses an existing instance of that screen
                // instead of stacking a new one.
                if (groupInfo.getIsOnline() == 1) {
                    intent = FallAuctionsDetailsActivity.createIntent(groupInfo.getMeetingId());
                } else {
                    intent = MeetingDetailsActivity.createIntent(groupInfo.getMeetingId());
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        } else if (id == R.id.bn_share) {
            shareMeeting();
        } else if (id == R.id.bn_collect) {
            if (groupInfo != null) {
                // The callback gets the new collected state and copies it into groupInfo and the
                // button. It returns null to satisfy the callback's return type.
                LoginCollectHelper.INSTANCE.collectGroup(groupInfo, b -> {
                    groupInfo.isCollected = b ? 1 : 0;
                    view.setActivated(b);
                    return null;
                });
            }
        } else if (id == R.id.bn_erratum) {
            if (groupInfo != null) {
                ErratumDialog.Companion.newInstance(groupInfo.meetingReviseImgs)
                        .show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * 分享专场
     */
    public final void shareMeeting() {
        // Outer auctions use the htHtmlUrl base and others use otherHtmlUrl; with no stored base,
        // nothing is shared. The link carries meetingId, specialId set to catalogueId, and
        // isOnline 0. The image falls back to the view image when no share image is set.
        if (groupInfo == null) {
            return;
        }
        String url;
        if (groupInfo.isOuterAuction()) {
            url = AppPreferences.getInstance().getString("htHtmlUrl");
        } else {
            url = AppPreferences.getInstance().getString("otherHtmlUrl");
        }
        if (!TextUtils.isEmpty(url) && groupInfo != null) {
            WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
            urlBuilder.appendPath("autumnDetails");
            urlBuilder.addParam("meetingId", meetingId + "");
            urlBuilder.addParam("specialId", catalogueId + "");
            urlBuilder.addParam("isOnline", "0");
            url = urlBuilder.toString();

            String title = groupInfo.getShareTitle();
            String describe = groupInfo.getShareSubTitle();

            String imgUrl = (TextUtils.isEmpty(groupInfo.getShareImage())) ? groupInfo.getViewImg() : groupInfo.getShareImage();
            ShareInfo info = new ShareInfo(url, imgUrl, title, describe, null);
            // The share click is tagged with catalogueId for analytics.
            UserEvent ue = UserEvent.Companion.newClickEvent(UserEventPoint.INSTANCE.getBtnMeetingGroupShare());
            ue.setDataId(catalogueId);
            info.setUserEvent(ue);
            ShareDialog.Companion.newInstance(info, 0).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 参拍提醒订阅
     */
    public void requestNoticeSubscription() {
        // Sends the reminder request for this group, and the response's isSub sets the button
        // state. Only a positive isSub shows the confirmation dialog, and a non-zero code leaves
        // the button unchanged.
        if (groupInfo == null)
            return;
        ServiceLocator.getService(AuctionService.class).reqSubAuction(groupInfo.getId(), "group")
                .subscribe(new ResponseObserver<AuctionNotice>() {
                    @Override
                    public void onResult(AuctionNotice data, int code) {
                        if (code == 0) {
                            if (data.isSub > 0) { // 已订阅
                                MessageDialog.newInstance().setTitle("参拍提醒").setMsg("此专场在现场开拍前5-10分钟时，系统会给您发送短信通知，请注意查收。").setSingleButton().show(getSupportFragmentManager(), "");
                                noticeButton.setText("已设提醒");
                                noticeButton.setActivated(true);
                            } else {
                                noticeButton.setText("参拍提醒");
                                noticeButton.setActivated(false);
                            }
                        }
                    }
                });
    }

    public final void showCategoryDropdown() {
        // Does nothing before the category list arrives or while the popup is already open. It
        // re-attaches the dismiss listener that the previous dismissal removed.
        if (categoryPopup != null && !categoryPopup.isShowing()) {
            categoryPopup.setOnDismissListener(categoryDismissListener);
            categoryPopup.showAsDropDown(categoryButton, 0, 0);
        }
    }

    public final void showOrderDropdown() {
        // Same rule as the category dropdown, applied to the order popup, which always exists
        // after initData.
        if (orderPopup != null && !orderPopup.isShowing()) {
            orderPopup.setOnDismissListener(orderDismissListener);
            orderPopup.showAsDropDown(orderButton, 0, 0);
        }
    }

    @Override
    public void showBidNoticeDialog(AuctionBean bean, FragmentManager manager) {
        // Each overload passes its bean type to the matching BidNoticeHelper call; this screen
        // itself calls the group overload from getAuctionGroupInfo.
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

    /**
     * With launch extras, it reuses the same bundle and adds the lot id, isShow and the current
     * deposit, so the detail screen also sees the original extras. Because extras is changed in
     * place, later calls overwrite those keys. Without extras, only the id and the show flag are
     * sent.
     */
    public void openCatalogueDetails(int id) {
        if (extras != null) {
            extras.putInt("ID", id);
            extras.putBoolean("isShow", true);
            extras.putSerializable("deposit", depositLiveData.getValue());
            CatalogueDetailsActivity.launchWithBundle(this, extras);
        } else {
            CatalogueDetailsActivity.startWithShow(this, id, true);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the presenter, cancels the timer so it cannot tick into a destroyed activity,
        // and unregisters from EventBus to pair with onCreate.
        super.onDestroy();

        if (presenter20 != null)
            presenter20.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering lets onWeiXinEvent and onRefershEvent receive posts. The isRegistered check
        // prevents a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        // Built from catalogueId alone until groupInfo arrives. After that, it adds the meeting id
        // and, for outer auctions, the "meeting" business type.
        UserEvent event = UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getGroupDetailEnd());
        event.setDataId(catalogueId);

        if (groupInfo != null) {
            if (groupInfo.isOuterAuction()) {
                event.setBussType("meeting");
            }
            UserEventExtra extra = new UserEventExtra();
            extra.setMeetingId(groupInfo.getMeetingId());
            event.setParams(extra);
        }
        return event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefershEvent(RefreshEvent event) {
        // Action 1 reloads deposit info, which the deposit observer then redraws; other actions
        // are ignored.
        if (event.getAction() == 1) {
            loadDepositInfo();
        }
    }
}
