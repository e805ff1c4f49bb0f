/*
 * A two-column, paged list whose mode comes from the "status" argument. Status 0 lists the user's
 * appraisal items through AppraisalMinePresenter and updateData; any other status lists auctions
 * through SellerAuctionPresenter and getAuctionList. Whether the SwipeRefreshLayout is spinning
 * decides if a delivered page replaces the list or is appended to it. Tapping an appraisal item
 * starts a chain: login check, loadBalance, updateBalance, requestAddAuthority, onAuthority. That
 * last step routes to a real-name dialog, a review screen, certification, a deposit dialog or the
 * apply screen. The static needRefresh flag makes a resumed instance reload.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalMineListBean;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.MyAuctionListBean;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;
import com.zentarex.yj.onlineauction.certification.SellerCertifyActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionActivity;
import com.zentarex.yj.tab2.mvp.auction.Iexplain;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;
import com.zentarex.yj.tab4.mvp.v3seller.BalenceView;
import com.zentarex.yj.tab4.mvp.v3seller.ISellerAuctionView;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;

import java.util.Calendar;
import java.util.List;

/**
 * 上拍管理界面
 *
 */
public class AuctionListFragment extends BaseFragment2 implements Iexplain, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, ISellerAuctionView, BalenceView {

    /**
     * Shared by every instance; the first instance to resume while it is true clears it, so only
     * that one reloads.
     */
    public static boolean needRefresh;
    /**
     * Read from arguments in initView: 0 selects appraisal mode, any other value is passed to
     * loadMyAuctions, and 2 also turns on end-time display.
     */
    public int status;
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public SellerAuctionPresenter auctionPresenter;
    public AppraisalMineAdapter mineAdapter;
    public MyAuctionAdapter auctionAdapter;
    public AppraisalMinePresenter mineListPresenter;
    /**
     * Filled by showExplain and handed to the deposit dialog; it stays null until the explain
     * request has answered.
     */
    public List<ExplainBean.MsgBean> explainMsgs;
    /**
     * Index of the tapped appraisal item, stored on tap and clamped to the list size in
     * onAuthority.
     */
    public int selectedPosition;
    /**
     * Deposit from the last balance response, shown by the deposit dialog in onAuthority.
     */
    public double secureDeposit;
    public BalancePresenter authorityPresenter;

    /**
     * The status travels in the arguments Bundle, so initView can read it back after the framework
     * recreates the fragment.
     */
    public static AuctionListFragment newInstance(int auctionStatus) {
        Bundle b = new Bundle();
        b.putInt("status", auctionStatus);
        AuctionListFragment f = new AuctionListFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youpin_common_list;
    }

    @Override
    public void onAuthority(boolean isSuccess, AuctionAuthorityBean authorityBean, String msg) {
        // Last step of the tap chain; a failed or empty response only shows the message and opens
        // nothing.
        if (!isSuccess || authorityBean == null) {
            ShortToastHelper.show(msg);
            return;
        }
        // Only real-name status 11 passes; any other value opens the real-name dialog, which picks
        // its target from that value.
        if (authorityBean.getRealStatus() != 11) {
            showRealNameDialog(authorityBean.getRealStatus());
            return;
        }
        // Clamps the stored position to the last index, e.g. 5 items and selectedPosition 7 give
        // min(4, 7) = 4.
        int selectIndex = mineAdapter.getData().size() - 1;
        if (mineAdapter.getData().size() == 0) {
            selectIndex = 0;
        }
        final AppraisalMineListBean bean = (AppraisalMineListBean) mineAdapter.getData().get(Math.min(selectIndex, selectedPosition));
        // Authority 1 is checked for review first, then certification, then a direct apply;
        // authority 0 asks for a deposit; any other value goes straight to apply.
        if (authorityBean.getAuthority() == 1) {
            authorityBean.operateType = 1;
            if (authorityBean.needEnforceWaiting()) {
                //审核中界面
                startActivity(LicenceInreviewActivity.createIntent(authorityBean));
            } else if (authorityBean.needCertify()) {
                //跳转到认证界面
                String certifyFilePathMillis = AppConfig.getCertifyTimeKey();
                //通过上次认证的时间判断当天是否已认证过
                long time = MMKV.defaultMMKV().getLong(certifyFilePathMillis, 0);
                // A missing key reads as 0, the epoch, which is never today, so a first-ever tap
                // always goes to certification.
                Calendar mycalendar = Calendar.getInstance();
                mycalendar.setTimeInMillis(time);//毫秒
                Calendar nowCalendar = Calendar.getInstance();
                boolean isSameDay = TimeUtils.isInSameDay(mycalendar.getTime(), nowCalendar.getTime());
                // The timestamp is stored before the choice below, so a second tap on the same day
                // skips certification unless needEnforceCertify is true.
                MMKV.defaultMMKV().putLong(certifyFilePathMillis, TimeProvider.INSTANCE.getCurrentTime());
                // The apply intent is built either way: it is opened directly, or handed to
                // SellerCertifyActivity to open as the next step.
                Intent temp = V3ApplyAuctionActivity.createIntent(null, bean.getId(), 0);
                if ((!isSameDay) || authorityBean.needEnforceCertify()) {
                    startActivity(SellerCertifyActivity.createIntent(authorityBean, temp));
                } else {
                    startActivity(temp);//跳申请上拍界面
                }
            } else {
                //可以申请竞拍
                V3ApplyAuctionActivity.start(getActivity(), bean.getId());
            }
        } else if (authorityBean.getAuthority() == 0) {
            //交保证金
            BondRechargeDialog dialog = new BondRechargeDialog(getActivity(), explainMsgs, secureDeposit) {
                // Confirming the deposit dialog opens the recharge screen from the host activity.
                @Override
                public void onConfirm() {
                    BondRechargeActivity.start(AuctionListFragment.this.getActivity());
                }

            };
            dialog.show();
        } else {
            //可以申请竞拍
            V3ApplyAuctionActivity.start(getActivity(), bean.getId());
        }
    }

