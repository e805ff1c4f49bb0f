/*
 * Lets the seller pick a buyer from the active users of one live session and reports the choice on
 * EventBus. presenter4 loads pages of users for liveId and answers through updateData, onsearch
 * and hideLoading. Whether a page replaces or extends the list depends on whether the refresh
 * spinner is showing when updateData runs, and searching replaces the list and clears the
 * selection. The confirm button posts the selected LiveMaijiaBean, or a new bean marked with
 * setDel(true) when nothing is selected, and then closes the screen.
 */
package com.zentarex.yj.live;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.LiveBuyerListAdapter;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.LiveMaijiaPresenter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveMaijiaBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveMaiJiaActivity extends BaseActivity
        implements ILiveMaijiaView , View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public LiveMaijiaPresenter presenter4;
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public EditText searchEt;
    public TextView searchTv;
    public TextView okTv;
    public RelativeLayout emptyLayout2;

    public LiveBuyerListAdapter adapter;
    /**
     * Taken from the intent with 0 as default and passed to every load and search.
     */
    public int liveId;
    /**
     * Only decides the confirm button's first label; its fields are not read here.
     */
    public LiveMaijiaBean maijiaBean;

    public static void start(Activity activity, int liveid, LiveMaijiaBean liveMaijiaBean) {
        Intent intent = new Intent(activity, LiveMaiJiaActivity.class);
        intent.putExtra("liveId", liveid);
        intent.putExtra("maijia", liveMaijiaBean);
        activity.startActivity(intent);
    }

    public final void hideEmptyLayout() {
        emptyLayout2.setVisibility(View.GONE);
    }

    public final void showEmptyLayout() {
        emptyLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after loads; the empty layout follows the adapter's size. Stopping the spinner here
     * also makes later updateData calls append instead of replace.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (adapter.getData().size() > 0) {
            hideEmptyLayout();
        } else {
            showEmptyLayout();
        }

        refreshLayout.setRefreshing(false);
    }

    @Override
    public void initData() {
        liveId = getIntent().getIntExtra("liveId", 0);
        maijiaBean = (LiveMaijiaBean) getIntent().getSerializableExtra("maijia");

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("选择买家");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        presenter4 = new LiveMaijiaPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        adapter = new LiveBuyerListAdapter();

        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(this));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(this));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                adapter.select(position);
                // The label switches to the confirm text once a row is picked, since the cancel
                // text no longer fits a selection.
                if(!okTv.getText().toString().equals("确认选择"))
                    okTv.setText("确认选择");
            }
        });
        // The first load passes true as the first argument, while refresh and load-more pass
        // false.
        presenter4.loadActiveUsers(true, true, liveId);

        // A bean passed in means a buyer was already set, so the button starts with the cancel
        // label. Confirming without picking a row then posts the delete marker.
        if(maijiaBean == null) {
            okTv.setText("确认选择");
        }
        else {
            okTv.setText("取消买家");
        }
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findViewById(R.id.srcv_fragment_list_display);
        searchEt = (EditText) findViewById(R.id.id_search_et);
        searchTv = (TextView) findViewById(R.id.id_search_tv);
        okTv = (TextView) findViewById(R.id.id_ok);
        emptyLayout2 = (RelativeLayout) findViewById(R.id.empty_layout);

        searchTv.setOnClickListener(this);
        okTv.setOnClickListener(this);

        // The retry area on the empty layout reloads through onRefresh.
        findViewById(R.id.id_empty_empty_retry_layout).setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_livemaijia;
    }

    @Override
    public void loadMore() {
        // The spinner is not showing here, so updateData appends the next page.
        presenter4.loadActiveUsers(false, false, liveId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_search_tv) {
            String searchText = searchEt.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                presenter4.searchUsers(liveId, searchText);
            } else {
                // Showing the spinner first makes updateData replace the filtered results with the
                // full list instead of appending to them.
                refreshLayout.setRefreshing(true);
                presenter4.loadActiveUsers(false, true, liveId);
            }
        } else if (id == R.id.id_ok) {
            LiveMaijiaBean resultData = adapter.getSelected();
            // Subscribers get a LiveMaijiaBean in both cases and can tell a cancellation apart by
            // the del flag.
            if(resultData != null)
                EventBus.getDefault().post(resultData);
            else {
                // 取消买家信息
                resultData = new LiveMaijiaBean();
                resultData.setDel(true);
                EventBus.getDefault().post(resultData);
            }
            finish();
        } else if (id == R.id.id_empty_empty_retry_layout) {
            onRefresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter4.onDestroy();
    }

    @Override
    public void onRefresh() {
        // After a swipe the spinner is already showing, so the reloaded page replaces the list.
        // When reached from the retry area the spinner is not set, so the page is appended to
        // whatever the adapter holds.
        presenter4.loadActiveUsers(false, true, liveId);
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void updateData(Object result) {
        if (result != null) {
            // Results replace the list while the refresh spinner is showing, and are appended otherwise.
            if (refreshLayout.isRefreshing()) {
                // The result must be a List<LiveMaijiaBean>, or the cast fails. A null result
                // changes nothing.
                adapter.replaceData((List<LiveMaijiaBean>) result);
            } else {
                adapter.addData((List<LiveMaijiaBean>) result);
            }
        }
    }

    @Override
    public void onsearch(List<LiveMaijiaBean> maijiaList) {
        if (maijiaList != null) {
            // 选中项为空
            adapter.select(-1);
            adapter.replaceData(maijiaList);
        }
    }
}
