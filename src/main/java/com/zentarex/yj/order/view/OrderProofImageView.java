/*
 * Collects proof pictures for an order, up to a configurable maximum. The user adds them from the
 * camera or the gallery, each one is uploaded through OssService, and only uploads that succeed
 * enter picList, stored under their download URL. Adding starts at the plus button or the
 * adapter's add item, passes through a permission request, then launches an activity on the host
 * FragmentActivity. The host must forward its onActivityResult to handleActivityResult, which
 * calls uploadImages. Upload callbacks append to picList and count down pendingUploadCount,
 * closing the loading dialog at zero, while showOnly switches between the empty add layout and the
 * picture grid.
 */
package com.zentarex.yj.order.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.GridItemDecoration;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ReturnGoodsPicAdapter;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.TwoButtonMessageDialog;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.example.commonlibrary.cusotomview.CustomDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 订单举证图片控件
 * 拍照、相册选择、图片上传、图片的删除、图片的查看。
 */
public class OrderProofImageView extends LinearLayout implements View.OnClickListener,
        OnDragAddItemClickListener, OnDragDeleteItemClickListener, OnDragItemClickListener, View.OnFocusChangeListener {

    /**
     * Cast from the constructor's context, so the view must be created inside a FragmentActivity
     * or construction throws ClassCastException. It is used for dialogs, permission requests and
     * startActivityForResult.
     */
    public final FragmentActivity activity;

    //拍照图片文件路径
    public String imagePath;

    //图片列表
    public List<PicBean> picList = new ArrayList<>();

    //尚未上传完成的图片数量
    public int pendingUploadCount;

    //加号图片
    public ImageView addImageView;

    //最多图片数量
    private int maxPicCount = 3;

    /**
     * Renders picList, and every change to picList is pushed to it again through setPicList.
     */
    public ReturnGoodsPicAdapter picAdapter;
    /**
     * Holds only the most recent permission dialog, because showPermissionDialog replaces it on
     * each call.
     */
    public TwoButtonMessageDialog actionDialog;
    /**
     * Created lazily by showLoadingDialog and reused for later uploads.
     */
    public CustomDialog loadingDialog;
    //图片列表
    public RecyclerView picRecyclerView;
    //图片列表所在的layout
    public RelativeLayout editLayout;
    //添加按钮所在的layout
    public RelativeLayout addLayout;

    public OrderProofImageView(Context context) {
        this(context, null);
    }

    public OrderProofImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderProofImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (FragmentActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_order_proofimage, this);
        addImageView = findViewById(R.id.id_photo_add_img);
        picRecyclerView = findViewById(R.id.id_pic_recyclerview);

        editLayout = findViewById(R.id.edit_ll);
        addLayout = findViewById(R.id.add_ll);

        addImageView.setOnClickListener(this);
        // Runs last because it needs activity set and picRecyclerView already found.
        initRecyclerView();
    }

    /**
     * 配置图片列表
     */
    public final void initRecyclerView() {
        picAdapter = new ReturnGoodsPicAdapter(activity);
        // Three columns, matching the default maximum of three pictures.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        picRecyclerView.setLayoutManager(gridLayoutManager);
        //设置Item是否会改变RecyclerView的大小
        picRecyclerView.setHasFixedSize(true);
        //禁止RecyclerView嵌套滚动
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);
        int space = getResources().getDimensionPixelOffset(R.dimen.d12);
        //设置ItemDecoration间距
        picRecyclerView.addItemDecoration(new GridItemDecoration(0, 0, 0, 0, space, 0));
        picAdapter.setOnDragAddItemClickListener(this);
        picAdapter.setOnDragDeleteItemClickListener(this);
        picAdapter.setOnDragItemClickListener(this);
        // Matches the default maxPicCount; setPicCount later changes both values together.
        picAdapter.setMaxCount(3);
    }

    //上传图片的加按钮
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Opens the same source dialog as the adapter's add item.
        if (v.getId() == R.id.id_photo_add_img) {
            showImageSourceDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //外部用，是否能够拖拽删除图片
    public void setDragEnabled(boolean dragEnabled) {
        // Only toggles the adapter's delete icon; the deletion itself goes through
        // onDragDeleteItemClick.
        picAdapter.setDeleteIconVisible(dragEnabled);
    }

    //打开选择图片的窗口（拍照、相册）
    public final void showImageSourceDialog() {
        // Both items pass through a permission request before anything opens. Closing the sheet
        // with back or an outside touch triggers nothing else.
        new ActionSheetDialog(activity).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getImageFromCamera();
                    }
                }).addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                getImageFromGallrey();
            }
        }).show();
    }

    //取消权限dialog显示
    public void cancelActionDialog() {
        // Both helpers act only on a dialog that is currently showing, so a repeated call does
        // nothing.
        if (null != actionDialog && actionDialog.isShowing()) {
            actionDialog.cancel();
        }
    }

    //隐藏权限dialog显示
    public void dismissActionDialog() {
        if (null != actionDialog && actionDialog.isShowing()) {
            actionDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        // Skipped while the activity is finishing, and a null or hidden dialog is left alone.
        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    //拍照取得照片
    private void getImageFromCamera() {
        // Requests the camera and both storage permissions together. On success, takePhoto starts
        // the capture and returns the target path, which stays in imagePath until
        // handleActivityResult reads it for request code 1. On failure, a toast and a two-button
        // dialog appear: confirm opens this app's settings page, and cancel only closes the
        // dialog.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                imagePath = MediaSystemHelper.takePhoto(activity, 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showPermissionDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", new OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        cancelActionDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        dismissActionDialog();
                        AppDetailsSettingsLauncher.openAppDetails(activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }, new RxPermissions(activity), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    //相册选择图片
    public void getImageFromGallrey() {
        // Requests only the storage permissions, since the picker is opened with its camera option
        // turned off. The failure path matches the camera flow.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // This limit follows the maximum set by setPicCount and only counts pictures
                // whose upload already succeeded. The picker is not opened when nothing is left.
                int selectCount = maxPicCount - picList.size();
                // For example, a maximum of 3 with one picture in picList gives 2. With three
                // pictures the result is 0 and the method returns early.
                if (selectCount <= 0) {
                    return;
                }
                Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                intent.putExtra("max_select_count", selectCount);
                intent.putExtra("select_count_mode", 1);
                // Request code 4 is the code handleActivityResult matches for the selection
                // result, which it reads from the select_result extra.
                activity.startActivityForResult(intent, 4);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showPermissionDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", new OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        cancelActionDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        dismissActionDialog();
                        AppDetailsSettingsLauncher.openAppDetails(activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }, new RxPermissions(activity), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);//相册
    }

    //图片列表，外部可以获得。
    public List<PicBean> getImageList() {
        // Returns the same list this view adds to and removes from, so it also reflects uploads
        // that finish later.
        return picList;
    }

    //添加按钮
    @Override
    public void onDragAddItemClick() {
        showImageSourceDialog();
    }

    //删除图片
    @Override
    public void onDragDeleteItemClick(int position) {
        // The position comes from the adapter and indexes picList directly. When the last picture
        // is removed the add layout returns; otherwise the grid stays visible.
        picList.remove(position);
        picAdapter.setPicList(picList);
        if (picList.size() == 0) {
            showOnly(addLayout);
        }
    }

    //查看大图
    @Override
    public void onDragItemClick(int position, String url) {
        // The viewer receives the URLs of all pictures and opens at the clicked position.
        ArrayList<String> imgList = new ArrayList<>();
        for (PicBean picBean : picList) {
            imgList.add(picBean.getUrl());
        }
        PhotoSetActivity.start(activity, position, imgList);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    //设置最多图片数量
    public void setPicCount(int picCount) {
        // Stored for the gallery limit and passed to the adapter; picList itself is not changed.
        // For example, a value of 5 puts 5 into the count text, which is updated only if the
        // layout contains tv_pic_count.
        maxPicCount = picCount;
        if (picAdapter != null) {
            picAdapter.setMaxCount(picCount);
        }
        TextView countText = findViewById(R.id.tv_pic_count);
        if (countText != null) {
            countText.setText(String.format("(最多%d张)", picCount));
        }
    }

    //设置显示资源
    public void setPicData(List<String> imgList) {
        // A null list returns before any layout change. Otherwise each path is added to what
        // picList already holds, used as both picPath and url. Two paths on an empty list give two
        // entries and show the grid, while an empty list on an empty picList shows the add layout.
        if (imgList == null)
            return;
        for (int i = 0; i < imgList.size(); i++) {
            PicBean picBean = new PicBean();
            picBean.setPicPath(imgList.get(i));
            picBean.setUrl(imgList.get(i));
            picList.add(picBean);
        }
        if (picList.size() > 0) {
            showOnly(editLayout);
        } else {
            showOnly(addLayout);
        }
        picAdapter.setPicList(picList);
    }

    //处理拍照、相册选择的返回结果
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled capture, change nothing.
        List<String> images = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //拍照
                    images.add(imagePath);
                    // images always holds one entry here, so the grid is shown before the upload
                    // finishes. uploadImages skips the path if it is empty.
                    List<String> imgList = new ArrayList<>();
                    imgList.add(imagePath);
                    uploadImages(imgList);
                    if (picList.size() > 0 || images.size() > 0) {
                        showOnly(editLayout);
                    } else {
                        showOnly(addLayout);
                    }
                    break;
                case 4:
                    //选择图片
                    List<String> files = data.getStringArrayListExtra("select_result");
                    // With no selection the add layout returns, unless pictures already exist.
                    if (files != null && files.size() > 0) {
                        images.addAll(files);
                        uploadImages(files);
                    }
                    if (picList.size() > 0 || images.size() > 0) {
                        showOnly(editLayout);
                    } else {
                        showOnly(addLayout);
                    }
                    break;

            }
        }
    }

    //打开权限dialog
    public void showPermissionDialog(String titleText, String contentText, String cancelText, String okText, OnClickListener listener3, OnClickListener listener4) {
        // Each call builds a new dialog and overwrites actionDialog. listener3 goes to the cancel
        // button and listener4 to the confirm button.
        actionDialog = new TwoButtonMessageDialog(activity);
        actionDialog.setTitleText(titleText).setMessage(contentText).setCancelButton(cancelText, listener3).setConfirmButton(okText, listener4).show();
    }

    //打开进度dialog
    public void showLoadingDialog(String message) {
        if (!activity.isFinishing()) {
            // A dialog that is already showing is left as it is, so the new message is not applied
            // to it.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                if (loadingDialog == null) {
                    loadingDialog = new CustomDialog(activity, com.example.commonlibrary.R.style.CustomDialog);
                    // Not cancelable, so the user cannot close it while uploads run;
                    // dismissLoadingDialog closes it.
                    loadingDialog.setCancelable(false);
                }
                loadingDialog.setMessage(message);
                loadingDialog.show();
            }
        }
    }

    /**
     * Called from each successful upload callback. The synchronized keyword serialises concurrent
     * calls on this view, and every add sends the whole list to the adapter again.
     */
    public final synchronized void addPicBean(PicBean picBean) {
        picList.add(picBean);
        picAdapter.setPicList(picList);
    }

    //显示加按钮或者图片列表
    public final void showOnly(View view) {
        // Exactly one of the two layouts is visible when either is passed. Any other view hides
        // both.
        addLayout.setVisibility(view == addLayout ? VISIBLE : GONE);
        editLayout.setVisibility(view == editLayout ? VISIBLE : GONE);
    }

    //上传图片
    public final void uploadImages(List<String> imgList) {
        // Empty paths are skipped, and the path list and callback list are built in matching
        // order. For example, the paths [a, empty, b] give two uploads, a pendingUploadCount of 2
        // and one loading dialog. If no path is kept, no dialog appears.
        List<String> images = new ArrayList<>();
        List<UpLoadCallBack> list = new ArrayList<>();
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                if (!TextUtils.isEmpty(imgList.get(i))) {
                    images.add(imgList.get(i));
                    list.add(new UpLoadCallBack() {
                        @Override
                        public void onComplete(boolean success, String downloadUrl) {
                            if (success) {
                                PicBean picBean = new PicBean();
                                picBean.setPicPath(downloadUrl);
                                picBean.setUrl(downloadUrl);
                                addPicBean(picBean);
                            }
                            //全部上传结束后关闭进度dialog
                            pendingUploadCount--;
                            // Failed uploads also count down, so the dialog closes after the last
                            // callback even when every upload fails. A failure adds nothing to
                            // picList.
                            if (pendingUploadCount <= 0) {
                                dismissLoadingDialog();
                            }
                        }
                    });
                }
            }
            if (images.size() > 0) {
                // Set before the upload starts, so the callbacks count down from the number of
                // kept paths.
                pendingUploadCount = images.size();
                showLoadingDialog(null);
                OssService.getInstance(activity).upLoadFile(images, list);
            }
        }
    }

}