    @Override
    public void updateBalance(BalanceBean balance) {
        // A null balance ends the tap chain here, because the authority request is only made after
        // a balance arrives.
        if (balance != null) {
            // The deposit goes through SpanUtils.formatMillis and is then parsed back to a double;
            // a non-numeric result would throw NumberFormatException.
            secureDeposit = Double.parseDouble(SpanUtils.formatMillis(balance.getSecureDeposit()));
            auctionPresenter.requestAddAuthority();
        }
    }

    /**
     * Auction pages in non-zero modes: while refreshing they replace the list, otherwise they are
     * appended as the next page.
     */
    @Override
    public void getAuctionList(MyAuctionListBean myAuctionListBean) {
        if (myAuctionListBean != null) {
            if (refreshLayout.isRefreshing()) {
                auctionAdapter.replaceData(myAuctionListBean.getMyAuctionList());

            } else {
                auctionAdapter.addData(myAuctionListBean.getMyAuctionList());
            }
        }
    }

    /**
     * Called from the anonymous click listener to record the tapped index for onAuthority.
     */
    public static void setSelectedPosition(AuctionListFragment fragment, int selectedPosition) {
        fragment.selectedPosition = selectedPosition;
    }

    /**
     * Checks the adapter of the current mode; an empty list shows the empty view, whose retry
     * re-runs onRefresh. In both modes the spinner is then stopped.
     */
    @Override
    public void hideLoading() {
        if (status == 0) {
            if (mineAdapter.getData().size() > 0) {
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
        } else {
            if (auctionAdapter.getData().size() > 0) {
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
    }

    @Override
    public void initView() {
        // Status must be read first, because the adapter choice below and every later load branch
        // on it.
        status = getArguments().getInt("status");
        auctionPresenter = new SellerAuctionPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        mineListPresenter = new AppraisalMinePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // Explain text is requested once at start, so it can be ready before any deposit dialog
        // needs it.
        mineListPresenter.requestExplain(this);
        authorityPresenter = new BalancePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedGridLayoutManager(getActivity(), 2));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(loadMoreFooterView);
        recyclerView.setOnLoadMoreListener(this);
        // Only one adapter is created; the other stays null, so each mode must only receive the
        // callbacks of its own presenter.
        if (status == 0) {
            mineAdapter = new AppraisalMineAdapter();
            recyclerView.setAdapter(mineAdapter);
            mineAdapter.setOnItemClickListener(new SimpleItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // A logged-out user is sent to login and no balance request is made.
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        LoginEntryHelper.getInstance().startLogin(getActivity());
                        return;
                    }
                    // Starts the balance, authority and onAuthority chain; the position stored
                    // next is what onAuthority later reads.
                    authorityPresenter.loadBalance();
                    setSelectedPosition(AuctionListFragment.this, position);
                }
            });
        } else {
            auctionAdapter = new MyAuctionAdapter();
            // Only status 2 shows end times.
            auctionAdapter.showEndTime = (status == 2);
            recyclerView.setAdapter(auctionAdapter);
            auctionAdapter.setOnItemClickListener(new SimpleItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // A null item is ignored instead of opening the detail screen.
                    MyAuctionListBean.AuctionBean bean = auctionAdapter.getItem(position);
                    if (bean == null) {
                        return;
                    }
                    startActivity(ResaleDetailActivity.Companion.createYoupinIntent(bean.getId(), bean.isYoupin));
                }
            });
        }
    }

    @Override
    public void bindViews() {
        // Views are looked up here, and initView and the callbacks rely on them being non-null.
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
    }

    public boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Next page: both flags are false, unlike onRefresh (true, true) and loadData (true, false).
     */
    @Override
    public void loadMore() {
        if (status == 0) {
            mineListPresenter.loadList(false, false);
        } else {
            auctionPresenter.loadMyAuctions(false, false, status);
        }
    }

    /**
     * Each presenter is null-checked because the lazily loaded fragment may be destroyed before
     * initView runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (auctionPresenter != null) {
            auctionPresenter.onDestroy();
        }

        if (mineListPresenter != null) {
            mineListPresenter.onDestroy();
        }

        if (authorityPresenter != null) {
            authorityPresenter.onDestroy();
        }
    }

    @Override
    public void onRefresh() {
        if (status == 0) {
            mineListPresenter.loadList(true, true);
        } else {
            auctionPresenter.loadMyAuctions(true, true, status);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so one request triggers one refresh.
        if (needRefresh) {
            needRefresh = false;
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView retryView = view.findViewById(R.id.tv_empty_empty_retry);
        // In appraisal mode the empty-state retry button is relabelled, loses its icon and opens
        // the appraisal screen instead of retrying.
        if (status < 1) {
            retryView.setText("鉴定上拍");
            retryView.setCompoundDrawables(null, null, null, null);
            view.findViewById(R.id.id_empty_empty_retry_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    startActivity(AppreciateNewActivity.createVideoAuthenticateIntent(0));
                    // Click tracking runs after the screen is started.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


    }

    @Override
    public void showError(String message, EmptyLayout.OnRetryListener onRetryListener) {
        // If a full load failed, the shared error view is shown and the spinner stopped; a failed
        // next-page load only marks the footer ERROR and keeps the list.
        if (refreshLayout.isRefreshing()) {
            super.showError(message, onRetryListener);
            refreshLayout.setRefreshing(false);
        } else {
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showExplain(ExplainBean bean) {
        // A null response leaves explainMsgs unchanged.
        if (bean != null) {
            explainMsgs = bean.getMsg();
            if (explainMsgs != null) {
                explainMsgs.size();
            }
        }
    }


    @Override
    public void showLoading(String msg) {
        // The message is ignored; the refresh spinner is the only loading indicator.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void loadData() {
        // Spinning is set before the request, so the first page arrives while refreshing and
        // replaces rather than appends.
        if (status == 0) {
            refreshLayout.setRefreshing(true);
            mineListPresenter.loadList(true, false);
        } else {
            refreshLayout.setRefreshing(true);
            auctionPresenter.loadMyAuctions(true, false, status);
        }
    }

    @Override
    public void updateData(Object data) {
        // Appraisal pages use the same spinner rule as getAuctionList; the unchecked cast assumes
        // the presenter delivers AppraisalMineListBean lists.
        if (refreshLayout.isRefreshing()) {
            mineAdapter.replaceData((List<AppraisalMineListBean>) data);
        } else {
            mineAdapter.addData((List<AppraisalMineListBean>) data);
        }
    }


    /**
     * The dialog can't be dismissed by touch or back. Real-name status 10 opens the completion
     * screen with type 2, any other status opens photo authentication, and either path finishes
     * the host activity; cancel does nothing further.
     */
    public final void showRealNameDialog(final int realStatus) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity())
                .create()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false);
        dialogBuilder.setTitle("提示")
                .setMessage("需要实名认证以后才可以申请上拍，认证后会在拍品详情页显示认证图标").setOkButton("前往认证", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (realStatus == 10) {
                    CommonCompleteActivity.startWithType(getActivity(), 2);
                    getActivity().finish();
                } else {
                    PhotoAuthenticationActivity.start(getActivity());
                    getActivity().finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        }).setCancelButton("取消上拍", null).show();
    }
}
