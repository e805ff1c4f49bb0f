/*
 * Drives one screen that either sets a first payment password or changes an existing one, choosing
 * the flow from the balance data the presenter fetches. Digits come from a custom on-screen
 * keyboard bound to a PasswordInputView, and each completed entry fires the finish listener. That
 * listener reads the current prompt text in descText to tell which step is active, then advances
 * it. The mode field and the three password fields are shared between that listener, the click
 * handler and the presenter callbacks. Server results come back through onSet and updateBalance,
 * keyed by the type code the screen passed to setPayPassword.
 */
package com.zentarex.yj.main.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.PayPasswordPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.VipKeyboardHelper;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.widget.PasswordInputView;
import com.zentarex.yj.widget.vipkeyboard.MyKeyboardView;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

/**
 *
 *设置或修改支付密码
 */
public class PayPasswordSetOrModifyActivity extends BaseActivity implements ISetOrModView,View.OnClickListener{

    public MyKeyboardView keyboardView;
    public VipKeyboardHelper keyboardHelper;
    public TextView descText;//显示顶部提示
    public TextView forgetPwdText;
    public TextView identityVerifyText;//身份验证
    public TextView okText;
    public PasswordInputView passwordInput;

    public RelativeLayout setPwdLayout;//设置密码
    public RelativeLayout resetPwdLayout;//重置密码
    public LinearLayout modifyPwdLayout;//修改密码

    /**
     * Empty until updateBalance picks "set" or "modify". While it is empty, neither branch of the
     * finish listener or the done button matches, so entries and clicks do nothing.
     */
    public String mode = "";//获取当前是设置密码还是修改密码

    /**
     * Filled at the identity step and sent alone with type 3 for checking, then sent again with
     * type 2 alongside the new password. It is also compared with the first new entry to refuse
     * reuse.
     */
    public String oldPassword;//旧密码
    /**
     * This field and confirmPassword hold the first and second entry of the new password. Both are
     * reset to empty whenever they differ, so a new round starts from the first prompt.
     */
    public String firstPassword;//首次密码
    public String confirmPassword;//第二次密码

    public PayPasswordPresenter presenter;


