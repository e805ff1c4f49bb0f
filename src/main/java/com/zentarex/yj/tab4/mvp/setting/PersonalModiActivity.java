/*
 * A screen for editing the user's nickname, which either saves it to the server right away or
 * returns it to the caller as a result. An ACTION_PICK launch calls UserService.alterNick and, on
 * success, updates and persists the cached login info. Other launches hand back the TYPE and NAME
 * extras through setResult.
 */
package com.zentarex.yj.tab4.mvp.setting;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.config.UserService;

public class PersonalModiActivity extends BaseActivity implements View.OnClickListener{
    public EditText nameEditText;
    public TextView saveTextView;
    public String name;
    public String phone;
    public int type;

    /**
     * ACTION_PICK tells onClick to submit the nickname to the server instead of returning it.
     */
    public static Intent newPickIntent()  {
        Intent intent = new Intent(BaseApplication.getInstance(), PersonalModiActivity.class);
        intent.setAction(Intent.ACTION_PICK);
        return intent;
    }

    /**
     * The caller gets the edited name back in onActivityResult under the request code it supplied.
     */
    public static void start(Activity activity, int type, String name, String phone, int requestCode) {
        Intent intent = new Intent(activity, PersonalModiActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("NAME", name);
        intent.putExtra("PHONE", phone);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A non-zero response code only hides the loading dialog and keeps the screen open for another
     * try.
     */
    public final void submitNickname(){
        showLoadDialog(null);
        // The text is read once, before the asynchronous call. The cache therefore receives
        // exactly what was submitted, even if the field changes while the request is in flight.
        String nickname=nameEditText.getText().toString();
        ServiceLocator.getService(UserService.class).alterNick(UserCache.getInstance().getUserId(),nickname).subscribe(new ResponseObserver<JsonObject>(){

            @Override
            public void onResult(JsonObject jsonObject, int code) {
                PersonalModiActivity.this.hideLoading();
                if (code==0){
                    UserCache.getInstance().getUserLoginInfo().setNickname(nickname);
                    // Writes the updated login info out so the new nickname is kept past this
                    // session.
                    UserCache.getInstance().cacheUserInfo();
                    PersonalModiActivity.this.setResult(RESULT_OK);
                    PersonalModiActivity.this.finish();
                }
            }
        });
    }

    public final void readIntentExtras(){
        Intent intent = getIntent();
        if (intent != null) {
            // With the default of 0, the field is filled with the passed name, and an empty name
            // is rejected on save.
            type = intent.getIntExtra("TYPE",0);
            name = intent.getStringExtra("NAME");
            phone=intent.getStringExtra("PHONE");
        }
        if (type == 0) {
            nameEditText.setText(name);
        }
    }


    @Override
    public void updateData(Object data) {

    }

    public final void setSaveListener() {
        saveTextView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("昵称设置");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        readIntentExtras();
    }

    @Override
    public void initView() {
        nameEditText = (EditText) findViewById(R.id.id_tv_et);
        saveTextView = (TextView) findViewById(R.id.id_save_tv);
        setSaveListener();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_personalsetting_modi;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_save_tv) {
            // The empty check applies only to type 0. Other types may return an empty NAME.
            if (type == 0 && TextUtils.isEmpty(nameEditText.getText().toString())) {
                ShortToastHelper.show("请填写昵称");
                return;
            }
            if (Intent.ACTION_PICK.equals(getIntent().getAction())){
                submitNickname();
            }else {
                // The result passes the received TYPE back unchanged, so the caller can tell which
                // field was edited.
                Intent intent = new Intent();
                intent.putExtra("TYPE", type);
                intent.putExtra("NAME", nameEditText.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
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
