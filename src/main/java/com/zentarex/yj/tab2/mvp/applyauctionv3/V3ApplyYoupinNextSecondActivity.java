/*
 * Collects an application for an appraised item: a form prefilled from an appraisal record, a
 * picture grid fed by camera or gallery uploads, and a looks picker whose options come from the
 * auction service. Prefill uses the bean passed in the Intent or, given only a positive task id,
 * the record that appraisalPresenter delivers to updateDataAppraisal. Each picked file is uploaded
 * through OssService, and per-file callbacks append finished pictures to picList and count down
 * pendingUploads until the loading dialog hides. Submit checks every field and requires at least
 * six pictures, converts the price to hundredths, and passes everything to applyPresenter, whose
 * answer arrives in updateData.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.AlertDialogBuilder;

import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionLooksBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.CommonCompleteDoneActivity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.tab1.mvp.treasurehouse.IAppraisalDetailView;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.CommonSingleDialog;

import java.util.ArrayList;
import java.util.List;

import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.ShortToastHelper;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import com.chuanglan.shanyan_sdk.MediaSystemHelper;

import com.chuanglan.shanyan_sdk.DragPicAdapter;
import com.chuanglan.shanyan_sdk.AppraisalDetailPresenter;
import apply.ApplyPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.HeaderConfig;

/**
 * Serves as the view for both presenters and as the listener for the grid's add, delete and item
 * callbacks, and for the two buttons wired in bindClickListeners.
 */
public class V3ApplyYoupinNextSecondActivity extends BaseActivity implements IAppraisalDetailView, View.OnClickListener, OnDragAddItemClickListener, OnDragDeleteItemClickListener, OnDragItemClickListener {
    /**
     * Record being applied for; updateDataAppraisal replaces it, and its id is sent on submit, so
     * it must be non-null by then.
     */
    public AppraisalDetailBean appraisalDetail;
    public int taskId;

    /**
     * The extra keys used here must match the ones initData reads back.
     */
    public static Intent newIntent(AppraisalDetailBean appraisalDetail, int taskId) {
        Intent intent = new Intent(BaseApplication.getContext(), V3ApplyYoupinNextSecondActivity.class);
        intent.putExtra("AppraisalDetailBean", appraisalDetail);
        intent.putExtra("taskId", taskId);
        return intent;
    }

    public EditText sellerNameEt, phoneEt, nameEt, specEt, ageEt, descEt, moneyEt;
    public String photoPath;
    public TextView applyOkTv;
    public TextView looksTv;

    public RelativeLayout addPanel, editPanel;
    public DragPicAdapter picAdapter;
    public RecyclerView picRecyclerView;
    /**
     * Pictures already uploaded or prefilled; submit needs at least six, and the gallery limit is
     * 9 minus its size.
     */
    public List<PicBean> picList = new ArrayList<>();
    public ImageView addIv;
    public AppraisalDetailPresenter appraisalPresenter;
    public int sourceType = 1;
    /**
     * Looks options from the auction service; null until that request succeeds, and the picker
     * uses the dialog's default instance while it is null or empty.
     */
    public List<String> looksList;
    /**
     * Looks value taken from the appraisal record, kept to check against the fetched options.
     */
    public String selectedLooks;
    public ApplyPresenter applyPresenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_apply_youpin_next_second;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initData() {
        // A missing extra gives null here and taskId falls back to 0, which leaves the form empty.
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
        taskId = getIntent().getIntExtra("taskId", 0);
        applyPresenter = new ApplyPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        HeaderConfig titleBarConfig = new HeaderConfig();
        titleBarConfig.setTitle("申请优品");
        titleBarConfig.setShowBack(true);
        applyHeaderConfig(titleBarConfig);
        // The grid must exist before any prefill, because updateDataAppraisal hands pictures to
        // picAdapter; this step also needs picRecyclerView already bound by initView.
        initPicRecycler();
        appraisalPresenter = new AppraisalDetailPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        // A passed record takes priority; otherwise a positive task id starts a load whose result
        // comes back through updateDataAppraisal.
        if (appraisalDetail != null) {
            updateDataAppraisal(appraisalDetail);
        } else if (taskId > 0) {
            appraisalPresenter.loadAppraisalDetail(taskId);
        }
    }

    public final void initPicRecycler() {
        // The 9 passed here matches the 9 that chooseFromGallery uses to compute the remaining
        // selection; pictures are laid out three per row.
        picAdapter = new DragPicAdapter(this, 9);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        picRecyclerView.setLayoutManager(gridLayoutManager);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnDragAddItemClickListener(this);
        picAdapter.setOnDragDeleteItemClickListener(this);
        picAdapter.setOnDragItemClickListener(this);
    }

