/*
 * Shows an expert's profile and the appraisal process steps, and lets the user start an appraisal
 * with that expert. Launch extras carry either a full ExpertBean or just an id, plus a type;
 * readIntentData resolves the expert id and uses the type to show or hide the bottom bar. initData
 * paints the profile from the passed bean at once, then creates the presenter and requests the
 * expert detail and the physical progress; updateData(ExpertBean) and getProgress repaint the same
 * views from newer data. readIntentData writes to views that initView looks up, so initView must
 * run first.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ExpressStepItem;
import com.chuanglan.shanyan_sdk.ExpertDetailHelper;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.AnalyticsEvents;
import com.chuanglan.shanyan_sdk.ImageOptions;
import com.chuanglan.shanyan_sdk.ExpertDetailPresenter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.LabelBean;
import com.zentarex.yj.common.bean.PhysicalProgressBean;
import com.zentarex.yj.common.bean.sensors.AppraisalClickEvent;
import com.zentarex.yj.tab1.mvp.expertdetail.IResearchExpertDetailView;
import com.zentarex.yj.widget.labelLayout.LabelLayout;
import com.zentarex.yj.widget.stepview.PhysicalPdentificationStepView;

import java.util.ArrayList;
import java.util.List;

public class V3ResearchExpertDetailActivity extends BaseActivity implements View.OnClickListener, IResearchExpertDetailView {


    /**
     * Created at the end of initData; stays null when initData finishes early for missing extras.
     */
    public ExpertDetailPresenter presenter;


    public RelativeLayout bottomLayout;
    public ImageView headImage;
    public LabelLayout labelLayout;
    public TextView introductionText;
    public TextView nameText;
    public TextView taskCountText;
    public TextView avgTimeText;
    public TextView costText;
    /**
     * Starts as the bean from the extras and is replaced by each non-null updateData call; onClick
     * launches the appraisal with whichever bean is current.
     */
    public ExpertBean expertBean;
    /**
     * 1 shows the bottom bar and appraise button, and any other value hides them; createIdIntent
     * maps actValid true to 1 and false to 2.
     */
    public int type;
    /**
     * Taken from the "id" extra, overridden by the bean's id when a bean was passed, and 0 if
     * neither is present.
     */
    public int expertId;
    public ExpertDetailHelper helper;
    public TextView appraiseButton;
    public TextView goodFieldView;
    public PhysicalPdentificationStepView stepView;
    public boolean actMode;

    /**
     * Id-only launch: with no bean, the profile views stay unfilled until updateData supplies one.
     */
    public static Intent createIdIntent(int id, boolean actValid) {
        Intent intent = new Intent(BaseApplication.getInstance(), V3ResearchExpertDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("type", actValid ? 1 : 2);
        return intent;
    }

    public static Intent createExpertIntent(ExpertBean expertBean, int type) {
        Intent intent = new Intent(BaseApplication.getInstance(), V3ResearchExpertDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ExpertBean", expertBean);
        intent.putExtra("type", type);
        return intent;
    }

    public static void startWithExpert(Activity context, ExpertBean expertBean, int type, boolean actMode) {
        Intent intent = new Intent(context, V3ResearchExpertDetailActivity.class);
        intent.putExtra("ExpertBean", expertBean);
        intent.putExtra("type", type);
        intent.putExtra("actMode", actMode);
        context.startActivity(intent);
    }

    /**
     * Assumes getExtras() is non-null, which initData checks first. Example: an "id" extra of 7
     * together with a bean whose id is 12 gives expertId 12.
     */
    public final void readIntentData() {
        expertBean = (ExpertBean) getIntent().getExtras().getSerializable("ExpertBean");
        type = getIntent().getExtras().getInt("type", 0);
        expertId = getIntent().getIntExtra("id", 0);
        actMode = getIntent().getBooleanExtra("actMode", false);
        if (expertBean != null) {
            expertId = expertBean.getExpertId();
        }
        if (type == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
            appraiseButton.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            appraiseButton.setVisibility(View.GONE);
        }
    }

    /**
     * Only the appraise button is wired to onClick; the other views here get no click handling.
     */
    public final void bindClickListeners() {
        appraiseButton.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_expertdetail_research_institute_v3;
    }

    @Override
    public void initView() {
        bottomLayout = findViewById(R.id.rl_bottom);
        headImage = findViewById(R.id.id_img);
        labelLayout = findViewById(R.id.label_layout);
        introductionText = findViewById(R.id.id_introduction_tv);
        nameText = findViewById(R.id.id_name_tv);
        taskCountText = findViewById(R.id.id_taskCnt);
        avgTimeText = findViewById(R.id.id_avgTime);
        costText = findViewById(R.id.id_appraisalCost);
        appraiseButton = findViewById(R.id.id_qtjs_tv);
        goodFieldView = findViewById(R.id.id_jiand_type_tv);
        stepView = findViewById(R.id.stepview);
        HeaderConfig cfg = new HeaderConfig();
        cfg.setTitle("行家详情");
        cfg.setShowBack(true);
        applyHeaderConfig(cfg);
        helper = new ExpertDetailHelper();
        bindClickListeners();
    }

    @Override
    public void initData() {
        // With no extras at all the page shows a toast and finishes before any presenter exists,
        // which is why onDestroy checks for null.
        if (getIntent().getExtras() == null) {
            ShortToastHelper.show(getApplicationContext(), getResources().getString(R.string.data_null));
            finish();
            return;
        }
        readIntentData();
        if (expertBean != null) {
            // The placeholder shows until the head image loads, and stays if the bean has no
            // usable URL.
            BaseApplication.getAppComponent().getImageLoader().loadImage(this, new ImageOptions.ImageRequestBuilder().url(expertBean.getHeadImg()).imageView(headImage).placeholder(R.drawable.default_icon3).build());
            nameText.setText(expertBean.getRealName());
            // An empty introduction leaves the text view as the layout set it.
            if (!TextUtils.isEmpty(expertBean.getIntroduction())) {
                introductionText.setText("" + expertBean.getIntroduction());
            }
            if (!TextUtils.isEmpty(expertBean.getGoodFiled())) {
                // Good fields are comma-separated; for "A,B" this makes labels with ids "0_A" and
                // "1_B", and the index prefix keeps ids distinct when a name repeats.
                String[] goodFields = expertBean.getGoodFiled().split(",");
                List<LabelBean> labelBeans = new ArrayList<>();
                for (int i = 0; i < goodFields.length; i++) {
                    LabelBean labelBean = new LabelBean();
                    labelBean.setId(i + "_" + goodFields[i]);
                    labelBean.setName(goodFields[i]);
                    labelBeans.add(labelBean);
                }
                labelLayout.setLabels(labelBeans, false);
            }
            // The button label and the cost text both use the same formatMillis result of the
            // appraisal cost.
            appraiseButton.setText("CNY" + SpanUtils.formatMillis(expertBean.getAppraisalCost()) + " 请他鉴定");
            goodFieldView.setText(expertBean.getGoodFiled());
            taskCountText.setText("" + expertBean.getTaskCnt());
            avgTimeText.setText("" + expertBean.getAvgTime());
            costText.setText("" + SpanUtils.formatMillis(expertBean.getAppraisalCost()));
        }
        presenter = new ExpertDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // With an id-only launch that lacked "id", this requests expert 0.
        presenter.loadExpertDetail(expertId);
        presenter.loadPhysicalProgress();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.id_qtjs_tv) {
            // Requires a bean with a nonzero id, so on an id-only launch the button does nothing
            // until updateData has supplied a bean.
            if (expertBean != null && expertBean.getExpertId() != 0) {
                AppreciateNewActivity.startWithExpert(this, expertBean);
                // The analytics click event records the page, the action and the expert's real
                // name.
                AppraisalClickEvent appraisalClickEvent = new AppraisalClickEvent("专家详情", "实物鉴定", expertBean.getRealName());
                AnalyticsEvents.checkSensorsEvent(appraisalClickEvent);
            }
        }
        // Runs for every click, whether or not an appraisal was started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A null argument is ignored and the current bean and views are kept.
     */
    @Override
    public void updateData(@Nullable ExpertBean chaOrientationDetailBean) {
        if (chaOrientationDetailBean != null) {
            // The old bean's classfyId is captured before replacement and copied onto the new
            // bean, so it survives the swap whenever the previous bean had one.
            Integer classfyId = expertBean != null ? expertBean.getClassfyId() : null;
            expertBean = chaOrientationDetailBean;
            if (classfyId != null) {
                chaOrientationDetailBean.setClassfyId(classfyId);
            }
            // Repaints every profile view the same way initData does, now from the new bean.
            BaseApplication.getAppComponent().getImageLoader().loadImage(this, new ImageOptions.ImageRequestBuilder().url(chaOrientationDetailBean.getHeadImg()).imageView(headImage).placeholder(R.drawable.default_icon3).build());
            nameText.setText(chaOrientationDetailBean.getRealName());
            if (!TextUtils.isEmpty(chaOrientationDetailBean.getIntroduction())) {
                introductionText.setText("" + chaOrientationDetailBean.getIntroduction());
            }
            if (!TextUtils.isEmpty(chaOrientationDetailBean.getGoodFiled())) {
                String[] goodFields = chaOrientationDetailBean.getGoodFiled().split(",");
                List<LabelBean> labelBeans = new ArrayList<>();
                for (int i = 0; i < goodFields.length; i++) {
                    LabelBean labelBean = new LabelBean();
                    labelBean.setId(i + "_" + goodFields[i]);
                    labelBean.setName(goodFields[i]);
                    labelBeans.add(labelBean);
                }
                labelLayout.setLabels(labelBeans, false);
            }
            appraiseButton.setText("CNY" + SpanUtils.formatMillis(chaOrientationDetailBean.getAppraisalCost()) + " 请他鉴定");
            goodFieldView.setText(chaOrientationDetailBean.getGoodFiled());
            taskCountText.setText("" + chaOrientationDetailBean.getTaskCnt());
            avgTimeText.setText("" + chaOrientationDetailBean.getAvgTime());
            costText.setText("" + SpanUtils.formatMillis(chaOrientationDetailBean.getAppraisalCost()));
        }
    }

    @Override
    public void getProgress(List processList) {
        if (processList != null && processList.size() > 0) {
            final List<ExpressStepItem> mData = new ArrayList<>();
            for (int i = 0; i < processList.size(); i++) {
                // Both branches build the same step from the item's title, "DEFAULT" state and
                // description, with an empty first field.
                if (i == 0 || i == processList.size() - 1) {
                    mData.add(new ExpressStepItem("", ((PhysicalProgressBean) processList.get(i)).getTitle(), "DEFAULT", ((PhysicalProgressBean) processList.get(i)).getDesc()));

                } else {
                    mData.add(new ExpressStepItem("", ((PhysicalProgressBean) processList.get(i)).getTitle(), "DEFAULT", ((PhysicalProgressBean) processList.get(i)).getDesc()));

                }
            }
            // The whole list replaces the step view's data in one call, keeping the server order.
            stepView.setStepModelDatas(mData);
        }
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    /**
     * Loading, empty and error callbacks show nothing on this page.
     */
    @Override
    public void showEmptyView() {

    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Override
    public void showError(@Nullable String msg, @Nullable EmptyLayout.OnRetryListener listener) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Untyped overload from the base view; only the ExpertBean overload repaints the profile.
     */
    @Override
    public void updateData(@Nullable Object chaOrientationDetailBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is not created when the activity finishes early for missing extras
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
