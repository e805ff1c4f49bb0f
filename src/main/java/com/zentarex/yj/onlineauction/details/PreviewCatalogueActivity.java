/*
 * Shows the catalogue of one auction group or meeting: a header filled from the group info, a
 * paged and pull-to-refresh goods list, two drop-down popups that filter by category and sort
 * order, and actions for the bidding account, rules, search, share and collect. initData writes to
 * views, so initView must bind them first. initData reads the intent extras, builds the presenter
 * and starts the loads for group info, the first goods page, the category list and, for a
 * logged-in user, the bid limit. Results come back through the view callbacks getAuctionGroupInfo,
 * getAuctionGroupGoodsList, getAuctionGoodsAllClassfy and updateData. Every list reload shares
 * groupId, categoryId, sortId and the loadingMore flag, which chooses append or replace. EventBus
 * events, registered in onCreate and unregistered in onDestroy, trigger reloads and report share
 * results.
 */
package com.zentarex.yj.onlineauction.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.CategoryAdapter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.BidNoticeHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.AuctionGroupGoodsAdapter;
import com.chuanglan.shanyan_sdk.AuctionCataloguePresenter;
import kotlin.Unit;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.AnchorPopupWindow;
import com.chuanglan.shanyan_sdk.LoginCollectHelper;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.event.RefreshAutionDetailEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.OnlineAuctionBidLimitRes;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventExtra;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.offlineLiveauction.IShowBidNotice;
import com.zentarex.yj.offlineLiveauction.search.SearchAuctionActivity;
import com.zentarex.yj.onlineauction.account.AuctionAccountAcitivity;
import com.zentarex.yj.usercenter.UserCenterActivity;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.widget.scrollable.ScrollableHelper;
import com.zentarex.yj.widget.scrollable.ScrollableLayout;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the refresh and load-more listener, the ScrollableLayout container
 * that supplies the inner scrolling view, the bid-notice shower and the page-view event source.
 */
public class PreviewCatalogueActivity extends BaseActivity implements View.OnClickListener, IPreviewCataloguePresenterView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, ScrollableHelper.ScrollableContainer, IShowBidNotice, UserEventPage {
    //type group 专场，meeting 拍场
    public String serviceType;

    public View userFrame;
    public View bottomFrame;
    public ImageView avatarView;
    public TextView userNameView;
    public SuperRecyclerView recyclerView;
    public AuctionGroupGoodsAdapter goodsAdapter;
    public TextView categoryButton;
    public TextView orderButton;

    public TextView auctionTitle;
    public TextView subTitleView;
    public TextView auctionTimeView;
    public TextView auctionCountView;
    public TextView auctionRulesView;
    public TextView openNumberView;
    public RoundedImageView coverImage;
    public ScrollableLayout scrollableLayout;
    public View translucentView;
    public RelativeLayout emptyLayout5;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout retryLayout;

    public RecyclerView categoryRecycler;
    public CategoryAdapter categoryAdapter;
    public RecyclerView orderRecycler;
    public CategoryAdapter orderAdapter;

    /**
     * Stays 0 unless the "id" extra is non-zero; used for info, list, category, share and search
     * requests.
     */
    public int groupId;
    //拍场id
    public int meetingId;
    /**
     * Both start at 0 and are changed only by the category and sort popups; every list reload
     * passes the current pair, so a filter and a sort order apply together.
     */
    public int categoryId;
    public int sortId;
    /**
     * True only while a load-more request is pending; each full reload sets it to false first, and
     * getAuctionGroupGoodsList reads it to append or replace.
     */
    public boolean loadingMore;
    public boolean hasOpen;
    /**
     * Filled in initData with three fixed options, ids 0 to 2, which become sortId when picked.
     */
    public final List<AuctionGoodsAllClassfyBean> sortOptions = new ArrayList<>();
    public AuctionCataloguePresenter presenter;
    /**
     * Stays null until the category list arrives, so a tap on the category button before then
     * shows nothing.
     */
    public AnchorPopupWindow categoryPopup;
    public AnchorPopupWindow orderPopup;
    /**
     * Set to 2 or 1 when a share target is picked, and sent with share3 once the share result
     * event reports success.
     */
    public int shareType;
    /**
     * Null until getAuctionGroupInfo runs; click handlers that need it return or do nothing while
     * it is null.
     */
    public AuctionGroupInfoBean groupInfo;

