/*
 * First step of a consignment application: shows a list of process steps and, on Next, opens an H5
 * page that carries the second-step intent. initView finds the button and step view and attaches
 * the click listener. initData reads the detail bean and taskId, sets up the header and has the
 * presenter load the rule. updateData turns a list of progress beans into step items for the step
 * view.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ExpressStepItem;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.YoupinRulePresenter;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.PhysicalProgressBean;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.widget.stepview.PhysicalPdentificationStepView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请寄售第一步，展示寄售流程
 */
public class ApplyYoupinS1Activity extends BaseActivity implements View.OnClickListener {

    public TextView nextButton;
    public PhysicalPdentificationStepView stepView;
    public YoupinRulePresenter presenter;
    public int taskId;
    public AppraisalDetailBean appraisalDetail;

    /**
     * Stores the detail bean and taskId under the same keys initData reads back.
     */
    public static void launch(Activity activtiy, AppraisalDetailBean appraisalDetailBean, int taskId) {
        Intent intent = new Intent(activtiy, ApplyYoupinS1Activity.class);
        intent.putExtra("AppraisalDetailBean", appraisalDetailBean);
        intent.putExtra("taskId", taskId);
        activtiy.startActivity(intent);
    }

    public final void bindListeners() {
        nextButton.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // A missing taskId falls back to 0; a missing bean leaves appraisalDetail null, and that
        // null is passed on to the next step.
        this.taskId = getIntent().getIntExtra("taskId", 0);
        this.appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("申请寄售");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        // The presenter is kept in a field so onDestroy can release it.
        presenter = new YoupinRulePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter.loadYoupinRule();
    }

    @Override
    public void initView() {
        nextButton = findViewById(R.id.id_next);
        stepView = findViewById(R.id.stepview);

        // Must follow the findViewById calls, since bindListeners uses nextButton.
        bindListeners();
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_apply_youpin_first;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_next) {
            // The page name is appended directly to the configured static HTML base URL, so that
            // base must already end with whatever separator the page path needs.
            String url = UserCache.getInstance().getConfigBean().getAppStaticHtmlUrl() + "consignmentAuction";
            // The step-two intent is not started here; it travels inside the H5 intent as
            // trans_intent, with type 12, for that screen to use.
            Intent intent = ApplyYoupinS2Activity.newIntent(appraisalDetail, taskId);

            Intent urlIntent = H5Activity.urlIntent(url);
            urlIntent.putExtra("trans_intent", intent);
            urlIntent.putExtra("type", 12);
            startActivity(urlIntent);

            // Finishing removes this step from the back stack, so going back from the H5 page
            // skips it.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before initData created the presenter.
        if (presenter != null)
            presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void updateData(Object obj) {
        // Null input leaves the step view unchanged.
        if (obj == null)
            return;

        // obj must be a List of PhysicalProgressBean for this cast and the element reads below to
        // work.
        List<PhysicalProgressBean> dataList = (List<PhysicalProgressBean>) obj;
        // Each bean becomes one step item with its title and description, in the same order, and
        // the whole list replaces the step view's data.
        List<ExpressStepItem> data = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if ((i != 0) && (i != dataList.size() - 1))
                data.add(new ExpressStepItem("", dataList.get(i).getTitle(), "DEFAULT", dataList.get(i).getDesc()));
            else
                data.add(new ExpressStepItem("", dataList.get(i).getTitle(), "DEFAULT", dataList.get(i).getDesc()));

        }
        stepView.setStepModelDatas(data);
    }
}
