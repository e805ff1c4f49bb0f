/*
 * Lets an appraiser write a reply to one appraisal: a goods name, a reply text of at least 20
 * characters, an age picked from a dialog, and one of three verdicts. initData reads the intent
 * extras and restores a locally saved draft keyed by "taskId_" plus the appraisal id. A passed
 * AppraisalDetailBean then overrides those fields. The three verdict views keep resultType and
 * their selected states in step. The OK button validates every field before a confirm dialog hands
 * the reply to ReplyPresenter. onConfirm sets needsDraftSave, which decides whether onDestroy
 * saves the form as a draft or removes it.
 */
package com.zentarex.yj.tab4.mvp.replay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.AgeChooseDialog;

import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.ChildrenBean;
import com.zentarex.yj.common.bean.ReplayInfoTempBean;
import com.zentarex.yj.common.bean.event.ReplyEvent;

import com.chuanglan.shanyan_sdk.DataRepository;

import hh.ReplyPresenter;

import java.io.IOException;
import java.util.List;

import com.chuanglan.shanyan_sdk.ShortToastHelper;

import org.greenrobot.eventbus.EventBus;

import yh.JsonUtil;
import com.chuanglan.shanyan_sdk.AppPreferences;

import com.chuanglan.shanyan_sdk.HeaderConfig;

/**
 * desc   : 回复
 */
public class ReplyActivity extends BaseActivity implements IReplyView, View.OnClickListener {
    public TextView messageTv;
    public RelativeLayout goodsAgeLayout;
    public TextView goodsAgeTv;
    public TextView chooseOneTv;
    public TextView chooseTwoTv;
    public TextView chooseThreeTv;
    public TextView okTv;

    public EditText goodsNameEt;
    public EditText replyTextEt;
    public ReplyPresenter presenter;
    /**
     * Read from the "appraisalId" extra, defaulting to 0; it also forms the preferences key
     * "taskId_" + appraisalId used by saveDraft, clearDraft and initData.
     */
    public int appraisalId;
    public String message;
    /**
     * Verdict code where 0 means none chosen, 1 authentic, 2 new_copy and 3 doubtful; saveDraft,
     * initData and onClick all translate with this same mapping.
     */
    public int resultType;
    /**
     * Starts true, so leaving the screen without a successful submit keeps the input; onConfirm
     * sets it false only on success, which makes onDestroy delete the draft instead.
     */
    public boolean needsDraftSave = true;
    /**
     * Age picked in the dialog or restored from the draft; while null, the OK button refuses to
     * submit, and sendReply reads its name and isOld flag.
     */
    public ChildrenBean selectedAge;
    /**
     * Wire value of the verdict, filled in onClick just before the confirm dialog and read later
     * by sendReply.
     */
    public String resultText = "";
    public AppraisalDetailBean appraisalDetail;
    /**
     * Draft read from preferences in initData; null is treated as no draft.
     */
    public ReplayInfoTempBean draft;

    /**
     * Packs the id, message and detail bean under the extra keys initData reads back; a null
     * appraisalDetail skips the prefill from a previous appraisal.
     */
    public static void start(Activity context, int appraisalId, String message, AppraisalDetailBean appraisalDetail) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra("appraisalId", appraisalId);
        intent.putExtra("message", message);
        intent.putExtra("AppraisalDetailBean", appraisalDetail);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    public void initView() {
        // All lookups happen before bindClickListeners, which dereferences goodsAgeLayout and the
        // choice and OK views.
        messageTv = findViewById(R.id.id_message);
        goodsAgeTv = findViewById(R.id.id_goodsAge_tv);
        chooseOneTv = findViewById(R.id.id_choose_1);
        chooseTwoTv = findViewById(R.id.id_choose_2);
        chooseThreeTv = findViewById(R.id.id_choose_3);
        okTv = findViewById(R.id.ok_tv);
        goodsNameEt = findViewById(R.id.id_replyGoodsName_et);
        replyTextEt = findViewById(R.id.id_replyText_et);
        goodsAgeLayout = findViewById(R.id.id_goodsAge_layout);
        bindClickListeners();
    }

    /**
     * Removes the entry under the same key saveDraft writes, so the next open of this appraisal
     * restores nothing from a draft.
     */
    public final void clearDraft() {
        AppPreferences.getInstance().remove("taskId_" + appraisalId);
    }

