/*
 * Lists past live tasks with the same view model type as the current task screen. It sets
 * showHistory to true before wiring anything. Each row only binds an instructions link, which
 * opens the task's web page in the app and then tracks the click. The row config is given to
 * mVM.taskAdapter before that adapter is attached to a vertical RecyclerView. createIntent builds
 * from the application context, so it adds the new-task flag.
 */
package com.zentarex.yj.live.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.RefreshListBinding;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.TaskListFragment;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.live.LiveTaskBean;
import com.zentarex.yj.main.H5Activity;

public class LiveTaskHistoryActivity extends RefreshActivity<TaskListFragment, RefreshListBinding> {

    @Override
    public int getLayout() {
        return R.layout.ac_live_task_history;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("历史任务");
        // This flag is the only difference on the view model between this screen and the current
        // task list. It is set first, before the adapter or list is configured.
        mVM.showHistory = true;
        // The history row layout has no progress bar, so the binder sets only the link listener.
        mVM.taskAdapter.setSelectionConfig(new BaseRecyclerAdapter2<LiveTaskBean>(R.layout.item_live_task_history) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<LiveTaskBean> adapter, @NonNull BindingViewHolder holder, int position) {
                holder.setOnClickListener(R.id.instructions, view -> openTaskUrl(adapter, position, view));
            }

            @SensorsDataInstrumented
            private void openTaskUrl(BindingListAdapter adapter, int position, View view) {
                // <appHtmlUrl>/liveTask/<taskId>
                String urlTemp = AppPreferences.getInstance().getString("appHtmlUrl");
                // The address is built from the "appHtmlUrl" preference plus "liveTask" and the
                // task id as two path segments. This is the same page the current task list opens.
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(urlTemp);
                urlBuilder.appendPath("liveTask");
                urlBuilder.appendPath("" + ((LiveTaskBean) adapter.getItem2(position)).taskId);

                // The page opens in the in-app web screen, using this activity as the starting
                // context.
                H5Activity.startWithUrl(LiveTaskHistoryActivity.this, urlBuilder.toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mView.recyclerView.setAdapter(mVM.taskAdapter);
    }

    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), LiveTaskHistoryActivity.class);
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, so createIntent
        // always sets it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
