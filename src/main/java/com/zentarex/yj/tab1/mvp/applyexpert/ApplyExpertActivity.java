/*
 * Form for applying to become an expert: real name, up to two research areas, a description, a
 * mobile number, required certificate photos and optional appraisal photos. initView looks up the
 * widgets and builds two photo pickers that share one activity-scoped view model. initData injects
 * the presenter, sets the header, prepares the area list and asks the presenter for the areas,
 * which arrive in onAllClassfyResult. On submit, onClick validates the fields in a fixed order,
 * asks for confirmation and then sends a JoinUsReq through ShopService.
 */
package com.zentarex.yj.tab1.mvp.applyexpert;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.GridItemDecoration;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.GridSpacingItemDecoration;
import com.chuanglan.shanyan_sdk.ViewModelActionBinder;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.MediaPicker;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.ApplyExpertComponentFactory;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ExpertActivityModule;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.ApplyExpertPresenter;
import com.chuanglan.shanyan_sdk.AdapterItems;
import com.chuanglan.shanyan_sdk.TextChooseAdapter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.found.JoinUsReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.ShopService;
import com.zentarex.yj.util.media.MediaTaker;
import com.zentarex.yj.widget.ResizeLayout;
import com.zentarex.yj.widget.multichoose.ChooseAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 申请行家
 */
