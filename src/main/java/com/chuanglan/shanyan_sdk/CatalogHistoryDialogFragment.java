/*
 * A bottom-anchored dialog lists the catalog entries of a past live session and lets the user add
 * an entry to the current live session, remove it, or open its details. The arguments carry either
 * liveId and historyLiveId or only showOnly, and onCreateView reads them before initViews builds
 * the views and the presenter. Each onResume, reload and loadMore call asks
 * HistoryCatalogPresenter for data, and the presenter answers through catalogHistoryList,
 * addCatalogResult and removeCatalogResult. Two fields link requests to their answers: loadingMore
 * decides whether a page is appended or replaces the list, and selectedPosition tells the add and
 * remove callbacks which row to update.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionCatalogListBean;
import com.zentarex.yj.live.catalogue.AuctionCatalogueActivity;
import com.zentarex.yj.live.catalogue.CatalogAuctionDetailActivity;
import com.zentarex.yj.live.catalogue.IHistoryCatalogView;

/**
 * 历史专辑内容
 *
 */
public class CatalogHistoryDialogFragment extends DialogFragment implements OnLoadMoreListener, IHistoryCatalogView {
    public TextView tvSelectSession;
    public TextView tvSessionDetail;
    public SuperRecyclerView recyclerView;
    public CatalogHistoryAdapter adapter;
    /**
     * Read from the arguments in initViews and sent with every presenter call, including add and
     * remove.
     */
    public int liveId;
    /**
     * Handed to HistoryLiveDialog when the session picker opens, and overwritten by reload.
     */
    public int historyLiveId;
    public HistoryCatalogPresenter presenter;
    /**
     * Only reload assigns this, and loadMore and onResume pass the stored value unchanged.
     */
    public int pageNo;
    /**
     * Set by loadMore and cleared by reload and onResume, so only a response to loadMore is
     * appended; every other response replaces the list.
     */
    public boolean loadingMore;
    /**
     * Row index of the last tapped add button; addCatalogResult and removeCatalogResult update
     * whichever row this holds when the reply arrives.
     */
    public int selectedPosition;
    public RelativeLayout emptyLayout;
    public AuctionCatalogueActivity catalogueActivity; //所在专场管理页
    public boolean showOnly; // 只做显示
    /**
     * No showOnly entry is stored, so onCreateView falls back to its default of false.
     */
    public static final CatalogHistoryDialogFragment newInstance(int liveId, int historyLiveId) {
        CatalogHistoryDialogFragment fragment = new CatalogHistoryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("liveId", liveId);
        bundle.putInt("historyLiveId", historyLiveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No ids are stored, so initViews reads liveId and historyLiveId as 0, the Bundle.getInt
     * default.
     */
    public static final CatalogHistoryDialogFragment newShowOnlyInstance(boolean showOnly) {
        CatalogHistoryDialogFragment fragment = new CatalogHistoryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showOnly", showOnly);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_history_catalog, container);
        // Must be read before initViews, because the adapter mode and the close icon both depend
        // on it.
        showOnly = getArguments().getBoolean("showOnly", false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        // 宽度充满整个屏幕
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // A show-only dialog takes the full screen height; any other dialog is fixed at 600dp.
        params.height = showOnly ? ScreenUtils.getScreenHeight(getContext()) : DensityUtils2.dpToPx(getActivity(), 600.0F);
        win.setAttributes(params);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomFragmentDialog2);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSelectSessionClick(View view) {
        // Opens the session picker as a child dialog with the current ids.
        HistoryLiveDialog.newInstance(liveId, historyLiveId).show(getChildFragmentManager(), "historyLive");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void initViews(View rootView) {
        // Stays null under any other host activity, and then the add and remove callbacks skip
        // refreshing the host's selected list.
        if (getActivity() instanceof AuctionCatalogueActivity) {
            catalogueActivity = (AuctionCatalogueActivity) getActivity();
        }
        liveId = getArguments().getInt("liveId");
        historyLiveId = getArguments().getInt("historyLiveId");
        // The presenter is created here, inside onCreateView, so it exists before onResume first
        // uses it.
        presenter = new HistoryCatalogPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        tvSelectSession = rootView.findViewById(R.id.tv_select_session);
        tvSessionDetail = rootView.findViewById(R.id.tv_session_detail);
        recyclerView = rootView.findViewById(R.id.comment_list_display);
        ImageView closeIcon = rootView.findViewById(R.id.iv_close);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        adapter = new CatalogHistoryAdapter();
        adapter.setShowOnly(showOnly);
        closeIcon.setImageResource(showOnly ? com.example.commonlibrary.R.mipmap.back_icon : R.mipmap.dfk_classification_delete_2);
        WrappedLinearLayoutManager layoutManager = new WrappedLinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getActivity()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        // With change animations off, the setItem call after an add or remove redraws the row in
        // place without a crossfade.
        if (recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        closeIcon.setOnClickListener(v -> onCloseClick(v));
        adapter.setOnItemClickListener(new DefaultItemClickListener() {
            @Override
            public void onItemChildClick(int position, View view, int flag) {
                // Only taps on the tv_add child are handled; other child views are ignored.
                if (view.getId() == R.id.tv_add) {
                    AuctionCatalogListBean.CatalogList item = adapter.getData().get(position);
                    // The position is recorded before the null check, so a null row still moves
                    // selectedPosition.
                    selectedPosition = position;
                    if (item == null) {
                        return;
                    }
                    // An entry already marked 1 is removed, and any other value adds it; for
                    // example, isSelective 0 calls addCatalog3.
                    if (item.getIsSelective() == 1) {
                        presenter.removeCatalog3(liveId, adapter.getData().get(position).getId());
                    } else {
                        presenter.addCatalog3(liveId, adapter.getData().get(position).getId());
                    }
                }
            }

            @Override
            public void onItemClick(int position, View view) {
                // Show-only mode always opens the read-only detail page; otherwise an unselected
                // entry (0) opens start and a selected one opens startSelect.
                if (showOnly) {
                    CatalogAuctionDetailActivity.startShowOnly(true, getActivity(), adapter.getData().get(position).getId(), liveId, 1);
                } else {
                    if (adapter.getData().get(position).getIsSelective() == 0) {
                        CatalogAuctionDetailActivity.start(getActivity(), adapter.getData().get(position).getId(), liveId, 1);
                    } else {
                        CatalogAuctionDetailActivity.startSelect(getActivity(), adapter.getData().get(position).getId(), liveId, 1, true);
                    }
                }
            }
        });
        tvSelectSession.setOnClickListener(v -> onSelectSessionClick(v));
    }

    @Override
    public void loadMore() {
        // Setting the flag first makes the next catalogHistoryList call append instead of replace.
        loadingMore = true;
        presenter.loadCatalogHistory(false, false, liveId, pageNo);
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void catalogHistoryList(AuctionCatalogListBean auctionCatalogListBean) {
        // A null result leaves the list and the session text unchanged, but the empty layout is
        // still re-evaluated below.
        if (auctionCatalogListBean != null) {
            tvSessionDetail.setText(" 场次: " + auctionCatalogListBean.getLiveStartTime());
            if (loadingMore) {
                adapter.addData(auctionCatalogListBean.getCatalogList());
            } else {
                adapter.replaceData(auctionCatalogListBean.getCatalogList());
            }
        }
        // Visibility follows the adapter's total row count after the merge, not the size of the
        // latest page.
        if (adapter.getData().size() > 0) {
            hideEmptyView();
        } else {
            showEmptyLayout();
        }
    }

    public final void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
    }

    public final void showEmptyLayout() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears loadingMore so the response replaces the current list, and stores the session that
     * the picker later preselects from.
     */
    public void reload(int pageNo, int historyLiveId) {
        loadingMore = false;
        this.pageNo = pageNo;
        this.historyLiveId = historyLiveId;
        adapter.getAdapter();
        presenter.loadCatalogHistory(true, true, liveId, pageNo);
    }

    @Override
    public void addCatalogResult(boolean success, int i, String msg) {
        if (success) {
            ShortToastHelper.show("添加成功");
            AuctionCatalogListBean.CatalogList item = adapter.getItem(selectedPosition);
            if (item != null) {
                item.setIsSelective(1);
                adapter.setItem(selectedPosition, item);
                if (catalogueActivity != null) {
                    catalogueActivity.loadSelectedCatalog();
                }
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void removeCatalogResult(boolean success, String msg) {
        if (success) {
            ShortToastHelper.show("取消成功");
            AuctionCatalogListBean.CatalogList item = adapter.getItem(selectedPosition);
            if (item != null) {
                item.setIsSelective(0);
                adapter.setItem(selectedPosition, item);
                if (catalogueActivity != null) {
                    catalogueActivity.loadSelectedCatalog();
                }
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    /**
     * The loading, dialog and error hooks do nothing; only emptyLayout shows state in this dialog.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    public void showLoadDialog(String msg) {

    }

    public void hideLoadDialog() {

    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener listener) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Each resume, including a return from a detail page, replaces the list with a fresh load
        // so selection flags stay current.
        loadingMore = false;
        presenter.loadCatalogHistory(true, true, liveId, pageNo);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran, since initViews is what creates the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

}
