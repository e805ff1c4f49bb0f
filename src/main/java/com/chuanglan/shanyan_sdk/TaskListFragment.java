/*
 * Loads a paged list of live tasks into a binding adapter, switching between the current-task and
 * task-history endpoints by the showHistory flag. It also offers a click listener that opens the
 * task-history screen and records the click for analytics.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.norvonor.data.entity.BaseListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.live.LiveTaskBean;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.shop.LiveTaskHistoryActivity;

public class TaskListFragment extends BaseListViewModel<LiveService> {

    public View.OnClickListener historyClickListener = view -> openTaskHistory(view);
    public boolean showHistory = false;
    public BindingListAdapter<LiveTaskBean> taskAdapter = new BindingListAdapter<>(this);


    @Override
    public void requestData(boolean init) {
        // Both endpoints take the adapter's next page index and a fixed page size of 10, with the
        // progress indicator turned off.
        taskAdapter.setAutoLoad(init);
        (showHistory ? service.liveHistoryTask(taskAdapter.getNextPageIndex(), 10)
                : service.liveTask(taskAdapter.getNextPageIndex(), 10))
                .subscribe(new ResponseObserver<BaseListBean<LiveTaskBean>>(this) {
            @Override
            public void onResult(BaseListBean<LiveTaskBean> result, int resultCode) {
                TaskListFragment.this.finishLoading();
                // finishLoading runs for any result code. Only 0 hands the list to the adapter;
                // any other code marks the load failed.
                if (resultCode == 0) {
                    taskAdapter.onLoadSuccess(result.getList());
                } else {
                    taskAdapter.onLoadFailed();
                }
            }
        }.setShowProgress(false));
    }

    @SensorsDataInstrumented
    private void openTaskHistory(View view) {
        startActivity(LiveTaskHistoryActivity.createIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
