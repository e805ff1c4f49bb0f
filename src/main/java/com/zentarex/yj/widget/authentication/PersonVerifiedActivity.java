/*
 * Runs the real-name verification screen: it collects a name, an ID number, a phone number, an SMS
 * code and three ID photos, checks them locally, then hands them to PersonVerifiedPresenter.
 * Tapping a photo area records the slot in pictureType and opens a camera/gallery sheet. Each
 * choice asks for permissions, then starts capture (request code 1) or a single-image picker
 * (request code 4). onActivityResult uploads the chosen file through OssService, and
 * ImageUploadCallback saves the returned URL into the slot named by pictureType. The presenter
 * answers through the IPersonaVerifiedView methods, which start the SMS countdown, show dialogs or
 * close the screen.
 */
package com.zentarex.yj.widget.authentication;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.PersonVerifiedPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.VerificationTipsDialog;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResendCountDownTimer;
import com.example.commonlibrary.BaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.authentication.view.IPersonaVerifiedView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PersonVerifiedActivity extends BaseActivity implements View.OnClickListener, IPersonaVerifiedView {

    /**
     * Set when capture starts and read back in onActivityResult for request code 1, since the
     * result arrives in a separate callback.
     */
    public String cameraImagePath;
    /**
     * Photo slot: 1 is the portrait side, 2 the national-emblem side, 3 the handheld photo. It is
     * written on tap and read only when an upload completes, so the slot in effect at completion
     * time wins.
     */
    public int pictureType;
    public PersonVerifiedPresenter presenter;
    public RelativeLayout positiveLayout;
    public RelativeLayout negativeLayout;
    public RelativeLayout handheldLayout;
    /**
     * Stay null until an upload for that slot succeeds; submit refuses while any of the three is
     * empty.
     */
    public String positiveImageUrl;
    public String negativeImageUrl;
    public String handheldImageUrl;
    public RoundedImageView positiveImage;//人像面
    public RoundedImageView negativeImage;//国徽面
    public RoundedImageView handheldImage;//手持身份证
    public TextView sendSmsView;
    public EditText phoneEdit;
    public EditText nameEdit;
    public TextView submitView;
    public EditText idCardEdit;
    public EditText smsCodeEdit;
    /**
     * Built in initData with a 60000 ms total and 1000 ms ticks, bound to sendSmsView. It is
     * started only after a successful SMS send.
     */
    public ResendCountDownTimer countDownTimer;

    public static void launch(Activity context) {
        context.startActivity(new Intent(context, PersonVerifiedActivity.class));
    }


    /**
     * 选择相机或相册
     */
    public final void showPictureChoice() {
        // The caller must set pictureType first; each item leads into its own permission flow.
        new ActionSheetDialog(this)
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takePhoto();
                            }
                        })
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                pickFromGallery();
                            }
                        })
                .show();
    }

    /**
     * 拍照
     */
    public final void takePhoto() {
        // Asks for camera plus both storage permissions. On grant it stores the capture path and
        // uses request code 1, which onActivityResult matches.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                cameraImagePath = MediaSystemHelper.takePhoto(PersonVerifiedActivity.this, 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                // On denial, shows a toast, then a dialog whose confirm button opens this app's
                // details settings page and whose cancel button just closes it.
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        view -> {
                            cancelMessageDialog();
                        }, view -> {
                            dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(PersonVerifiedActivity.this);
                        });
            }
        }, new RxPermissions(this), Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * 选择相册
     */
    public void pickFromGallery() {
        // Needs only the storage permissions; the denial toast reuses the camera wording.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(PersonVerifiedActivity.this, MultiImageSelectorActivity.class);
                // 是否显示相机
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                // 选择模式
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
                // Request code 4 is matched in onActivityResult, which reads the first path from
                // EXTRA_RESULT.
                startActivityForResult(intent, 4);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        view -> {
                            cancelMessageDialog();
                        }, view -> {
                            dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(PersonVerifiedActivity.this);
                        });
            }
        }, new RxPermissions(this),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void initView() {
        positiveLayout = findViewById(R.id.rl_positive);
        negativeLayout = findViewById(R.id.rl_negative);
        handheldLayout = findViewById(R.id.rl_handheld_pic);
        positiveImage = findViewById(R.id.iv_positive);
        negativeImage = findViewById(R.id.iv_negative);
        handheldImage = findViewById(R.id.iv_handheld_pic);
        sendSmsView = findViewById(R.id.id_sendSms_tv);
        phoneEdit = findViewById(R.id.id_phoneNum_et);
        nameEdit = findViewById(R.id.id_name_et);
        submitView = findViewById(R.id.tv_submit);
        idCardEdit = findViewById(R.id.id_id_card_et);
        smsCodeEdit = findViewById(R.id.id_smsNum_et);
        // Must run after the findViewById calls above, because it dereferences those fields.
        bindClickListeners();
    }

    public final void bindClickListeners() {
        positiveLayout.setOnClickListener(this);
        negativeLayout.setOnClickListener(this);
        handheldLayout.setOnClickListener(this);

        sendSmsView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        // When the ID field loses focus, an invalid number only shows a toast. A valid one asks
        // the presenter for its real-name status, which comes back through onRealNameStatus.
        idCardEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点
                if (!hasFocus) {
                    if (!AppCommonUtils.isIdCardNumber(idCardEdit.getText().toString())) {
                        ShortToastHelper.show("请填写正确的身份证号");
                        return;
                    }
                    presenter.loadRealNameStatus(idCardEdit.getText().toString());
                }
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_person_verified;
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("实名认证");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        // The presenter keeps this activity as its view; it is released in onDestroy.
        presenter = new PersonVerifiedPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // Uses sendSmsView, so initView must already have assigned it.
        countDownTimer = new ResendCountDownTimer(60000L, 1000L, sendSmsView);
    }


    /**
     * Registered once per upload. The URL is stored and displayed only on success, and the loading
     * dialog is hidden in both cases.
     */
    public class ImageUploadCallback implements UpLoadCallBack {
        @Override
        public void onComplete(boolean isSuccess, String url) {
            if (isSuccess) {
                // Values other than 1 to 3 store nothing.
                switch (pictureType) {
                    case 1:
                        positiveImageUrl = url;
                        // The raw url is what gets submitted later; toFullImageUrl is applied only
                        // for display, with default_icon2 shown if loading fails.
                        Glide.with(PersonVerifiedActivity.this).load(MediaAddressHelper.toFullImageUrl(positiveImageUrl)).error(R.drawable.default_icon2).into(positiveImage);
                        break;
                    case 2:
                        negativeImageUrl = url;
                        Glide.with(PersonVerifiedActivity.this).load(MediaAddressHelper.toFullImageUrl(negativeImageUrl)).error(R.drawable.default_icon2).into(negativeImage);
                        break;
                    case 3:
                        handheldImageUrl = url;
                        Glide.with(PersonVerifiedActivity.this).load(MediaAddressHelper.toFullImageUrl(handheldImageUrl)).error(R.drawable.default_icon2).into(handheldImage);
                        break;
                }
            }
            hideLoading();
        }
    }

    /**
     * A null or empty path starts no upload, so no callback follows.
     */
    public final void uploadFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            List<String> fileList = new ArrayList<String>();
            List<UpLoadCallBack> upLoadCallBackList = new ArrayList<UpLoadCallBack>();
            fileList.add(path);
            upLoadCallBackList.add(new ImageUploadCallback());
            // Passes single-element lists: one path and its one callback.
            OssService.getInstance(this).upLoadFile(fileList, upLoadCallBackList);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps any earlier URL.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                uploadFile(cameraImagePath);
                // The loading dialog opened here is closed by ImageUploadCallback.
                showLoadDialog(null);
            } else if (requestCode == 4) {
                // The picker runs in single mode, so only the first entry is used; an empty list
                // uploads nothing.
                List<String> list = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                if (list != null && list.size() > 0) {
                    uploadFile(list.get(0));
                    showLoadDialog(null);
                }
            }
        }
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
    public boolean hasEmptyLayout() {
        return false;
    }

    /**
     * Intentionally does nothing for this screen.
     */
    @Override
    public void updateData(Object data) {

    }

    @Override
    public void onClick(View v) {
        // The SMS code is requested for the purpose "realname" only when the phone number passes
        // MobileNumberChecker.
        if (v.getId() == R.id.id_sendSms_tv) {
            if (MobileNumberChecker.isMobileNumber(phoneEdit.getText().toString())) {
                presenter.sendSmsCode(phoneEdit.getText().toString(), "realname");
            } else {
                ShortToastHelper.show("请填写正确的手机号码");
            }
        } else if (v.getId() == R.id.rl_positive) {
            // Each photo area sets its slot number before the sheet opens, so the upload lands in
            // the matching field.
            pictureType = 1;
            showPictureChoice();
        } else if (v.getId() == R.id.rl_negative) {
            pictureType = 2;
            showPictureChoice();
        } else if (v.getId() == R.id.rl_handheld_pic) {
            pictureType = 3;
            showPictureChoice();
        } else if (v.getId() == R.id.tv_submit) {
            // Text fields are checked first, in order, then the three photo URLs; the first
            // failure shows its toast and returns. For example, if all the text is valid but only
            // two photos have been uploaded, the user sees "手持身份证照不能为空".
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                ShortToastHelper.show("真实姓名不能为空");
                return;
            } else if (!AppCommonUtils.isIdCardNumber(idCardEdit.getText().toString())) {
                ShortToastHelper.show("请填写正确的身份证号");
                return;
            } else if (!MobileNumberChecker.isMobileNumber(phoneEdit.getText().toString())) {
                ShortToastHelper.show("请填写正确的电话号码");
                return;
            } else if (TextUtils.isEmpty(smsCodeEdit.getText().toString())) {
                ShortToastHelper.show("短信验证不能为空");
                return;
            }
            if (TextUtils.isEmpty(positiveImageUrl)) {
                ShortToastHelper.show("人像面不能为空");
                return;
            }
            if (TextUtils.isEmpty(negativeImageUrl)) {
                ShortToastHelper.show("国徽面不能为空");
                return;
            }
            if (TextUtils.isEmpty(handheldImageUrl)) {
                ShortToastHelper.show("手持身份证照不能为空");
                return;
            }
            // Argument order is name, phone, SMS code, ID number, then the portrait, emblem and
            // handheld URLs.
            presenter.submitRealName(nameEdit.getText().toString(), phoneEdit.getText().toString(),
                    smsCodeEdit.getText().toString(), idCardEdit.getText().toString(), positiveImageUrl, negativeImageUrl, handheldImageUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover an activity destroyed before initData assigned these fields.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (countDownTimer != null) {
            // Cancelling stops further ticks from updating sendSmsView after destruction.
            countDownTimer.cancel();
        }
    }

    @Override
    public void onSendSms(boolean successed, String message) {
        // The countdown starts only on success; on failure the presenter's message is shown
        // instead of "发送成功".
        if (successed) countDownTimer.start();
        ShortToastHelper.show(successed ? "发送成功" : message);
    }

    @Override
    public void onRealNameStatus(boolean successed, String message, int type) {
        // Only types 10 and 11 produce a dialog; any other type is silently ignored. Concatenating
        // with "" turns a null message into the text "null".
        if (type == 10 || type == 11) {
            new AlertDialogBuilder(this)
                    .create()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("操作提示")
                    .setMessage("" + message)
                    .setOkButton("确认", null).show();
        }
    }

    @Override
    public void successTip(String msg) {
        // Closing this dialog opens CommonCompleteActivity with type 2 and then finishes this
        // screen. The close listener is attached after show().
        VerificationTipsDialog fetureTipDialog = new VerificationTipsDialog(this);
        fetureTipDialog.buildDialog();
        fetureTipDialog.setTitle(msg);
        fetureTipDialog.show();
        fetureTipDialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonCompleteActivity.startWithType(PersonVerifiedActivity.this, 2);
                PersonVerifiedActivity.this.finish();
            }
        });
    }

    @Override
    public void authenticationTip(String msg) {
        // Unlike successTip, the listener is set before show(), and closing only finishes this
        // screen.
        VerificationTipsDialog fetureTipDialog = new VerificationTipsDialog(this);
        fetureTipDialog.buildDialog();
        fetureTipDialog.setTitle(msg);
        fetureTipDialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonVerifiedActivity.this.finish();
            }
        });
        fetureTipDialog.show();
    }
}
