/*
 * Runs real-name verification by name and ID card number, then a face check. Submit calls
 * verifyAndSubmit, which checks both fields against the regex patterns before handing them to the
 * presenter. The presenter's view callbacks either show a tip dialog or call faceRecognition.
 * faceRecognition fetches a token and launches the camera-gated face flow through
 * SdkPermissionHelper. When that flow returns, onActivityResult sends the saved token, ID number
 * and name to the server and finishes if the result passes. The saved fields link these steps, so
 * their order matters.
 */
package com.zentarex.yj.widget.authentication;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ManualAuthenticationPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.VerificationTipsDialog;
import com.chuanglan.shanyan_sdk.SdkPermissionHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.TokenBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.widget.authentication.view.IManualAuthenticationView;

public class ManualAuthenticationActivity extends BaseActivity implements View.OnClickListener, IManualAuthenticationView {
    public EditText nameEditText;
    public EditText idCardEditText;
    public TextView userProtocolTextView;
    public TextView privacyPolicyTextView;
    public TextView manualAuthTextView;
    public TextView submitTextView;
    public TextView photoAuthTextView;
    /**
     * Accepts two ID forms. One is 18 characters: six digits with a non-zero first, a year
     * starting 18, 19, 2x or 3x, month 01–12, day 01–31, three digits, then a digit or X. The
     * other is a 15-character form with a two-digit year. Day 00 and month 13 are rejected.
     * namePattern below caps length at 2–30 and does not let Latin and Chinese characters mix.
     */
    public static String idCardPattern = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
    // 姓名：中文或英文字母，可含间隔号·，长度2到30
    public static String namePattern = "^(?=.{2,30}$)(([a-zA-Z]+([\\.\\·][a-zA-Z]+)*)|([\\u4e00-\\u9fa5]+(\\·[\\u4e00-\\u9fa5]+)*))$";
    public ManualAuthenticationPresenter presenter;
    /**
     * startFaceAuth saves authToken and verifyAndSubmit saves the name and number.
     * onActivityResult reads all three back, so they must be set before the face result arrives.
     */
    public String authToken;
    public String realName;
    public String idCardNumber;

