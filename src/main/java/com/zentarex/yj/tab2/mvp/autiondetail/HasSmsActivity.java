/*
 * Lets a user confirm a bid on one auction item with a phone number and an SMS code. initView
 * finds the views, binds listeners and reads auctionId and bidAmount from the launching intent;
 * initData builds the header, the HasSmsPresenter and the resend timer. Tapping the send label
 * validates the number and asks the presenter for a code, whose outcome returns through onSendSms.
 * Tapping the complete label submits the bid, and updateResult closes the screen only on success.
 */
package com.zentarex.yj.tab2.mvp.autiondetail;

import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;

import com.chuanglan.shanyan_sdk.DataRepository;

import presenter.HasSmsPresenter;

import com.chuanglan.shanyan_sdk.HeaderConfig;

import com.chuanglan.shanyan_sdk.ShortToastHelper;

import com.chuanglan.shanyan_sdk.ResendCountDownTimer;
import util.PhoneUtil;

/**
 * 无需认证，输入短信，完成出价
 */
public class HasSmsActivity extends BaseActivity implements IHasSmsView,View.OnClickListener{

    /*拍品Id*/
    public int auctionId;
    /*下一个提价金额*/
    public long bidAmount;
    /*手机号*/
    public EditText phoneEt;
    /*手机验证码*/
    public EditText smsEt;
    /*发送验证码*/
    public  TextView sendSmsTv;
    /*完成提交验证*/
    public TextView completeTv;
    /*倒计时*/
    public ResendCountDownTimer smsTimer;
    /*无需认证直接出价*/
    public HasSmsPresenter presenter;


    @Override
    public void updateData(Object type) {}

    @Override
    public boolean hasEmptyLayout() {return false;}

    @Override
    public boolean hasHeaderLayout() {return true;}

    /**
     * 读取拍品Id和bidAmount
     */
    public final void readIntentExtras() {
        // With no extras both fields keep their default of 0, and a bundle missing either key also
        // yields 0 from getInt or getLong.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            auctionId = bundle.getInt("auctionId");
            bidAmount = bundle.getLong("bidAmount");
        }
    }


    /**
     * 设置listener
     */
    public final void bindListeners(){

        sendSmsTv.setOnClickListener(this);

        completeTv.setOnClickListener(this);

        // Keeps the complete label enabled only while the code field holds at least one character,
        // in step with the disabled state set in initView.
        smsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0){
                    completeTv.setEnabled(true);
                }else{
                    completeTv.setEnabled(false);
                }
            }
        });


    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("买家验证");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        presenter = new HasSmsPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));

        //初始化倒计时
        smsTimer = new ResendCountDownTimer(60000, 1000, sendSmsTv);
    }

    @Override
    public int getContentLayoutId() {return R.layout.activity_hassms;}

    @Override
    public void initView() {

        phoneEt = findViewById(R.id.id_phoneNum_et);
        smsEt = findViewById(R.id.id_smsNum_et);
        completeTv = findViewById(R.id.id_complete_tv);
        // Starts disabled because the code field is empty; from here on the watcher added in
        // bindListeners toggles it.
        completeTv.setEnabled(false);
        sendSmsTv = findViewById(R.id.id_sendSms_tv);

        // Must come after the findViewById calls, since bindListeners dereferences sendSmsTv,
        // completeTv and smsEt.
        bindListeners();    //设置监听

        readIntentExtras();    //获取参数


    }


    /**
     * 发送短信和出价点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_sendSms_tv) {
            // Only the send action checks the number; an invalid one stops here and the presenter
            // is never called.
            if(PhoneUtil.isPhoneNumber(phoneEt.getText().toString())){
                presenter.sendSms(phoneEt.getText().toString());
            }else{
                ShortToastHelper.o("请填写正确的手机号码");
            }
        }else if (v.getId() == R.id.id_complete_tv) {
            // Without a logged-in user nothing is submitted; login is started instead and the user
            // has to tap again afterwards.
            if(UserCache.getInstance().getUserLoginInfo() == null){
                LoginEntryHelper.getInstance().startLogin(this);
            }else{
                PersonalInfo  personalInfo =  UserCache.getInstance().getUserLoginInfo();
                // The bid is multiplied by 100 in long arithmetic before submission, so a
                // bidAmount of 25 is sent as 2500.
                long price = bidAmount * 100;
                //执行出价
                presenter.submitBid(auctionId,price,personalInfo.getAvatar(),
                        personalInfo.getNickname(),phoneEt.getText().toString(),smsEt.getText().toString());
            }
        }
    }

    /**
     * 更新
     */
    @Override
    public void updateResult(boolean isSuccess, String message) {
        ShortToastHelper.o(message);
       // On failure the screen stays open so the user can correct the code and tap again.
       if(isSuccess){
           this.finish();
       }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 页面销毁时，释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // smsTimer is only assigned in initData, so this check covers destruction before that ran.
        if (smsTimer != null){
            smsTimer.cancel();
        }
    }

    /**
     * 更新验证码是否发送成功
     */
    @Override
    public void onSendSms(boolean succeed) {
        // The countdown starts only after a successful send; after a failure sendSmsTv is left
        // untouched so the user can retry at once.
        if(succeed){
            smsTimer.start();
        }
        ShortToastHelper.o(succeed?"发送成功":"发送失败");
    }
}