    /**
     * Stores the current inputs, the verdict as its wire string (empty when resultType is 0) and
     * selectedAge as JSON under "taskId_" + appraisalId.
     */
    public final void saveDraft() {
        String goodsName = goodsNameEt.getText().toString();
        String replyText = replyTextEt.getText().toString();
        String result = "";
        switch (resultType) {
            case 1:
                result = "authentic";
                break;
            case 2:
                result = "new_copy";
                break;
            case 3:
                result = "doubtful";
                break;
        }
        ReplayInfoTempBean replayInfoTempBean = new ReplayInfoTempBean(goodsName, replyText, result, selectedAge);
        // If serialisation throws, the empty string is stored in place of any earlier draft.
        String jsonStr = "";
        try {
            jsonStr = JsonUtil.toJson(replayInfoTempBean);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppPreferences.getInstance().putString("taskId_" + appraisalId, jsonStr);
    }


    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    public final void bindClickListeners() {
        goodsAgeLayout.setOnClickListener(this);
        chooseOneTv.setOnClickListener(this);
        chooseTwoTv.setOnClickListener(this);
        chooseThreeTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 0 when the extra is absent; onDestroy then skips saving, since it requires a positive
        // id.
        appraisalId = getIntent().getIntExtra("appraisalId", 0);
        message = getIntent().getStringExtra("message");
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
        draft = (ReplayInfoTempBean) JsonUtil.fromJson(AppPreferences.getInstance().getString("taskId_" + appraisalId));
        HeaderConfig config = new HeaderConfig();
        config.setTitle("鉴定回复");
        config.setShowBack(true);
        applyHeaderConfig(config);
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        // Draft values are applied first; the appraisalDetail block below runs afterwards and
        // overwrites the same views and resultType when a detail bean was passed.
        if (draft != null) {
            if (draft.getAgeBean() != null) {
                selectedAge = draft.getAgeBean();
                goodsAgeTv.setText("" + selectedAge.getAgeName());
            }
            // Concatenating with "" turns a null value into the text "null" rather than throwing.
            goodsNameEt.setText("" + draft.getGoodsName());
            replyTextEt.setText("" + draft.getReplyText());
            String result = draft.getResult();
            if (!TextUtils.isEmpty(result)) {
                // Only the matching view is selected here and the others keep their initial state;
                // an unknown string leaves resultType at 0.
                switch (result) {
                    case "authentic":
                        chooseOneTv.setSelected(true);
                        resultType = 1;
                        break;
                    case "new_copy":
                        chooseTwoTv.setSelected(true);
                        resultType = 2;
                        break;
                    case "doubtful":
                        chooseThreeTv.setSelected(true);
                        resultType = 3;
                        break;
                }
            }
        }
        // Unlike the draft branch, this clears the other two choices, because a draft may already
        // have selected one. The age view only gets a label with the previous age, and selectedAge
        // is left as it was.
        if (appraisalDetail != null) {
            goodsAgeTv.setText("上次鉴定为：" + appraisalDetail.getReplyGoodsAge());
            goodsNameEt.setText(appraisalDetail.getReplyGoodsName());
            replyTextEt.setText(appraisalDetail.getReplyText());
            String result = appraisalDetail.getResult();
            if (!TextUtils.isEmpty(result)) {
                switch (result) {
                    case "authentic":
                        chooseOneTv.setSelected(true);
                        chooseTwoTv.setSelected(false);
                        chooseThreeTv.setSelected(false);
                        resultType = 1;
                        break;
                    case "new_copy":
                        chooseOneTv.setSelected(false);
                        chooseTwoTv.setSelected(true);
                        chooseThreeTv.setSelected(false);
                        resultType = 2;
                        break;
                    case "doubtful":
                        chooseOneTv.setSelected(false);
                        chooseTwoTv.setSelected(false);
                        chooseThreeTv.setSelected(true);
                        resultType = 3;
                        break;
                }
            }
        }
        // The presenter is created after the views are filled; onClick's loadAllAges and
        // sendReply's submitReply both go through it.
        presenter = new ReplyPresenter(this, new DataRepository((App.getInstance().getRepositoryManager())));
    }

    @Override
    public void updateData(Object in) {

    }

    @Override
    public void onAllGoodsAges(List datas) {
        if (datas != null) {
            new AgeChooseDialog(this)
                    .setupWithListener(chooseBean -> {
                        selectedAge = chooseBean;
                        if (chooseBean != null)
                            goodsAgeTv.setText(chooseBean.getAgeName());
                    }, datas).show();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Uses the ages cached in UserCache when present; otherwise asks the presenter to load
        // them.
        if (view.getId() == R.id.id_goodsAge_layout) {
            //选择器 年代级别
            if (UserCache.getInstance().getAllAgesBean() != null)
                onAllGoodsAges(UserCache.getInstance().getAllAgesBean());
            else
                presenter.loadAllAges();
        } else if (view.getId() == R.id.id_choose_1) {
            // Each choice sets resultType and selects only its own view, so exactly one verdict
            // appears chosen.
            resultType = 1;
            chooseOneTv.setSelected(true);
            chooseTwoTv.setSelected(false);
            chooseThreeTv.setSelected(false);
        } else if (view.getId() == R.id.id_choose_2) {
            resultType = 2;
            chooseOneTv.setSelected(false);
            chooseTwoTv.setSelected(true);
            chooseThreeTv.setSelected(false);
        } else if (view.getId() == R.id.id_choose_3) {
            resultType = 3;
            chooseOneTv.setSelected(false);
            chooseTwoTv.setSelected(false);
            chooseThreeTv.setSelected(true);
        } else if (view.getId() == R.id.ok_tv) {
            // Checks run in this order: goods name, reply text, text length, age, verdict. The
            // first failure shows a toast, records the click and returns. For example, a
            // 19-character reply text stops at the length check even when no age has been chosen
            // yet.
            String goodsName = goodsNameEt.getText().toString();
            if (TextUtils.isEmpty(goodsName)) {
                ShortToastHelper.o("请填写藏品名称");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String replyText = replyTextEt.getText().toString();
            if (TextUtils.isEmpty(replyText)) {
                ShortToastHelper.o("请填写鉴定意见");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            int minWordNum = 20;
            if (replyText.length() < minWordNum) {
                ShortToastHelper.o("鉴定意见不能少于" + minWordNum + "个字");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (selectedAge == null) {
                ShortToastHelper.o("请选择朝代与时期");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (resultType == 0) {
                ShortToastHelper.o("请选择断代结论");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Maps the verdict to its wire string. In the dialog, the cancel button only closes
            // it, and only the OK button submits through sendReply with the validated name and
            // text.
            switch (resultType) {
                case 1:
                    resultText = "authentic";
                    break;
                case 2:
                    resultText = "new_copy";
                    break;
                case 3:
                    resultText = "doubtful";
                    break;
            }
            //显示对话框告诉用户信息
            new AlertDialogBuilder(this)
                    .create()
                    .setTitle("提示")
                    .setMessage("请确认您回复的鉴定信息是否无误，确认无误后将发送给送鉴藏友")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setCancelButton("我再看看", null)
                    .setOkButton("确认无误", view1 -> sendReply(goodsName, replyText, view1))
                    .show();
        }
        // Reached on every path that does not return early, including after the confirm dialog is
        // shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void sendReply(String goodsName, String replyText, View view1) {
        // The id and the isOld flag are sent as strings; selectedAge was checked for null in
        // onClick before the dialog was shown.
        presenter.submitReply("" + appraisalId, goodsName, replyText, resultText, selectedAge.getAgeName(), "" + selectedAge.getIsOld());
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    @Override
    public void onConfirm(boolean success, String tip) {
        // The tip is shown in both cases. On success, a ReplyEvent with type 1 and action 1 is
        // posted on the default EventBus, the draft is marked for removal, and the screen closes;
        // on failure, the draft stays marked for saving.
        ShortToastHelper.o(tip);
        if (success) {
            needsDraftSave = false;
            ReplyEvent event = new ReplyEvent();
            event.setType(1);
            event.setAction(1);
            EventBus.getDefault().post(event);
            finish();
        } else {
            needsDraftSave = true;
        }
    }

    public boolean useStatusBarDarkFont() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void onDestroy() {
        // An unsuccessful or absent submit keeps the input under the draft key, but only for a
        // positive id; after a success the draft is cleared. The presenter is released after the
        // base class teardown.
        if (needsDraftSave) {
            if (appraisalId > 0)
                saveDraft();
        } else {
            clearDraft();
        }
        super.onDestroy();
        presenter.onDestroy();
    }
}
