/*
 * Collects a holder name, a card number and a bank chosen from a server-provided list, then
 * submits them to add a bank card. initData creates the presenter and requests the bank list right
 * away, and updateBankList stores it. Tapping the bank row opens PopBankSelector on that list,
 * whose callback fills bankId, bankName and bankCode. The next button validates the fields in
 * order and then calls presenter.addBank, and addBankResult closes the screen on success.
 */
package com.zentarex.yj.tab4.mvp.bank;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AddBankPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BankListBean;
import com.zentarex.yj.widget.PopBankSelector;

import java.util.List;

/**
 * 添加银行卡
 */
public class AddBankActivity extends BaseActivity implements IAddBankView, View.OnClickListener {
    public AddBankPresenter presenter;
    public TextView next;
    public EditText name;
    public EditText bank_number;
    public LinearLayout lin;
    public TextView tv_bank_name;
    public RelativeLayout rl_select_bank;

    public List<BankListBean> bankList;

    /**
     * Passed unchanged to PopBankSelector as its second argument.
     */
    public final int mode = 1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddBankActivity.class));
    }

    @Override
    public void updateData(Object data) {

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
    public void initData() {
        HeaderConfig gg = new HeaderConfig();
        gg.setTitle("添加银行卡");
        gg.setShowBack(true);
        applyHeaderConfig(gg);

        presenter = new AddBankPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        presenter.loadBankList();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void initView() {
        next = (TextView) findViewById(R.id.tv_next);
        name = (EditText) findViewById(R.id.et_name);
        bank_number = (EditText) findViewById(R.id.et_bank_number);
        lin = (LinearLayout) findViewById(R.id.lin);
        tv_bank_name = (TextView) findViewById(R.id.tv_bank_name);
        rl_select_bank = (RelativeLayout) findViewById(R.id.rl_select_bank);

        next.setOnClickListener(this);
        rl_select_bank.setOnClickListener(this);
    }

    /**
     * Only setSelectedBank fills these; they stay null until a bank is picked, which the bankCode
     * check in onClick relies on.
     */
    public String bankId;
    public String bankName;
    public String bankCode;

    /**
     * Handed to PopBankSelector as a method reference; it stores the three values and shows the
     * name on the bank row.
     */
    private void setSelectedBank(String bankId, String bankName, String bankCode) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.bankCode = bankCode;
        tv_bank_name.setText(bankName);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:

                // Checks run in order and stop at the first failure: empty holder name, then card
                // number length, then no bank chosen. Each early return calls the tracking helper
                // itself because it skips the call at the end of onClick.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ShortToastHelper.show("户名不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Checks length only, with inclusive bounds: 15 characters fail, 16 and 19 pass,
                // 20 fail. The characters themselves are not checked here.
                if (bank_number.getText().toString().length() >= 16 && bank_number.getText().toString().length() <= 19) {
                } else {
                    ShortToastHelper.show("银行卡号格式不正确");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if(TextUtils.isEmpty(bankCode)){
                    ShortToastHelper.show("请选择银行");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Sends the user id and open id from UserCache's login info along with the picked
                // bank's fields, the card number and the holder name; the first argument is always
                // true here.
                presenter.addBank(true, UserCache.getInstance().getUserLoginInfo().getId(),
                        UserCache.getInstance().getUserLoginInfo().getOpenId(),
                        bankName,bankId, bankCode, bank_number.getText().toString(), name.getText().toString());

                break;
            case R.id.rl_select_bank:

                // bankList stays null until updateBankList delivers a non-null list, and the
                // selector opens only once it has one.
                if (bankList != null) {
                    new PopBankSelector(this, mode, lin, bankList, this::setSelectedBank).show();
                }


                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void addBankResult(String result) {
        // A null result leaves the screen open with no message; any non-null string counts as
        // success, shows a toast and finishes.
        if (result != null) {
            ShortToastHelper.show("添加成功");

            finish();
        }
    }

    @Override
    public void updateBankList(List list) {
        // A null list keeps whatever list was stored before.
        if (list != null) {
            this.bankList = list;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null)
        {
            presenter.onDestroy();
        }
    }
}
