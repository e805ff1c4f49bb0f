/*
 * Shows search results as a two-column grid with pull-to-refresh and load-more. Every request goes
 * to SearchListPresenter with the fixed type string and the stored keyword. The presenter reports
 * back through showLoading, hideLoading and updateData, and updateData reads the presenter's
 * pageNo to choose between replacing and appending rows. The presenter is created when first
 * needed by initData or search, so onRefresh and loadMore rely on one of them having run.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.search.ISearchListView;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.auction.detail.YoupinDetailNavigator;

import java.util.List;

/**
 * 搜索藏品: the lot results of the search page's "藏品" tab, searched through SearchListPresenter
 * with the "auction" type, two per row.
 */
public class SearchCollectionFragment extends BaseFragment2 implements ISearchListView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    /**
     * Final and created with the fragment, so it outlives the views and keeps its rows until they
     * are replaced.
     */
    public final BaseRecyclerAdapter<AuctionListBean, BaseRecyclerViewHolder> adapter = new BaseRecyclerAdapter<AuctionListBean, BaseRecyclerViewHolder>() {
        @Override
        public int getLayoutId() {
            return R.layout.item_home_auction;
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, AuctionListBean model, int position) {
            holder.setImageUrlWithPlaceholder(R.id.id_img, model.getGoodsImg(), R.drawable.default_icon);
            // The age label of the shared item layout is hidden on every row of this list.
            holder.getView(R.id.tv_age).setVisibility(View.GONE);
            holder.setText2(R.id.tv_auction_name, model.getGoodsName());
            holder.setText2(R.id.tv_price, model.getPriceStr());
            // Needed so that taps on a row reach the listener set in initData.
            holder.bindItemClick();
        }
    };
    public SearchListPresenter presenter;
    /**
     * Empty until search runs. onRefresh and loadMore reuse it.
     */
    public String keyword = "";

    /**
     * The same type is used for the presenter's search and for the saved history entry.
     */
    private String type() {
        return "auction";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list_appreciate;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
        // Retry on the empty layout goes through the same path as pull-to-refresh.
        findView(R.id.id_empty_empty_retry_layout).setOnClickListener(v -> onRefresh());
    }

    @Override
    public void initData() {
        // Guarded because search may already have created the presenter.
        if (presenter == null) {
            presenter = new SearchListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        }
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener3() {
            @Override
            public void onItemClick(int position, View v) {
                AuctionListBean item = adapter.getItem(position);
                // Ignores a position that no longer has an item.
                if (item == null) {
                    return;
                }
                // isYoupin 1 opens the youpin detail. Any other value, 0 included, opens the
                // resale detail; both use the item's id.
                if (item.getIsYoupin() == 1) {
                    YoupinDetailNavigator.startYoupinDetail(getActivity(), item.getId());
                } else {
                    ResaleDetailNavigator.startResaleDetail(getActivity(), item.getId());
                }
            }
        });
    }

    /**
     * Stores the keyword and loads its first page.
     */
    public void search(String query) {
        keyword = query;
        if (presenter == null) {
            presenter = new SearchListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        }
        // refreshLayout is null when search runs before initView, and the presenter call still
        // goes ahead.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        // Matches onRefresh except for the first flag and loadMore except for the second.
        presenter.search(false, true, type(), keyword);
        // The keyword is saved to history as given, even when empty, under the same type.
        SearchHistoryUtils.saveHistory(getActivity(), keyword, type());
    }

    @Override
    public void onRefresh() {
        // The presenter must already exist; this fragment creates it only in initData or search.
        presenter.search(true, true, type(), keyword);
    }

    @Override
    public void loadMore() {
        presenter.search(false, false, type(), keyword);
    }

    @Override
    public void showLoading(String message) {
        super.showLoading(message);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (emptyLayout != null) {
            // The empty layout appears whenever loading ends with no rows in the adapter.
            emptyLayout.setVisibility(adapter != null && adapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The first page replaces the list (the rows a dropped view kept too) and lets it load more again
     * (an ended list's footer said the end); later pages are appended.
     */
    @Override
    public void updateData(List list) {
        // A null list leaves the current rows as they are.
        if (adapter == null || list == null) {
            return;
        }
        if (presenter.pageNo == 1) {
            if (recyclerView != null) {
                ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.GONE);
            }
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * The single-object, alternative-list and hot-key callbacks of ISearchListView do nothing in
     * this tab.
     */
    @Override
    public void updateData(Object object) {
    }

    @Override
    public void setUpdateDataAlternative(List list) {
    }

    @Override
    public void updateDataHotKey(String keys) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
