/*
 * Loads pages of authentication tasks into a list adapter and opens a detail screen for a chosen
 * task. requestData asks the service for the adapter's next page and reports the outcome back to
 * the same adapter. openTaskDetail picks the screen by appraisal type: type 4 opens the object
 * detail screen with the whole item, and any other type opens the appraisal detail screen by id.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.config.HomeService;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.V3AppraisalObjectDetailActivity;

import java.util.List;

public class AuthenticTasksPresenter extends BaseListViewModel<HomeService> {

    public final BindingListAdapter<AuthenticTasksBean> taskList =
            new BindingListAdapter<>(this);

    @Override
    public void requestData(boolean showProgress) {
        taskList.setAutoLoad(showProgress);
        // The page index comes from the adapter and the page size is fixed at 20.
        service.getAuthenticTasks(taskList.getNextPageIndex(), 20, showProgress)
                .subscribe(new ResponseObserver<List<AuthenticTasksBean>>() {
                    @Override
                    public void onResult(List<AuthenticTasksBean> data, int code) {
                        AuthenticTasksPresenter.this.finishLoading();
                        // Only code 0 counts as success and any other code marks the load failed;
                        // finishLoading runs first in both cases.
                        if (code == 0) {
                            taskList.onLoadSuccess(data);
                        } else {
                            taskList.onLoadFailed();
                        }
                    }
                });
    }

    public void openTaskDetail(AuthenticTasksBean item) {
        if (item.getAppraisalType() == 4) {
            V3AppraisalObjectDetailActivity.launch(BaseApplication.getInstance(), item, "c_list_fragment");
        } else {
            AppraisalDetailActivity.startAppraisalDetailFromContext(BaseApplication.getInstance(), item.getId());
        }
    }
}
