/*
 * Drives the account settings screen. It binds its rows to one click handler, shows the cached
 * login user's phone, and refreshes the real-name and seller authentication states on each resume
 * so that row taps can go to the matching screen. Profile edits come back through
 * onActivityResult: an avatar goes camera or gallery, then crop, then an upload whose callback
 * passes the new URL to presenter72, while nickname, phone and intro edits go straight to
 * presenter72. Presenter callbacks write the results into the shared UserCache login object.
 * initData must run before onResume and onDestroy, since both use presenter72.
 */
package com.zentarex.yj.tab4.mvp.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.PersonalSettingPresenter;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.DialogManager;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.TextEmptyChecker;
import com.example.commonlibrary.BaseActivity;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.RealNameStatusBean;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.live.FloatVideoDialog;
import com.zentarex.yj.live.silence.BlackListActivity;
import com.zentarex.yj.main.AuthenticationSuccessActivity;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.main.pay.PayPasswordSetOrModifyActivity;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;
import com.zentarex.yj.tab4.mvp.setting.pwd.ModifyPwdActivity;
import com.zentarex.yj.usercenter.sellerauth.AuthActivity;
import com.zentarex.yj.usercenter.sellerauth.EditAuthActivity;
import com.zentarex.yj.usercenter.statistics.UserStatisticActivity;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.authentication.FailureAuthenticationActivity;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click listener for every row and as the view that presenter72 reports back to
 * through the IPersonalSettingView callbacks.
 */
public class PersonalSettingActivity extends BaseActivity implements View.OnClickListener, IPersonalSettingView {
    private PersonalInfo userInfo;
    private RelativeLayout phoneNumLayout, addressLayout;
    private RelativeLayout passwordLayout;
    private TextView phoneNumText, commercialTextOne, commercialTextTwo;
    private RelativeLayout modifyPwdLayout, aboutLayout;
    private RelativeLayout cancellationAccountLayout;
    private View verifiedLayout;
    private TextView exitText;
    /**
     * Shared between takePhoto, which stores the camera output path here, and onActivityResult,
     * which reads it once the camera returns; a gallery pick overwrites it with the chosen file.
     */
    private String photoPath;
    /**
     * Created in initData with this activity as its view; onResume, onDestroy and the edit flows
     * all dereference it.
     */
    private PersonalSettingPresenter presenter72;
    private TextView statusText;
    private View statusIcon;
    /**
     * Stays -1 until the first onRealNameStatus call. It decides both the status label and where a
     * tap on the verified row goes, and it is copied into the seller status when positive.
     */
    private int realNameStatusCode = -1;
    private String realNameComment;
    private RealNameStatusBean realNameBean;
    /**
     * Stays null until reqSellerAuth returns code 0, and the commercial row does nothing while it
     * is null.
     */
    private SellerAuthStatus sellerAuthStatus;
    private RelativeLayout opinionLayout;

    /**
     * Last step of the avatar flow. On success the uploaded URL goes to modifyUserInfo as the
     * avatar, with the other fields left null so only the avatar changes; the loading dialog is
     * hidden whether or not the upload worked.
     */
    private class AvatarUploadCallback implements UpLoadCallBack {
        @Override
        public void onComplete(boolean success, String url) {
            if (success) {
                presenter72.modifyUserInfo(userInfo.getId(), null, url, null, null);
            }
            hideLoading();
        }
    }

    @Override
    public void initView() {
        phoneNumLayout=findViewById(R.id.id_phoneNum_layout);
        passwordLayout=findViewById(R.id.id_password_layout);
        verifiedLayout=findViewById(R.id.id_verified_layout);
        addressLayout=findViewById(R.id.id_address_layout);
        phoneNumText=findViewById(R.id.id_phoneNum_et);
        commercialTextOne=findViewById(R.id.tv_commercial1);
        commercialTextTwo=findViewById(R.id.tv_commercial2);
        exitText=findViewById(R.id.id_exit_tv);
        modifyPwdLayout=findViewById(R.id.id_modifyPWD_layout);
        aboutLayout=findViewById(R.id.id_about_layout);
        cancellationAccountLayout = findViewById(R.id.id_cancellation_account_layout);
        statusText = findViewById(R.id.tv_status);
        statusIcon = findViewById(R.id.iv_status);
        // These two buttons are bound here directly, without a field; the rows kept as fields get
        // their listeners in setListener.
        findViewById(R.id.bn_privacy).setOnClickListener(this);
        findViewById(R.id.bn_authorization).setOnClickListener(this);
        opinionLayout = findViewById(R.id.id_opinion_layout);

        // Must come after every findViewById above, because setListener dereferences the fields
        // they fill.
        setListener();
    }