    @Override
    public void initView() {
        sellerNameEt = findViewById(R.id.id_seller_name_et);
        phoneEt = findViewById(R.id.id_phone_et);
        moneyEt = findViewById(R.id.id_money_et);
        nameEt = (EditText) findViewById(R.id.id_name_et_input);
        looksTv = (TextView) findViewById(R.id.id_px_et);
        specEt = findViewById(R.id.id_gg_et);
        ageEt = findViewById(R.id.id_dd_et);
        descEt = findViewById(R.id.id_desc_et);
        applyOkTv = (TextView) findViewById(R.id.apply_ok);
        addPanel = (RelativeLayout) findViewById(R.id.add_ll);
        editPanel = (RelativeLayout) findViewById(R.id.edit_ll);
        addIv = (ImageView) findViewById(R.id.add_iv);
        picRecyclerView = (RecyclerView) findViewById(R.id.id_pic_recyclerview);
        bindClickListeners();
    }

    public final void bindClickListeners() {
        addIv.setOnClickListener(this);
        applyOkTv.setOnClickListener(this);
        // The looks row gets a lambda rather than the activity, so onClick has no case for its id.
        findViewById(R.id.ll_choose_face).setOnClickListener(v -> onChooseFaceClick(v));
    }

    /**
     * Fetched options are used only when the list is non-empty; the chosen value reaches looksTv
     * through ChooseLooksListener.
     */
    private void onChooseFaceClick(View v) {
        CommonSingleDialog dialog = CommonSingleDialog.getInstance();
        if (looksList != null && looksList.size() > 0) {
            dialog = CommonSingleDialog.useOptions(looksList);
        }
        dialog.showPickDialog(this, new ChooseLooksListener(this));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Holds the paths picked in this result, so the grid panel can show before their uploads
        // finish and reach picList.
        List<String> localPicArrayList = new ArrayList<>();
        if (i2 == RESULT_OK) {
            if (i == 1) {
                localPicArrayList.add(photoPath);
                // The picture joins picList only when its upload callback reports success.
                uploadSingleFile(photoPath);
                if (picList.size() > 0 || localPicArrayList.size() > 0) {
                    switchPanel(editPanel);
                } else {
                    switchPanel(addPanel);
                }
            } else if (i == 4) {
                List<String> select = intent.getStringArrayListExtra("select_result");
                // Example: selecting 3 images starts 3 uploads and shows the edit panel; returning
                // with nothing selected while picList is empty shows the add panel.
                if (select != null && select.size() > 0) {
                    localPicArrayList.addAll(select);
                    uploadFiles(select);
                }
                if (picList.size() > 0 || localPicArrayList.size() > 0) {
                    switchPanel(editPanel);
                } else {
                    switchPanel(addPanel);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both video ids start recording; apply_ok runs the checks below in order and stops at the
        // first failure, so only one prompt appears.
        int vid = v.getId();
        if (vid == R.id.add_iv) {
            showPicSourceDialog();
        } else if (vid == R.id.id_video_add) {
            recordVideo();
        } else if (vid == R.id.id_video_play) {
            recordVideo();
        } else if (vid == R.id.apply_ok) {
            // Each required field is tested with TextUtils.isEmpty on the raw text, so a value
            // made only of spaces passes.
            if (TextUtils.isEmpty(nameEt.getText().toString())) {
                ShortToastHelper.o("请填写名称");
                return;
            }

            if (TextUtils.isEmpty(looksTv.getText().toString())) {
                ShortToastHelper.o("请选择品相");
                return;
            }

            if (TextUtils.isEmpty(specEt.getText().toString())) {
                ShortToastHelper.o("请填写规格");
                return;
            }

            if (TextUtils.isEmpty(ageEt.getText().toString())) {
                ShortToastHelper.o("请填写年代");
                return;
            }

            if (TextUtils.isEmpty(descEt.getText().toString())) {
                ShortToastHelper.o("请填写藏品描述");
                return;
            }

            if (TextUtils.isEmpty(sellerNameEt.getText().toString())) {
                ShortToastHelper.o("请输入申请人姓名");
                return;
            }

            if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                ShortToastHelper.o("请输入联系电话号码");
                return;
            }
            if (TextUtils.isEmpty(moneyEt.getText().toString())) {
                ShortToastHelper.o("请输入您对该藏品期望成交的价格");
                return;
            }

            // Counts only pictures already in picList: with 5 uploaded and 1 still uploading, the
            // dialog still appears.
            if (picList.size() < 6) {
                new AlertDialogBuilder(this)
                        .create()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("操作提示")
                        .setMessage("为了评审更精准，请上传6张以上各个角度的清晰自然光图片。")
                        .setOkButton("确认", null)
                        .show();
                return;
            }
            int money;
            // The price is whole units turned into hundredths, so "350" becomes 35000; text such
            // as "3.5" or a number beyond int range fails parsing and stops submission.
            try {
                money = Integer.parseInt(moneyEt.getText().toString().trim().trim()) * 100;
            } catch (NumberFormatException e) {
                ShortToastHelper.o("请输入您对该藏品期望成交的价格");
                return;
            }
            // The server response for this request comes back through updateData.
            applyPresenter.submitApply(appraisalDetail.getId(), nameEt.getText().toString(), sellerNameEt.getText().toString(),
                    phoneEt.getText().toString(), money, looksTv.getText().toString(), specEt.getText().toString(), ageEt.getText().toString(), descEt.getText().toString(), picList, uploadKey);
        }
    }

    @Override
    public void onDestroy() {
        // Each presenter is null-checked, since they are only assigned in initData, and both are
        // released before super.onDestroy.
        if (appraisalPresenter != null) {
            appraisalPresenter.onDestroy();
        }
        if (applyPresenter != null) {
            applyPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Shows only the given panel; passing any other view hides both.
     */
    public final void switchPanel(View panel) {
        addPanel.setVisibility(panel == addPanel ? View.VISIBLE : View.GONE);
        editPanel.setVisibility(panel == editPanel ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDragAddItemClick() {
        showPicSourceDialog();
    }

    /**
     * The first sheet item starts the camera flow and the second the gallery flow, each gated by a
     * permission request.
     */
    public final void showPicSourceDialog() {
        new ActionSheetDialog(this).build().setCancelable(true).setCanceledOnTouchOutside(true).addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                V3ApplyYoupinNextSecondActivity.this.takePhoto();
            }
        }).addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                V3ApplyYoupinNextSecondActivity.this.chooseFromGallery();
            }
        }).show();

    }

