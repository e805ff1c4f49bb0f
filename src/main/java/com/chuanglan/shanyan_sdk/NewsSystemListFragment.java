/*
 * Shows a pull-to-refresh, paged list of system messages of one type and routes a tapped message
 * to the screen for its item type. NewsSystemPresenter2 loads pages and hands them to updateData,
 * where the loadingMore flag chooses between appending and replacing. Most taps open a screen
 * straight away. Live items and timely-sale items go through the presenter first, which calls back
 * liveDetailUpdate or getAuthInfo. For live items the liveId and online fields carry the tapped
 * item's context from the tap to that callback. initView uses the views bound in bindViews, so it
 * must run after them.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.auction.detail.YoupinDetailActivity;
import com.zentarex.yj.circle.detail.UGCDetailActivity;
import com.zentarex.yj.circle.topic.TopicDetailActivity;
import com.zentarex.yj.circle.user.MyCircleActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.LiveCompetence;
import com.zentarex.yj.common.bean.NewsSystemBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.common.bean.respose.LiveCompetenceRes;
import com.zentarex.yj.live.BaseLiveStatusActivity;
import com.zentarex.yj.live.LiveAuditFailureActivity;
import com.zentarex.yj.live.LiveNotAppliedActivity;
import com.zentarex.yj.live.LivePaidActivity;
import com.zentarex.yj.live.LivePendingPaymentActivity;
import com.zentarex.yj.live.LiveRemovedNoRefundActivity;
import com.zentarex.yj.live.LiveRemovedRefundActivity;
import com.zentarex.yj.live.LiveUnderReviewActivity;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.preview.LiveYuZhanActivity;
import com.zentarex.yj.live.preview.LiveZBYuZhanActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.realize.realizeInfo.RealizeInfoActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.YoupinStatusActivity;
import com.zentarex.yj.tab4.mvp.message.system.NewsSystemConcernsView;
import com.zentarex.yj.tab4.mvp.setting.PersonalSettingActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsSystemListFragment extends BaseFragment2<Object, NewsSystemPresenter2> implements NewsSystemConcernsView<Object>,
        OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set true by loadMore and false by onRefresh; updateData reads it to decide whether a result
     * page is appended or replaces the list.
     */
    public boolean loadingMore;
    public NewsMessageAdapter adapter;
    public NewsSystemPresenter2 presenter;
    /**
     * Holds the same items the adapter shows: it is cleared and refilled on a replace and extended
     * on an append.
     */
    public final List<NewsSystemBean> newsList = new ArrayList<>();
    public SuperRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Message category read from the fragment arguments; it is passed to every loadSystemList
     * request.
     */
    public int type;
    /**
     * Numeric itemId of the last tapped item, or 0 when that itemId was empty; liveDetailUpdate
     * returns early on 0.
     */
    public int liveId;
    /**
     * Chosen by the last live tap, it selects the online or offline branch in liveDetailUpdate.
     */
    public boolean online;


    /**
     * Stores the type in the arguments bundle. initView reads it back with getArguments(), so an
     * instance made without these arguments has no bundle to read.
     */
    public static NewsSystemListFragment newInstance(int type) {
        NewsSystemListFragment f = new NewsSystemListFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public void bindViews() {
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_system_list;
    }

    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");
        // The presenter is created here, so loadData, refresh and load-more all depend on initView
        // having run first.
        presenter = new NewsSystemPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter = new NewsMessageAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener3() {
            @Override
            public void onItemClick(int position, View item) {
                // getItem can yield null for a position with no item; such taps are ignored.
                NewsSystemBean bean = adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                //消息跳转
                if ("notice".equals(bean.getMsgType())) {
                    // Notice messages open an H5 page built from the stored appHtmlUrl base plus
                    // the articleDetail path and the src and articleId parameters; with no base
                    // URL the tap does nothing.
                    String url = AppPreferences.getInstance().getString("appHtmlUrl");
                    if ((!TextUtils.isEmpty(url))) {
                        WebPageUrlBuilder builder = new WebPageUrlBuilder(url);
                        builder.appendPath("articleDetail");
                        builder.addParam("src", "2");
                        builder.addParam("articleId", "" + bean.getArticleId());
                        String finalUrl = builder.toString();
                        H5Activity.startWithUrl(getActivity(), finalUrl);
                    }
                } else {
                    String msgParam = bean.getMsgParams();
                    // Concatenating with "" turns a null msgParams into the text "null", so split
                    // never sees null. The numeric parses below then fail and are caught, leaving
                    // their ids at 0. For example, "15,3,7,10" splits into four fields.
                    String itemAndPayType = msgParam + "";
                    String[] split = itemAndPayType.split(",");
                    // Without a logged-in user the tap returns before the item is marked read or
                    // any screen opens.
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        return;
                    }
                    // itemId is parsed without a try, so when present it must be numeric.
                    if (!TextUtils.isEmpty(bean.getItemId())) {
                        liveId = Integer.parseInt(bean.getItemId());
                    } else {
                        liveId = 0;
                    }
                    // Builds a read copy (isRead 1) of the tapped row from the listed fields and
                    // swaps it into the adapter, so the row redraws as read. This happens before
                    // the itemType check, so items with no item type are still marked read.
                    NewsSystemBean newsBean = new NewsSystemBean();
                    newsBean.setMsgTitle(adapter.getData().get(position).getMsgTitle());
                    newsBean.setType(adapter.getData().get(position).getType());
                    newsBean.setTitle(adapter.getData().get(position).getTitle());
                    newsBean.setMsgText(adapter.getData().get(position).getMsgText());
                    newsBean.setMsgParams(adapter.getData().get(position).getMsgParams());
                    newsBean.setIsRead(1);
                    newsBean.setId(adapter.getData().get(position).getId());
                    newsBean.setItemType(adapter.getData().get(position).getItemType());
                    newsBean.setCreatedTime(adapter.getData().get(position).getCreatedTime());
                    newsBean.setItemId(adapter.getData().get(position).getItemId());
                    newsBean.setMsgType(adapter.getData().get(position).getMsgType());
                    newsBean.setType(adapter.getData().get(position).getType());
                    adapter.getData().set(position, newsBean);
                    adapter.notifyItemChanged(position);
                    if (TextUtils.isEmpty(bean.getItemType())) {
                        return;
                    }
                    // Routing is by itemType; values with no case of their own fall to the
                    // default, which hands off to the shared page-jump helper.
                    switch (bean.getItemType()) {
                        case "onLinelive":
                            if (liveId == 0) {
                                return;
                            }
                            // The result comes back through liveDetailUpdate, which takes the
                            // online branch because of the flag set here.
                            presenter.loadLiveDetail(liveId);
                            online = true;

                            break;
                        case "offlineLive":
                            if (liveId == 0) {
                                return;
                            }
                            // Offline live items take the else branch of liveDetailUpdate, which
                            // opens the auction room with the returned bean.
                            online = false;
                            presenter.loadLiveDetail(liveId);
                            break;
                        case "auction": {
                            int paimaiId = 0;
                            try {
                                // The first msgParams field is the id; a missing or non-numeric
                                // value leaves 0, which is still passed to the detail screen.
                                paimaiId = Integer.parseInt(split[0]);
                            } catch (Exception e) {
                            }
                            ResaleDetailNavigator.startResaleDetail(getActivity(), paimaiId);
                            break;
                        }
                        case "liveTimelySale":
                            // The answer arrives in getAuthInfo, which picks a live-status screen
                            // from the response code.
                            presenter.requestAuthInfo();
                            break;
                        case "offlineTask": {
                            int auctionId = 0;
                            int itemType = 0;
                            try {
                                // Fields 0 and 3 are used. With fewer than four fields the
                                // out-of-range index is caught after auctionId is already set, so
                                // "88,1" gives auctionId 88 and itemType 0.
                                auctionId = Integer.parseInt(split[0]);
                                itemType = Integer.parseInt(split[3]);
                            } catch (Exception e) {
                            }
                            AppraisalDetailActivity.startAppraisalDetailOffline(getActivity(), auctionId, 3, 3, itemType);
                            break;
                        }
                        case "task": {
                            int entId = 0;
                            try {
                                entId = Integer.parseInt(split[0]);
                            } catch (Exception e) {
                            }
                            AppraisalDetailActivity.startAppraisalDetailFromContext(getActivity(), entId);
                            break;
                        }
                        case "order":
                            try {
                                String orderNo = split[0];
                                OrderStatusActivity.start(getActivity(), orderNo);
                            } catch (Exception e) {
                            }
                            break;
                        case "recycle":
                            // recycle, ugc and ugcTopicFine parse itemId without a try, unlike the
                            // msgParams-based cases.
                            getActivity().startActivity(RealizeInfoActivity.buildIntent(Integer.parseInt(bean.getItemId())));
                            break;
                        case "meetingAuction":
                            CatalogueDetailsActivity.startById(getActivity(), FormatUtils2.parseIntOrZero(bean.getItemId()));
                            break;
                        case "youpinApply": {
                            int id = 0;
                            int univeristyId = 0;
                            int clienId = 0;
                            int majorType = 0;
                            try {
                                // Four comma-separated fields are read in order: id, university
                                // id, client id, major type. A failure partway keeps the fields
                                // parsed so far and leaves the rest at 0.
                                id = Integer.parseInt(split[0]);
                                univeristyId = Integer.parseInt(split[1]);
                                clienId = Integer.parseInt(split[2]);
                                majorType = Integer.parseInt(split[3]);
                            } catch (Exception e) {
                            }
                            // Major type 10 opens the detail screen by client id; anything else,
                            // including 0 from a failed parse, opens the status screen. For
                            // example, "15,3,7,10" opens detail 7, and "15,3,7,2" opens the status
                            // screen with 3 and 15.
                            if (majorType != 10) {
                                YoupinStatusActivity.startWithApply(getActivity(), univeristyId, id);
                            } else {
                                startActivity(YoupinDetailActivity.Launcher.createIntent(clienId));
                            }
                            break;
                        }
                        case "ugc":
                            startActivity(UGCDetailActivity.IntentFactory.newIntentById(Integer.parseInt(bean.getItemId())));
                            break;
                        case "ugcTopicFine":
                            startActivity(TopicDetailActivity.Companion.newIntent(Integer.parseInt(bean.getItemId())));
                            break;
                        case "yz": {

                        }
                        break;
                        case "ugcCheck":
                            startActivity(MyCircleActivity.Launcher.createIntent());
                            break;
                        case "realname":
                            PersonalSettingActivity.launch(getActivity());
                            break;
                        default:
                            // Unlisted item types are forwarded as a JumpEvent: the page is the
                            // itemType and the service id is the raw msgParams string.
                            JumpEvent jumpEvent = new JumpEvent();
                            jumpEvent.page = bean.getItemType();
                            jumpEvent.setServiceId(bean.getMsgParams());
                            AppCommonUtils.jumpToPage(jumpEvent, false);
                            break;
                    }
                }
            }
        });
    }

    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * After a load, a non-empty list just hides the loading state. An empty one shows the empty
     * view, whose retry runs onRefresh. The refresh spinner is stopped in both cases.
     */
    @Override
    public void hideLoading() {
        if (adapter.getData().size() > 0) {
            super.hideLoading();
        } else {
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    onRefresh();
                }
            });
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void updateData(Object data) {
        // The presenter delivers the page as an Object, so it is cast to the message list here; a
        // null page leaves the list unchanged.
        List<NewsSystemBean> list = (List<NewsSystemBean>) data;
        if (list == null) {
            return;
        }

        // Tags every item with type 2 for notice messages and 1 for all others, matching the
        // notice check in the click handler.
        for (int i = 0; i < list.size(); i++) {
            if ("notice".equals(list.get(i).getMsgType())) {
                list.get(i).setType(2);
            } else {
                list.get(i).setType(1);
            }
        }

        // Appended pages keep the scroll position; a replaced list is scrolled back to the first
        // row.
        if (loadingMore) {
            newsList.addAll(list);
            adapter.addData(list);
        } else {
            newsList.clear();
            newsList.addAll(list);
            adapter.replaceData(newsList);
            scrollToTop();
        }
    }

    @Override
    public void loadMore() {
        // With a network connection, the next page is requested (false, false) and loadingMore is
        // set so updateData appends it.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            recyclerView.setLoadMoreEnabled(true);
            loadingMore = true;
            presenter.loadSystemList(false, false, type);

        } else {
            // Without a network connection, load-more is switched off and the footer shows the end
            // state; onRefresh is what switches it back on.
            recyclerView.setLoadMoreEnabled(false);
            ShortToastHelper.show("网络已断开");
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView())
                    .setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh clears loadingMore so the result replaces the list, re-enables load-more, and
        // hides the footer before requesting the first page (true, true).
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            loadingMore = false;
            recyclerView.setLoadMoreEnabled(true);
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView())
                    .setStatus(LoadMoreFooterView.Status.GONE);
            presenter.loadSystemList(true, true, type);
        } else {
            ShortToastHelper.show("网络已断开");
            // Offline, the refresh stops at once; hideLoading then shows the empty view if nothing
            // is listed.
            hideLoading();
        }
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showLoading(String message) {
        // The message is ignored; loading is shown only through the pull-to-refresh spinner.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void loadData() {
        // Sends the same first-page request as onRefresh but leaves loadingMore and the footer
        // untouched.
        presenter.loadSystemList(true, true, type);
    }

    @Override
    public void getAuthInfo(String auth) {
        // A null response only dismisses the dialog.
        dismissLoadDialog();
        if (auth != null) {
            // The code is read from the raw response text, and the status bean is parsed
            // separately. If that parse fails, livetype is null, and it is still passed to the
            // status screens.
            int code = ResponseParser.getCode(auth);
            LiveCompetenceRes competenceRes = JsonUtils.fromJsonOrNull(auth, LiveCompetenceRes.class);
            LiveCompetence livetype = competenceRes == null ? null : competenceRes.getMsg();
            switch (code) {
                case 8003:
                case 0:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LiveNotAppliedActivity.class, livetype);
                    break;
                case 8004:
                    BaseLiveStatusActivity.launchActivity(getActivity(), LiveUnderReviewActivity.class);
                    break;
                case 8005:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LiveAuditFailureActivity.class, livetype);
                    break;
                case 8006:
                case 8007:
                case 8008:
                case 8082:
                    // These four codes share one paid-status screen; the code is passed along with
                    // the bean so that screen receives the exact code.
                    BaseLiveStatusActivity.launchWithBeanAndStatus(getActivity(), LivePaidActivity.class, livetype, code);
                    break;
                case 8018:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LivePendingPaymentActivity.class, livetype);
                    break;
                case 8016:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LiveRemovedNoRefundActivity.class, livetype);
                    break;
                case 8017:
                    BaseLiveStatusActivity.launchWithBean(getActivity(), LiveRemovedRefundActivity.class, livetype);
                    break;
                default:
                    // Any code without its own screen shows the server's message text as a toast.
                    ShortToastHelper.show(ResponseParser.getMessage(auth));
                    break;
            }
        }
    }

    @Override
    public void liveDetailUpdate(boolean isLive, String msg, LiveBean msg1) {
        // The online branch picks the room by role. The host is the logged-in user whose id equals
        // the live's userId; everyone else is a viewer.
        if (online) {
            if (liveId == 0) {
                return;
            }
            LiveBean liveBean = msg1;
            if (liveBean == null) {
                return;
            }
            PersonalInfo personalBean = UserCache.getInstance().getUserLoginInfo();
            if (personalBean != null && personalBean.getId() == liveBean.getUserId()) {//自己是主持人
                // The host enters the room only when status is non-zero and both the chat room id
                // and the push URL are set. Otherwise the host goes to a preview screen chosen by
                // the auction-meeting flag.
                if (liveBean.getStatus() != 0 && !TextUtils.isEmpty(liveBean.getChatRoomId()) && !TextUtils.isEmpty(liveBean.getLivePushUrl())) {
                    // Only flag values 1 (auction room by id) and 0 (standard room with the bean)
                    // open a room; any other value opens nothing.
                    if (liveBean.getIsAuctionMeeting() == 1) {//拍卖会
                        AuctionLiveRoomAcitivity.launchById(getActivity(), liveBean.id);
                    } else if (liveBean.getIsAuctionMeeting() == 0) {
                        YJLiveRoomAcitivity.startWithBean(getActivity(), liveBean);
                    }
                } else {
                    if (liveBean.getIsAuctionMeeting() == 1) {//拍卖会
                        LiveYuZhanActivity.start(getActivity(), liveBean.getLiveId());
                    } else {
                        LiveZBYuZhanActivity.launch(getActivity(), liveBean.getLiveId());
                    }
                }
            } else {
                // Viewers need the player URL instead of the push URL. Status 1 enters a room, any
                // other non-zero status shows the ended toast, and missing room data opens the
                // auction preview screen whatever the meeting flag is.
                if (liveBean.getStatus() != 0 && !TextUtils.isEmpty(liveBean.getChatRoomId()) && !TextUtils.isEmpty(liveBean.getLivePlayerUrl())) {
                    if (liveBean.getStatus() == 1) {
                        if (liveBean.getIsAuctionMeeting() == 1) {//拍卖会
                            AuctionLiveRoomAcitivity.launchById(getActivity(), liveBean.id);
                        } else if (liveBean.getIsAuctionMeeting() == 0) {
                            YJLiveRoomAcitivity.startWithBean(getActivity(), liveBean);
                        }
                    } else {
                        ShortToastHelper.show("直播已结束");
                    }
                } else {
                    LiveYuZhanActivity.start(getActivity(), liveBean.getLiveId());
                }
            }
        } else {

            // Offline live taps skip the role and status checks and open the auction room with the
            // returned bean.
            AuctionLiveRoomAcitivity.launchWithBean(getActivity(), msg1);
        }

    }

}
