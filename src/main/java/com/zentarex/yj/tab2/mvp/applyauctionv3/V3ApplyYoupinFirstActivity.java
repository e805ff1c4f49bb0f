/*
 * First screen of the same apply flow: it shows the rule steps and, on next, hands the user to a
 * web page instead of a form. start packs the AppraisalDetailBean and a taskId, which initData
 * reads back before creating a YoupinRulePresenter and requesting the rule. updateData maps
 * PhysicalProgressBean entries into ExpressStepItem rows for stepView. onClick builds, but does
 * not start, an intent for V3ApplyYoupinNextSecondActivity, attaches it to an H5Activity intent
 * under "trans_intent" with type 12, starts the H5 page and closes this screen.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import com.chuanglan.shanyan_sdk.YoupinRulePresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ExpressStepItem;
import com.chuanglan.shanyan_sdk.HeaderConfig;

public class V3ApplyYoupinFirstActivity extends BaseActivity implements View.OnClickListener  {

    public PhysicalPdentificationStepView stepView;
    public TextView nextButton;
    public YoupinRulePresenter presenter;
    public AppraisalDetailBean appraisalDetail;
    public int taskId;

    public static void start(Activity context, AppraisalDetailBean appraisalDetail,int taskId){
        Intent intent = new Intent(context, V3ApplyYoupinFirstActivity.class);
        intent.putExtra("AppraisalDetailBean",appraisalDetail);
        // Extra keys here must match the ones initData reads: "AppraisalDetailBean" and "taskId".
        intent.putExtra("taskId",taskId);
        context.startActivity(intent);
    }

    /**
     * 绑定按钮监听
     */
    public final void bindListeners() {
        nextButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Falls back to 0 when the launching intent has no "taskId" extra.
        taskId = getIntent().getIntExtra("taskId",0);
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
        // titlebar
       HeaderConfig config = new HeaderConfig();
        config.setTitle("申请优品");
        config.setShowBack(true);
        applyHeaderConfig(config);
        presenter = new YoupinRulePresenter(this,new DataRepository(App.getInstance().getRepositoryManager()));
        presenter.loadYoupinRule();
    }

    @Override
    public void initView() {
        nextButton = (TextView) findViewById(R.id.id_next);
        stepView = (PhysicalPdentificationStepView) findViewById(R.id.stepview);
        bindListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_apply_youpin_first;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    public boolean useImmersionBar() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void updateData(Object o) {
        // A null payload leaves the step view showing whatever it had before.
        if(o == null) return ;
        // The cast is unchecked, so elements of another type fail only later when getTitle is
        // called.
        List<PhysicalProgressBean> list = (List<PhysicalProgressBean>) o;
        List<ExpressStepItem> stepModelList = new ArrayList<>();
        for (int i = 0;i < list.size() ;i++){
            ExpressStepItem model ;
            if(i == 0 || i == list.size() -1){
                model = new ExpressStepItem("",list.get(i).getTitle(), "DEFAULT",list.get(i).getDesc());
            }else{
                model = new ExpressStepItem("",list.get(i).getTitle(),"DEFAULT",list.get(i).getDesc());
            }
            stepModelList.add(model);
        }

        stepView.setStepModelDatas(stepModelList);

    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        if(presenter != null){
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.id_next){
            // 下一步
            String url = UserCache.getInstance().getConfigBean().getAppStaticHtmlUrl() +"youpinauction";
            // This intent is only carried as an extra; opening it is left to the H5 page.
            Intent intent = V3ApplyYoupinNextSecondActivity.newIntent(appraisalDetail,taskId);
            Intent openIntent = H5Activity.urlIntent(url);
            openIntent.putExtra("trans_intent", intent);
            openIntent.putExtra("type", 12);
            startActivity(openIntent);
            // Finishing removes this screen from the back stack, so backing out of the H5 page
            // does not return here.
            finish();
        }
    }



}
