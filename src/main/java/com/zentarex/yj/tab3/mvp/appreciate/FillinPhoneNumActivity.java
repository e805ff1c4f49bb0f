/*
 * Collects a phone number and saves it for the logged-in user. initView binds the EditText and the
 * submit TextView and makes the activity their click listener. A submit click runs submitPhone,
 * which stores the text in phoneNumber, rejects it with a toast when MobileNumberChecker fails,
 * and otherwise sends the user id and number through FillinPhoneNumPresenter. The reply arrives in
 * updateData, which on success writes phoneNumber into the cached PersonalInfo and closes the
 * screen. updateData reads the number from the field, not from the reply, so submitPhone must set
 * it first.
 */
package com.zentarex.yj.tab3.mvp.appreciate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.FillinPhoneNumPresenter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;

public class FillinPhoneNumActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fillinphone;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    public TextView submitTextView;
    public EditText phoneEditText;

    /**
     * Carries no extras; start instead launches the screen directly from the given activity.
     */
    public static Intent createIntent() {
        Intent i = new Intent(BaseApplication.getInstance(), FillinPhoneNumActivity.class);
        return i;
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, FillinPhoneNumActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("鉴定已发布");
        config.setShowBack(true);
        applyHeaderConfig(config);
        // The presenter holds this activity as its view and is released in onDestroy.
        presenter = new FillinPhoneNumPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        phoneEditText = (EditText) findViewById(R.id.id_phone_et);
        submitTextView = (TextView) findViewById(R.id.id_submit_tv);
        // The listener is attached only after both views are bound, because setSubmitClickListener
        // dereferences submitTextView.
        setSubmitClickListener();
        initExtraViews();
    }

    public final void initExtraViews() {

    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    /**
     * 设置提交按钮的监听器
     */
    public final void setSubmitClickListener() {
        submitTextView.setOnClickListener(this);
    }

    /**
     * 提交手机号码
     */
    public final void submitPhone() {
        String phoneString = phoneEditText.getText().toString();
        // Kept in a field so that updateData can put the same number into the cache once the
        // server replies.
        this.phoneNumber = phoneString;
        // Invalid input stops here, so no request is sent and the cached profile is left
        // unchanged.
        if (!MobileNumberChecker.isMobileNumber(phoneNumber)) {
            ShortToastHelper.show("请输入正确手机号码");
            return;
        }
        PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
        // The reply to this request comes back through updateData.
        presenter.savePhone(info.getId(), phoneNumber);
    }

    @Override
    public void updateData(final Object data) {
        // A String response whose ServerReplyReader.code value is 0 means success: the cached profile phone is
        // updated and the screen closes. Otherwise the ServerReplyReader.message text is shown. A non-String response
        // gives a generic failure toast.
        if(data instanceof String) {
            if(ServerReplyReader.code((String) data) == 0) {
                PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
                // Only the cached profile is changed here; the server already received the number
                // through savePhone.
                info.setPhone(phoneNumber);
                ShortToastHelper.show("修改成功");
                finish();
            }else {
               ShortToastHelper.show(ServerReplyReader.message((String) data));
            }
        }else {
            ShortToastHelper.show("操作失败");
        }
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    public FillinPhoneNumPresenter presenter;
    public String phoneNumber = "";

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Only the submit view triggers a save, while the analytics call below runs for any click.
        if(view.getId() == R.id.id_submit_tv) {
            submitPhone();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
