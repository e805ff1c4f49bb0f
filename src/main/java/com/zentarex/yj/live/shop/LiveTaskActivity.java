/*
 * Lists live tasks, each with a progress bar and an instructions link that opens a task web page
 * in the app. The adapter lives on the view model (mVM.taskAdapter). onPageCreate first gives it a
 * row config that binds progress and the link, then attaches it to a vertical RecyclerView. The
 * link handler builds the page address from a stored base URL plus the task id, opens it, then
 * tracks the click. createIntent builds from the application context, so it adds the new-task
 * flag.
 */
package com.zentarex.yj.live.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.RecyclerRefreshBinding2;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.TaskListFragment;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.live.LiveTaskBean;
import com.zentarex.yj.main.H5Activity;

public class LiveTaskActivity extends RefreshActivity<TaskListFragment, RecyclerRefreshBinding2> {
    @Override
    public int getLayout() {
        return R.layout.ac_live_task;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("直播任务");
        mVM.taskAdapter.setSelectionConfig(new BaseRecyclerAdapter2<LiveTaskBean>(R.layout.item_live_task) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<LiveTaskBean> adapter, @NonNull BindingViewHolder holder, int position) {
                // The listener captures position at bind time and looks the item up from the
                // adapter only when the link is tapped.
                holder.setOnClickListener(R.id.instructions, view -> openTaskUrl(adapter, position, view));
                ProgressBar view = (ProgressBar) holder.getView(R.id.progress);
                // Max is set before progress because ProgressBar clamps progress to the current
                // max. For example, condition 10 and scheduled 4 fill 40 percent. If scheduled
                // were 12, it would show as full.
                view.setMax(adapter.getItem2(position).condition);
                view.setProgress(adapter.getItem2(position).scheduled);
            }

            @SensorsDataInstrumented
            private void openTaskUrl(BindingListAdapter adapter, int position, View view) {
                // <appHtmlUrl>/liveTask/<taskId>
                String urlTemp = AppPreferences.getInstance().getString("appHtmlUrl");
                // The base comes from the "appHtmlUrl" preference. Each appendPath call adds one
                // path segment after it.
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(urlTemp);
                urlBuilder.appendPath("liveTask");
                // Prefixing with an empty string turns taskId into its string form for the path
                // segment.
                urlBuilder.appendPath("" + ((LiveTaskBean) adapter.getItem2(position)).taskId);

                H5Activity.startWithUrl(LiveTaskActivity.this, urlBuilder.toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mView.recyclerView.setAdapter(mVM.taskAdapter);
    }

    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), LiveTaskActivity.class);
        // The intent is built on the application context, not an activity. Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
