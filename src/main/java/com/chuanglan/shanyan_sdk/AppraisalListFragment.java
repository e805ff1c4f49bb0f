/*
 * Shows the user's appraisal records as a two-column, paged list. A tap opens a detail page, picks
 * one record to hand back to the calling screen, or, when a sale type is given, starts a chain of
 * network checks that ends in an application screen. initData reads the arguments and builds the
 * adapter and presenter. It also prefetches the deposit balance and deposit rules that a later
 * recharge prompt needs. Every reload passes the current filter fields to
 * presenter.requestMineList, and results come back through updateData. Filters come from the host
 * activity via readActivityParams or from the reload methods, and needsRefresh keeps the reload
 * values from being overwritten until the next result arrives.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedGridLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AppraisalMineListBean;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;
import com.zentarex.yj.onlineauction.certification.SellerCertifyActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.V3AppraisalObjectDetailActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.ApplyYoupinS1Activity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionActivity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;
import com.zentarex.yj.tab4.mvp.publish.MyAppraisalActivity;
import com.zentarex.yj.tab4.mvp.publish.V3MyCollectionAcitivity;
import com.zentarex.yj.tab4.mvp.publish.V3MyCollectionIView;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppraisalListFragment extends BaseFragment2 implements
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, V3MyCollectionIView {
    /**
     * Created in initData; onRefresh returns early while it is still null.
     */
    public AppraisalCollectionPresenter presenter;
    public AppraisalMineAdapter2 adapter;
    public SuperRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Read from the host activity's intent extra "source", defaulting to 0; the value 1001 turns
     * item taps into single selection while check boxes are visible.
     */
    public int sourceType;
    /**
     * Copied into the adapter's hintVisible in initData; nothing in this class sets it to true.
     */
    public boolean selectable = false;
    /**
     * From the "TYPE" argument; 1 selects the collection behaviour in readActivityParams and item
     * clicks, any other value the appraisal-list behaviour.
     */
    public int listType;
    /**
     * The -1 start value is overwritten in initData by getInt, which yields 0 when the argument is
     * absent, as with newInstanceWithSaleType.
     */
    public int appraisalStatus = -1;
    public String keyword;
    public int appraisalType;
    public int auctionStatus;
    /**
     * True shows the adapter's check boxes and the bottom confirm bar, false hides them; the
     * observer is set up in onCreate.
     */
    public MutableLiveData<Boolean> loadingState;
    public View bottomFrame;
    public View confirmButton;
    /**
     * When set, rows appended by updateData are marked editable; rows swapped in by a first-page
     * load are not.
     */
    public boolean editMode;
    /**
     * Passed to the presenter as the last filter; for listType 1 it holds the host activity's sort
     * type.
     */
    public int extraStatus;
    public String saleType;
    /**
     * True when saleType is non-empty; readActivityParams then keeps the argument-based filters
     * instead of reading the host activity.
     */
    public boolean hasSaleType;

    /**
     * Builds a plain list fragment; no sale type is stored, so taps open detail pages rather than
     * the application flow.
     */
    public static AppraisalListFragment newInstance(int type, int appraisalType, int appraisalStatus) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putInt("APPRAISALSTATUS", appraisalStatus);
        args.putInt("APPRAISALTYPE", appraisalType);
        AppraisalListFragment fragment = new AppraisalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fragment in application mode: "resale" or "youpin" picks the path in
     * DetailCallback, and "youpin" also selects its own deposit rule set in initData.
     * APPRAISALSTATUS is not stored here, so it reads back as 0.
     */
    public static AppraisalListFragment newInstanceWithSaleType(int type, int appraisalType, int auctionStatus,
        String saleType) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putInt("APPRAISALTYPE", appraisalType);
        args.putInt("AUCTIONSTATUS", auctionStatus);
        args.putString("saleType", saleType);
        AppraisalListFragment fragment = new AppraisalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed with the fragment as lifecycle owner, so changes reach the observer only while
        // the fragment is at least started.
        loadingState = new MutableLiveData<>();
        loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean != null) {
                    AppraisalMineAdapter2 adapter = AppraisalListFragment.this.adapter;
                    // The adapter exists only after initData; a value set before then is ignored.
                    if(adapter == null) {
                        return;
                    }
                    adapter.setCheckVisible(aBoolean);
                    // A full rebind is needed because every visible row's check box changes at
                    // once.
                    AppraisalListFragment.this.adapter.notifyDataSetChanged();
                    bottomFrame.setVisibility(aBoolean? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        Resources resources = getResources();
        recyclerView.addDecoration(new GridSpacingItemDecoration(0, resources.getDimensionPixelOffset(R.dimen.d8), 0, resources.getDimensionPixelOffset(R.dimen.space_size_16)));
        bottomFrame = findView(R.id.bn_frame);
        confirmButton = findView(R.id.bn_comfirm);
        // Returns the chosen record to the activity that started the host activity as a RESULT_OK
        // intent, then closes the host; with nothing selected the tap is only tracked and the
        // screen stays open.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppraisalMineListBean selectedItem = adapter.getSelectedItem();
                if(selectedItem == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent result = new Intent();
                result.putExtra("result_name", selectedItem.getReplyGoodsName());
                result.putExtra("result_id", selectedItem.getId());
                result.putExtra("result_appraisal_type", selectedItem.getAppraisalType());
                result.putExtra("result_offline_status", selectedItem.getOfflineStatus());
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Flips the check-box mode; an unset value counts as false, so the first call turns the mode
     * on.
     */
    public void toggleLoading() {
        Boolean loadingState = this.loadingState.getValue();
        this.loadingState.setValue(loadingState == null || !loadingState);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * Copies the host activity's search text and filter into the filter fields before a request.
     * It is skipped in sale-type mode, and when the host is not the expected activity type the
     * fields keep their values. For listType 1 the host's sort type goes to extraStatus; otherwise
     * the host's filter state replaces appraisalType.
     */
    public final void readActivityParams() {
        if(hasSaleType) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (listType == 1) {
            if (activity instanceof V3MyCollectionAcitivity) {
                keyword = ((V3MyCollectionAcitivity)activity).getSearchText();
                extraStatus = ((V3MyCollectionAcitivity)activity).getSortType();
            }
        } else {
            if (activity instanceof MyAppraisalActivity) {
                keyword = ((MyAppraisalActivity)activity).getKeyword();
                appraisalType = ((MyAppraisalActivity)activity).getFilterState();
            }
        }
    }

    /**
     * Applies a filter pushed in by the caller and reloads the first page; needsRefresh stops
     * onRefresh from replacing these values with the host activity's until updateData clears the
     * flag.
     */
    public void reloadWithFilter(String keyword, int appraisalType) {
        this.keyword = keyword;
        this.appraisalType = appraisalType;
        needsRefresh = true;
        onRefresh();
    }

    /**
     * Same as reloadWithFilter, but also replaces extraStatus.
     */
    public void reloadWithFilterAndStatus(String keyword, int appraisalType, int extraStatus) {
        this.keyword = keyword;
        this.appraisalType = appraisalType;
        this.extraStatus = extraStatus;
        needsRefresh = true;
        onRefresh();
    }

    /**
     * Set by the reload methods and cleared by the next result in updateData; while true,
     * onRefresh and loadMore send the fields as they are.
     */
    public boolean needsRefresh = false;

    @Override
    public void initData() {
        // Missing int arguments read as 0 and a missing saleType as null, which makes hasSaleType
        // false.
        sourceType = getActivity().getIntent().getIntExtra("source",0);
        listType = getArguments().getInt("TYPE");
        auctionStatus = getArguments().getInt("AUCTIONSTATUS");
        appraisalType = getArguments().getInt("APPRAISALTYPE");
        appraisalStatus = getArguments().getInt("APPRAISALSTATUS");
        saleType = getArguments().getString("saleType");
        hasSaleType = !TextUtils.isEmpty(saleType);

        refreshLayout.setOnRefreshListener(this);
        adapter = new AppraisalMineAdapter2(listType);
        // Lists for status 3 get the adapter's refresh flag set before any data arrives.
        if(appraisalStatus == 3) {
            adapter.markRefreshNeeded();
        }
        adapter.hintVisible = selectable;
        // The presenter takes this fragment as its view and reports back through updateData,
        // deleteResult, showError and the loading methods.
        presenter =  new AppraisalCollectionPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
        recyclerView.setLayoutManager(new WrappedGridLayoutManager(getActivity(), 2));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(loadMoreFooterView);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        showLoadDialog("");
        // Balance and deposit rules are fetched once, in sequence, so a later tap that needs the
        // recharge prompt has them ready. The loading dialog is closed in the rule callback; if
        // the balance call fails, hideLoading runs instead and no rules are requested.
        ServiceLocator.getService(AuctionService.class).reqBalance(new ReqEntity<>(null))
            .subscribe(new ResponseObserver<BalanceBean>() {
                @Override
                public void onResult(BalanceBean data, int errorCode) {
                    if (errorCode == 0) {
                        // Integer division drops the remainder: a returned 123456 is stored as
                        // 1234, and that value is compared with 1000 in AuthorityCallback.
                        secureDeposit = data.getSecureDeposit() / 100;
                        // Only "youpin" asks for its own rule set; "resale", any other value and
                        // no sale type all use "apply".
                        String ruleType = "youpin".equals(saleType) ? "youpin" : "apply";
                        ServiceLocator.getService(AuctionService.class).reqDepositRule(ruleType)
                            .subscribe(new ResponseObserver<List<ExplainBean.MsgBean>>() {
                                @Override
                                public void onResult(List<ExplainBean.MsgBean> data, int errorCode) {
                                    AppraisalListFragment.this.dismissLoadDialog();
                                    // A null or empty rule list leaves the previous list in place,
                                    // which starts out empty.
                                    if(AppCommonUtils.isListNotEmpty(data)) {
                                        depositRules = data;
                                    }
                                }
                            });
                    } else {
                        AppraisalListFragment.this.hideLoading();
                    }
                }
            });
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * Index of the row whose show/hide control was last tapped; deleteResult uses it to find the
     * row to update, and -1 means none yet.
     */
    public int selectedPosition = -1;
    /**
     * Stays 0 until the balance call succeeds, which sends taps without authority 1 to the
     * recharge prompt.
     */
    public int secureDeposit;
    public List<ExplainBean.MsgBean> depositRules = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction_common;
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener onRetryListener) {
        // A failed first-page load shows the error page and stops the spinner. A failed next-page
        // load only switches the footer to its error state, so rows already shown stay visible.
        if (refreshLayout.isRefreshing()) {
            super.showError(errorMsg, onRetryListener);
            refreshLayout.setRefreshing(false);
        } else {
            LoadMoreFooterView loadMoreFooterView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showLoading(String message) {
        // The message is ignored; loading shows only as the refresh spinner, which updateData also
        // uses to tell a first page from a further page.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // An empty list after loading shows the empty view, whose retry reloads the first page;
        // the spinner is stopped in both cases.
        if(adapter.getData().size() > 0) {
            super.hideLoading();
        } else {
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    AppraisalListFragment.this.onRefresh();
                }
            });
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * Result of the show/hide request sent from onItemChildClick. On success the row's isShowOld
     * flag is flipped locally instead of reloading: 0 becomes 1 and 1 becomes 0, and the toast
     * text is chosen from the new value. On failure the server message is shown as is.
     */
    @Override
    public void deleteResult(boolean success, String msg) {
        if(success) {
            if(selectedPosition >= 0) {
                AppraisalMineListBean item = adapter.getData().get(selectedPosition);
                item.isShowOld = item.isShowOld == 0 ? 1: 0;
                adapter.notifyItemChanged(selectedPosition);
                ShortToastHelper.p(item.isShowOld == 0 ? "隐藏成功": "显示成功");
            }
        } else {
            ShortToastHelper.p(msg);
        }
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onRefresh() {
        if (presenter == null) {
            return;
        }
        // Reads the host activity's filters unless a reload method has just set them.
        if(!needsRefresh) {
            readActivityParams();
        }
        // The two leading true values request the first page; loadMore passes false for both to
        // fetch the next page.
        presenter.requestMineList(true, true, keyword, auctionStatus, listType, appraisalType,appraisalStatus, extraStatus);
    }

    @Override
    public void loadMore() {
        if(!needsRefresh) {
            readActivityParams();
        }
        presenter.requestMineList(false, false, keyword, auctionStatus, listType, appraisalType,appraisalStatus, extraStatus);
    }

    @Override
    public void onResume() {
        // In this class isResumed is changed only by toggleAndReload. While it is false, every
        // resume reloads the first page with the host activity's current filters. Once it is
        // toggled to true, resumes no longer reload.
        if (!isResumed) {
            refreshLayout.setRefreshing(true);
            readActivityParams();
            presenter.requestMineList(true, true, keyword, auctionStatus, listType, appraisalType,appraisalStatus, extraStatus);
        }
        super.onResume();
    }

    @Override
    public void updateData(Object objects) {
    }

    public boolean isPaused = false;
    public boolean isResumed = false;

    /**
     * Flips both flags and reloads the first page; a second call restores reload-on-resume.
     */
    public void toggleAndReload() {
        refreshLayout.setRefreshing(true);
        isPaused = !isPaused;
        isResumed = !isResumed;
        readActivityParams();
        presenter.requestMineList(true, true, keyword, auctionStatus, listType, appraisalType,appraisalStatus, extraStatus);
    }

    @Override
    public void updateData(List<AppraisalMineListBean> data) {
        // Any result ends the window opened by the reload methods.
        needsRefresh = false;
        // A showing spinner means the request was a first page (pull gesture, onRefresh, onResume
        // or toggleAndReload), so the list is replaced. Otherwise the page came from loadMore and
        // is appended.
        if (refreshLayout.isRefreshing()) {
            adapter.replaceData(data);
        } else {
            if(editMode) {
                for(AppraisalMineListBean item: data) {
                    item.setEditStatus(true);
                }
            }
            adapter.addData(data);
        }
    }

    /**
     * Receives String events on the main thread; only "auctionDetailCancle" reloads the first
     * page, sending 0 as the extra status for that request while the extraStatus field keeps its
     * value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAfterCancle(String action) {
        if (action.equals("auctionDetailCancle")) {
            presenter.requestMineList(true, true, keyword, auctionStatus, listType, appraisalType,appraisalStatus, 0);
        }
    }

    /**
     * Shown when the authority check reports a real-name status other than 11. Confirm sends
     * status 10 to CommonCompleteActivity with type 2 and any other status to photo
     * authentication, and both paths close the host activity. Cancel only closes the dialog, which
     * cannot be dismissed by touching outside or pressing back.
     */
    public final void showRealNameDialog(int status) {
        new AlertDialogBuilder(getActivity())
            .create()
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setMessage("需要实名认证以后才可以申请上拍，认证后会在拍品详情页显示认证图标")
            .setOkButton("前往认证", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(status == 10) {
                        CommonCompleteActivity.startWithType(getActivity(), 2);
                        getActivity().finish();
                    } else {
                        PhotoAuthenticationActivity.start(getActivity());
                        getActivity().finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            })
            .setCancelButton("取消上拍", null)
            .show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvRetry = view.findViewById(R.id.tv_empty_empty_retry);
        // For auctionStatus 3 the empty-state retry button is relabelled, loses its icon and opens
        // the video appraisal entry instead of retrying.
        if (auctionStatus == 3) {
            tvRetry.setText("鉴定上拍");
            tvRetry.setCompoundDrawables(null, null, null, null);
            view.findViewById(R.id.id_empty_empty_retry_layout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        startActivity(AppreciateNewActivity.createVideoAuthenticateIntent(0));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        }
    }

    /**
     * Static, holding the fragment in an explicit field; DetailCallback and AuthorityCallback
     * reach the fragment and its prefetched deposit data through this field.
     */
    private static class ItemClickListener extends OnItemClickListener3 {
        private final AppraisalListFragment fragment;

        ItemClickListener(AppraisalListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(int position, View itemView) {
            AppraisalMineListBean bean = fragment.adapter.getItem(position);
            // In sale-type mode a tap loads the record's full detail and continues in
            // DetailCallback; the selection and detail-page branches below are not reached.
            if(!TextUtils.isEmpty(fragment.saleType)) {
                int appraisalType = bean.getAppraisalType();
                int id = bean.getId();
                ServiceLocator.getService(AuctionService.class).reqAppraisalDetailBean(id + "")
                        .subscribe(new DetailCallback(this, id, bean));
                return;
            }

            if(bean == null) {
                return;
            }
            // 选择模式下点击只切换选中项
            if(fragment.sourceType == 1001
                && fragment.adapter.isCheckVisible()) {
                AppraisalMineListBean selectedItem = fragment.adapter.getSelectedItem();
                if(selectedItem != bean) {
                    if(selectedItem != null) {
                        selectedItem.setSelected(false);
                    }
                    bean.setSelected(true);
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            int appraisalType = bean.getAppraisalType();
            // Collection list: type 4 opens the object detail page, other types the offline detail
            // page with page type 1. Other lists open the detail page with page type 3.
            if(fragment.listType == 1) {
                if (appraisalType == 4) {
                    V3AppraisalObjectDetailActivity.launch(fragment.getActivity(), bean, "v3jslistfragment");
                } else {
                    AppraisalDetailActivity.startAppraisalDetailOffline(fragment.getActivity(), bean.getId(), 1, bean.getAppraisalType(), bean.getOfflineStatus());
                }
                // Clears the row's hot flag and hides its badge on the tapped view directly,
                // without a rebind.
                if(bean.isShowHot()) {
                    bean.isNewUnsold = 0;
                    View viewById = itemView.findViewById(R.id.iv_hot);
                    viewById.setVisibility(View.INVISIBLE);
                }
            } else {
                AppraisalDetailActivity.startAppraisalDetailByPageType(fragment.getActivity(), bean.getId(), 3, bean.getAppraisalType(), bean.getOfflineStatus(), "V3JS_ListFragment");
            }
        }

        @Override
        public void onItemChildClick(int position, View view, int viewId) {
            // Only the id_age_tv child reacts: it records the position for deleteResult and asks
            // the presenter to change the record's show state.
            if(viewId == R.id.id_age_tv) {
                fragment.selectedPosition = position;
                fragment.presenter.deleteOldAppraisal(fragment.adapter.getData().get(position));
            }
        }
    }

    /**
     * Receives the detail of a record tapped in sale-type mode. An error code, a logged-out user,
     * or a sale type other than "resale" or "youpin" ends the flow without feedback. "resale" goes
     * on to an authority request, and "youpin" opens the listing screen when the record id is
     * positive.
     */
    private static class DetailCallback extends ResponseObserver<AppraisalDetailBean> {

        private final ItemClickListener listener;
        private final int id;
        private final AppraisalMineListBean listBean;

        public DetailCallback(ItemClickListener listener,int id, AppraisalMineListBean listBean) {
            this.listener = listener;
            this.id = id;
            this.listBean = listBean;
        }

        @Override
        public void onResult(AppraisalDetailBean data, int errorCode) {
            if (errorCode == 0) {
                if("resale".equals(listener.fragment.saleType)) {
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        return;
                    }
                    ServiceLocator.getService(UserService.class).reqAuthorityAuction(new ReqEntity<>())
                    .subscribe(new AuthorityCallback(this, data));
                } else if("youpin".equals(listener.fragment.saleType)) {
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        return;
                    }
                    if (id > 0) {
                        ApplyYoupinS1Activity.launch(listener.fragment.getActivity(), data, id);
                    }
                }
            }
        }
    }

    /**
     * Decides where a resale application goes from the authority response, and real-name status 11
     * is checked first. Authority 1 leads to a review-wait page, a seller certification page or
     * the application page. Any other authority needs a deposit of at least 1000, or the recharge
     * prompt appears.
     */
    private static class AuthorityCallback extends ResponseObserver<AuctionAuthorityBean> {

        private final DetailCallback detailCallback;
        private final AppraisalDetailBean detailBean;

        public AuthorityCallback(DetailCallback detailCallback, AppraisalDetailBean data) {
            this.detailCallback = detailCallback;
            this.detailBean = data;
        }

        @Override
        public void onResult(AuctionAuthorityBean data, int errorCode) {
            if (errorCode == 0 && data != null) {
                if (data.getRealStatus() != 11) {//判断是否认证
                    detailCallback.listener.fragment.showRealNameDialog(data.getRealStatus());
                    return;
                }
                if(data.getAuthority() == 1) {
                    data.operateType = 1;
                    if (data.needEnforceWaiting()) {
                        detailCallback.listener.fragment.startActivity(LicenceInreviewActivity.createIntent(data));
                    } else if (data.needCertify()) {
                        // The certification prompt appears at most once per calendar day unless it
                        // is enforced. The last prompt time is read from MMKV and overwritten with
                        // the current server time before the choice is made. A missing key reads
                        // as 0, which is never the same day as now. Example: last prompt
                        // yesterday, so sameDay is false and the certify page opens with the
                        // application intent as its target; last prompt earlier today and not
                        // enforced, so the application opens directly.
                        String promptKey = AppConfig.getCertifyTimeKey();
                        MMKV defaultMMKV = MMKV.defaultMMKV();
                        long time = defaultMMKV.getLong(promptKey, 0);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(time);
                        boolean sameDay = TimeUtils.isInSameDay(calendar.getTime(), Calendar.getInstance().getTime());
                        defaultMMKV.putLong(promptKey, ServerClock.currentTimeMillis());
                        Intent target = V3ApplyAuctionActivity
                            .createIntent(detailBean, detailCallback.id,
                                detailCallback.listBean.getAppraisalType());
                        if (!sameDay || data.needEnforceCertify()) {
                            detailCallback.listener.fragment
                                .startActivity(SellerCertifyActivity.createIntent(data, target));
                        } else {
                            detailCallback.listener.fragment.startActivity(target);
                        }
                    } else {
                        FragmentActivity activity = detailCallback.listener.fragment.getActivity();
                        V3ApplyAuctionActivity
                            .startWithDetail(activity, detailBean, detailCallback.id,
                                detailCallback.listBean.getAppraisalType());
                    }
                    return;
                }

                // Uses the divided balance from initData: a stored 999 shows the recharge prompt,
                // while 1000 opens the application.
                if (detailCallback.listener.fragment.secureDeposit
                    < 1000) {
                    RechargeDialog rechargeDialog = new RechargeDialog(this,
                        detailCallback.listener.fragment.getActivity(),
                        detailCallback.listener.fragment.depositRules,
                        detailCallback.listener.fragment.secureDeposit);
                    rechargeDialog.show();
                } else {
                    FragmentActivity activity = detailCallback.listener.fragment.getActivity();
                    V3ApplyAuctionActivity.startWithDetail(activity, detailBean, detailCallback.id,
                        detailCallback.listBean.getAppraisalType());
                }
            }
        }

        /**
         * Recharge prompt built from the prefetched rules and balance; confirming opens the
         * deposit recharge screen from the fragment's activity.
         */
        private static class RechargeDialog extends BondRechargeDialog {

            private final AuthorityCallback authorityCallback;

            private RechargeDialog(AuthorityCallback authorityCallback, Context context,
                List<ExplainBean.MsgBean> depositRules, double secureDeposit) {
                super(context, depositRules, secureDeposit);
                this.authorityCallback = authorityCallback;
            }

            @Override
            public void onConfirm() {
                BondRechargeActivity.start(authorityCallback.detailCallback.listener.fragment.getActivity());
            }
        }
    }
}
