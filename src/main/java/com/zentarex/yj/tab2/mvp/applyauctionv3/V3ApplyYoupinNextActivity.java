/*
 * Collects the details and pictures for an application about an appraised item and submits them.
 * initData reads the intent extras and builds both presenters. It then fills the form from the
 * passed AppraisalDetailBean, or asks detailPresenter to load the detail by taskId. Pictures come
 * from the camera or a multi-image picker and are uploaded one callback per file through
 * OssService; each successful upload appends a PicBean to picList, which feeds the grid adapter,
 * the preview and the submit call. Submit checks five text fields and a six-picture minimum before
 * calling applyPresenter.submitApply, and updateData reads the JSON reply. initPicRecycler uses
 * picRecyclerView, which only initView assigns, so initView must have run before initData.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.Manifest;
import android.app.Activity;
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
import com.chuanglan.shanyan_sdk.ResponseParser;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.tab1.mvp.treasurehouse.IAppraisalDetailView;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.CommonSingleDialog;

import java.util.ArrayList;
import java.util.List;

import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AppraisalDetailPresenter;
import com.chuanglan.shanyan_sdk.DragPicAdapter;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import apply.ApplyPresenter;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ResponseObserver;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Acts as its own click handler, as the grid adapter's add, delete and item-tap listener, and as
 * the IAppraisalDetailView the presenters report to.
 */
public class V3ApplyYoupinNextActivity extends BaseActivity implements View.OnClickListener, OnDragAddItemClickListener, OnDragDeleteItemClickListener, IAppraisalDetailView, OnDragItemClickListener {
    public ImageView addImage;
    public TextView applyButton;
    public EditText nameEt;
    public EditText specEt;
    public EditText ageEt;
    public EditText descEt;
    public RelativeLayout addLayout;
    public RelativeLayout editLayout;
    public DragPicAdapter picAdapter;
    /**
     * Pictures in upload order, which is also the order submitted. It is changed only by addPic,
     * removePic and updateDataAppraisal, and the adapter is re-fed from it after each change.
     */
    public List<PicBean> picList = new ArrayList<>();
    /**
     * Set by takePhoto's permission callback and read back in the request-code-1 branch of
     * onActivityResult.
     */
    public String photoPath;//拍摄保存地址
    public RecyclerView picRecyclerView;

    public int selectMode = 1;
    /**
     * Uploads still outstanding in the current batch. Each uploadFile or uploadFiles call resets
     * it, and each PicUploadCallback decrements it whether or not its upload succeeded.
     */
    public int pendingUploads;
    public AppraisalDetailPresenter detailPresenter;
    public ApplyPresenter applyPresenter;
    /**
     * The looks value taken from the appraisal detail, kept so it can be checked against the
     * server's list once that arrives.
     */
    public String looks;
    public TextView looksText;
    /**
     * Stays null until reqAuctionLooks succeeds; until then onChooseLooksClick falls back to the
     * dialog's default instance.
     */
    public List<String> looksList;
    public AppraisalDetailBean appraisalDetail;
    /**
     * Read from the optional "taskId" extra with default 0. start puts no such extra, so for that
     * entry point only the bean path applies.
     */
    public int taskId;
    public String userName;
    public String userPhone;
    public int reservePrice;
    /**
     * Holds the path returned by MediaSystemHelper.recordVideo for request code 3.
     */
    public String videoPath;

    public String extraInfo;



    /**
     * Entry point for this screen. The extra keys must match the ones initData reads; the bean
     * travels as a Serializable extra.
     */
    public static void start(Activity activity,AppraisalDetailBean bean,String userName,String userPhone,int reservePrice){
        Intent intent=new Intent(activity,V3ApplyYoupinNextActivity.class);
        intent.putExtra("AppraisalDetailBean",bean);
        intent.putExtra("userName",userName);
        intent.putExtra("userPhone",userPhone);
        intent.putExtra("reservePrice",reservePrice);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        // getSerializableExtra returns null when the extra is absent, which sends initData to the
        // taskId branch.
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
        taskId = getIntent().getIntExtra("taskId", 0);
        userName=getIntent().getStringExtra("userName");
        userPhone=getIntent().getStringExtra("userPhone");
        // Defaults to 0 when absent; it is passed unchanged to submitApply.
        reservePrice=getIntent().getIntExtra("reservePrice",0);
        applyPresenter = new ApplyPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        HeaderConfig titleBarConfig = new HeaderConfig();
        titleBarConfig.setTitle("申请优品");
        titleBarConfig.setShowBack(true);
        applyHeaderConfig(titleBarConfig);

        // The adapter must exist before updateDataAppraisal runs, because that method calls
        // picAdapter.setPictures.
        initPicRecycler();
        detailPresenter = new AppraisalDetailPresenter(
                this,
                new DataRepository(App.getInstance().getRepositoryManager()));
        // A passed bean takes priority and fills the form at once. Otherwise a positive taskId
        // triggers a load, and with neither the form stays empty.
        if (appraisalDetail != null) {
            updateDataAppraisal(appraisalDetail);
        } else if (taskId > 0) {
            detailPresenter.loadAppraisalDetail(taskId);
        }

    }



