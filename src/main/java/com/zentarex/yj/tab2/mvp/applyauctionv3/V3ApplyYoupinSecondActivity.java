/*
 * Collects an applicant's name, phone number and reserve price for a premium-item application,
 * then passes them to the next step screen. initData reads the appraisal detail from the intent,
 * sets the header and creates the presenter before asking it for progress steps. updateData turns
 * a list of progress beans into items for the step view. initView binds the next button, and
 * onClick checks the three fields in order and stops at the first one that fails.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.PhysicalProgressBean;
import com.zentarex.yj.widget.stepview.PhysicalPdentificationStepView;

import java.util.ArrayList;
import java.util.List;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import apply.ApplyPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ExpressStepItem;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import util.PhoneUtil;

public class V3ApplyYoupinSecondActivity extends BaseActivity implements View.OnClickListener {

    public EditText nameEt;
    public EditText phoneEt;
    public EditText moneyEt;
    public TextView nextButton;
    public ApplyPresenter presenter;
    public PhysicalPdentificationStepView stepView;
    public AppraisalDetailBean appraisalDetail;

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void initData() {
        // The detail is not read here; it is only carried forward to the next screen on submit,
        // and it is null when the intent has no such extra.
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");

        HeaderConfig config = new HeaderConfig();
        config.setTitle("申请优品");
        config.setShowBack(true);
        applyHeaderConfig(config);
        // The presenter has to exist before requestProgress is called on the next line.
        presenter = new ApplyPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        presenter.requestProgress();
    }

    @Override
    public void initView() {
        nameEt = (EditText) findViewById(R.id.id_name_et);
        phoneEt = (EditText) findViewById(R.id.id_phone_et);
        moneyEt = (EditText) findViewById(R.id.id_money_et);
        nextButton = (TextView) findViewById(R.id.id_next);
        stepView = (PhysicalPdentificationStepView) findViewById(R.id.stepview);
        bindListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_apply_youpin;
    }

    @Override
    public void updateData(Object obj) {
        // A null result leaves the step view as it was.
        if (obj == null) {
            return;
        }
        // Unchecked cast: the caller must pass a List of PhysicalProgressBean, or the getTitle
        // calls below fail.
        List<PhysicalProgressBean> list = (List<PhysicalProgressBean>) obj;
        List<ExpressStepItem> steps = new ArrayList<>();
        // Each progress entry becomes one step item with its title and description, in the same
        // order, so three beans give three steps.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0 || i == list.size() - 1) {
                steps.add(new ExpressStepItem("", list.get(i).getTitle(), "DEFAULT", list.get(i).getDesc()));
            } else {
                steps.add(new ExpressStepItem("", list.get(i).getTitle(), "DEFAULT", list.get(i).getDesc()));
            }
        }
        stepView.setStepModelDatas(steps);
    }

    public final void bindListeners() {
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_next) {
            String name = nameEt.getText().toString();
            // An empty name shows the name prompt and stops before the phone is read.
            if (TextUtils.isEmpty(name)) {
                ShortToastHelper.o("请输入申请人姓名");
                return;
            }
            String phone = phoneEt.getText().toString();
            // PhoneUtil decides what counts as valid, and any rejected value shows the phone
            // prompt.
            if (!PhoneUtil.isPhoneNumber(phone)) {
                ShortToastHelper.o("请输入联系电话号码");
                return;
            }
            if (TextUtils.isEmpty(moneyEt.getText().toString())) {
                ShortToastHelper.o("请输入藏品保留价格");
                return;
            }
            // The typed price is in yuan and is sent on in fen: "25" becomes 2500. If parsing
            // fails, for example on "12.5", the price prompt is shown and the submit stops.
            int money = 0;
            try {
                money = Integer.parseInt(moneyEt.getText().toString()) * 100;
            } catch (Exception e) {
                ShortToastHelper.o("请输入藏品保留价格");
                return;
            }
            // The name and phone go on as typed, and the price goes on in fen.
            V3ApplyYoupinNextActivity.start(this, appraisalDetail, name, phone, money);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers teardown when initData never ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