public class ApplyExpertActivity extends BaseActivity<Object, ApplyExpertPresenter> implements IApplyExpertView<Object>, View.OnClickListener {
    public RecyclerView multiChooseRecycler;
    public EditText introEdit;
    public EditText telEdit;
    public EditText nameEdit;
    public TextChooseAdapter classfyAdapter;
    /**
     * Keeps the last area list received, in the same order as the names given to classfyAdapter;
     * it stays null until a non-null result arrives.
     */
    public List<ClassfyBean> classfyList;
    public RelativeLayout editLayout;
    /**
     * Null until the injection in initData runs, so nothing may use it before that.
     */
    @Inject
    public ApplyExpertPresenter presenter;

    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), ApplyExpertActivity.class);
        return intent;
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
    public boolean hasEmptyLayout() {
        return false;
    }

    /**
     * Relies on initView having already assigned multiChooseRecycler. Selection is multi-choice
     * and capped at two items.
     */
    public final void initRecyclerView() {
        classfyAdapter = new TextChooseAdapter(this);
        classfyAdapter.setMaxSelectCount(2);
        classfyAdapter.setSelectMode(ChooseAdapter.SelectMode.MULTI_SELECT);
        multiChooseRecycler.setHasFixedSize(true);
        multiChooseRecycler.setNestedScrollingEnabled(false);
        multiChooseRecycler.setAdapter(classfyAdapter);
        int space = getResources().getDimensionPixelSize(R.dimen.d13);
        // Uses the d13 spacing in two of the six offset slots; the other four are zero.
        multiChooseRecycler.addItemDecoration(new GridItemDecoration(0, space, 0, 0, space, 0));
    }

    @Override
    public void initData() {
        // Injection has to come first, because presenter is dereferenced on the last line of this
        // method.
        ApplyExpertComponentFactory.builder().appModule(new ExpertActivityModule(this)).yjComponent(App.getComponent()).build().inject(this);
        HeaderConfig mTitleBar = new HeaderConfig();
        mTitleBar.setTitle("申请行家");
        mTitleBar.setShowBack(true);
        applyHeaderConfig(mTitleBar);
        initRecyclerView();
        // The reply comes back asynchronously in onAllClassfyResult, which fills the adapter.
        presenter.requestClassfyList();
    }

    @Override
    public void initView() {
        resizeLayout = findViewById(R.id.resizeLayout);
        multiChooseRecycler = findViewById(R.id.multichoose_recyclerview);
        introEdit = findViewById(R.id.introduction_ed);
        introEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        telEdit = findViewById(R.id.tel_ed);
        nameEdit = findViewById(R.id.et_real_name);
        findViewById(R.id.apply_ok_tv).setOnClickListener(this);
        editLayout = findViewById(R.id.edit_ll);

        // NewInstanceFactory creates AdapterItems with its no-argument constructor, scoped to this
        // activity. Both MediaPicker instances below receive this same instance.
        AdapterItems viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AdapterItems.class);
        ViewModelActionBinder helper = new ViewModelActionBinder(this);
        helper.bind(viewModel);
        int space = getResources().getDimensionPixelSize(R.dimen.d3);
        // There are separate takers for certificates and appraisals, so each picker gets its own
        // photos; onActivityResult forwards every result to both.
        certificateTaker = new MediaTaker(this, null);
        appraisalTaker = new MediaTaker(this, null);
        RecyclerView recyclerView1 = findViewById(R.id.rv_photo1);
        recyclerView1.addItemDecoration(new GridSpacingItemDecoration(0, space, 0, 0));
        certificateAdapter = new MediaPicker(viewModel, certificateTaker, 8);
        // Adds the add button to the picker before the adapter is attached to its list.
        certificateAdapter.addAddButton();
        recyclerView1.setAdapter(certificateAdapter);
        RecyclerView recyclerView2 = findViewById(R.id.rv_photo2);
        recyclerView2.addItemDecoration(new GridSpacingItemDecoration(0, space, 0, 0));
        appraisalAdapter = new MediaPicker(viewModel, appraisalTaker, 8);
        appraisalAdapter.addAddButton();
        recyclerView2.setAdapter(appraisalAdapter);
        this.initExtraViews();
    }

    public ResizeLayout resizeLayout;

    public final void initExtraViews() {
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_applyexpert;
    }

    public MediaTaker certificateTaker;
    public MediaPicker certificateAdapter;
    public MediaTaker appraisalTaker;
    public MediaPicker appraisalAdapter;

    /**
     * Every result reaches both takers in turn. Which of them acts on a given requestCode is left
     * to MediaTaker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        certificateTaker.onActivityResult(requestCode, resultCode, data);
        appraisalTaker.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onApplyExpertResult(boolean resonse) {
        if (resonse) {
            ShortToastHelper.show("申请成功");
            finish();
        } else {
            ShortToastHelper.show("申请失败");
        }
    }

    @Override
    public void onAllClassfyResult(boolean response, List<ClassfyBean> data) {
        if (data != null) {
            List<String> names = new ArrayList<>();
            for (ClassfyBean bean : data) {
                names.add(bean.getName());
            }
            classfyAdapter.setData(names);
            classfyList = data;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.apply_ok_tv) {
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                ShortToastHelper.show("请先登录");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (classfyAdapter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The selection is joined below into studyArea using each item's toString with commas;
            // for example, two items a and b become "a,b".
            List<?> selectedIndexs = classfyAdapter.getSelectedItems();
            String realName = nameEdit.getText().toString();
            if (TextUtils.isEmpty(realName)) {
                ShortToastHelper.show("请填写真实姓名");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (selectedIndexs == null || selectedIndexs.size() == 0) {
                ShortToastHelper.show("请选择研究领域");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String intro = introEdit.getText().toString();
            if (TextUtils.isEmpty(intro)) {
                ShortToastHelper.show("请填写经历描述");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String tel = telEdit.getText().toString();
            if (!MobileNumberChecker.isMobileNumber(tel)) {
                ShortToastHelper.show("请填写正确联系电话");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Certificates are mandatory, whereas appraisal photos further down are optional and
            // attached only when at least one exists.
            ArrayList<String> certificates = certificateAdapter.getUrls();
            if (certificates.isEmpty()) {
                ShortToastHelper.show("请添加资质证书");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            JoinUsReq joinUsReq = new JoinUsReq();
            joinUsReq.username = realName;
            joinUsReq.phone = tel;
            joinUsReq.studyArea = TextUtils.join(",", selectedIndexs);
            joinUsReq.intro = intro;
            joinUsReq.applyType = "expert";
            joinUsReq.expertCertificate = AppCommonUtils.toPicBeans(certificates);
            ArrayList<String> appraisals = appraisalAdapter.getUrls();
            // With no appraisal photos, appraisalPicList is left at whatever JoinUsReq gives it by
            // default.
            if (!appraisals.isEmpty()) {
                joinUsReq.appraisalPicList = AppCommonUtils.toPicBeans(appraisals);
            }
            // Nothing is sent until the user confirms in the dialog; the request is built fully
            // before the dialog is shown.
            new MessageDialog().setMsg("确认提交申请吗？").setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    showLoadDialog(null);
                    // The loading dialog is shown before subscribing. This path submits through
                    // ShopService directly and does not go through the presenter or
                    // onApplyExpertResult.
                    ServiceLocator.getService(ShopService.class).applyJoinUs(new ReqEntity<>(joinUsReq)).subscribe(new ResponseObserver<JsonObject>() {
                        @Override
                        public void onResult(JsonObject jsonObject, int code) {
                            // Only code 0 counts as success and closes the screen. For any code
                            // that reaches onResult, the loading dialog is hidden either way.
                            if (code == 0) {
                                ShortToastHelper.show("申请成功");
                                ApplyExpertActivity.this.finish();
                            }
                            ApplyExpertActivity.this.hideLoadDialog();
                        }
                    });
                    // Records the click on the dialog's confirm button, separate from the click on
                    // the submit button.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).show(getSupportFragmentManager(), null);
        }
        // Records clicks on views other than the submit button, and the submit click once the
        // confirmation dialog has been shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