    @Override
    public void onDragDeleteItemClick(int position) {
        removePic(position);
    }

    /**
     * position must be a valid index into picList or ArrayList.remove throws; removing the last
     * picture returns to the add panel.
     */
    public final void removePic(int position) {
        picList.remove(position);
        picAdapter.setPictures(picList);
        if (picList.size() == 0) {
            switchPanel(addPanel);
        }
    }

    @Override
    public void onDragItemClick(int position, String item) {
        // URLs are collected in picList order, so the tapped position points at the same picture
        // in the viewer.
        ArrayList<String> imgsList = new ArrayList<>();
        for (PicBean p : picList) {
            imgsList.add(p.getUrl());
        }
        PhotoSetActivity.start(V3ApplyYoupinNextSecondActivity.this, position, imgsList);
    }

    /**
     * One instance per uploaded file, sharing pendingUploads with the activity, so the loading
     * dialog hides only after every file of the batch has reported, successful or not.
     */
    public class UploadCompleteCallback implements UpLoadCallBack {
        @Override
        public void onComplete(boolean status, String completeKey) {
            if (status) {
                PicBean picBean = new PicBean();
                // The returned key serves as both the path and the URL of the new picture.
                picBean.setPicPath(completeKey);
                picBean.setUrl(completeKey);
                addPic(picBean);
            }
            // Decremented on failure too: 3 uploads with one failure add 2 pictures and still
            // reach 0.
            pendingUploads--;
            if (pendingUploads <= 0) {
                hideLoading();
            }
        }
    }

