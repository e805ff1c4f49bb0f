/*
 * Collects a feedback report made of one chosen type, a trimmed problem text, an optional contact
 * and up to three uploaded pictures, then hands it to a FeedbackPresenter. Text and radio changes
 * re-run the submit-state check, so the submit button is enabled only when the text is non-blank
 * and a type is checked. Camera or gallery results are uploaded first, and each PicUploadCallback
 * appends the returned URL to picList and counts down pendingUploads until the loading dialog
 * closes. The presenter later reports back through onFeedbackInfo, which shows a success dialog or
 * a toast.
 */
package com.zentarex.yj.tab4.mvp.setting.feedback;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.DragPicAdapter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.FeedbackPresenter;
import com.example.commonlibrary.BaseActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 反馈意见设置
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener, IFeedbackView {
    public NestedScrollView scrollLayout;
    public LinearLayout headerLayout;
    public RadioButton typeRadio1, typeRadio2, typeRadio3, kefuRadio;
    public EditText problemEdit, contactEdit;
    public RelativeLayout addLayout, editLayout;
    public ImageView addImage;
    public RecyclerView picRecyclerView;
    public TextView submitText;
    public RadioGroup sortGroup;

    public DragPicAdapter picAdapter;
    /**
     * Holds only pictures whose upload succeeded, each keeping the returned URL in both picPath
     * and url; the adapter, the viewer and the submit map all read this list.
     */
    public List<PicBean> picList = new ArrayList<>();
    /**
     * Set when the camera is launched and read back in onActivityResult for request code 1,
     * because the photo result path is taken from this field and not from the result intent.
     */
    public String photoPath;

    public FeedbackPresenter presenter;
    /**
     * Count of upload callbacks still outstanding for the latest batch; the loading dialog is
     * hidden once it reaches zero or below.
     */
    public int pendingUploads;

    @Override
    public void updateData(Object o) {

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

    @Override
    public void initData() {
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("意见反馈");
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);
    }

    @Override
    public void initView() {
        scrollLayout = findViewById(R.id.scrollView_layout);
        headerLayout = findViewById(R.id.id_header_layout);
        kefuRadio = findViewById(R.id.text_sort_0);
        typeRadio1 = findViewById(R.id.text_sort_1);
        typeRadio2 = findViewById(R.id.text_sort_2);
        typeRadio3 = findViewById(R.id.text_sort_3);
        problemEdit = findViewById(R.id.edit_problem);
        contactEdit = findViewById(R.id.edit_number);
        addLayout = findViewById(R.id.add_ll);
        addImage = findViewById(R.id.add_iv);
        editLayout = findViewById(R.id.edit_ll);
        picRecyclerView = findViewById(R.id.id_pic_recyclerview);
        submitText = findViewById(R.id.id_exit_tv);
        sortGroup = findViewById(R.id.group_sort);

        // Listeners are bound before the button is disabled, so the first state is always disabled
        // until text is entered and a type is picked.
        bindListeners();
        setSubmitEnabled(false);
        initPicRecycler();
        // The presenter is created after the views exist, since its result later comes back
        // through onFeedbackInfo, which touches these views.
        presenter = new FeedbackPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        // 是否启用客服选项
        boolean kefuIsVisible = getIntent().getBooleanExtra("kefu", false);
        // When the extra is false the radio is hidden and left unchecked, so only the other three
        // radios can satisfy the submit check.
        kefuRadio.setVisibility(kefuIsVisible ? View.VISIBLE : View.GONE);
        if (kefuIsVisible) {
            kefuRadio.setChecked(true);
        }
    }

    public final void bindListeners() {
        problemEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        // Each of the four type ids re-evaluates the button; any other checked id is ignored.
        sortGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            switch (checkedId) {
                case R.id.text_sort_0:
                case R.id.text_sort_1:
                case R.id.text_sort_2:
                case R.id.text_sort_3:
                    updateSubmitState();
                    break;
            }
        });
        submitText.setOnClickListener(this);
        addImage.setOnClickListener(this);
    }

    public final void updateSubmitState() {
        // Trimming means whitespace-only input counts as empty, e.g. "   " becomes "" and keeps
        // the button disabled even with a type checked.
        String problem = problemEdit.getText().toString().trim();
        boolean isKefuChecked = kefuRadio.isChecked();
        boolean isType1Checked = typeRadio1.isChecked();
        boolean isType2Checked = typeRadio2.isChecked();
        boolean isType3Checked = typeRadio3.isChecked();
        setSubmitEnabled(!TextUtils.isEmpty(problem) && (isKefuChecked || isType1Checked || isType2Checked || isType3Checked));
    }

    public final void setSubmitEnabled(boolean enabled) {
        submitText.setEnabled(enabled);
        if (enabled) {
            submitText.setBackgroundResource(com.android.onekeylogin.R.drawable.bg_button);
        } else {
            // The grey background marks the disabled state; setEnabled alone would leave the
            // enabled look in place.
            submitText.setBackgroundResource(R.drawable.bg_radius_3_ffc7c7c7);
        }
    }

    public final void showOnly(View layout) {
        // Exactly one of the add area and the picture-editing area is visible for these two
        // arguments; passing any other view hides both.
        addLayout.setVisibility(layout == addLayout ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(layout == editLayout ? View.VISIBLE : View.GONE);
    }

    public final void initPicRecycler() {
        picAdapter = new DragPicAdapter(this, 3);
        // Pictures are laid out in a three-column grid; nested scrolling is off so the grid
        // scrolls with the outer NestedScrollView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        picRecyclerView.setLayoutManager(layoutManager);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnDragAddItemClickListener(() -> showPhotoSheet());
        picAdapter.setOnDragDeleteItemClickListener(position -> removePic(position));
        // The URL list is rebuilt from picList on every click, so the tapped position indexes the
        // same order the viewer receives.
        picAdapter.setOnDragItemClickListener((position, imageUrl) -> {
            ArrayList<String> imageUrlList = new ArrayList<>();
            for (PicBean picBean : picList) {
                imageUrlList.add(picBean.getUrl());
            }
            PhotoSetActivity.start(FeedbackActivity.this, position, imageUrlList);
        });
    }

    public final void showPhotoSheet() {
        new ActionSheetDialog(FeedbackActivity.this).build().setCancelable(true).setCanceledOnTouchOutside(true).
                addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, which -> takePhoto())
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, which -> pickFromGallery())
                .show();
    }

    public final void removePic(int position) {
        // After removing the last picture, e.g. size 1 going to 0, the view switches back to the
        // single add button.
        picList.remove(position);
        picAdapter.setPictures(picList);
        if (picList.size() == 0) {
            showOnly(addLayout);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * 申请拍照权限
     */
    public final void takePhoto() {
        // Camera plus both storage permissions are requested through RxPermissions; the camera
        // starts with request code 1 only after all are granted.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                photoPath = MediaSystemHelper.takePhoto(FeedbackActivity.this, 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                // On denial a toast is followed by a dialog whose confirm button dismisses it and
                // opens this app's system settings page; cancel only closes it.
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        v -> cancelMessageDialog(),
                        v ->
                        {
                            dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(FeedbackActivity.this);
                        }
                );
            }
        }, new RxPermissions(this),
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 收集新选中的图片路径（不直接往 picList 加，由上传回调异步加入）
        List<String> newPaths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: // 拍照
                    LogUtils.i("拍照地址" + photoPath);
                    newPaths.add(photoPath);
                    uploadSinglePic(photoPath);
                    break;
                case 4: // 相册选择
                    // The selector returns its chosen paths under "select_result"; an empty or
                    // missing list uploads nothing.
                    List<String> allPath = data.getStringArrayListExtra("select_result");
                    if (allPath != null && allPath.size() > 0) {
                        newPaths.addAll(allPath);
                        uploadPics(allPath);
                    }
                    break;
            }
            // 已有图片或本次选了图片时显示编辑区，否则显示添加按钮
            if (requestCode == 1 || requestCode == 4) {
                if (picList.size() > 0 || newPaths.size() > 0) {
                    showOnly(editLayout);
                } else {
                    showOnly(addLayout);
                }
            }
        }
    }

    /**
     * 从相册获取
     */
    public void pickFromGallery() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // The selector limit is the remaining room out of three, e.g. one existing picture
                // allows two more; the result comes back as request code 4.
                int selectNum = 3 - picList.size();
                Intent intent = new Intent(FeedbackActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                intent.putExtra("max_select_count", selectNum);
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 4);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        v -> cancelMessageDialog(),
                        v ->
                        {
                            dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(FeedbackActivity.this);
                        }
                );
            }
        }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The submit text and the add image share this handler and are told apart by view id.
            case R.id.id_exit_tv: // 提交
                submitFeedback();
                break;
            case R.id.add_iv:
                showPhotoSheet();
                break;
        }
    }

    /**
     * 上传多图到OSS
     */
    public final void uploadPics(List<String> paths) {
        List<String> realPaths = new ArrayList<>();
        List<UpLoadCallBack> upLoadCallBackList = new ArrayList<>();
        // Empty paths are dropped, and each kept path gets its own callback at the same index,
        // e.g. ["a", "", "b"] uploads two files with pendingUploads set to 2.
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                if (!TextUtils.isEmpty(paths.get(i))) {
                    realPaths.add(paths.get(i));
                    upLoadCallBackList.add(new PicUploadCallback());
                }
            }
            // 确保真正发起上传时才展示 loading
            if (realPaths.size() > 0) {
                // The counter is set before the upload starts so callbacks count down from the
                // full batch size; the loading dialog appears only when at least one file is sent.
                pendingUploads = realPaths.size();
                showLoadDialog(null);
                OssService.getInstance(this).upLoadFile(realPaths, upLoadCallBackList);
            }
        }
    }

    /**
     * 单张图上传（拍照）
     */
    public final void uploadSinglePic(String path) {
        // An empty path starts no upload and shows no loading dialog.
        if (!TextUtils.isEmpty(path)) {
            List<String> pathList = new ArrayList<>();
            List<UpLoadCallBack> callBackList = new ArrayList<>();
            pathList.add(path);
            callBackList.add(new PicUploadCallback());
            pendingUploads = 1;
            showLoadDialog(null);
            OssService.getInstance(this).upLoadFile(pathList, callBackList);
        }
    }

    /**
     * 上传回调
     */
    public class PicUploadCallback implements UpLoadCallBack {
        /**
         * Called once per file; with pendingUploads at 2, the first call leaves 1 and the second
         * reaches 0 and hides the loading dialog.
         */
        @Override
        public void onComplete(boolean success, String url) {
            // A failed upload adds no picture but still counts down, so loading closes even when
            // some files fail.
            if (success) {
                PicBean picBean = new PicBean();
                picBean.setPicPath(url);
                picBean.setUrl(url);
                addPic(picBean);
            }
            if (--pendingUploads <= 0) {
                hideLoading();
            }
        }
    }

    /**
     * 单张图添加
     */
    public final synchronized void addPic(PicBean bean) {
        // The whole list is handed to the adapter again after each append, so the grid follows
        // picList order.
        picList.add(bean);
        picAdapter.setPictures(picList);
    }

    /**
     * 提交反馈
     */
    public final void submitFeedback() {
        boolean isOpinion = kefuRadio.isChecked();
        boolean isFunctionError = typeRadio1.isChecked();
        boolean isDisplayError = typeRadio2.isChecked();
        boolean isNetworkError = typeRadio3.isChecked();
        HashMap<String, Object> paramMap = new HashMap<>();
        // Checks run in the order kefuRadio, typeRadio1, typeRadio2, typeRadio3, giving type 3, 0,
        // 1 or 2; with none checked the map has no "type" key, but the button stays disabled in
        // that state.
        if (isOpinion) {
            paramMap.put("type", 3);
        } else if (isFunctionError) {
            paramMap.put("type", 0);
        } else if (isDisplayError) {
            paramMap.put("type", 1);
        } else if (isNetworkError) {
            paramMap.put("type", 2);
        }
        paramMap.put("description", problemEdit.getText().toString().trim());
        paramMap.put("contact", contactEdit.getText().toString().trim());
        // The PicBean objects themselves are sent, each carrying the uploaded URL rather than a
        // local file path.
        paramMap.put("imgList", picList);
        presenter.submitFeedback(paramMap);
    }

    /**
     * 提交反馈结果
     */
    @Override
    public void onFeedbackInfo(boolean isSuccess, String msg) {
        // The loading dialog is hidden before either outcome; a failure shows the message passed
        // in as a toast and keeps the page open.
        hideLoading();
        if (isSuccess) {
            showSubmitSuccessDialog();
        } else {
            ShortToastHelper.show(msg);
        }
    }

    /**
     * 提交成功提示，确定后退出页面
     */
    public final void showSubmitSuccessDialog() {
        new AlertDialogBuilder(this).create().setTitleImage(R.mipmap.submitted)
                .setMessage("感谢您的反馈，我们会及时进行处理。")
                .setOkButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming the success dialog closes the page.
                        finish();
                    }
                }).show();
    }
}
