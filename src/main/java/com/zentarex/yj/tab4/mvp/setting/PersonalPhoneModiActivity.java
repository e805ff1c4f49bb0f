/*
 * A screen for changing the bound phone number, verified by an SMS code. Tapping send checks the
 * number format and asks PhoneModiPresenter for a code with the "bindphone" purpose. A successful
 * send starts a 60-second countdown on the send button. Submit checks both fields. If
 * "requestCode" is positive, the number and code go back to the caller. Otherwise the id, phone
 * and code are sent through modifyUserInfo. The presenter's answers arrive in onSendSms and
 * onModiuserInfo.
 */
package com.zentarex.yj.tab4.mvp.setting;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.PhoneModiPresenter;
import util.PhoneUtil;
import com.chuanglan.shanyan_sdk.ResendCountDownTimer;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;

import java.util.HashMap;

public class PersonalPhoneModiActivity extends BaseActivity implements View.OnClickListener ,IPersonalPhoneModiView{
    public EditText phoneEditText,smsEditText;
    public TextView submitTextView,sendSmsTextView;
    public ResendCountDownTimer smsCountDownTimer;
    public String name;
    public String phone;
    public int type;
    public int requestCode;
    public PhoneModiPresenter presenter;

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application context
     * rather than an Activity.
     */
    public static Intent newTaskIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), PersonalPhoneModiActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The request code is stored as an extra too, so the screen can read it back and choose to
     * return the result rather than save.
     */
    public static void start(Activity activity, int type, String name, String phone, int requestCode) {
        Intent intent = new Intent(activity, PersonalPhoneModiActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("TYPE", type);
        intent.putExtra("NAME", name);
        intent.putExtra("PHONE", phone);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Only the phone is passed, so requestCode reads as 0 and submit saves directly through the
     * presenter.
     */
    public static void startWithPhone(Activity activity,  String phone) {
        Intent intent = new Intent(activity, PersonalPhoneModiActivity.class);
        intent.putExtra("PHONE", phone);
        activity.startActivity(intent);
    }

    public final void readIntentExtras(){
        Intent intent = getIntent();
        if (intent != null) {
            requestCode=intent.getIntExtra("requestCode", 0);
            // The type defaults to 1, but the result always reports TYPE 1 regardless of this
            // value.
            type = intent.getIntExtra("TYPE",1);
            name = intent.getStringExtra("NAME");
            phone=intent.getStringExtra("PHONE");
        }
    }

    @Override
    public void updateData(Object data) {

    }

    public final void setListeners() {
        sendSmsTextView.setOnClickListener(this);
        submitTextView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("电话设置");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        readIntentExtras();
        // Prefills the number when one was passed. This needs phoneEditText from initView, and the
        // countdown created below needs sendSmsTextView.
        if (!TextUtils.isEmpty(phone)){
            phoneEditText.setText(phone);
        }
        presenter =new PhoneModiPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
        // 倒计时60秒
        smsCountDownTimer = new ResendCountDownTimer(60000L, 1000L, sendSmsTextView);
    }

    @Override
    public void initView() {
        phoneEditText = findViewById(R.id.id_phoneNum_et);
        smsEditText = findViewById(R.id.id_smsNum_et);
        sendSmsTextView = findViewById(R.id.id_sendSms_tv);
        submitTextView = (TextView) findViewById(R.id.id_submit_tv);
        setListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_personalsetting_phone_modi;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.id_sendSms_tv){
            // No code is requested until the number passes PhoneUtil's format check.
            if (PhoneUtil.isPhoneNumber(phoneEditText.getText().toString())) {
                //本类充当界面
                presenter.sendSmsCode(phoneEditText.getText().toString(),"bindphone");
            } else {
                ShortToastHelper.show("请填写正确的电话号码");
            }
        }else if (v.getId() == R.id.id_submit_tv) {
            if (!PhoneUtil.isPhoneNumber(phoneEditText.getText().toString())) {
                ShortToastHelper.show("请填写正确的电话号码");
                return;
            }
            if (TextUtils.isEmpty(smsEditText.getText().toString())) {
                ShortToastHelper.show("请填写短信验证");
                return;
            }
            // Only positive request codes return the values. In that case the caller, not this
            // screen, submits the phone and code.
            if (requestCode>0){
                Intent intent = new Intent();
                intent.putExtra("TYPE", 1);
                intent.putExtra("PHONE", phoneEditText.getText().toString());
                intent.putExtra("smsCode", smsEditText.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else {
                // With no cached login info the tap does nothing, and no loading dialog is shown.
                PersonalInfo personalInfo= UserCache.getInstance().getUserLoginInfo();
                if (personalInfo!=null) {
                    HashMap<String,Object> map=new HashMap<>();
                    map.put("id",personalInfo.getId());
                    map.put("phone",phoneEditText.getText().toString());
                    map.put("code",smsEditText.getText().toString());
                    presenter.modifyUserInfo(map);
                    showLoadDialog(null);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops it from updating the send button after the screen is
        // gone.
        presenter.onDestroy();
        if (smsCountDownTimer!= null) {
            smsCountDownTimer.cancel();
        }
    }

    @Override
    public void onModiuserInfo(boolean success,int code,String msg) {
        hideLoading();
        if (success){
            UserCache.getInstance().getUserLoginInfo().setPhone( phoneEditText.getText().toString());
            finish();
        }else {
            ShortToastHelper.p("修改无效");
        }
    }

    @Override
    public void onSendSms(boolean success,String msg) {
        if (success){
            smsCountDownTimer.start();
        }
        ShortToastHelper.show(success?"发送成功":msg);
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
    public boolean hasHeaderView() {
        return true;
    }
}