    /**
     * 初始化图片选择器
     */
    public final void initPicRecycler() {
        // The 9 here is the picture cap; pickFromGallery uses the same 9 to work out how many more
        // images may be chosen.
        picAdapter = new DragPicAdapter(this, 9);
        // Three columns, so nine pictures fill a 3x3 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        picRecyclerView.setLayoutManager(gridLayoutManager);
        picRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the grid moves with the enclosing page instead of scrolling
        // on its own.
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnDragAddItemClickListener(this);
        picAdapter.setOnDragDeleteItemClickListener(this);
        picAdapter.setOnDragItemClickListener(this);

    }

    @Override
    public void initView() {
        nameEt = findViewById(R.id.id_name_et);
        looksText = findViewById(R.id.id_px_et);
        specEt = findViewById(R.id.id_gg_et);
        ageEt = findViewById(R.id.id_dd_et);
        descEt = findViewById(R.id.id_desc_et);
        applyButton = findViewById(R.id.apply_ok);
        addLayout = findViewById(R.id.add_ll);
        editLayout = findViewById(R.id.edit_ll);
        addImage = findViewById(R.id.add_iv);
        picRecyclerView = findViewById(R.id.id_pic_recyclerview);
        // Listeners are bound only after every view above has been looked up; binding earlier
        // would hit null fields.
        bindListeners();
    }

    public final void bindListeners() {
        addImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        // The looks row opens the picker dialog rather than taking typed text.
        findViewById(R.id.ll_choose_face).setOnClickListener(view ->
                onChooseLooksClick(view)
        );

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_iv) {
            showPhotoSheet();
        } else if (v.getId() == R.id.id_video_add) {
            recordVideo();
        } else if (v.getId() == R.id.id_video_play) {
            recordVideo();
        } else if (v.getId() == R.id.apply_ok) {
            // Fields are checked in on-screen order; the first empty one shows its prompt and
            // stops the submit.
            if (TextUtils.isEmpty(nameEt.getText().toString())) {
                ShortToastHelper.o("请填写名称");
                return;
            }
            if (TextUtils.isEmpty(looksText.getText().toString())) {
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
            // Fewer than six pictures blocks submission with a dialog that cannot be dismissed by
            // tapping outside. For example, five pictures is rejected and six is accepted.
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
            // Sends the appraisal id, the contact details and reserve price from the intent, the
            // current field texts and the uploaded picture list.
            applyPresenter.submitApply(appraisalDetail.getId(), nameEt.getText().toString(), userName, userPhone, reservePrice,
                    looksText.getText().toString(), specEt.getText().toString(), ageEt.getText().toString(), descEt.getText().toString(), picList,extraInfo);

        }
    }

    private void onChooseLooksClick(View view) {
        CommonSingleDialog dialog = CommonSingleDialog.getInstance();
        // The option list is used only when the server returned a non-empty list; otherwise the
        // default dialog instance is shown.
        if (looksList != null && looksList.size() > 0) {
            dialog = CommonSingleDialog.useOptions(looksList);
        }
        dialog.showPickDialog(this, new LooksChooseListener(this));
    }


