/*
 * Shows one category's paged course list with pull-to-refresh and load-more. The category comes
 * from the fragment arguments. initData wires a presenter, adapter and listeners onto the views
 * that initView finds, so initView has to run first. Refresh and load-more both ask the presenter
 * for a page. The loadingMore flag they set decides whether the page the presenter passes back to
 * updateData replaces the list or is appended to it. hideLoading switches to an empty view with a
 * retry action when the adapter has no rows.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.TypeBean;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity;
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity;
import com.zentarex.yj.tab1.mvp.xueguan.IXueguanCommonView;

import java.util.List;

/**
 * 总课程里的单个分类课程列表
 *
 */
public class GeneralCourseFragment extends BaseFragment2 implements IXueguanCommonView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in initData; every page request goes through it using the category id from typeBean.
     */
    public CoursePaidListPresenter presenter;
    public TypeBean typeBean;
    public CourseListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    /**
     * Set by onRefresh and loadMore and read by updateData: true appends the incoming page, false
     * replaces the list.
     */
    public boolean loadingMore;

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.general_course_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.general_course_fragment_list_display);
    }

    @Override
    public void showLoading(String title) {
        // The title is ignored; loading is shown only as the refresh spinner.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Reads the adapter, so it relies on initData having run. With no rows it shows an empty
        // view whose retry starts a refresh.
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
        // The spinner is stopped in both branches, and loadMore checks this state before it sends
        // a request.
        refreshLayout.setRefreshing(false);
    }

    /**
     * The argument key "item" has to match the key that initData reads back.
     */
    public static GeneralCourseFragment newInstance(TypeBean item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        GeneralCourseFragment fragment = new GeneralCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_kowledge_general_course_list;
    }

    @Override
    public void initData() {
        // Throws if the fragment was not made through newInstance, because getArguments() would
        // then be null.
        typeBean = getArguments().getParcelable("item");
        presenter = new CoursePaidListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        refreshLayout.setOnRefreshListener(this);
        adapter = new CourseListAdapter();
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        // A null item is ignored. A media type of 1 opens the series screen and any other value
        // opens the audio details screen, both with the item's course id.
        adapter.setOnItemClickListener(new OnItemClickListener3() {
            @Override
            public void onItemClick(int position, View view) {
                XueguanBean item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                int mediaType = item.getMediaType();
                if (1 == mediaType) {
                    SeriesSchoolActivity.start(getActivity(),item.getCourseId());
                }else {
                    AudioDetailsSeriesSchoolActivity.start(getActivity(),item.getCourseId());
                }
            }
        });
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onRefresh() {
        // Resetting the flag first makes the returned page replace the current list instead of
        // being appended to it.
        loadingMore = false;
        presenter.requestCoursePage(true, true, typeBean.getTypeId());
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void loadMore() {
        // A load-more is dropped while a refresh is running, so two page requests never race to
        // fill the same list.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        loadingMore = true;
        presenter.requestCoursePage(false, false, typeBean.getTypeId());
    }

    /**
     * Sends the same request as onRefresh but leaves loadingMore as it is.
     */
    public void loadData() {
        presenter.requestCoursePage(true, true, typeBean.getTypeId());
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void updateData(List list) {
        // Example: after onRefresh the flag is false, so a 20-row page replaces the list; a later
        // loadMore sets it to true, so the next page is added after those 20 rows.
        if (loadingMore) {
            adapter.addData(list);
        } else {
            adapter.replaceData(list);
        }
    }
}