    /**
     * Starts the screen with no extras; the flow is decided later from the fetched balance, not
     * from the intent.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PayPasswordSetOrModifyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_paypassword_set_mod;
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

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("支付安全");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        // The presenter reports back through onSet and updateBalance on this activity. The balance
        // answer is what sets mode, so no step runs until it arrives.
        presenter = new PayPasswordPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
       presenter.fetchBalance();
    }

    @Override
    public void initView() {
        descText = findViewById(R.id.id_desc_tv);
        forgetPwdText = findViewById(R.id.id_wangji);
        identityVerifyText = findViewById(R.id.id_sfyz_tv);
        okText = findViewById(R.id.id_ok_tv);
        passwordInput = findViewById(R.id.id_password_et);

        // Fires when the input is full. The prompt shown in descText doubles as the step state, so
        // a changed prompt string must be matched in every comparison here, in onClick and in
        // onSet.
        passwordInput.setOnFinishListener(new PasswordInputView.OnFinishListener() {
            @Override
            public void setOnPasswordFinished() {
                if(mode.equals("set")){//设置密码
                    if(descText.getText().toString().equals("请设置支付密码")){
                        firstPassword = passwordInput.getOriginText();
                        // Entries shorter than six characters are refused and left in the field,
                        // so the step does not advance.
                        if(TextUtils.isEmpty(firstPassword) || firstPassword.length() < 6){
                            ShortToastHelper.show("请设置支付密码");
                            return;
                        }
                        // Clearing the field and swapping the prompt moves to the confirm step.
                        // The done button appears but stays disabled until a matching second entry
                        // enables it.
                        passwordInput.setText("");
                        okText.setText("完成");
                        okText.setEnabled(false);
                        okText.setVisibility(View.VISIBLE);
                        descText.setText("再次确认支付密码");

                    }else if(descText.getText().toString().equals("再次确认支付密码")){
                        confirmPassword = passwordInput.getOriginText();
                        // firstPassword was filled when this prompt was set in the previous step.
                        // A mismatch resets both entries, hides the done button and returns to the
                        // first prompt.
                        if(!firstPassword.equals(confirmPassword)){//前后密码不一致
                            firstPassword = "";
                            confirmPassword = "";
                            passwordInput.setText("");
                            okText.setEnabled(false);
                            okText.setVisibility(View.GONE);
                            descText.setText("请设置支付密码");
                            ShortToastHelper.p("前后两次密码不一致，请重新输入");
                            return;
                        }
                        // A matching pair only enables the done button; the save itself is sent
                        // from onClick.
                        okText.setEnabled(true);//让完成按钮可点击
                    }
                }else if(mode.equals("modify")){
                    if(descText.getText().toString().equals("身份验证")){//身份验证
                        oldPassword = passwordInput.getOriginText();
                        // Type 3 asks the server to check the old password only. onSet then either
                        // moves on to the new-password prompt or shows the retry dialog.
                        presenter.setPayPassword(null,oldPassword,3);


                    }else if(descText.getText().toString().equals("请输入新的支付密码")){//第一次输入密码
                        firstPassword = passwordInput.getOriginText();

                        if(TextUtils.isEmpty(firstPassword) || firstPassword.length() < 6){
                            ShortToastHelper.show("请输入新的支付密码");
                            return;
                        }

                        // Reusing the old password is refused before the confirm step is reached.
                        if(firstPassword.equals(oldPassword)){
                            ShortToastHelper.p("新密码不能与旧密码相同");
                            return;
                        }
                        passwordInput.setText("");//清空输入框
                        descText.setText("请确认新的支付密码");
                        okText.setVisibility(View.VISIBLE);
                        okText.setText("完成");
                        okText.setEnabled(false);

                    }else if(descText.getText().toString().equals("请确认新的支付密码")){//第二次输入密码
                        confirmPassword = passwordInput.getOriginText();
                        if(TextUtils.isEmpty(confirmPassword) || confirmPassword.length() < 6){
                            ShortToastHelper.show("请确认新的支付密码");
                            return;
                        }
                        // A mismatch sends the user back to the first new-password prompt, while a
                        // match only enables the done button.
                        if(!confirmPassword.equals(firstPassword)){
                            ShortToastHelper.p("前后两次密码不一致，请重新输入");
                            firstPassword = "";
                            confirmPassword = "";
                            descText.setText("请输入新的支付密码");
                            okText.setVisibility(View.GONE);
                            passwordInput.setText("");
                        }else{
                           okText.setEnabled(true);
                        }
                    }
                }
            }
        });


        //设置不调用系统键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Turns off the system keyboard on focus through reflection, so only the custom keyboard
        // types into the field. If the lookup or call throws, the error is printed and setup
        // continues.
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(passwordInput, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        keyboardView = findViewById(R.id.customKeyboard);
        // Links the custom keyboard view to the password field and shows it right away.
        keyboardHelper = new VipKeyboardHelper(this,keyboardView,passwordInput);
        keyboardHelper.show();


        setPwdLayout = findViewById(R.id.id_set_pwd_layout);
        resetPwdLayout = findViewById(R.id.id_reset_pwd_layout);
        modifyPwdLayout = findViewById(R.id.id_modify_pwd_layout);



        // Bound last because the listeners need the layout fields found just above.
        bindClickListeners();
    }

    @Override
    public void updateData(Object model) {

    }


    @Override
    public void onSet(boolean isSucess, String msg, int typeMode) {
        if(isSucess){
            switch (typeMode){
                case 3://身份校验成功
                    descText.setText("请输入新的支付密码");
                    forgetPwdText.setVisibility(View.GONE);
                    identityVerifyText.setVisibility(View.GONE);
                    passwordInput.setText("");
                    break;
                default:
                    break;
            }
            // After a successful save, a message with code 123 goes to the default EventBus
            // subscribers. The screen then closes two seconds later, leaving time for the toast to
            // be read.
            if(typeMode == 1 || typeMode == 2){//设置密码
                EventBus.getDefault().post(EventBusMessage.withCode(123));
                ShortToastHelper.p("密码设置成功");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },2000L);
            }
        }else{
            // A failed identity check opens a dialog that cannot be dismissed by back or outside
            // taps. Retry clears all three passwords and the field but keeps the identity prompt;
            // the other button opens the reset screen and closes this one. Other failures only
            // show the server message.
            if(typeMode == 3){
                new AlertDialogBuilder(PayPasswordSetOrModifyActivity.this).create()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("操作提示")
                        .setMessage("您输入的支付密码不正确，请重新确认密码。")
                        .setOkButton("重新输入", new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                               oldPassword = "";
                               firstPassword = "";
                               confirmPassword = "";
                               passwordInput.setText("");//清空输入框
                               SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        })
                        .setCancelButton("忘记密码", new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                //跳到忘记密码页面
                               PayPasswordResetActivity.start(PayPasswordSetOrModifyActivity.this);
                                finish();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
            }else {
                ShortToastHelper.show(msg);
            }
        }

    }

    @Override
    public void updateBalance(BalanceBean  balance) {

        if(balance != null){
            if(balance.getIsWithdrawPwdSet() == 0){//未设置支付密码
                mode = "set";
                okText.setVisibility(View.GONE);
                descText.setText("请设置支付密码");
                setPwdLayout.setVisibility(View.VISIBLE);
                modifyPwdLayout.setVisibility(View.GONE);

            }else{
                //修改支付密码
                mode = "modify";
                setPwdLayout.setVisibility(View.GONE);
                modifyPwdLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.onDestroy();
        }
    }

    /**
     * forgetPwdText, okText and resetPwdLayout must already be found; a null field would throw
     * here.
     */
    public final void bindClickListeners() {
        forgetPwdText.setOnClickListener(this);
        okText.setOnClickListener(this);
        resetPwdLayout.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int clickId = view.getId();
        if(clickId == R.id.id_wangji){//跳转到忘记密码页面
           PayPasswordResetActivity.start(this);
           finish();

        }else if(clickId == R.id.id_ok_tv){//完成
            // The set flow rechecks length and match of the confirm entry before sending it with
            // type 1. The old password is null because none exists yet.
            if(mode.equals("set")){//设置密码
                if(descText.getText().toString().equals("再次确认支付密码")){
                    confirmPassword = passwordInput.getOriginText();
                    if(TextUtils.isEmpty(confirmPassword) || confirmPassword.length() < 6){
                        ShortToastHelper.show("请确认支付密码");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if(!confirmPassword.equals(firstPassword)){
                        ShortToastHelper.p("前后两次密码不一致，请重新输入");
                        firstPassword = "";
                        confirmPassword = "";
                        descText.setText("请设置支付密码");
                        passwordInput.setText("");
                        okText.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                   presenter.setPayPassword(confirmPassword,null,1);
                }
            }else if(mode.equals("modify")){//修改密码
                if(descText.getText().toString().equals("请确认新的支付密码")){
                  // In this flow the button is enabled only after a matching confirm entry, so the
                  // new and old passwords go out with type 2 without a recheck.
                  presenter.setPayPassword(confirmPassword,oldPassword,2);
                }
            }




        }else if(clickId == R.id.id_reset_pwd_layout){//重置密码
            // Switching the prompt to the identity text is what makes the next full entry run the
            // old-password check in the finish listener.
            descText.setText("身份验证");
            identityVerifyText.setVisibility(View.VISIBLE);
            setPwdLayout.setVisibility(View.VISIBLE);
            modifyPwdLayout.setVisibility(View.GONE);
        }
        // Each early return above calls the tracker itself, so every click is recorded exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



}