    //底部弹出框
    public final void showPhotoSheet() {
        // Offers two choices, camera or gallery, which lead to takePhoto and pickFromGallery.
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, (int which) -> {
                    takePhoto();
                })
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, (int which) -> {
                    pickFromGallery();

                })
                .show();

    }

    /**
     * pos is an index into picList as shown by the adapter. Once the last picture is removed the
     * view switches back to the empty add layout.
     */
    public final void removePic(int pos) {
        picList.remove(pos);
        picAdapter.setPictures(picList);
        if (picList.size() == 0) {
            showOnly(addLayout);
        }
    }


    //拍照
    public final void takePhoto() {
        // Asks for camera and storage permissions first. Only after they are granted is the camera
        // started, under request code 1, and its output path kept in photoPath.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                photoPath = MediaSystemHelper.takePhoto(V3ApplyYoupinNextActivity.this, 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.o("需要开启摄像头权限才能进行拍照");
                V3ApplyYoupinNextActivity.this.showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        V3ApplyYoupinNextActivity.this.cancelMessageDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        V3ApplyYoupinNextActivity.this.dismissMessageDialog();
                        AppDetailsSettingsLauncher.openAppDetails(V3ApplyYoupinNextActivity.this);
                    }
                });

            }


        }, new RxPermissions(this), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    public void pickFromGallery() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Remaining slots under the cap of 9. For example, with 4 pictures already present
                // the picker allows at most 5 more.
                int maxNum = picList.size();
                maxNum = 9 - maxNum;
                Intent intent = new Intent(V3ApplyYoupinNextActivity.this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", false);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", maxNum);
                // 选择模式
                intent.putExtra("select_count_mode", 1);
                // Request code 4 is the one onActivityResult matches for picker results.
                startActivityForResult(intent, 4);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.o("需要开启摄像头权限才能进行拍照");
                V3ApplyYoupinNextActivity.this.showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        V3ApplyYoupinNextActivity.this.cancelMessageDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        V3ApplyYoupinNextActivity.this.dismissMessageDialog();
                        AppDetailsSettingsLauncher.openAppDetails(V3ApplyYoupinNextActivity.this);
                    }
                });

            }


        }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onDestroy() {
        // Both presenters are released before the base class tears down, and each is null-checked
        // in case initData never created it.
        if (detailPresenter != null) {
            detailPresenter.onDestroy();
        }
        if (applyPresenter != null) {
            applyPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Shows exactly one of the two layouts; passing any other view hides both.
     */
    public final void showOnly(View view) {
        addLayout.setVisibility(view == addLayout ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(view == editLayout ? View.VISIBLE : View.GONE);
    }

    public final void recordVideo() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                videoPath = MediaSystemHelper.recordVideo(V3ApplyYoupinNextActivity.this, 3);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.o("需要开启摄像头权限才能进行录像");
                V3ApplyYoupinNextActivity.this.showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        V3ApplyYoupinNextActivity.this.cancelMessageDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        V3ApplyYoupinNextActivity.this.dismissMessageDialog();
                        AppDetailsSettingsLauncher.openAppDetails(V3ApplyYoupinNextActivity.this);
                    }
                });

            }


        }, new RxPermissions(this), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancel, returns without touching the picture
        // state.
        super.onActivityResult(requestCode, resultCode, data);
        List<String> path = new ArrayList<>();
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // path now contains photoPath, so the edit layout is shown straight away, before the
            // upload finishes.
            path.add(photoPath);
            uploadFile(photoPath);
            if (picList.size() > 0 || path.size() > 0) {
                showOnly(editLayout);
            } else {
                showOnly(addLayout);
            }
        } else if (requestCode == 4) {
            // The picker returns its selection under "select_result". When the selection is null
            // or empty nothing is uploaded.
            List<String> mSelectPath = data.getStringArrayListExtra("select_result");
            if (mSelectPath != null && mSelectPath.size() > 0) {
                path.addAll(mSelectPath);
                uploadFiles(mSelectPath);
            }
            // The empty add layout remains only when nothing was selected and no pictures exist
            // yet.
            if (picList.size() > 0 || path.size() > 0) {
                showOnly(editLayout);
            } else {
                showOnly(addLayout);
            }
        }
    }


    /**
     * Uploads a single camera photo; an empty or null path is skipped without showing the loading
     * dialog.
     */
    public final void uploadFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            List<String> files = new ArrayList<>();
            List<UpLoadCallBack> callBackList = new ArrayList<>();
            files.add(path);
            callBackList.add(new PicUploadCallback());
            pendingUploads = 1;
            // The loading dialog stays up until PicUploadCallback brings pendingUploads down to
            // zero.
            showLoadDialog(null);
            OssService.getInstance(this).upLoadFile(files, callBackList);
        }
    }

    /**
     * Empty entries are dropped, and files and callbacks stay parallel by index. For example,
     * three paths with one empty give two uploads and pendingUploads of 2.
     */
    public final void uploadFiles(List<String> path) {
        List<String> files = new ArrayList<>();
        List<UpLoadCallBack> callBackList = new ArrayList<>();
        if (path != null && path.size() > 0) {
            for (int i = 0; i < path.size(); i++) {
                if (!TextUtils.isEmpty(path.get(i))) {
                    files.add(path.get(i));
                    callBackList.add(new PicUploadCallback());
                }
            }
            if (files.size() > 0) {
                pendingUploads = files.size();
                showLoadDialog(null);
                OssService.getInstance(this).upLoadFile(files, callBackList);
            }
        }
    }

    /**
     * Synchronized on the activity so that concurrent upload completions append to picList one at
     * a time.
     */
    public final synchronized void addPic(PicBean file) {
        picList.add(file);
        picAdapter.setPictures(picList);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_apply_youpin_next;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    public boolean u() {
        return true;
    }

    /**
     * Handles the submit reply as a JSON string. Code 0 opens the completion screen with type 1
     * and closes the apply flow through ActivityStackManager; any other code shows the server
     * message, and a null reply shows a generic failure.
     */
    @Override
    public void updateData(Object o) {
        if (o != null) {
            String json = (String) o;
            int errorCode = ResponseParser.getCode(json);
            if (errorCode == 0) {
                CommonCompleteActivity.startWithType(this, 1);
                ActivityStackManager.getInstance(this).finishApplyYoupin();
            } else {
                ShortToastHelper.o(ResponseParser.getMessage(json));
            }

        }else {
            ShortToastHelper.o("申请失败");
        }
    }

    @Override
    public void updateDataAppraisal(AppraisalDetailBean yijianBean) {
        appraisalDetail = yijianBean;
        if (appraisalDetail != null) {
            nameEt.setText("" + appraisalDetail.getReplyGoodsName());
            looksText.setText("" + appraisalDetail.getLooks());
            looks = appraisalDetail.getLooks();
            specEt.setText("" + appraisalDetail.getAttrInfo());
            ageEt.setText("" + appraisalDetail.getReplyGoodsAge());
            descEt.setText(appraisalDetail.getReplyText());
            if (appraisalDetail.getImgList() != null) {
                int len = appraisalDetail.getImgList().size();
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
            // With at least one picture the grid layout is shown and refreshed; otherwise the
            // empty add layout stays.
            if (picList.size() > 0) {
                showOnly(editLayout);
                picAdapter.setPictures(picList);
            } else {
                showOnly(addLayout);
            }

        }
        // Runs even when the detail is null, so the looks options are always requested once this
        // method is called.
        ServiceLocator.getService(AuctionService.class)
                .reqAuctionLooks(new ReqEntity<>())
                .subscribe(new ResponseObserver<AuctionLooksBean>() {
                    @Override
                    public void onResult(AuctionLooksBean data, int errorCode) {
                        // If the prefilled looks value is not among the server's options, the
                        // field is cleared so the user has to pick a valid one. When looks is
                        // empty, nothing is cleared.
                        if (errorCode == 0 && data !=null){
                            looksList = data.getLooks();
                            if (!TextUtils.isEmpty(looks) && !looksList.contains(looks)){
                                looksText.setText("");
                            }
                        }
                    }
                });

    }

    @Override
    public void onDragAddItemClick() {
        showPhotoSheet();
    }

    @Override
    public void onDragDeleteItemClick(int pos) {
        removePic(pos);
    }

    /**
     * Builds the preview list from every picture's url in grid order and opens the viewer at the
     * tapped position.
     */
    @Override
    public void onDragItemClick(int pos, String url) {
        ArrayList<String> datas=new ArrayList<>();
        for(PicBean data :picList){
            datas.add(data.getUrl());
        }
        PhotoSetActivity.start(this,pos,datas);

    }

    /**
     * Null or empty input gives "". Otherwise everything from "?x-oss-process" on is removed, so
     * "img/a.jpg?x-oss-process=style" becomes "img/a.jpg". The marker is matched only after a "?".
     */
    public final String stripOssParams(String url){
        if (TextUtils.isEmpty(url))
            return "";
        int index=url.indexOf("?x-oss-process");
        if (index>-1){
            String s=url.substring(0,index);
            return s;
        }
        return url;
    }

    @Override
    public void updateBalance(BalanceBean balanceBean) {

    }

    /**
     * One instance is created per uploaded file. It is an inner class so it can reach addPic,
     * pendingUploads and hideLoading.
     */
    public class PicUploadCallback implements UpLoadCallBack {

        @Override
        public void onComplete(boolean success, String file) {
            // The uploaded file string is stored as both path and url; a failed upload adds
            // nothing but still counts toward finishing the batch.
            if (success) {
                PicBean bean = new PicBean();
                bean.setPicPath(file);
                bean.setUrl(file);
                addPic(bean);
            }
            pendingUploads--;
            if (pendingUploads <= 0) {
                hideLoading();
            }
        }
    }

    /**
     * Static, and holds the activity through an explicit reference; the chosen name is written
     * directly into the looks field.
     */
    public static class LooksChooseListener implements CommonSingleDialog.OnItemClickListener {
        private final V3ApplyYoupinNextActivity activity;

        LooksChooseListener(V3ApplyYoupinNextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChoose(String name) {
            activity.looksText.setText(name);
        }
    }

}