    private void setListener(){
        phoneNumLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        exitText.setOnClickListener(this);
        modifyPwdLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        cancellationAccountLayout.setOnClickListener(this);
        verifiedLayout.setOnClickListener(this);
        opinionLayout.setOnClickListener(this);
        findViewById(R.id.bn_commercial).setOnClickListener(this);
        findViewById(R.id.bn_statistic).setOnClickListener(this);
        findViewById(R.id.bn_blacklist).setOnClickListener(this);
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("设置");
        titleBar.setShowBack(true);
        setupTitleBar(titleBar);
        applyHeaderConfig(titleBar);

        // Loaded before showPhoneNumber and the presenter setup, both of which depend on whether a
        // user is logged in.
        userInfo=UserCache.getInstance().getUserLoginInfo();
        showPhoneNumber();

        // The presenter gets a DataRepository built over the app component's repository manager,
        // so the profile and account calls below go through it.
        DataRepository accountModel = new DataRepository(App.getComponent().getRepositoryManager());
        presenter72 = new PersonalSettingPresenter(this, accountModel);
        // Without a cached login there is no id to query, so the user lookup is skipped.
        if (userInfo != null) {
            presenter72.queryUserInfo(userInfo.getId());
        }
        // Shows the cancellation row only when the stored "cancellation_account" value, parsed to
        // an int, is at most 172; a stored "100" shows it and "200" leaves the layout's own
        // visibility. The check runs only here, once.
        if (172 >= FormatUtils2.parseIntOrZero(AppPreferences.getInstance().getString("cancellation_account"))) {
            cancellationAccountLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupTitleBar(HeaderConfig titleBar) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_personalsetting;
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
    public boolean hasEmptyLayout() {
        return false;
    }

    /**
     * Called after the presenter's account cancellation; it reuses logout directly without the
     * logout request that the exit button sends.
     */
    @Override
    public void userCancellationSuccess(boolean success) {
        if (success) {
            logout();
        }
    }

    /**
     * Entry point for other screens; no extras are needed, since all data comes from UserCache and
     * network calls.
     */
    public static void launch(Activity from) {
        from.startActivity(new Intent(from, PersonalSettingActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onTakePic", "" + photoPath);
        // Cancelled or failed results are dropped for every request code, so no flow moves on and
        // no loading dialog is opened.
        if (resultCode == Activity.RESULT_OK) {
            // The camera writes to the path that takePhoto saved, so the crop starts from
            // photoPath rather than from the result intent.
            if (requestCode == REQUEST_CAMERA) {
                if (!TextUtils.isEmpty(photoPath)) {
                    startCropActivity(photoPath, 2);
                }
            } else if (requestCode == REQUEST_GALLERY) {
                // The selector returns paths under "select_result"; only the first entry is used
                // as the avatar source.
                List<String> listResults = data.getStringArrayListExtra("select_result");
                if (listResults != null && listResults.size() > 0) {
                    photoPath = listResults.get(0);
                    if (!TextUtils.isEmpty(photoPath)) {
                        startCropActivity(photoPath, 2);
                    }
                }
            } else if (requestCode == REQUEST_CROP) {
                // The crop screen returns the cropped image as a Uri; without one the flow stops
                // before any upload or loading dialog.
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                // Starts the asynchronous upload and then opens the loading dialog, which
                // AvatarUploadCallback closes when the upload finishes.
                uploadAvatar(uri);
                showLoadDialog(null);
            } else if (requestCode == REQUEST_SUBMIT) {
                // "TYPE" tells which edit screen answered: 0 carries a nickname, 1 a phone plus
                // SMS code, 2 an introduction; any other value is ignored.
                int type = data.getIntExtra("TYPE", -1);
                // Each edit needs the user id, so nothing is sent when no user was cached at
                // startup.
                if (userInfo == null) {
                    return;
                }
                if (type == 0) {
                    String nickname = data.getStringExtra("NAME");
                    presenter72.modifyUserInfo(userInfo.getId(), nickname, null, null, null);
                    showLoadDialog(null);
                } else if (type == 1) {
                    // A phone change is sent together with its SMS code in one modifyUserInfo
                    // call, and the nickname and avatar arguments are left null.
                    String varify = data.getStringExtra("smsCode");
                    String phone = data.getStringExtra("PHONE");
                    presenter72.modifyUserInfo(userInfo.getId(), null, null, phone, varify);
                    showLoadDialog(null);
                } else if (type == 2) {
                    String introduction = data.getStringExtra("introduction");
                    presenter72.modifyUserIntro(userInfo.getId(), introduction);
                    showLoadDialog(null);
                }
            }
        }
    }

    /**
     * Request codes must stay distinct; onActivityResult routes results by them. REQUEST_CAMERA is
     * also handed to MediaSystemHelper.takePhoto when the camera is started.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 4;
    private static final int REQUEST_CROP = 5;
    /**
     * Passed to the phone edit screen, whose result carries the "TYPE" extra read in
     * onActivityResult.
     */
    private static final int REQUEST_SUBMIT = 6;

    private void showPhotoSourceDialog() {
        // A two-item sheet: the first item starts the camera flow and the second the gallery flow.
        // Both end in onActivityResult and then the crop screen.
        new ActionSheetDialog(this).build().setCancelable(true).setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhoto();
                    }
                }).addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                pickFromGallery();
            }
        }).show();
    }

    private void takePhoto() {
        // Camera and both storage permissions are requested together through RxPermissions; on
        // success the camera is launched and its returned file path saved for onActivityResult.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                photoPath = MediaSystemHelper.takePhoto(PersonalSettingActivity.this, REQUEST_CAMERA);
            }

            @Override
            public void onRequestPermissionFailure() {
                // On refusal the user sees a toast and a dialog whose confirm button opens the
                // app's system details page so permissions can be granted by hand.
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                PersonalSettingActivity.this.showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        onClick -> PersonalSettingActivity.this.cancelMessageDialog(),
                        onClick -> {
                            PersonalSettingActivity.this.dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(PersonalSettingActivity.this);
                        });
            }
        }, new RxPermissions(this),
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        );
    }

    public void pickFromGallery() {
        // Needs only the storage permissions. It opens the image selector with its camera option
        // turned off, and the refusal path is the same as in takePhoto.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                //启动多图选择器
                Intent intent = new Intent(PersonalSettingActivity.this, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra("show_camera", false);
                /*选择模式*/
                intent.putExtra("select_count_mode", 0);
                // The chosen path comes back to onActivityResult under REQUEST_GALLERY and from
                // there goes to the crop screen.
                startActivityForResult(intent, REQUEST_GALLERY);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                PersonalSettingActivity.this.showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        onClick -> PersonalSettingActivity.this.cancelMessageDialog(),
                        onClick -> {
                            PersonalSettingActivity.this.dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(PersonalSettingActivity.this);
                        });
            }
        }, new RxPermissions(this),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        );
    }

    /**
     * 开启ClipImageActivity裁剪界面
     */
    public void startCropActivity(String path, int type) {
        // An empty path never opens the crop screen, so a failed camera or gallery step ends the
        // avatar flow quietly.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("PIC_PATH", path);
        // From Android N onward the crop screen is granted read access to URIs carried by this
        // intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, REQUEST_CROP);
    }

    private void showPhoneNumber() {
        // Reloads the field from the cache, so the shown phone always belongs to the current
        // login.
        userInfo=UserCache.getInstance().getUserLoginInfo();
        if (userInfo != null) {
            phoneNumText.setText(""+userInfo.getPhone());
            // Users who log in by phone cannot open the phone edit screen from this row, because
            // it is disabled.
            if (!TextEmptyChecker.isEmpty(userInfo.getLoginType()) && userInfo.getLoginType().equals("phone")){
                phoneNumLayout.setEnabled(false);
            }
        }
    }

    private void onQuitClick() {
        // If a floating live video dialog is registered and this user is the one pushing the
        // stream, logging out is blocked with a toast.
        Dialog dialog = DialogManager.getInstance().getDialog(FloatVideoDialog.class.getSimpleName());
        if (dialog != null && ((FloatVideoDialog) dialog).getLiveRoom().getRole().isPusher()) {
            ShortToastHelper.o("当前有进行中的直播，无法退出账户");
            return;
        }

        requestLogout();
    }

    private void requestLogout() {
        showLoadDialog("");
        // The server logout is sent with an empty request entity. The loading dialog closes on any
        // result, but local data is cleared only when the code is 0.
        ServiceLocator.getService(UserService.class).reqLogout(new ReqEntity<>()).subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject result, int code) {
                hideLoading();
                if (code == 0) {
                    logout();
                }
            }
        });
    }

    private void logout() {
        // Clears the cached login before wiping preferences. The userInfo field still holds the
        // old user, so its id can be used below.
        UserCache.getInstance().setUserLoginInfo(null);
        AppPreferences.getInstance().putString("user_auto_login","");
        AppPreferences.getInstance().putString("onekeylogin","");
        // Wipes the app's shared preferences through AppPreferences after the two login keys above
        // have been blanked.
        AppPreferences.getInstance().clearSharedPreferences(this);
        // This per-user flag is written after the wipe, keyed by the old user's id, so it is the
        // one value present afterwards.
        if (userInfo != null) {
            AppPreferences.getInstance().putBoolean("closedtobuy" + userInfo.getId(), false);
        }
        AppCommonUtils.clearWebViewCache(this);
        // Other screens are told of the logout through an EventBus message with code 111 before
        // this screen closes.
        EventBus.getDefault().post(EventBusMessage.withCode(111));
        finish();
        // Finishes this screen and opens MainActivity on tab 0.
        MainActivity.startWithTabFromActivity(this, 0);
    }

    /**
     * Turns the cropped image's Uri into a file path for OssService, which takes parallel lists of
     * paths and callbacks; here each holds a single entry.
     */
    private void uploadAvatar(Uri uri) {
        String path = MediaAddressHelper.getFilePath(this, uri);
        List<String> paths = new ArrayList<>();
        List<UpLoadCallBack> callbacks = new ArrayList<>();
        paths.add(path);
        callbacks.add(new AvatarUploadCallback());
        OssService.getInstance(this).upLoadFile(paths, callbacks);
    }

    @Override
    public void onDestroy() {
        // Lets the presenter drop its link to this view; presenter72 is set in initData, so this
        // relies on that having run.
        super.onDestroy();
        // 注意在onDestroy方法中解除Presenter与View的绑定
        presenter72.onDestroy();
    }

    @Subscribe
    public void onEventBus(EventBusMessage event) {
        // Only an EventBus message with code 104 is handled; it reloads the seller authentication
        // state so the commercial labels stay current.
        if (event.eventCode == 104) {
            loadSellerAuthStatus();
        }
    }

    @Override
    public void updateData(Object object) {
        // Only a PersonalInfo result with a non-empty phone changes anything; it updates both the
        // label and the cached login object.
        if (object != null && object instanceof PersonalInfo) {
            PersonalInfo userInfo1 = UserCache.getInstance().getUserLoginInfo();
            if (userInfo1 != null) {
                String phone = ((PersonalInfo) object).getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    phoneNumText.setText(""+phone);
                    userInfo1.setPhone(phone);
                }
            }
        }
    }

    @Override
    public void onModiuserInfo(boolean success, String nickName, String avatar, String phoneNumber, String msg) {
        // On success only the non-empty fields are written into the cached login object, and the
        // cache is then saved; an avatar-only update therefore leaves the nickname and phone as
        // they were.
        if (success) {
            if (!TextUtils.isEmpty(nickName)) {
                UserCache.getInstance().getUserLoginInfo().setNickname(nickName);
            }
            if (!TextUtils.isEmpty(avatar)) {
                UserCache.getInstance().getUserLoginInfo().setAvatar(avatar);
            }
            if (!TextUtils.isEmpty(phoneNumber)){
                UserCache.getInstance().getUserLoginInfo().setPhone(phoneNumber);
                phoneNumText.setText(""+phoneNumber);
            }
            UserCache.getInstance().cacheUserInfo();
        } else {
            ShortToastHelper.show(msg);
        }
        // In both branches the field is refreshed from the cache so later edits use the updated
        // object, and the loading dialog opened by the edit or upload flow is closed.
        userInfo = UserCache.getInstance().getUserLoginInfo();
        hideLoading();
    }

    @Override
    public void onModiuserIntr(boolean success, String intro, String msg) {
        if (success) {
            if (!TextUtils.isEmpty(intro)) {
                UserCache.getInstance().getUserLoginInfo().setShortDesc(intro);
            }
        } else {
            ShortToastHelper.show(msg);
        }
        // Refreshes the field and closes the loading dialog opened in onActivityResult for type 2,
        // as the profile edit callback does.
        userInfo = UserCache.getInstance().getUserLoginInfo();
        hideLoading();
    }

    // 显示实名状态
    @Override
    public void onRealNameStatus(boolean success, RealNameStatusBean realNameStatusBean) {
        // A null result becomes status -1 with a fallback comment. Since no case below matches -1,
        // the label is shown with whatever text it already had.
        realNameStatusCode = realNameStatusBean != null ? realNameStatusBean.getStatus() : -1;
        realNameComment = realNameStatusBean != null ? realNameStatusBean.getComment() : "网络异常";
        realNameBean = realNameStatusBean;
        // The label is reset to visible and the icon hidden before the switch, so an earlier
        // status 11 result does not leave the icon showing.
        showView(statusText);
        hideView(statusIcon);

        switch (realNameStatusCode) {
            case 0:
                statusText.setText("尚未实名认证");
                break;
            case 10:
                statusText.setText("实名认证审核中");
                break;
            // Status 11 is the one case that shows the icon instead of text.
            case 11:
                hideView(statusText);
                showView(statusIcon);
                break;
            case 12:
                statusText.setText("实名认证失败");
                break;
        }
    }

    @Override
    public void onResume() {
        // The statuses are re-requested on every resume, so changes made on the screens launched
        // from here appear on return.
        super.onResume();
        // 每次需要在Activity每次onResume去请求个人信息认证状态
        presenter72.getRealNameStatus();
        loadSellerAuthStatus();
        // Reads the cache into a local that hides the field; a phone changed elsewhere is shown
        // only when it is non-empty.
        PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            phoneNumText.setText(userInfo.getPhone());
        }
    }

    /**
     * Asynchronous. On code 0 it stores the status and shows the second commercial label, then
     * swaps to the first label when the seller is authenticated; other codes change nothing.
     */
    public void loadSellerAuthStatus() {
        ServiceLocator.getService(AuctionService.class).reqSellerAuth(new ReqEntity<>()).subscribe(new ResponseObserver<SellerAuthStatus>() {
            @Override
            public void onResult(SellerAuthStatus result, int code) {
                if (code == 0) {
                    sellerAuthStatus = result;
                    showView(commercialTextTwo);
                    if (result.isSellerAuthed()){
                        showView(commercialTextOne);
                        hideView(commercialTextTwo);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Each tap reads the cache afresh into a local that hides the field, so the phone checks
        // below see the latest login data.
        PersonalInfo userInfo  = UserCache.getInstance().getUserLoginInfo();

        if (id == R.id.id_header_img) {
            showPhotoSourceDialog();
        } else if (id == R.id.id_phoneNum_layout) {
            // Opens the phone edit screen in mode 1 with the shown number; its result returns
            // under REQUEST_SUBMIT.
            PersonalPhoneModiActivity.start(this, 1, "", phoneNumText.getText().toString(), REQUEST_SUBMIT);
        } else if (id == R.id.id_password_layout) {
            // A payment password needs a bound phone, so without one the user is asked to bind a
            // phone first.
            if (TextEmptyChecker.isEmpty(userInfo.getPhone())) {
                new AlertDialogBuilder(this).create().setTitle("操作提示")
                        .setMessage("您尚未绑定手机号码，请先绑定手机号码")
                        .setCancelable(true).setCanceledOnTouchOutside(true).setCancelButton("取消", null).setOkButton("确认", v1 -> {
                    PersonalPhoneModiActivity.startWithPhone(PersonalSettingActivity.this, "");
                }).show();
            } else {
                PayPasswordSetOrModifyActivity.start(this);
            }
        } else if (id == R.id.id_address_layout) {
            ShippingAddressListActivity.start(this);
        } else if (id == R.id.id_cancellation_account_layout) {
            new AlertDialogBuilder(this)
                    .create()
                    .setTitle("操作提示")
                    .setMessage("注销后账号内的所有数据将清空，确认注销吗？(注销后不可重新注册)")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setOkButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the presenter into a local and checks it for null before
                            // asking it to cancel the account; success comes back through
                            // userCancellationSuccess.
                            PersonalSettingPresenter presenter = presenter72;
                            if (presenter != null) {
                                presenter.cancelUserAccount();
                            }
                        }
                    })
                    .setCancelButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        } else if (id == R.id.id_exit_tv) {
            onQuitClick();
        } else if (id == R.id.id_modifyPWD_layout) {
            // A login password change also needs a bound phone first; this check uses TextUtils,
            // while the payment password check uses TextEmptyChecker.
            if (TextUtils.isEmpty(userInfo.getPhone())) {
                new AlertDialogBuilder(this).create().setTitle("操作提示")
                        .setMessage("您尚未绑定手机号码，请先绑定手机号码")
                        .setCancelable(true).setCanceledOnTouchOutside(true).setCancelButton("取消", null)
                        .setOkButton("确认", view1 -> PersonalPhoneModiActivity.startWithPhone(PersonalSettingActivity.this, "")).show();
            } else {
                startActivity(ModifyPwdActivity.getStartIntent());
            }
        } else if (id == R.id.id_about_layout) {
            AboutActivity.start(this);
        } else if (id == R.id.id_opinion_layout) {
            H5Activity.startFeedback(this);
        } else if (id == R.id.id_verified_layout) {
            // Routes on the last real-name status: 0 starts verification, 10 shows the pending
            // page, 11 shows the success page and 12 the failure reason. With -1 or any other
            // value the tap does nothing.
            switch (realNameStatusCode) {
                case 0:// 未认证
                    PhotoAuthenticationActivity.start(this);
                    break;
                case 11:// 成功
                    startActivity(AuthenticationSuccessActivity.createIntent(realNameBean));
                    break;
                case 12:// 失败
                    FailureAuthenticationActivity.start(this, realNameComment);
                    // On failure this screen closes after starting the failure page, so onResume
                    // does not run here again on return.
                    finish();
                    break;
                case 10:
                    CommonCompleteActivity.startWithType(this, 2);
                    break;
            }
        } else if (id == R.id.bn_privacy) {
            startActivity(new Intent(this, PrivacyActivity.class));
        } else if (id == R.id.bn_authorization) {
            startActivity(new Intent(this, AuthorizationManagerActivity.class));
        } else if (id == R.id.bn_statistic) {
            startActivity(UserStatisticActivity.Companion.newIntent());
        } else if (id == R.id.bn_commercial) {
            // Does nothing until reqSellerAuth has answered with code 0 at least once.
            if (sellerAuthStatus != null) {
                // Copies a known real-name status into the seller status before it is passed on;
                // status 11 gives realStatus 11, while 0 or -1 leaves realStatus unchanged.
                if (realNameStatusCode > 0) {
                    sellerAuthStatus.realStatus = realNameStatusCode;
                }
                // Authenticated sellers go to the AuthActivity screen; everyone else goes to
                // EditAuthActivity, which gets the status and 0.
                if (sellerAuthStatus.isSellerAuthed()){
                    startActivity(AuthActivity.Companion.newIntent(sellerAuthStatus));
                } else {
                    startActivity(EditAuthActivity.Companion.newIntent(sellerAuthStatus, 0));
                }
            }
        } else if (id == R.id.bn_blacklist) {
            startActivity(BlackListActivity.newIntent(2));
        }
    }
}