    public final void takePhoto() {
        PermissionLegacy.RequestPermissionCallBack callBack = new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Request code 1 routes the result to the camera branch of onActivityResult, which
                // reads the path stored here.
                photoPath = MediaSystemHelper.takePhoto(V3ApplyYoupinNextSecondActivity.this, 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                // The first dialog button only calls cancelMessageDialog; the second dismisses the
                // dialog and opens the app details settings page.
                ShortToastHelper.o("需要开启摄像头权限才能进行拍照");
                showMessageDialog(
                        "权限界面操作",
                        "是否需要打开权限界面",
                        "取消",
                        "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                this.retryPermission(v);
                            }

                            public void retryPermission(View v) {
                                cancelMessageDialog();
                            }
                        },
                        new View.OnClickListener() {
                            public void openSettings(View v) {
                                dismissMessageDialog();
                                AppDetailsSettingsLauncher.openAppDetails(V3ApplyYoupinNextSecondActivity.this);
                            }

                            @Override
                            public void onClick(View v) {
                                this.openSettings(v);
                            }
                        });
            }
        };
        PermissionLegacy.requestPermissionsWithCallback(callBack, new RxPermissions(this), Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Empty paths are skipped; otherwise pendingUploads is set to 1 and the loading dialog shown
     * before the upload, so the single callback can hide it.
     */
    public final void uploadSingleFile(String localKey) {
        if (!TextUtils.isEmpty(localKey)) {
            List<String> localKeys = new ArrayList<>();
            List<UpLoadCallBack> localCallbacks = new ArrayList<>();
            localKeys.add(localKey);
            localCallbacks.add(new UploadCompleteCallback());
            pendingUploads = 1;
            showLoadDialog(null);
            OssService.getInstance(V3ApplyYoupinNextSecondActivity.this).upLoadFile(localKeys, localCallbacks);
        }
    }

    /**
     * The parameter shadows the picList field and holds the gallery selection; empty entries are
     * dropped so keys and callbacks stay paired, and pendingUploads counts the files actually
     * sent, e.g. 4 paths with one empty gives 3.
     */
    public final void uploadFiles(List<String> picList) {
        List<String> localKeys = new ArrayList<>();
        List<UpLoadCallBack> localCallbacks = new ArrayList<>();
        if (picList != null && picList.size() > 0) {
            for (String pid : picList) {
                if (!TextUtils.isEmpty(pid)) {
                    localKeys.add(pid);
                    localCallbacks.add(new UploadCompleteCallback());
                }
            }
            if (localKeys.size() > 0) {
                pendingUploads = localKeys.size();
                showLoadDialog(null);
                OssService.getInstance(V3ApplyYoupinNextSecondActivity.this).upLoadFile(localKeys, localCallbacks);
            }
        }
    }

    public void chooseFromGallery() {
        PermissionLegacy.RequestPermissionCallBack callBack = new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Remaining slots out of 9: with 4 pictures in picList, at most 5 can be selected;
                // request code 4 routes the result to the gallery branch.
                int mCount = 9 - picList.size();
                Intent intent = new Intent(V3ApplyYoupinNextSecondActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                intent.putExtra("max_select_count", mCount);
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 4);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.o("需要开启摄像头权限才能进行拍照");
                showMessageDialog(
                        "权限界面操作",
                        "是否需要打开权限界面",
                        "取消",
                        "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                this.retryPermission(v);
                            }

                            public void retryPermission(View v) {
                                cancelMessageDialog();
                            }
                        },
                        new View.OnClickListener() {
                            public void openSettings(View v) {
                                dismissMessageDialog();
                                AppDetailsSettingsLauncher.openAppDetails(V3ApplyYoupinNextSecondActivity.this);
                            }

                            @Override
                            public void onClick(View v) {
                                this.openSettings(v);
                            }
                        });
            }
        };
        // Only the two storage permissions are requested here, unlike the camera flow.
        PermissionLegacy.requestPermissionsWithCallback(callBack, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Synchronized on the activity so upload callbacks append one at a time; the adapter receives
     * the whole list after each addition.
     */
    public final synchronized void addPic(PicBean bean) {
        picList.add(bean);
        picAdapter.setPictures(picList);
    }

    public String videoPath;
    public String uploadKey;
    /**
     * Uploads still outstanding in the current batch; set by the two upload methods and counted
     * down by UploadCompleteCallback.
     */
    public int pendingUploads;

    public final void recordVideo() {
        PermissionLegacy.RequestPermissionCallBack callBack = new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Stores the path returned for request code 3 in videoPath.
                videoPath = MediaSystemHelper.recordVideo(V3ApplyYoupinNextSecondActivity.this, 3);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.o("需要开启摄像头权限才能进行录像");
                showMessageDialog(
                        "权限界面操作",
                        "是否需要打开权限界面",
                        "取消",
                        "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                this.retryPermission(v);
                            }

                            public void retryPermission(View v) {
                                cancelMessageDialog();
                            }
                        },
                        new View.OnClickListener() {
                            public void openSettings(View v) {
                                dismissMessageDialog();
                                AppDetailsSettingsLauncher.openAppDetails(V3ApplyYoupinNextSecondActivity.this);
                            }

                            @Override
                            public void onClick(View v) {
                                this.openSettings(v);
                            }
                        });
            }
        };
        PermissionLegacy.requestPermissionsWithCallback(callBack, new RxPermissions(this), Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Cuts everything from "?x-oss-process" onward, so "a.jpg?x-oss-process=style" becomes
     * "a.jpg"; null or empty gives an empty string, and a URL without the marker is returned
     * unchanged.
     */
    public final String stripOssParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int idx = url.indexOf("?x-oss-process");
        if (idx > -1) {
            return url.substring(0, idx);
        } else {
            return url;
        }
    }

    @Override
    public void updateData(Object obj) {
        // The result of submitApply arrives as a raw String; ResponseParser reads its code, and 0
        // means accepted.
        String resData = (String) obj;
        if (resData != null) {
            int code = com.chuanglan.shanyan_sdk.ResponseParser.getCode(resData);
            if (code == 0) {
                // On success the done screen opens with type 1 and the record, then
                // finishApplyYoupin is called on ActivityStackManager.
                CommonCompleteDoneActivity.start(this, 1, appraisalDetail);
                com.chuanglan.shanyan_sdk.ActivityStackManager.getInstance(this).finishApplyYoupin();
            } else {
                // Any other code shows the message parsed from the response; a null response gets
                // a generic failure prompt.
                ShortToastHelper.o(com.chuanglan.shanyan_sdk.ResponseParser.getMessage(resData));
            }
        } else {
            ShortToastHelper.o("申请失败");
        }
    }

    @Override
    public void updateBalance(BalanceBean balanceBean) {

    }

    @Override
    public void updateDataAppraisal(AppraisalDetailBean appraisalDetailBean) {
        // Receives either the bean passed to initData or the one the presenter loaded; the fields
        // are filled before the looks request below is sent.
        appraisalDetail = appraisalDetailBean;
        if (appraisalDetail != null) {
            nameEt.setText("" + appraisalDetail.getReplyGoodsName());
            looksTv.setText(appraisalDetail.getLooks() == null ? "" : appraisalDetail.getLooks());
            selectedLooks = appraisalDetail.getLooks();
            specEt.setText("" + appraisalDetail.getAttrInfo());
            ageEt.setText("" + appraisalDetail.getReplyGoodsAge());
            descEt.setText(appraisalDetail.getReplyText());
            // Each image becomes a new deletable PicBean with the OSS processing parameters
            // removed from path and URL; they are appended, so pictures already in picList stay.
            int len = 0;
            if (appraisalDetail.getImgList() != null) {
                len = appraisalDetail.getImgList().size();
                if (len > 0) {
                    for (int i = 0; i < len; i++) {
                        PicBean picBean = new PicBean();
                        picBean.setPicPath(stripOssParams(appraisalDetail.getImgList().get(i).getPicPath()));
                        picBean.setUrl(stripOssParams(appraisalDetail.getImgList().get(i).getUrl()));
                        picBean.setId(appraisalDetail.getImgList().get(i).getId());
                        picBean.setWidth(appraisalDetail.getImgList().get(i).getWidth());
                        picBean.setHeight(appraisalDetail.getImgList().get(i).getHeight());
                        picBean.setSize(appraisalDetail.getImgList().get(i).getSize());
                        picBean.setCanDel(true);
                        picList.add(picBean);
                    }
                }
            }

            // The grid is shown and refreshed only when at least one picture exists.
            if (picList.size() > 0) {
                switchPanel(editPanel);
                picAdapter.setPictures(picList);
            } else {
                switchPanel(addPanel);
            }
        }


        // The looks options are requested on every call, even when the bean is null.
        ReqEntity<Void> re = new ReqEntity<>();
        com.chuanglan.shanyan_sdk.ServiceLocator.getService(AuctionService.class).reqAuctionLooks(re)
                .subscribe(new com.chuanglan.shanyan_sdk.ResponseObserver<AuctionLooksBean>() {
                    @Override
                    public void onResult(AuctionLooksBean bean, int code) {
                        if (code == 0 && bean != null) {
                            looksList = bean.getLooks();
                            // A prefilled looks value missing from the fetched options is cleared
                            // from the view, so the user must pick again before submit;
                            // selectedLooks keeps the old value.
                            if (!TextUtils.isEmpty(selectedLooks)) {
                                if (!looksList.contains(selectedLooks)) {
                                    //清空未命中标签
                                    looksTv.setText("");
                                }
                            }
                        }
                    }
                });

    }
}
