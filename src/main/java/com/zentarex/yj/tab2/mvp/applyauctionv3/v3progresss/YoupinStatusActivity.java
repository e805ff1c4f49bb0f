/*
 * Shows one consignment application, choosing the screen content from its status. Launchers pass a
 * task id and an optional apply id as intent extras, and initData reads them and asks
 * YoupinApplyDetailPresenter to fetch the detail. When updateData receives an
 * ApplyYoupinDetailBean, it copies the returned ids into the fields and swaps one of four
 * fragments into activity_container. A RefreshEvent with action 1 repeats the fetch with the
 * current ids. The activity registers with EventBus in onCreate and unregisters it in onDestroy,
 * where it also releases the presenter.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.FirstTrialFragment;
import com.chuanglan.shanyan_sdk.FirstTrialFragment2;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.YoupinApplyDetailPresenter;
import com.chuanglan.shanyan_sdk.YoupinReviewFragment;
import com.chuanglan.shanyan_sdk.YoupinTransactionFragment;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyYoupinDetailBean;
import com.zentarex.yj.common.bean.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YoupinStatusActivity extends BaseActivity {

    /**
     * No applyId extra is added, so initData reads it as 0.
     */
    public static void start(Activity ctx, int taskId) {
        Intent intent = new Intent(ctx, YoupinStatusActivity.class);
        intent.putExtra("taskId", taskId);
        ctx.startActivity(intent);
    }

    public static void startWithApply(Activity ctx, int taskId, int applyId) {
        Intent intent = new Intent(ctx, YoupinStatusActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("applyId", applyId);
        ctx.startActivity(intent);
    }

    /**
     * Start from the intent extras, then get replaced by the ids in each detail response;
     * refetches use whatever is stored here.
     */
    public int taskId;
    public int applyId;
    public YoupinApplyDetailPresenter presenter;

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void initData() {
        // A missing extra reads as 0, for example when the activity was opened through start().
        taskId = getIntent().getIntExtra("taskId", 0);
        applyId = getIntent().getIntExtra("applyId", 0);

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("我的寄售");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        // This activity is passed in as the presenter's view, and the first fetch starts right
        // away.
        presenter = new YoupinApplyDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter.fetchYoupinApplyDetail(taskId, applyId);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated onCreate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is null if the activity is destroyed before initData ran.
        if (presenter != null) {
            presenter.onDestroy();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        if (refreshEvent != null) {
            // Only action 1 triggers a refetch; other actions and a null event are ignored.
            if (refreshEvent.getAction() == 1) {
                if (presenter != null) presenter.fetchYoupinApplyDetail(taskId, applyId);
            }
        }
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void updateData(Object data) {
        if (data instanceof ApplyYoupinDetailBean) {

            ApplyYoupinDetailBean applyDetailBean = ((ApplyYoupinDetailBean) data);

            if (applyDetailBean.getYoupinData() != null) {

                int status = applyDetailBean.getYoupinData().getStatus();

                // Overwriting the ids here means a later refresh uses the server's values, so an
                // activity opened with applyId 0 refetches with the real apply id.
                applyId = applyDetailBean.getYoupinData().getApplyId();

                taskId = applyDetailBean.getTaskData().getTaskId();

                // pick the fragment that matches the consignment status
                switch (status) {
                    case 0:
                        replaceFragment(FirstTrialFragment2.newInstance(taskId, applyId), R.id.activity_container);
                        break;

                    case 1:
                    case 9:
                    case 12:
                    case 13:
                        replaceFragment(FirstTrialFragment.newInstance(taskId, applyId), R.id.activity_container);
                        break;

                    case 2:
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                        replaceFragment(YoupinReviewFragment.newInstance(taskId, applyId), R.id.activity_container);
                        break;

                    case 5:
                    case 10:
                    case 11:
                    case 14:
                        replaceFragment(YoupinTransactionFragment.newInstance(taskId, applyId), R.id.activity_container);

                        break;

                    // Status 8 depends on getAbstractStatus: 1 shows the review fragment, and 2 or
                    // 3 shows the transaction fragment. Any other value, like any status not
                    // listed in this switch, leaves the container's current fragment in place.
                    case 8:

                        if (applyDetailBean.getYoupinData().getAbstractStatus() == 1) {
                            replaceFragment(YoupinReviewFragment.newInstance(taskId, applyId), R.id.activity_container);

                        } else if (applyDetailBean.getYoupinData().getAbstractStatus() == 2 || applyDetailBean.getYoupinData().getAbstractStatus() == 3) {
                            replaceFragment(YoupinTransactionFragment.newInstance(taskId, applyId), R.id.activity_container);
                        }

                        break;

                }

            }

        }

    }
}
