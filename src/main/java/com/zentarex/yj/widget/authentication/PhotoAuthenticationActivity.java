/*
 * Collects the front and back photos of an identity card from the camera or the gallery, uploads
 * each one through OssService, and enables submission once both remote URLs are known. Tapping
 * either photo view sets photoType and opens a source sheet. The picked path lands in photoPath,
 * and the upload callback reads photoType to decide which URL and which image view to fill. Submit
 * passes both URLs to the presenter. updateData then fetches a token and starts a face check,
 * whose result arrives in onActivityResult and is matched on the server. photoType and photoPath
 * are shared by the click, permission, result and upload steps, so each callback uses whatever
 * values they hold when it runs.
 */
package com.zentarex.yj.widget.authentication;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.VerificationTipsDialog;
import com.chuanglan.shanyan_sdk.SdkPermissionHelper;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.IdCardPhotoReadPresenter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PhotoAuthenticationBean;
import com.zentarex.yj.common.bean.TokenBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.authentication.view.IPhotoAuthenticationView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PhotoAuthenticationActivity extends BaseActivity implements View.OnClickListener,
        IPhotoAuthenticationView {

    /**
     * Created in initData and released and nulled in onDestroy; the submit click calls it.
     */
    public IdCardPhotoReadPresenter presenter;
    /**
     * Local path of the latest picture, set before the camera opens or when the gallery returns;
     * the upload callback loads its preview from here.
     */
    public String photoPath;
    /**
     * Remote URL returned by the upload of the front photo; it stays null until that upload
     * reports back.
     */
    public String positivePhotoUrl;
    public String reversePhotoUrl;
    /**
     * 1 means front and 2 means back, set on each photo tap; before any tap it is 0, so the upload
     * callback's switch matches no case.
     */
    public int photoType;
    public ImageView positivePhotoView;
    public ImageView reversePhotoView;
    public TextView userProtocolView;
    public TextView privacyPolicyView;
    public TextView manualAuthTipView;
    public TextView submitView;
    public TextView personVerifiedView;

    /**
     * Kept so the face-check result branch in onActivityResult can read the auth key, ID number
     * and name.
     */
    public PhotoAuthenticationBean authBean;


    /**
     * Only builds the Intent, on the application instance; unlike start, the caller must launch
     * it.
     */
    public static Intent newIntent() {
        return new Intent(BaseApplication.getInstance(), PhotoAuthenticationActivity.class);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, PhotoAuthenticationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sheet with two items, camera and gallery, which can be dismissed by the back key or an
     * outside touch; it never changes photoType itself.
     */
    public final void showPhotoSourceDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).build().setCancelable(true).setCanceledOnTouchOutside(true);
        actionSheetDialog.addItem(
                getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        requestCameraPermission();
                    }
                })
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                openGallery();
                            }
                        }).show();
    }

    /**
     * A new handler is made for each upload and reads photoType only when it completes, not when
     * the upload starts.
     */
    public class UploadCallbackHandler implements UpLoadCallBack {

        @Override
        public void onComplete(boolean error, String result) {
            // Only when the first argument is true is the result stored as a remote URL and the
            // local photoPath shown as a preview, with a side-specific drawable if loading fails.
            if (error) {
                // Example: tapping the back photo sets photoType to 2, so the result goes to
                // reversePhotoUrl and the preview to reversePhotoView.
                switch (photoType) {
                    case 1:
                        positivePhotoUrl = result;
                        Glide.with(PhotoAuthenticationActivity.this).load(MediaAddressHelper.toFullImageUrl(photoPath))
                                .error(R.drawable.smrz_upload01).into(positivePhotoView);
                        updateSubmitEnabled();
                        break;
                    case 2:
                        reversePhotoUrl = result;
                        Glide.with(PhotoAuthenticationActivity.this).load(MediaAddressHelper.toFullImageUrl(photoPath))
                                .error(R.drawable.smrz_upload02).into(reversePhotoView);
                        updateSubmitEnabled();
                        break;
                }
            }
            // Runs on every completion, whichever branch was taken.
            hideLoading();
        }

    }

    /**
     * Only ever enables the button, once both URLs are non-null; nothing here disables it again.
     */
    public final void updateSubmitEnabled() {
        if (positivePhotoUrl != null && reversePhotoUrl != null) {
            submitView.setEnabled(true);
        }
    }

    /**
     * Asks for camera and storage permissions. On refusal it shows a toast and a dialog that can
     * open the app's system settings page.
     */
    public final void requestCameraPermission() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", v -> {
                    cancelMessageDialog();
                }, v -> {
                    dismissMessageDialog();
                    AppDetailsSettingsLauncher.openAppDetails(PhotoAuthenticationActivity.this);
                });

            }

            @Override
            public void onRequestPermissionSuccess() {
                // The path is saved before the camera returns because the result branch for
                // request code 1 uploads photoPath and does not read the returned Intent.
                photoPath = MediaSystemHelper.takePhoto(PhotoAuthenticationActivity.this, 1);
            }
        }, new RxPermissions(this), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Asks only for storage permissions, then opens the image picker; refusal takes the same
     * toast-and-settings route as the camera.
     */
    public void openGallery() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
                    @Override
                    public void onRequestPermissionFailure() {
                        ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                        showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", v -> {
                            cancelMessageDialog();
                        }, v -> {
                            dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(PhotoAuthenticationActivity.this);
                        });
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        Intent intent = new Intent(PhotoAuthenticationActivity.this,
                                MultiImageSelectorActivity.class);
                        // whether show camera
                        intent.putExtra("show_camera", false);
                        // select mode
                        intent.putExtra("select_count_mode", 0);
                        // Request code 4 matches the onActivityResult branch that reads the
                        // "select_result" list.
                        startActivityForResult(intent, 4);
                    }
                }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * The load dialog is hidden only if the activity still exists. On code 0 the token's authToken
     * is copied into the bean's authKey before the face check starts; other codes stop after
     * hiding the dialog.
     */
    public final void fetchFaceToken(PhotoAuthenticationBean authenticationBean) {
        ServiceLocator.getService(UserService.class).reqToken(new ReqEntity<>()).subscribe(new ResponseObserver<TokenBean>() {
            @Override
            public void onResult(TokenBean tokenBean, int code) {
                if (!isDestroyed()) {
                    hideLoadDialog();
                }

                if (code == 0 && !isDestroyed()) {
                    authenticationBean.authKey = tokenBean.authToken;
                    startFaceVerify(authenticationBean);
                }

            }
        });
    }

    /**
     * An empty or null path starts no upload, so no callback runs for it.
     */
    public final void uploadPhoto(String url){
        if (!TextUtils.isEmpty(url)) {
            List<String> list = new ArrayList<>();
            List<UpLoadCallBack> callBacks = new ArrayList<>();
            list.add(url);
            callBacks.add(new UploadCallbackHandler());
            // Sends a one-path list with a one-handler list.
            OssService.getInstance(this).upLoadFile(list, callBacks);
        }
    }


    /**
     * The bean is stored first so the later activity result can still reach its key, ID number and
     * name.
     */
    public final void startFaceVerify(PhotoAuthenticationBean authenticationBean) {

        this.authBean = authenticationBean;
        SdkPermissionHelper.startWithCameraPermission(PhotoAuthenticationActivity.this, authenticationBean.authKey);
    }

    @Override
    public void authenticationTip(String title) {
        // Builds, titles and shows a tips dialog; its close listener does nothing.
        VerificationTipsDialog verificationTipsDialog = new VerificationTipsDialog(this);
        verificationTipsDialog.buildDialog();
        verificationTipsDialog.setTitle(title);
        verificationTipsDialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        verificationTipsDialog.show();
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("实名认证");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        // Presenter wired to this view and to a repository taken from the app component.
        presenter = new IdCardPhotoReadPresenter(this,
                new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        positivePhotoView = findViewById(R.id.positive_photo);
        reversePhotoView = findViewById(R.id.reverse_side_photo);
        userProtocolView = findViewById(R.id.id_user_protocol_tv);
        privacyPolicyView = findViewById(R.id.id_privacy_policy_tv);
        manualAuthTipView = findViewById(R.id.photo_authentication);
        submitView = findViewById(R.id.tv_submit);
        personVerifiedView = findViewById(R.id.manual_authentication);
        // All seven views send their clicks to onClick, which tells them apart by view id.
        userProtocolView.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);
        manualAuthTipView.setOnClickListener(this);
        personVerifiedView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        positivePhotoView.setOnClickListener(this);
        reversePhotoView.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_photo_authentication;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled or failed ones leave all state as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                uploadPhoto(photoPath);
                // The dialog opens after the upload starts and is closed by the upload callback's
                // hideLoading.
                showLoadDialog(null);

            } else if (requestCode == 4) {
                // Only the first selected path is used; an empty or missing list does nothing.
                List<String> list = data.getStringArrayListExtra("select_result");
                if (list != null && list.size() > 0) {
                    photoPath = list.get(0);
                    uploadPhoto(photoPath);
                    showLoadDialog(null);
                }
            } else if (requestCode == 10000) {
                // This result code only closes the screen.
                finish();
            } else if (requestCode == 3914) {
                // Sends the stored auth key, ID number and name for matching. On code 0 it shows
                // the response's desc, and it finishes the screen only when isPassed is true.
                showLoadDialog("");
                ServiceLocator.getService(UserService.class).reqMatchFaceAlive(authBean.authKey, authBean.getIdNumber(), authBean.getName()).subscribe(new ResponseObserver<TokenBean>() {
                    @Override
                    public void onResult(TokenBean tokenBean, int code) {
                        hideLoadDialog();
                        if (code == 0) {
                            ShortToastHelper.o(tokenBean.desc);
                            if (tokenBean.isPassed()) {
                                finish();
                            }

                        }
                    }
                });
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_user_protocol_tv) {
            // Both agreement links need the "appHtmlUrl" preference; when it is empty the click
            // does nothing. Otherwise the page name is appended as a path segment and the result
            // opens in H5Activity.
            String url = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(url)) {
                WebPageUrlBuilder builder = new WebPageUrlBuilder(url);
                builder.appendPath("userProtocol");
                H5Activity.startWithUrl(this, builder.toString());
            }
        } else if (v.getId() == R.id.id_privacy_policy_tv) {
            String url = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(url)) {
                WebPageUrlBuilder builder = new WebPageUrlBuilder(url);
                builder.appendPath("privacyPolicy");
                H5Activity.startWithUrl(this, builder.toString());
            }
        } else if (v.getId() == R.id.manual_authentication) {
            // The manual_authentication id opens PersonVerifiedActivity and the
            // photo_authentication id opens ManualAuthenticationActivity; both close this screen.
            PersonVerifiedActivity.launch(this);
            finish();
        } else if (v.getId() == R.id.photo_authentication) {
            ManualAuthenticationActivity.start(this);
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            // Reached only once both URLs are set, since updateSubmitEnabled is the only place in
            // this class that enables the button.
            presenter.readIdCardPhotos(positivePhotoUrl, reversePhotoUrl);

        } else if (v.getId() == R.id.positive_photo) {
            // The side is set before the sheet opens so the upload callback later knows which slot
            // to fill.
            photoType = 1;
            showPhotoSourceDialog();
        } else if (v.getId() == R.id.reverse_side_photo) {
            photoType = 2;
            showPhotoSourceDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the presenter keeps its onDestroy from running a second time.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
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
    public void updateData(Object target) {
        // The cast throws ClassCastException for any non-bean target; a bean goes on to the token
        // request.
        fetchFaceToken((PhotoAuthenticationBean) target);
    }
}