    /**
     * Builds the intent from the application context without starting it; it uses the same extra
     * keys that initData reads.
     */
    public static Intent newIntent(int groupId, boolean hasOpen, int meetingId, String serviceType) {
        Intent intent = new Intent(BaseApplication.getInstance(), PreviewCatalogueActivity.class);
        intent.putExtra("id", groupId);
        intent.putExtra("hasOpen", hasOpen);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("serviceType", serviceType);
        return intent;
    }

    public static void start(Context context, int groupId, boolean hasOpen, int meetingId, String serviceType) {
        Intent intent = new Intent(context, PreviewCatalogueActivity.class);
        intent.putExtra("id", groupId);
        intent.putExtra("hasOpen", hasOpen);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("serviceType", serviceType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created in initData, so it can still be null here.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        presenter.loadGroupGoodsList(groupId, categoryId, sortId, true, true);

    }

    /**
     * Example: serviceType "meeting" with meetingId 12 requests loadBidLimit("12", "meeting"); any
     * other type sends groupId with "group". The reply arrives in updateData.
     */
    public final void loadAuctionAccount() {
        if (!TextUtils.isEmpty(serviceType) && serviceType.equals("meeting")) {
            presenter.loadBidLimit(meetingId + "", "meeting");
        } else {
            presenter.loadBidLimit(groupId + "", "group");
        }
    }

    @Override
    public void showBidNoticeDialog(LiveBean live, FragmentManager fm) {
        BidNoticeHelper.showLiveNotice(this, live, fm);
    }

    @Override
    public void showBidNoticeDialog(AuctionBean auction, FragmentManager fm) {
        BidNoticeHelper.showAuctionNotice(this, auction, fm);
    }

    @Override
    public void showBidNoticeDialog(AuctionInfoBean auction, FragmentManager fm) {
        BidNoticeHelper.showMeetingNotice(this, auction, fm);
    }

    @Override
    public void showBidNoticeDialog(AuctionGroupInfoBean group, FragmentManager fm) {
        BidNoticeHelper.showGroupNotice(this, group, fm);
    }

    @Override
    public void getAuctionGoodsAllClassfy(List list) {
        if (list != null) {
            showCategoryPopup(list);
        }
    }

    /**
     * Only builds the popup and its list, once; it is shown later by showCategoryDropDown when the
     * button is tapped.
     */
    public final void showCategoryPopup(List<AuctionGoodsAllClassfyBean> list) {
        if (categoryPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_choose_fenlei_pop_window, null);
            categoryRecycler = contentView.findViewById(R.id.singlechoose_recyclerview);
            initCategoryList(list);
            categoryPopup = new AnchorPopupWindow.Builder().setAnchor(categoryButton).setContentView(contentView).build();
            categoryPopup.setOnDismissListener(categoryDismissListener);
        }
    }

