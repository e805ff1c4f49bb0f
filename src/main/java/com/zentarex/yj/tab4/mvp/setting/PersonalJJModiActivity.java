/*
 * A screen for editing the user's short self-introduction, which either saves the text to the
 * server or hands it back to the screen that opened it. The intent that launched the screen picks
 * the mode. ACTION_PICK sends the text through PersonDescPresenter, which answers in
 * onModiuserIntr. A non-zero "requestCode" extra returns the text as an activity result. Any other
 * launch also saves through the presenter. The login info in UserCache both fills the field and
 * receives the saved text. If a "trans_intent" extra is present, it is started just before the
 * screen closes.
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
import com.chuanglan.shanyan_sdk.PersonDescPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;

public class PersonalJJModiActivity extends BaseActivity implements View.OnClickListener,IPersonDescView {
    public EditText introEditText;
    public TextView saveTextView;
    public String introduction;
    public int type;
    public int requestCode;
    public PersonalInfo userInfo;
    public Intent transIntent;
    public PersonDescPresenter presenter;

    @Override
    public void updateData(Object data) {

    }

    /**
     * Builds the intent for the server-saving mode, identified by ACTION_PICK. It is built from
     * the application context, so it needs no running Activity. The optional follow-up intent is
     * stored so it can be launched when this screen closes.
     */
    public static Intent newPickIntent(Intent transIntent) {
        Intent intent = new Intent(BaseApplication.getInstance(), PersonalJJModiActivity.class);
        intent.setAction(Intent.ACTION_PICK);
        if (transIntent!=null){
            intent.putExtra("trans_intent", transIntent);
        }
        return intent;
    }

    /**
     * This launch sets no action and no "requestCode", so tapping save falls through to the last
     * branch of onClick and saves to the server.
     */
    public static void start(Activity activity, int type,String introduction) {
        Intent intent = new Intent(activity, PersonalJJModiActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("introduction", introduction);
        activity.startActivity(intent);
    }

    /**
     * Needs introEditText already bound by initView, because it writes into the field.
     */
    public final void readIntentExtras(){
        Intent intent = getIntent();
        if (intent != null) {
            // The default of 2 means the field is filled unless the caller passes a different
            // type.
            type = intent.getIntExtra("TYPE",2);
            introduction = intent.getStringExtra("introduction");
            requestCode=intent.getIntExtra("requestCode",0);
        }
        // The cached short description replaces whatever "introduction" extra was read above. The
        // field therefore always shows the stored value.
        introduction=UserCache.getInstance().getUserLoginInfo().getShortDesc();
        if (type == 2) {
            introEditText.setText(""+introduction);
        }
    }

    public final void setSaveListener() {
        saveTextView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Stays null when the extra is absent, and every later launch of it checks for null first.
        transIntent = getIntent().getParcelableExtra("trans_intent");
        userInfo= UserCache.getInstance().getUserLoginInfo();
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("简介设置");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        readIntentExtras();
        // The presenter reports back through this activity as IPersonDescView and must be released
        // in onDestroy.
        presenter =new PersonDescPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        introEditText = findViewById(R.id.id_tv_et);
        saveTextView = (TextView) findViewById(R.id.id_save_tv);
        setSaveListener();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_personalsetting_jj_modi;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_save_tv) {
            if (TextUtils.isEmpty(introEditText.getText().toString())) {
                ShortToastHelper.show("请填写简介");
                return;
            }

            // Mode check: pick launches save remotely, result launches return the text locally,
            // and anything else saves remotely only when login info exists.
            if (Intent.ACTION_PICK.equals(getIntent().getAction())){
                presenter.updateUserIntro(userInfo.getId(),introEditText.getText().toString());
                showLoadDialog(null);
            }else if (requestCode!=0){
                Intent intent = new Intent();
                intent.putExtra("TYPE", type);
                intent.putExtra("introduction", introEditText.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                if (transIntent != null) {
                    startActivity(transIntent);
                }
                finish();
            }else {
                // Without cached login info nothing is sent and no loading dialog appears.
                if (userInfo != null) {
                    presenter.updateUserIntro(userInfo.getId(),introEditText.getText().toString());
                    showLoadDialog(null);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter!=null){
            presenter.onDestroy();
        }
    }

    @Override
    public void onModiuserIntr(boolean success,String intro,String errMsg) {
        if (success){
            if (!TextUtils.isEmpty(intro)){
                UserCache.getInstance().getUserLoginInfo().setShortDesc(intro);
            }
            setResult(Activity.RESULT_OK);
        }else {
            ShortToastHelper.show(errMsg);
        }
        userInfo=UserCache.getInstance().getUserLoginInfo();
        hideLoading();
        if (transIntent != null) {
            startActivity(transIntent);
        }
        finish();
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    public boolean useImmersiveStatusBar() {
        return true;
    }
}