    public static void start(Activity context) {
        Intent intent = new Intent(context, ManualAuthenticationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fields are captured before validation, so later edits to the inputs do not change what
     * onActivityResult sends. The name is checked first, so a bad name and a bad number show only
     * the name toast.
     */
    public final void verifyAndSubmit() {
        realName = nameEditText.getText().toString();
        idCardNumber = idCardEditText.getText().toString();
        if (!realName.matches(namePattern)) {
            Toast.makeText(getApplicationContext(), "身份证姓名不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!idCardNumber.matches(idCardPattern)) {
            Toast.makeText(getApplicationContext(), "身份证号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // Validation failures return early with a toast, so the presenter only receives input that
        // matches both patterns.
        this.presenter.checkIdentity(idCardNumber, realName);
    }

    /**
     * Fetches a fresh token for each face attempt. A nonzero code does nothing beyond hiding the
     * loading dialog.
     */
    public final void requestToken() {
        ServiceLocator.getService(UserService.class).reqToken(new ReqEntity()).subscribe(new ResponseObserver<TokenBean>() {
            @Override
            public void onResult(TokenBean tokenBean, int code) {
                // The network reply can arrive after the screen is closed. The isDestroyed checks
                // keep the dialog and face launch from touching a destroyed activity.
                if (!isDestroyed()) {
                    hideLoadDialog();
                }
                if (code == 0 && !isDestroyed()) {
                    ManualAuthenticationActivity.this.startFaceAuth(tokenBean.authToken);
                }
            }

        });
    }

    /**
     * The token is kept in a field because the face result comes back later in onActivityResult,
     * which needs it for the match request.
     */
    public final void startFaceAuth(String authToken) {
        this.authToken = authToken;
        SdkPermissionHelper.startWithCameraPermission(this, authToken);
    }

    /**
     * Shows the presenter's message in a dialog. The close listener only records the click for
     * analytics.
     */
    @Override
    public void authenticationTip(String sting) {
        VerificationTipsDialog verificationTipsDialog = new VerificationTipsDialog(this);
        verificationTipsDialog.buildDialog();
        verificationTipsDialog.setTitle(sting);
        verificationTipsDialog.setCloseListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        verificationTipsDialog.show();
    }

    /**
     * The string argument is ignored. Reaching this callback just starts the token request and
     * face flow.
     */
    @Override
    public void faceRecognition(String sting) {
        requestToken();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_manual_authentication;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("实名认证");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        // The presenter holds this activity as its view, which is why onDestroy releases it.
        this.presenter = new ManualAuthenticationPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initView() {
        this.nameEditText = (EditText) findViewById(R.id.id_name_et);
        this.idCardEditText = (EditText) findViewById(R.id.id_id_card_et);
        this.userProtocolTextView = (TextView) findViewById(R.id.id_user_protocol_tv);
        this.privacyPolicyTextView = (TextView) findViewById(R.id.id_privacy_policy_tv);
        this.manualAuthTextView = (TextView) findViewById(R.id.manual_authentication);
        this.submitTextView = (TextView) findViewById(R.id.tv_submit);
        this.photoAuthTextView = (TextView) findViewById(R.id.photo_authentication);
        this.userProtocolTextView.setOnClickListener(this);
        this.privacyPolicyTextView.setOnClickListener(this);
        this.photoAuthTextView.setOnClickListener(this);
        this.manualAuthTextView.setOnClickListener(this);
        this.submitTextView.setOnClickListener(this);
        this.nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only when both fields are non-blank after trimming. For
                // example, a name of "张三" with an empty ID field leaves submit disabled until a
                // character is typed there.
                if (s.toString().trim().length() > 0) {
                    ManualAuthenticationActivity.this.submitTextView.
                            setEnabled((ManualAuthenticationActivity.this.idCardEditText.getText().toString().trim().length() > 0));
                } else {
                    ManualAuthenticationActivity.this.submitTextView.setEnabled(false);
                }
            }
        });
        // Mirror of the name watcher, so the enabled state is correct whichever field is edited
        // last.
        this.idCardEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    ManualAuthenticationActivity.this.submitTextView.
                            setEnabled((ManualAuthenticationActivity.this.nameEditText.getText().toString().trim().length() > 0));
                } else {
                    ManualAuthenticationActivity.this.submitTextView.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void updateData(Object o) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reaches here. Request code 10000 simply closes this screen.
            if (requestCode == 10000) {
                finish();
            } else if (requestCode == 3914) {
                // Request code 3914 posts the saved token, ID number and name for matching. The
                // loading dialog is hidden in the reply for any code.
                showLoadDialog("");
                ServiceLocator.getService(UserService.class).reqMatchFaceAlive(this.authToken, this.idCardNumber, this.realName).subscribe(new ResponseObserver<TokenBean>() {
                    @Override
                    public void onResult(TokenBean tokenBean, int code) {
                        ManualAuthenticationActivity.this.hideLoadDialog();
                        // On success the server description is toasted either way, but the screen
                        // closes only when isPassed is true, leaving the user here to retry
                        // otherwise.
                        if (code == 0) {
                            ShortToastHelper.o(tokenBean.desc);
                            if (tokenBean.isPassed()) {
                                ManualAuthenticationActivity.this.finish();
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Both links build a page from the stored "appHtmlUrl" base plus a path segment. When the
        // base is empty or missing, the click does nothing.
        if (id == R.id.id_user_protocol_tv) {
            String htmlBaseURL = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(htmlBaseURL)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(htmlBaseURL);
                urlBuilder.appendPath("userProtocol");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (id == R.id.id_privacy_policy_tv) {
            String htmlBaseURL2 = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(htmlBaseURL2)) {
                WebPageUrlBuilder urlBuilder2 = new WebPageUrlBuilder(htmlBaseURL2);
                urlBuilder2.appendPath("privacyPolicy");
                H5Activity.startWithUrl(this, urlBuilder2.toString());
            }
        } else if (id == R.id.manual_authentication) {
            // Switching methods opens the other screen and finishes this one, so back does not
            // return here.
            PersonVerifiedActivity.launch(this);
            finish();
        } else if (id == R.id.photo_authentication) {
            PhotoAuthenticationActivity.start(this);
            finish();
        } else if (id == R.id.tv_submit) {
            verifyAndSubmit();
        }
        // Runs after every branch, so every click is tracked, including those that did nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second onDestroy harmless and drop the presenter's
        // reference to this activity.
        if (this.presenter != null) {
            this.presenter.onDestroy();
            this.presenter = null;
        }
    }
}