    public final void showOrderPopup(List<AuctionGoodsAllClassfyBean> list) {
        if (orderPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_choose_fenlei_pop_window, null);
            orderRecycler = contentView.findViewById(R.id.singlechoose_recyclerview);
            initOrderList(list);
            orderPopup = new AnchorPopupWindow.Builder().setAnchor(orderButton).setContentView(contentView).build();
            orderPopup.setOnDismissListener(orderDismissListener);
        }
    }

    /**
     * The click handler reads from the captured list, so positions must match the order added to
     * the adapter. A pick updates the button label and categoryId, reloads page one with the
     * current sortId, marks the row selected and dismisses the popup.
     */
    public final void initCategoryList(List<AuctionGoodsAllClassfyBean> list) {
        categoryAdapter = new CategoryAdapter(1);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.addData(list);
        categoryAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                categoryButton.setText(list.get(position).getName());
                categoryId = list.get(position).getId();
                loadingMore = false;
                presenter.loadGroupGoodsList(groupId, categoryId, sortId, true, true);
                categoryAdapter.setSelectedPosition(position);
                categoryPopup.dismiss();
            }
        });
    }

    /**
     * Same as the category list, but a pick sets sortId and keeps the current categoryId.
     */
    public final void initOrderList(List<AuctionGoodsAllClassfyBean> list) {
        orderAdapter = new CategoryAdapter(2);
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        orderRecycler.setAdapter(orderAdapter);
        orderAdapter.addData(list);
        orderAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                orderButton.setText(list.get(position).getName());
                sortId = list.get(position).getId();
                loadingMore = false;
                presenter.loadGroupGoodsList(groupId, categoryId, sortId, true, true);
                orderAdapter.setSelectedPosition(position);
                orderPopup.dismiss();
            }
        });
    }

    @Override
    public void getAuctionGroupInfo(AuctionGroupInfoBean groupInfo) {
        if (groupInfo != null) {
            this.groupInfo = groupInfo;
            auctionTitle.setText(groupInfo.getGroupName());
            Glide.with(this).load(MediaAddressHelper.toFullImageUrl(groupInfo.getDetailViewImg())).error(R.drawable.default_icon).into(coverImage);
            String startTime = TimeUtils.formatSlashDateTime(groupInfo.getStartTime());
            String endTime = TimeUtils.formatSlashDateTime(groupInfo.getEndTime());
            auctionTimeView.setText(startTime + "至" + endTime);
            auctionCountView.setText(groupInfo.getGoodsCnt() + "件");
            subTitleView.setText(groupInfo.getGroupDesc());
            setToolbarTitle(groupInfo.getGroupName());
            setViewVisible(bottomFrame, !groupInfo.isFixedPrice());
            setViewVisible(userFrame, groupInfo.isOuterAuction());
            setViewVisible(subTitleView, !TextUtils.isEmpty(groupInfo.getGroupDesc()));
            if (groupInfo.isOuterAuction()) {
                userNameView.setText(groupInfo.username);
                GlideUtils.loadWithPlaceholder(avatarView, groupInfo.avatar);
            }

            findViewById(R.id.bn_collect).setActivated(this.groupInfo.isCollected > 0);
            showBidNoticeDialog(groupInfo, getSupportFragmentManager());
        }
    }

    @Override
    public void getAuctionGroupGoodsList(List list) {
        // A load-more page is appended; any other result replaces the list and scrolls to the
        // first item, so a new filter or sort starts at the top.
        if (loadingMore) {
            goodsAdapter.addData(list);
        } else {
            goodsAdapter.replaceData(list);
            scrollListToTop();
        }
    }

    public void scrollListToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        if (goodsAdapter.getData().size() > 0) {
            emptyLayout5.setVisibility(View.GONE);
            super.hideLoading();
        } else {
            emptyLayout5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_preview_online_catalogue;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // meetingId is read only when the group id is non-zero, so a zero id leaves both at 0.
        if (intent.getIntExtra("id", 0) != 0) {
            groupId = intent.getIntExtra("id", 0);
            meetingId = intent.getIntExtra("meetingId", 0);
        }
        hasOpen = intent.getBooleanExtra("hasOpen", false);
        // An opened account only changes the label here; the bid-limit reply can also set hasOpen
        // later.
        if (hasOpen) {
            openNumberView.setText("我的竞拍账户");
        }
        presenter = new AuctionCataloguePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        serviceType = getIntent().getStringExtra("serviceType");
        if (TextUtils.isEmpty(serviceType)) {
            serviceType = "group";
        }
        // Logged-out users skip the bid-limit request; a ReLoginIMEvent with action 1 requests it
        // later.
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            loadAuctionAccount();
        }
        presenter.loadGroupInfo(groupId);
        // The first page is a full reload, so loadingMore is cleared before the request.
        loadingMore = false;
        presenter.loadGroupGoodsList(groupId, categoryId, sortId, true, true);
        presenter.loadAllClassfy(groupId);
        {
            AuctionGoodsAllClassfyBean bean = new AuctionGoodsAllClassfyBean();
            bean.setId(0);
            bean.setName("编号顺序");
            sortOptions.add(bean);
        }
        {

            AuctionGoodsAllClassfyBean bean = new AuctionGoodsAllClassfyBean();
            bean.setId(1);
            bean.setName("价格从高到低");
            sortOptions.add(bean);
        }
        {
            AuctionGoodsAllClassfyBean bean = new AuctionGoodsAllClassfyBean();
            bean.setId(2);
            bean.setName("价格从低到高");
            sortOptions.add(bean);
        }
        // The sort popup can be built at once because its options are local, while the category
        // popup waits for the server list.
        showOrderPopup(sortOptions);
    }

    @Override
    public void initView() {
        bottomFrame = findViewById(R.id.bottom_frame);
        userFrame = findViewById(R.id.user_frame);
        avatarView = findViewById(R.id.iv_avatar);
        userNameView = findViewById(R.id.tv_user_name);
        recyclerView = findViewById(R.id.recycle);
        categoryButton = findViewById(R.id.tv_all_categories);
        orderButton = findViewById(R.id.tv_auction_order);
        auctionTitle = findViewById(R.id.tv_auction_title);
        coverImage = findViewById(R.id.imageView);
        scrollableLayout = findViewById(R.id.scrollableLayout);
        translucentView = findViewById(R.id.translucent_view);
        emptyLayout5 = findViewById(R.id.empty_layout);
        openNumberView = findViewById(R.id.tv_open_number);
        refreshLayout = findViewById(R.id.refresh_list);
        retryLayout = findViewById(R.id.id_empty_empty_retry_layout);
        auctionRulesView = findViewById(R.id.tv_auction_rules);
        auctionCountView = findViewById(R.id.tv_auction_count_content);
        auctionTimeView = findViewById(R.id.tv_auction_time_content);
        subTitleView = findViewById(R.id.sub_title);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new AuctionGroupGoodsAdapter();
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not dispatch nested scrolls to its parents; the
        // outer ScrollableLayout gets the list through getScrollableView.
        recyclerView.setNestedScrollingEnabled(false);
        // The footer shows load-more progress, and showError sets it to ERROR when a load-more
        // fails.
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(this));
        recyclerView.setOnLoadMoreListener(this);
        retryLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        categoryButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        openNumberView.setOnClickListener(this);
        auctionRulesView.setOnClickListener(this);
        findViewById(R.id.tv_find).setOnClickListener(this);
        findViewById(R.id.iv_find).setOnClickListener(this);
        findViewById(R.id.bn_share).setOnClickListener(this);
        findViewById(R.id.bn_collect).setOnClickListener(this);
        userFrame.setOnClickListener(this);

        // Registers this activity as the container, so the helper asks getScrollableView for the
        // list.
        scrollableLayout.getHelper().setScrollableContainer(this);

        goodsAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if ((AuctionGroupGoodsListBean) goodsAdapter.getData().get(position) == null && groupInfo != null) {
                    return;
                }
                // Opens the detail screen for the tapped goods item's id.
                startActivity(CatalogueDetailsActivity.createShowIntent(((AuctionGroupGoodsListBean) goodsAdapter.getData().get(position)).getId()));
            }
        });
    }

    /**
     * Unless the activity is finishing, this resets the category button and hides the translucent
     * overlay. It then detaches itself, and showCategoryDropDown attaches it again before each
     * show.
     */
    public PopupWindow.OnDismissListener categoryDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            if (!PreviewCatalogueActivity.this.isFinishing()) {
                categoryButton.setSelected(false);
                translucentView.setVisibility(View.GONE);
            }
            if (categoryPopup != null) {
                categoryPopup.setOnDismissListener(null);
            }
        }
    };

    /**
     * Same for the order popup and order button.
     */
    public PopupWindow.OnDismissListener orderDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            if (!PreviewCatalogueActivity.this.isFinishing()) {
                orderButton.setSelected(false);
                translucentView.setVisibility(View.GONE);
            }
            if (orderPopup != null) {
                orderPopup.setOnDismissListener(null);
            }
        }
    };

    @Override
    public void loadMore() {
        if (refreshLayout.isRefreshing()) {
            return;
        }
        loadingMore = true;
        presenter.loadGroupGoodsList(groupId, categoryId, sortId, true, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_frame) {
            if (groupInfo != null) {
                startActivity(UserCenterActivity.Companion.createIntent(groupInfo.userId));
            }
        } else if (id == R.id.tv_all_categories) {
            // Only one filter button is marked selected at a time. After opening the popup, the
            // outer layout scrolls to its maximum offset.
            categoryButton.setSelected(true);
            orderButton.setSelected(false);
            showCategoryDropDown();
            scrollableLayout.scrollTo(0, scrollableLayout.getMaxY());
        } else if (id == R.id.tv_auction_order) {
            categoryButton.setSelected(false);
            orderButton.setSelected(true);
            showOrderDropDown();
            scrollableLayout.scrollTo(0, scrollableLayout.getMaxY());
        } else if (id == R.id.tv_open_number) {
            // A logged-out tap starts login and goes no further; groupInfo is then needed for its
            // ratio.
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (groupInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            Intent intent = null;
            if (!TextUtils.isEmpty(serviceType) && serviceType.equals("meeting")) {
                intent = AuctionAccountAcitivity.createIntentWithParams(this, meetingId, "meeting", groupInfo.getRatio());
            } else {
                intent = AuctionAccountAcitivity.createIntentWithParams(this, groupId, "group", groupInfo.getRatio());
            }
            // The account intent is handed to LoginCollectHelper along with the outer-auction
            // flag, which decides whether to start it.
            LoginCollectHelper.INSTANCE.startIntentAfterRealName(groupInfo.isOuterAuction(), this, null, intent);
        } else if (id == R.id.id_empty_empty_retry_layout) {
            // The retry view does a full reload of page one with the current filters.
            loadingMore = false;
            presenter.loadGroupGoodsList(groupId, categoryId, sortId, true, true);
        } else if (id == R.id.tv_auction_rules) {
            // The rules page URL is the stored "appHtmlUrl" base plus a path; when no base is
            // stored, the tap does nothing.
            String hostUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(hostUrl)) {
                WebPageUrlBuilder builder = new WebPageUrlBuilder(hostUrl);
                builder.appendPath("monthAutumnRules");
                H5Activity.startWithUrl(PreviewCatalogueActivity.this, builder.toString());
            }
        } else if (id == R.id.tv_find || id == R.id.iv_find) {
            if (groupInfo != null) {
                // Search is limited to this group by passing its name and id.
                startActivity(SearchAuctionActivity.createIntent(0, groupInfo.getGroupName(), groupInfo.getId() + ""));
            }
        } else if (id == R.id.bn_share) {
            share();
        } else if (id == R.id.bn_collect) {
            if (groupInfo != null) {
                // The callback receives the new collected state, and setCollected mirrors it into
                // groupInfo and the button.
                LoginCollectHelper.INSTANCE.collectGroup(groupInfo, it -> setCollected(v, it));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The share URL is built from the stored base with this group's id, before the dialog opens. A
     * target tap does nothing until groupInfo is loaded. The last argument is 0 for the friend
     * view and 1 for the moments view, and shareType records the choice for onWeiXinEvent.
     */
    public final void share() {
        String hostUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        if (!TextUtils.isEmpty(hostUrl)) {
            WebPageUrlBuilder builder = new WebPageUrlBuilder(hostUrl);
            builder.appendPath("autumnDetail");
            builder.addParam("specialId", groupId + "");
            String url = builder.toString();
            ShareDialog.getInstance().showShareDialog(this, view -> {
                if (groupInfo != null) {
                    if (view.getId() == R.id.view_weixinhaoyou) {
                        shareType = 2;
                        WxUtils.shareWebpageWithImageUrl(PreviewCatalogueActivity.this, url, groupInfo.getShareTitle(), groupInfo.getShareSubTitle(), groupInfo.getShareImage(), 0);
                    } else if (view.getId() == R.id.view_pengyouquan) {
                        shareType = 1;
                        WxUtils.shareWebpageWithImageUrl(PreviewCatalogueActivity.this, url, groupInfo.getShareTitle(), groupInfo.getShareSubTitle(), groupInfo.getShareImage(), 1);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

    }

    /**
     * Maps the Boolean to 1 or 0 in groupInfo and activates the button to match; the Unit return
     * type lets it serve as the Kotlin callback.
     */
    private Unit setCollected(View it, Boolean res) {
        groupInfo.isCollected = res ? 1 : 0;
        it.setActivated(res);
        return null;
    }

    public final void showCategoryDropDown() {
        //更变背景颜色
        if (categoryPopup != null) {
            // Does nothing when the popup is already open. Attaching the dismiss listener again is
            // needed because the listener removes itself on each dismiss.
            if (!categoryPopup.isShowing()) {
                categoryPopup.setOnDismissListener(categoryDismissListener);
                translucentView.setVisibility(View.VISIBLE);
                categoryPopup.showAsDropDown(categoryButton, 0, 0);
            }
        }
    }

    public final void showOrderDropDown() {
        //更变背景颜色
        if (orderPopup != null) {
            // Same as the category drop-down, for the order popup.
            if (!orderPopup.isShowing()) {
                orderPopup.setOnDismissListener(orderDismissListener);
                translucentView.setVisibility(View.VISIBLE);
                orderPopup.showAsDropDown(orderButton, 0, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefershEvent(RefreshEvent event) {
        if (event == null) {
            return;
        }
        // Only action 1 is handled: it switches the account label; the null check guards an
        // unbound view.
        if (event.getAction() == 1) {
            if (null != openNumberView) {
                openNumberView.setText("我的竞拍账户");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginIMEvent(ReLoginIMEvent event) {
        // Action 1 requests the bid limit again, so the account state is refreshed after login.
        if (event.getAction() == 1) {
            loadAuctionAccount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAuctionListData(RefreshAutionDetailEvent event) {
        // Action 1 reloads page one with the current filters, once the presenter exists.
        if (event != null && event.getAction() == 1 && presenter != null) {
            loadingMore = false;
            presenter.loadGroupGoodsList(groupId, categoryId, sortId, true, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Only type 2 events are handled, and errCode 0 counts as success. On success, share3
        // reports the user id, groupId and the recorded shareType, but only for a logged-in user.
        if (event.getType() == 2) {
            if (event.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
                PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
                if (presenter != null && personalInfo != null) {
                    presenter.share3(personalInfo.getId(), groupId, shareType);
                }
            } else {
                ShortToastHelper.show("分享失败");
            }
        }
    }

    @Override
    public void updateData(Object object) {
        if (object != null) {
            String result = (String) object;
            int code = ServerReplyReader.code(result);
            OnlineAuctionBidLimitRes envelope = (OnlineAuctionBidLimitRes) ServerReplyReader.parse(result, (Class<BaseRes>) (Class) OnlineAuctionBidLimitRes.class);
            if (code == 0) {
                if (envelope.getMsg().getHasOpen() != 0) {
                    hasOpen = true;
                    openNumberView.setText("我的竞拍账户");
                }
            } else {
                ShortToastHelper.show(ServerReplyReader.message(result));
            }
        } else {
            ShortToastHelper.show("网络异常");
        }
    }

    @Override
    public void showLoading(String title) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener listener) {
        if (refreshLayout.isRefreshing()) {
            super.showError(errorMsg, listener);
        } else {
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
        refreshLayout.setRefreshing(false);
    }

    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        UserEvent viewEvent = UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getGroupDetailEnd());
        viewEvent.setDataId(groupId);
        if (groupInfo != null) {
            if (groupInfo.isOuterAuction()) {
                viewEvent.setBussType("meeting");
            }
            UserEventExtra extra = new UserEventExtra();
            extra.setMeetingId(groupInfo.getMeetingId());
            viewEvent.setParams(extra);
        }
        return viewEvent;
    }
}
