package com.android.onekeylogin.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

/**
 * 本机号码认证: opened by the login helper's action 3. The user types a phone number and asks the
 * one-key login SDK to check it against the phone's own number; the SDK's answer is shown.
 */
public class AuthenticationActivity extends Activity {
    public EditText phoneEdit;
    public TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        phoneEdit = new EditText(this);
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneEdit.setHint("请输入手机号");
        Button check = new Button(this);
        check.setText("认证");
        check.setOnClickListener(this::onCheckClick);
        resultText = new TextView(this);
        root.addView(back);
        root.addView(phoneEdit);
        root.addView(check);
        root.addView(resultText);
        setContentView(root);
    }

    public void onCheckClick(View v) {
        if (TextUtils.isEmpty(phoneEdit.getText())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The number can only be checked once the SDK has read the phone's own number; its code
        // and message are shown either way.
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) ->
                runOnUiThread(() -> resultText.setText(code + " " + result)));
    }
}
