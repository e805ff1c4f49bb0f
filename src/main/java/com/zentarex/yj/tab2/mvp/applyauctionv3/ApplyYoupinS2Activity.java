/*
 * Runs the second step of a consignment application. It takes an appraisal record, or a task id
 * used to load one, fills the item form and photo grid from it, and submits the form through a
 * presenter. The appraisal presenter calls back into updateDataAppraisal, which also fetches the
 * allowed condition list and may clear a condition that is no longer offered. The apply presenter
 * calls back into updateData with the raw server reply. initPicker must run before any appraisal
 * data arrives, because filling the form adds photos to the adapter that initPicker creates.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.AppraisalDetailPresenter;
import com.chuanglan.shanyan_sdk.GridItemDecoration;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ViewModelActionBinder;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.YoupinApplyPresenter;
import com.chuanglan.shanyan_sdk.MediaPicker;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.AdapterItems;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionLooksBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.SimpleUser;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.CommonCompleteDoneActivity;
import com.zentarex.yj.tab1.mvp.treasurehouse.IAppraisalDetailView;
import com.zentarex.yj.util.media.MediaTaker;
import com.zentarex.yj.widget.CommonSingleDialog;

import java.util.ArrayList;
import java.util.List;

public class ApplyYoupinS2Activity extends BaseActivity implements IAppraisalDetailView, View.OnClickListener {
    public AppraisalDetailPresenter appraisalPresenter;
    public YoupinApplyPresenter applyPresenter;
    public RecyclerView picRecyclerView;
    public MediaPicker picAdapter;
    public MediaTaker mediaTaker;
    public AdapterItems mediaOptions;
    /**
     * Condition value taken from the appraisal record; it is checked against the fetched condition
     * list to decide whether the shown condition is still valid.
     */
    public String selectedLooks;
    public TextView looksText;
    /**
     * Null until it arrives through the intent or the presenter; onClick refuses to submit while
     * it is null.
     */
    public AppraisalDetailBean appraisalDetail;
    /**
     * Task id from the intent, 0 when absent; only a positive value triggers loading the appraisal
     * record.
     */
    public int taskId;

    public EditText phoneEt;
    public EditText moneyEt;
    public EditText sellerNameEt;
    public EditText nameEt;
    public EditText specEt;
    public EditText ageEt;
    public EditText descEt;
    public ImageView addImageView;
    public TextView applyOkView;
    public RelativeLayout addLayout;
    public RadioGroup typeRadio;
    public String youpinType;
    /**
     * Condition options from the auction service; null until that request succeeds, and until then
     * the chooser dialog falls back to its default instance.
     */
    public List<String> looksList;

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * The extra keys "AppraisalDetailBean" and "taskId" must match the keys read in initData, or
     * the screen starts with no record and task id 0.
     */
    public static Intent newIntent(AppraisalDetailBean bean, int taskId) {
        Intent intent = new Intent(BaseApplication.getInstance(), ApplyYoupinS2Activity.class);
        intent.putExtra("AppraisalDetailBean", bean);
        intent.putExtra("taskId", taskId);

        return intent;
    }

    /**
     * 打开照片选择，最多9张
     */
    public final void openMediaPicker() {
        // The cap of 9 matches the maximum passed to the adapter in initPicker, so the dialog and
        // the grid agree on the limit.
        mediaTaker.showPickDialog(9);
    }

    /**
     * 初始化照片组件
     */
    public final void initPicker() {
        mediaTaker = new MediaTaker(this, null);
        mediaOptions = new AdapterItems();
        new ViewModelActionBinder(this).bind(mediaOptions);
        // The 9 here is the same maximum that openMediaPicker passes to the pick dialog.
        picAdapter = new MediaPicker(mediaOptions, 9, true, false, false, true);
        picAdapter.bindMediaTaker(mediaTaker);

        // Three columns, so the nine-photo maximum fills at most three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        picRecyclerView.setLayoutManager(layoutManager);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);
        picRecyclerView.addItemDecoration(new GridItemDecoration(getDimen(R.dimen.d16),
                getDimen(R.dimen.d10), getDimen(R.dimen.d12),
                getDimen(R.dimen.d12)));

        picAdapter.attachToRecyclerView(picRecyclerView);
    }

    public final String stripOssParams(String url) {
        if (TextUtils.isEmpty(url)) return "";
        int q = url.indexOf("?x-oss-process");
        if (q > -1) {
            return url.substring(0, q);
        }
        return url;
    }

    public final void bindListeners() {
        addImageView.setOnClickListener(this);
        applyOkView.setOnClickListener(this);
        // Uses the fetched condition list only when it is non-empty, otherwise the dialog's
        // default instance; the chosen text goes straight into looksText, which onClick later
        // checks and submits.
        findViewById(R.id.ll_choose_face).setOnClickListener(v -> {
            CommonSingleDialog dialog = CommonSingleDialog.getInstance();
            if (looksList != null && looksList.size() > 0) {
                dialog = CommonSingleDialog.useOptions(looksList);
            }
            dialog.showPickDialog(this, new CommonSingleDialog.OnItemClickListener() {
                @Override
                public void onChoose(String keyword) {
                    looksText.setText(keyword);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        // Either extra may be absent, which leaves the record null or the task id at 0.
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
        taskId = getIntent().getIntExtra("taskId", 0);
        // Created before initPicker and before any prefill, so a reply can be handled as soon as
        // the user submits.
        applyPresenter = new YoupinApplyPresenter(this, new DataRepository(App.getAppComponent().getRepositoryManager()));

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("申请寄售");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        initPicker();

        // If a record was passed, the form is filled at once; otherwise it is loaded by id when
        // the id is positive, and updateDataAppraisal runs later as the callback. With neither,
        // the record stays null and submission shows the failure toast.
        appraisalPresenter = new AppraisalDetailPresenter(this, new DataRepository(App.getAppComponent().getRepositoryManager()));
        if (appraisalDetail != null) {
            updateDataAppraisal(appraisalDetail);
        } else {
            if (taskId > 0) {
                appraisalPresenter.loadAppraisalDetail(taskId);
            }
        }

        //请求用户信息
        ServiceLocator.getService(Api.class)
                .reqUserRealName(new ReqEntity<>())
                .subscribe(new ResponseObserver<SimpleUser>() {
                    @Override
                    public void onResult(SimpleUser data, int code) {
                        // Only a zero code fills the seller name and phone; any other code leaves
                        // those fields for the user to type.
                        if (code == 0) {
                            sellerNameEt.setText(data.realName);
                            phoneEt.setText(data.phone);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // These lookups must finish before initData fills the fields and before bindListeners
        // attaches handlers, since both use these references.
        sellerNameEt = findViewById(R.id.id_seller_name_et);
        phoneEt = findViewById(R.id.id_phone_et);
        moneyEt = findViewById(R.id.id_money_et);

        nameEt = findViewById(R.id.id_name_et_input);
        looksText = findViewById(R.id.id_px_et);
        specEt = findViewById(R.id.id_gg_et);
        ageEt = findViewById(R.id.id_dd_et);
        descEt = findViewById(R.id.id_desc_et);

        applyOkView = findViewById(R.id.apply_ok);
        addLayout = findViewById(R.id.add_ll);
        addImageView = findViewById(R.id.add_iv);
        picRecyclerView = findViewById(R.id.id_pic_recyclerview);
        typeRadio = findViewById(R.id.type_radio);
        bindListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_apply_youpin_next_second;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the media taker so that photos picked or taken from its
        // dialog reach the grid; mediaTaker exists only after initPicker has run.
        mediaTaker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.add_iv) {
            openMediaPicker();
        } else if (v.getId() == R.id.apply_ok) {
            // Fields are checked in on-screen order, and the first empty one produces a toast and
            // stops the submission. Each early return records the click itself, because it skips
            // the tracking call at the end of the method.
            if (TextUtils.isEmpty(nameEt.getText().toString())) {
                ShortToastHelper.show("请填写名称");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(looksText.getText().toString())) {
                ShortToastHelper.show("请选择品相");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(specEt.getText().toString())) {
                ShortToastHelper.show("请填写规格");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(ageEt.getText().toString())) {
                ShortToastHelper.show("请填写年代");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(descEt.getText().toString())) {
                ShortToastHelper.show("请填写藏品描述");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(sellerNameEt.getText().toString())) {
                ShortToastHelper.show("请输入申请人姓名");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                ShortToastHelper.show("请输入联系电话号码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(moneyEt.getText().toString())) {
                ShortToastHelper.show("请输入您对该藏品期望成交的价格");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            List<PicBean> picUrlList;
            ArrayList<String> list = picAdapter.getUrls();
            // Fewer than six photos blocks submission with a dialog that cannot be dismissed by
            // tapping outside. With the picker capped at nine, accepted counts run from six to
            // nine.
            if (list.size() < 6) {
                new AlertDialogBuilder(this)
                        .create()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("操作提示")
                        .setMessage("为了评审更精准，请上传6张以上各个角度的清晰自然光图片。")
                        .setOkButton("确认", null)
                        .show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int money;
            try {
                // The price is entered in whole units and sent in hundredths, so "150" becomes
                // 15000. Input that is not a plain integer, such as "12.5", throws and reuses the
                // price toast.
                money = Integer.parseInt(moneyEt.getText().toString().trim().trim()) * 100;
            } catch (NumberFormatException e) {
                ShortToastHelper.show("请输入您对该藏品期望成交的价格");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // This check comes after all input checks, so the user sees form errors before the
            // generic failure.
            if (appraisalDetail == null) {
                ShortToastHelper.show("申请失败");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // True only when the youpin radio button is the checked one; any other choice, or no
            // choice, gives false.
            boolean isYoupin = typeRadio.getCheckedRadioButtonId() == R.id.type_youpin;
            picUrlList = new ArrayList<>();
            // Each URL from the adapter is wrapped in a PicBean, keeping the adapter's order.
            for (String str : list) {
                picUrlList.add(new PicBean(str));
            }
            applyPresenter.applyYoupin(
                    appraisalDetail.getId(),
                    nameEt.getText().toString(),
                    sellerNameEt.getText().toString(),
                    phoneEt.getText().toString(),
                    money,
                    looksText.getText().toString(),
                    specEt.getText().toString(),
                    ageEt.getText().toString(),
                    descEt.getText().toString(),
                    picUrlList,
                    youpinType,
                    isYoupin
            );
        }
        // Reached after the add button and after a submission is sent; validation failures have
        // already tracked and returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void updateDataAppraisal(AppraisalDetailBean data) {
        this.appraisalDetail = data;
        if (data != null) {
            // Concatenating with "" turns each value into a String before it is set.
            nameEt.setText("" + appraisalDetail.getReplyGoodsName());
            looksText.setText("" + appraisalDetail.getLooks());
            selectedLooks = appraisalDetail.getLooks();
            specEt.setText("" + appraisalDetail.getAttrInfo());
            ageEt.setText("" + appraisalDetail.getReplyGoodsAge());
            descEt.setText(appraisalDetail.getReplyText());

            // The stripped URLs are added in a single batch, and only when there is at least one.
            List<String> images = new ArrayList<>();
            for (PicBean bean : appraisalDetail.getImgList()) {
                String url = stripOssParams(bean.getUrl());
                images.add(url);
            }
            if (images.size() > 0) {
                picAdapter.addPhotos(images, true);
            }
        }

        // 同步最新looks
        ServiceLocator.getService(AuctionService.class)
                .reqAuctionLooks(new ReqEntity<>())
                .subscribe(new ResponseObserver<AuctionLooksBean>() {
                    @Override
                    public void onResult(AuctionLooksBean data, int code) {
                        // The fetch runs on every call, even when data is null. Only a zero code
                        // with a body replaces looksList, and only then is the shown condition
                        // checked against it.
                        if (code == 0 && data != null) {
                            looksList = data.getLooks();
                            if (!TextUtils.isEmpty(selectedLooks)) {
                                // 返回的品相列表不包含当前品相时清空已选品相
                                if (!looksList.contains(selectedLooks)) {
                                    looksText.setText("");
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void updateData(Object model) {
        // The apply presenter passes the raw reply as a String; a null reply counts as failure.
        String result = (String) model;
        if (result != null) {
            int code = ServerReplyReader.code(result);
            // On a zero code the completion screen opens with type 1 and the record, this screen
            // finishes, and the stack manager is asked to close the rest of the apply flow. Any
            // other code shows the server's own message.
            if (code == 0) {
                CommonCompleteDoneActivity.start(this, 1, appraisalDetail);
                finish();
                ActivityStackManager.getInstance(this).finishApplyYoupin();
            } else {
                ShortToastHelper.show(ServerReplyReader.message(result));
            }
        } else {
            ShortToastHelper.show("申请失败");
        }
    }

    @Override
    public void onDestroy() {
        // Either presenter may be null if the screen is destroyed before initData creates it.
        if (appraisalPresenter != null) {
            appraisalPresenter.onDestroy();
        }

        if (applyPresenter != null) {
            applyPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void updateBalance(BalanceBean data) {

    }
}
