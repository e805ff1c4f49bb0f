/*
 * Paged list of courses for one category, which arrives as a TypeBean argument. After lazy
 * loading, loadData and onRefresh ask CoursePaidListPresenter for the first page, and loadMore
 * asks for the next. The presenter answers through updateData, and the shared loadingMore flag
 * decides whether the results append to or replace the adapter's rows. showLoading and hideLoading
 * drive the swipe spinner, and an empty result shows an empty view whose retry runs onRefresh.
 * Tapping a row opens either a course screen or an audio list, chosen by the row's media type.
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

public class GeneralCourseListFragment extends BaseFragment2 implements IXueguanCommonView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public boolean loadingMore;
    public CourseListAdapter adapter;
    public TypeBean typeBean;
    public CoursePaidListPresenter presenter;

    /**
     * Stores the category as a parcelable under the key that initData reads back; without these
     * arguments getArguments() would be null there.
     */
    public static GeneralCourseListFragment newInstance(TypeBean item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        GeneralCourseListFragment fragment = new GeneralCourseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_kowledge_general_course_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
         refreshLayout = (SwipeRefreshLayout) findView(R.id.general_course_fragment_list_refresh);
         recyclerView = (SuperRecyclerView) findView(R.id.general_course_fragment_list_display);
    }

    @Override
    public void initData() {
        // initView must have run first, since refreshLayout and recyclerView are wired below.
        typeBean = getArguments().getParcelable("item");
        presenter = new CoursePaidListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        refreshLayout.setOnRefreshListener(this);
        adapter = new CourseListAdapter();
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener3() {
            @Override
            public void onItemClick(int position, View view) {
                XueguanBean item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Media type 1 opens the series course screen; any other value opens the audio
                // list.
                if(1 == item.getMediaType()){
                    // 课程
                    SeriesSchoolActivity.start(getActivity(),item.getCourseId());
                }else {
                    //音频列表
                    AudioDetailsSeriesSchoolActivity.start(getActivity(), item.getCourseId());
                }
            }
        });
    }

    @Override
    public void loadData() {
        presenter.requestCoursePage(true, true,typeBean.getTypeId());
    }

    @Override
    public void showLoading(String msg) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // With rows present, the base hideLoading runs; with none, an empty view is shown instead.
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
    public void updateData(List data) {
        // A refresh clears loadingMore, so the next first page replaces the rows. After a
        // load-more the flag stays true until the next refresh.
        if (loadingMore) {
            adapter.addData(data);
        } else {
            adapter.replaceData(data);
        }
    }

    @Override
    public void updateData(Object data) {
    }

    @Override
    public void loadMore() {
        // A load-more during a pull refresh is dropped, so the two page requests don't both write
        // to the list.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        loadingMore = true;
        presenter.requestCoursePage(false, false, typeBean.getTypeId());
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        presenter.requestCoursePage(true, true,typeBean.getTypeId());
    }
}
