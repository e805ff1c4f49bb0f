/*
 * An Android screen for filling in an auction application: goods name, looks, spec, description, a
 * picture grid and a video. Its starting data is either an AppraisalDetailBean passed in the
 * intent or a record the presenter loads by taskId; updateData turns a loaded AuctionDetailBean
 * into an AppraisalDetailBean, and updateDataAppraisal fills the fields and picList from it.
 * Photos, gallery picks and videos come back through onActivityResult by request code and are
 * uploaded through OssService, whose callbacks append to picList or set videoUrl. Pressing next
 * checks the form, packs it into an ApplyAuctionBean, opens ApplyAuctionBidPriceActivity and
 * closes this screen.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.AppraisalDetailPresenter;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.DragPicAdapter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.CenterCropTransformation;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.RoundedCorners4dpTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyAuctionBean;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.AuctionLooksBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.tab1.mvp.treasurehouse.IAppraisalDetailView;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.CommonSingleDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class V3ApplyAuctionVideoActivity extends BaseActivity
        implements IAppraisalDetailView,
        View.OnClickListener,
        OnDragAddItemClickListener,
        OnDragDeleteItemClickListener,
        OnDragItemClickListener {

    public EditText nameEt;
    public TextView looksTv;
    public EditText attrEt;
    public EditText descEt;
    public TextView applyNextTv;
    public RelativeLayout addLayout;
    public RelativeLayout editLayout;
    public ImageView addImage;
    public RecyclerView picRecyclerView;
    public DragPicAdapter picAdapter;
    /**
     * Holds the pictures shown in the grid and later submitted. Every change is followed by
     * picAdapter.setPictures, so the grid always redraws from this list. Its first entry's URL
     * becomes the cover image on submit.
     */
    public List<PicBean> picList = new ArrayList<>();

    /**
     * Set by requestTakePhoto when the camera is launched, and read when result code 1 returns.
     */
    public String photoPath;
    /**
     * Set by recordVideo when recording starts; read to build the thumbnail and upload when result
     * code 3 returns.
     */
    public String videoPath;
    /**
     * URL of the last successfully uploaded video. It is null while an upload runs or after one
     * fails; submit then uses the detail's own video URL.
     */
    public String videoUrl;
    public AppraisalDetailPresenter presenter;
    public AppraisalDetailBean detailBean;
    public ImageView videoPlayImage;
    public ImageView videoThumbImage;
    public FrameLayout videoAddLayout;
    public RelativeLayout videoLayout;
    public ImageView videoPicImage;

    /**
     * Copied from a loaded auction record and also written into the AppraisalDetailBean built in
     * updateData.
     */
    public String auctionVideoUrl;
    /**
     * Read from the intent extra; when greater than 0 and no usable detail was passed, it is the
     * id used to load one.
     */
    public int taskId;
    public int isFreePostage;
    /**
     * Options for the looks picker, filled by the reqAuctionLooks request in updateDataAppraisal;
     * while still null, showLooksDialog falls back to the dialog's default instance.
     */
    public List<String> looksList;
    /**
     * The looks value last put into looksTv, kept so the looks request can clear the field when
     * the server's options no longer include it.
     */
    public String lastLooks;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_apply_auction_new;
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
    public void updateBalance(BalanceBean bean) {

    }

    @Override
    public void updateData(Object dataBean) {
        if (dataBean instanceof AuctionDetailBean) {
            AuctionDetailBean auctionDetailBean = (AuctionDetailBean) dataBean;
            if (auctionDetailBean != null && auctionDetailBean.getAuction() != null) {
                auctionVideoUrl = auctionDetailBean.getAuction().getVideoUrl();
                // Builds an AppraisalDetailBean whose bean is the auction, so updateDataAppraisal
                // takes its auction branch.
                AppraisalDetailBean appraisalDetailBean = new AppraisalDetailBean();
                appraisalDetailBean.setBean(auctionDetailBean);
                appraisalDetailBean.setId(auctionDetailBean.getAuction().getTaskId());

                List<PicBean> picBeans = new ArrayList<>();
                if (auctionDetailBean.getImgList() != null && auctionDetailBean.getImgList().size() > 0) {
                    // Each picture is copied into a new PicBean with picPath also used as url;
                    // sort is not copied here, but the auction branch later reads the original
                    // list directly.
                    for (PicBean picBean : auctionDetailBean.getImgList()) {
                        PicBean picBean1 = new PicBean();
                        picBean1.setPicPath(picBean.getPicPath());
                        picBean1.setUrl(picBean.getPicPath());
                        picBean1.setId(picBean.getId());
                        picBean1.setWidth(picBean.getWidth());
                        picBean1.setHeight(picBean.getHeight());
                        picBean1.setSize(picBean.getSize());
                        picBeans.add(picBean1);
                    }
                }
                appraisalDetailBean.setImgList(picBeans);
                appraisalDetailBean.setReplyGoodsName(auctionDetailBean.getAuction().getGoodsName());
                appraisalDetailBean.setLooks(auctionDetailBean.getAuction().getLooks());
                appraisalDetailBean.setReplyGoodsAge(auctionDetailBean.getAuction().getGoodsAge());
                appraisalDetailBean.setAttrInfo(auctionDetailBean.getAuction().getAttrInfo());
                appraisalDetailBean.setDescription(auctionDetailBean.getAuction().getDescInfo());
                appraisalDetailBean.setIsFreePostage(auctionDetailBean.getAuction().getIsFreePostage());
                appraisalDetailBean.setClassfyId(auctionDetailBean.getAuction().getClassfyId());
                appraisalDetailBean.setVideoUrl(auctionVideoUrl);
                updateDataAppraisal(appraisalDetailBean);
                // Issued after updateDataAppraisal has started its own load into videoPicImage.
                // Glide replaces an earlier request on the same target, so the auction's view
                // image is the one that stays.
                Glide.with(this).load(auctionDetailBean.getAuction().getViewImg())
                        .transform(new CenterCropTransformation(), new RoundedCorners4dpTransformation(this))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ic_launcher)
                        .dontAnimate()
                        .into(videoPicImage);
            } else if (detailBean != null) {
                updateDataAppraisal(detailBean);
            } else if (taskId > 0) {
                presenter.loadAppraisalDetail(taskId);
            }
        } else {
            if (detailBean != null) {
                updateDataAppraisal(detailBean);
            } else if (taskId > 0) {
                presenter.loadAppraisalDetail(taskId);
            }
        }
    }

    @Override
    public void updateDataAppraisal(AppraisalDetailBean dataBean) {

        detailBean = dataBean;
        if (dataBean != null) {
            boolean isAuction = false;
            // A bean that wraps an auction record is treated as an existing lot; otherwise it is
            // an appraisal result.
            if (dataBean.getBean() != null && dataBean.getBean().getAuction() != null) {
                isAuction = true;
            }
            if (isAuction) {
                AuctionDetailBean auction = dataBean.getBean();
                AuctionBean auctionBean = auction.getAuction();
                // Zero or empty values on the wrapper are filled from the auction record, because
                // submit reads classfyId, id and goodsAge from detailBean.
                if (detailBean.getClassfyId() == 0) {
                    detailBean.setClassfyId(auctionBean.getClassfyId());
                }
                if (detailBean.getId() == 0) {
                    detailBean.setId(auctionBean.getTaskId());
                }
                if (TextUtils.isEmpty(detailBean.getReplyGoodsAge())) {
                    detailBean.setReplyGoodsAge(auctionBean.getGoodsAge());
                }

                nameEt.setText(auctionBean.getGoodsName());
                looksTv.setText(auctionBean.getLooks());
                lastLooks = auctionBean.getLooks();
                attrEt.setText(auctionBean.getAttrInfo());
                descEt.setText(auctionBean.getDescInfo());

                // Appends the auction's pictures to picList with OSS processing parameters
                // stripped from both paths, keeping the server sort order.
                if (auction.getImgList() != null) {
                    int size = auction.getImgList().size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            PicBean picBean = new PicBean();
                            picBean.setPicPath(stripOssParams(auction.getImgList().get(i).getPicPath()));
                            picBean.setUrl(stripOssParams(auction.getImgList().get(i).getUrl()));
                            picBean.setId(auction.getImgList().get(i).getId());
                            picBean.setWidth(auction.getImgList().get(i).getWidth());
                            picBean.setHeight(auction.getImgList().get(i).getHeight());
                            picBean.setSize(auction.getImgList().get(i).getSize());
                            picBean.setSort(auction.getImgList().get(i).getSort());
                            picList.add(picBean);
                        }
                    }
                }

            } else {

                nameEt.setText(detailBean.getReplyGoodsName());
                looksTv.setText(detailBean.getLooks());
                lastLooks = detailBean.getLooks();
                attrEt.setText(detailBean.getAttrInfo());
                // An appraisal has no description field to copy, so the description starts empty.
                descEt.setText("");

                if (detailBean.getImgList() != null) {
                    int size = detailBean.getImgList().size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            PicBean picBean = new PicBean();
                            picBean.setPicPath(stripOssParams(detailBean.getImgList().get(i).getPicPath()));
                            picBean.setUrl(stripOssParams(detailBean.getImgList().get(i).getUrl()));
                            picBean.setId(detailBean.getImgList().get(i).getId());
                            picBean.setWidth(detailBean.getImgList().get(i).getWidth());
                            picBean.setHeight(detailBean.getImgList().get(i).getHeight());
                            picBean.setSize(detailBean.getImgList().get(i).getSize());
                            // Pictures that came with the appraisal are marked canDel false, while
                            // newly uploaded ones keep the PicBean default.
                            picBean.setCanDel(false);
                            picList.add(picBean);
                        }
                    }
                }

            }

            // With pictures present the grid layout is shown; with none, the add button layout is
            // shown instead.
            if (picList.size() > 0) {
                showOnly(editLayout);
                picAdapter.setPictures(picList);
            } else {
                showOnly(addLayout);
            }
            Glide.with(this).load(dataBean.getViewImg())
                    .transform(new CenterCropTransformation(), new RoundedCorners4dpTransformation(this))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .into(videoPicImage);
        }

        // Loads the allowed looks options. A failed request or a non-zero code leaves looksList as
        // it was and the looks text untouched.
        ServiceLocator.getService(AuctionService.class)
                .reqAuctionLooks(new ReqEntity<>())
                .subscribe(new ResponseObserver<AuctionLooksBean>() {
                    @Override
                    public void onResult(AuctionLooksBean result, int code) {
                        if (code == 0 && result != null) {
                            looksList = result.getLooks();
                            // Example: if lastLooks is a value the server list lacks, looksTv is
                            // cleared, so submit will insist on choosing a looks value again.
                            if (!TextUtils.isEmpty(lastLooks) && !looksList.contains(lastLooks)) {
                                looksTv.setText("");
                            }
                        }
                    }
                });
    }

    @Override
    public void initData() {
        detailBean = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
        taskId = getIntent().getIntExtra("taskId", 0);
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("申请上拍");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        initPicRecycler();
        presenter = new AppraisalDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        if (detailBean != null) {
            // A passed detail without an auction record triggers a full auction load by taskId;
            // one that already wraps it is shown directly.
            if (detailBean.getBean() == null) {
                presenter.loadAuctionDetail(taskId);
            } else {
                updateDataAppraisal(detailBean);
            }
        } else if (taskId > 0) {
            presenter.loadAuctionDetail(taskId);
        }
    }

    @Override
    public void initView() {
        nameEt = findViewById(R.id.id_name_et);
        looksTv = findViewById(R.id.id_px_et);
        attrEt = findViewById(R.id.id_gg_et);
        descEt = findViewById(R.id.id_desc_et);
        applyNextTv = findViewById(R.id.apply_next_tv);
        addLayout = findViewById(R.id.add_ll);
        editLayout = findViewById(R.id.edit_ll);
        addImage = findViewById(R.id.add_iv);
        picRecyclerView = findViewById(R.id.id_pic_recyclerview);
        videoPlayImage = findViewById(R.id.id_video_play);
        videoThumbImage = findViewById(R.id.id_video_img);
        videoAddLayout = findViewById(R.id.id_video_add_layout);
        videoLayout = findViewById(R.id.id_video_layout);
        videoPicImage = findViewById(R.id.id_video_pic_iv);

        bindClicks();
    }

    /**
     * Routes the add-picture image, both video views and the next button through onClick, while
     * the looks row opens its own picker.
     */
    public final void bindClicks() {
        addImage.setOnClickListener(this);
        videoPlayImage.setOnClickListener(this);
        applyNextTv.setOnClickListener(this);
        videoAddLayout.setOnClickListener(this);
        V3ApplyAuctionVideoActivity activity = this;
        findViewById(R.id.ll_choose_face).setOnClickListener(v -> activity.showLooksDialog(v));
    }

    @SensorsDataInstrumented
    private void showLooksDialog(View v) {
        CommonSingleDialog dialog = CommonSingleDialog.getInstance();
        if (looksList != null && looksList.size() > 0) {
            dialog = CommonSingleDialog.useOptions(looksList);
        }
        dialog.showPickDialog(this, new LooksChooseListener(this));

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        List<String> datas = new ArrayList<>();

        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) {
                // datas now holds at least one entry, so the edit layout is always the one shown
                // here, even before the upload finishes.
                datas.add(photoPath);
                uploadPhoto(photoPath);
                if (picList.size() <= 0 && datas.size() <= 0) {
                    showOnly(addLayout);
                } else {
                    showOnly(editLayout);
                }
            } else if (requestCode == 4) {
                // The gallery returns the selected local paths under select_result; an empty or
                // missing list uploads nothing.
                List<String> result = intent.getStringArrayListExtra("select_result");

                if (result != null && result.size() > 0) {
                    datas.addAll(result);
                    uploadPhotos(result);

                }
                if (picList.size() <= 0 && datas.size() <= 0) {
                    showOnly(addLayout);
                } else {
                    showOnly(editLayout);
                }
            } else if (requestCode == 3) {
                AppLogger.info("videoPath:" + videoPath);
                // The video thumbnail is made at 350 by 175. If no bitmap can be made, the video
                // is neither shown nor uploaded.
                Bitmap bitmap = MediaSystemHelper.videoThumbnail(videoPath, 350, 175, 1);
                if (bitmap != null) {
                    videoAddLayout.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    // The thumbnail is encoded to PNG bytes so Glide can load it from memory into
                    // videoThumbImage.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bs = baos.toByteArray();
                    Glide.with(this).load(bs).into(videoThumbImage);
                    uploadVideo(videoPath);
                }
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_iv) {
            showPhotoSheet();
        } else if (id == R.id.id_video_add_layout) {
            // Tapping the video area plays the detail's existing video. Without a detail or a
            // video URL it shows a toast and returns.
            if (detailBean == null || TextUtils.isEmpty(detailBean.getVideoUrl())) {
                ShortToastHelper.m(getResources().getString(R.string.common_video_generation));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            AppreciateVideoPlayActivity.startWithDetail(this, detailBean);
        } else if (id == R.id.id_video_play) {
            recordVideo();
        } else if (id == R.id.apply_next_tv) {
            // Checks run in this order and stop at the first failure: name, looks, spec, at least
            // one picture, a loaded detail. Description and video are optional.
            if (TextUtils.isEmpty(nameEt.getText().toString())) {
                ShortToastHelper.show("请填写名称");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(looksTv.getText().toString())) {
                ShortToastHelper.show("请选择品相");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(attrEt.getText().toString())) {
                ShortToastHelper.show("请填写规格");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (picList.size() == 0) {
                ShortToastHelper.show("请添加藏品图片");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (detailBean == null) {
                ShortToastHelper.show("数据异常");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // With no finished upload, the video already on the detail (for a lot, the lot's own) is sent.
            if (TextUtils.isEmpty(videoUrl)) {
                videoUrl = detailBean.getVideoUrl();
            }
            ApplyAuctionBean applyAuctionBean = new ApplyAuctionBean();
            applyAuctionBean.setTaskId(detailBean.getId());
            applyAuctionBean.setGoodsName(nameEt.getText().toString());
            applyAuctionBean.setGoodsAge(detailBean.getReplyGoodsAge());
            // picList is known to be non-empty here because of the earlier check, so index 0 is
            // always present.
            applyAuctionBean.setGoodsImg(picList.get(0).getUrl());
            applyAuctionBean.setLooks(looksTv.getText().toString());
            applyAuctionBean.setAttrInfo(attrEt.getText().toString());
            applyAuctionBean.setDescInfo(descEt.getText().toString());
            applyAuctionBean.setGoodsImgs(picList);
            applyAuctionBean.setClassfyId(detailBean.getClassfyId());
            applyAuctionBean.setVideoUrl(videoUrl);
            applyAuctionBean.setIsFreePostage(isFreePostage);
            // The next screen also gets taskId, the appraisal type and the detail itself. This
            // screen finishes so that returning does not show the form again.
            ApplyAuctionBidPriceActivity.launch(this,
                    applyAuctionBean, taskId, detailBean.getAppraisalType(), detailBean);
            finish();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Offers camera or gallery, and each choice first requests its permissions.
     */
    public final void showPhotoSheet() {
        new ActionSheetDialog(this)
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, (which) -> requestTakePhoto())
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black,
                        (which) -> openGallery()
                )
                .show();
    }

    /**
     * The position comes from the adapter and indexes picList directly; later items shift down by
     * one. When the last picture is removed, the add layout comes back.
     */
    public final void removePic(int position) {
        picList.remove(position);
        picAdapter.setPictures(picList);
        if (picList.size() == 0) {
            showOnly(addLayout);
        }
    }

    /**
     * 拍照
     */
    public final void requestTakePhoto() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                photoPath = MediaSystemHelper.takePhoto(V3ApplyAuctionVideoActivity.this, 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");

                // On refusal, a dialog offers the app's settings page; the positive button opens
                // it and the negative one cancels the dialog.
                V3ApplyAuctionVideoActivity.this.showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        this::onNegativeClick,
                        this::onPositiveClick);
            }

            @SensorsDataInstrumented
            private void onPositiveClick(View v) {
                V3ApplyAuctionVideoActivity.this.dismissMessageDialog();
                AppDetailsSettingsLauncher.openAppDetails(V3ApplyAuctionVideoActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @SensorsDataInstrumented
            private void onNegativeClick(View v) {
                V3ApplyAuctionVideoActivity.this.cancelMessageDialog();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new RxPermissions(this),
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 选择大图图片
     */
    public void openGallery() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Allows only as many new picks as there are free slots out of 9. Example: with 3
                // pictures already held, up to 6 can be selected.
                int maxCount = 9 - picList.size();
                Intent intent = new Intent(V3ApplyAuctionVideoActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                intent.putExtra("max_select_count", maxCount);
                // Passes select_count_mode 1 to the selector as shown.
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 4);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        this::onNegativeClick,
                        this::onPositiveClick);
            }

            @SensorsDataInstrumented
            private void onPositiveClick(View v) {
                dismissMessageDialog();
                AppDetailsSettingsLauncher.openAppDetails(V3ApplyAuctionVideoActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @SensorsDataInstrumented
            private void onNegativeClick(View v) {
                cancelMessageDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Sets up the draggable picture grid, three columns wide, with this screen handling add,
     * delete and item taps.
     */
    public final void initPicRecycler() {
        picAdapter = new DragPicAdapter(this, 12);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);

        picRecyclerView.setLayoutManager(gridLayoutManager);
        // Fixed size and no nested scrolling let the grid be measured once inside the page's own
        // scrolling.
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnDragAddItemClickListener(this);
        picAdapter.setOnDragDeleteItemClickListener(this);
        picAdapter.setOnDragItemClickListener(this);
    }

    /**
     * Returns the URL without its OSS processing suffix, or an empty string for null or empty
     * input. Example: "a.jpg?x-oss-process=style" gives "a.jpg"; a URL without the marker is
     * returned unchanged.
     */
    public final String stripOssParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int idx = url.indexOf("?x-oss-process");
        return idx > -1 ? url.substring(0, idx) : url;
    }

    /**
     * Asks for camera and storage permissions, then starts video capture with request code 3 and
     * keeps the output path in videoPath.
     */
    public final void recordVideo() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                videoPath = MediaSystemHelper.recordVideo(V3ApplyAuctionVideoActivity.this, 3);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行录像");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        this::onNegativeClick,
                        this::onPositiveClick);
            }

            @SensorsDataInstrumented
            private void onPositiveClick(View v) {
                dismissMessageDialog();
                AppDetailsSettingsLauncher.openAppDetails(V3ApplyAuctionVideoActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @SensorsDataInstrumented
            private void onNegativeClick(View v) {
                cancelMessageDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new RxPermissions(this),
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * Appends one uploaded picture and redraws the grid; each upload callback calls it as it
     * completes.
     */
    public final synchronized void addPic(PicBean picBean) {
        picList.add(picBean);
        picAdapter.setPictures(picList);
    }

    /**
     * Shows the given layout and hides the other. Passing any other view hides both of them.
     */
    public final void showOnly(View view) {
        addLayout.setVisibility(view == addLayout ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(view == editLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts photo uploads still outstanding. Each start sets it to the number of files, and each
     * photo callback counts it down.
     */
    public int pendingUploads;

    /**
     * Uploads one camera photo with a single callback and shows the loading dialog until that
     * callback runs. An empty path does nothing.
     */
    public final void uploadPhoto(String photoPath) {
        if (!TextUtils.isEmpty(photoPath)) {
            List<String> filePaths = new ArrayList<>();
            List<UpLoadCallBack> picDownloadCallBacks = new ArrayList<>();

            filePaths.add(photoPath);
            picDownloadCallBacks.add(new PhotoUploadCallback());
            pendingUploads = 1;
            showLoadDialog(null);
            OssService.getInstance(this).upLoadFile(filePaths, picDownloadCallBacks);
        }
    }

    public class PhotoUploadCallback implements UpLoadCallBack {
        /**
         * Runs once per uploaded file. A success adds a PicBean using the returned path as both
         * picPath and url, a failure adds nothing, and both count down pendingUploads.
         */
        @Override
        public void onComplete(boolean isSuccess, String filePath) {
            if (isSuccess) {
                PicBean picBean = new PicBean();
                picBean.setPicPath(filePath);
                picBean.setUrl(filePath);
                addPic(picBean);
            }
            pendingUploads--;
            // The loading dialog stays until the last file reports. Example: 3 files set the count
            // to 3, and it is hidden after the third completion.
            if (pendingUploads <= 0) {
                hideLoading();
            }
        }
    }

    /**
     * Uploads the gallery picks with one callback per non-empty path. Example: ["a", "", "b"]
     * starts two uploads and sets pendingUploads to 2; an all-empty list shows no dialog.
     */
    public final void uploadPhotos(List<String> photoPaths) {
        List<String> filePaths = new ArrayList<>();
        List<UpLoadCallBack> picDownloadCallBacks = new ArrayList<>();

        if (photoPaths != null && photoPaths.size() > 0) {
            for (String photoPath : photoPaths) {
                if (!TextUtils.isEmpty(photoPath)) {
                    filePaths.add(photoPath);
                    picDownloadCallBacks.add(new PhotoUploadCallback());
                }
            }
            if (filePaths.size() > 0) {
                pendingUploads = filePaths.size();
                showLoadDialog(null);
                OssService.getInstance(this).upLoadFile(filePaths, picDownloadCallBacks);
            }
        }
    }


    /**
     * 上传视频
     */
    public final void uploadVideo(String photoPath) {
        // Cleared first so an older upload's URL is not submitted while this one runs; on failure
        // it stays null and submit falls back to the detail's video.
        videoUrl = null;
        // An empty path skips the upload and the dialog, leaving videoUrl null.
        if (!TextUtils.isEmpty(photoPath)) {
            List<String> filePaths = new ArrayList<>();
            List<UpLoadCallBack> picDownloadCallBacks = new ArrayList<>();

            filePaths.add(photoPath);
            // The video callback does not touch pendingUploads, so it hides the loading dialog by
            // itself.
            picDownloadCallBacks.add(new VideoUploadCallback());
            OssService.getInstance(this).upLoadFile(filePaths, picDownloadCallBacks);
            showLoadDialog(null);
        }
    }

    public class VideoUploadCallback implements UpLoadCallBack {
        @Override
        public void onComplete(boolean isSuccess, String filePath) {
            if (isSuccess) {
                videoUrl = filePath;
            } else {
                ShortToastHelper.show("视频无效请重新拍摄");
            }
            hideLoading();
        }
    }

    @Override
    public void onDragAddItemClick() {
        showPhotoSheet();
    }

    @Override
    public void onDragDeleteItemClick(int position) {
        removePic(position);
    }

    @Override
    public void onDragItemClick(int position, String datas) {
        ArrayList<String> imgUrls = new ArrayList<>();
        for (PicBean photoUrl : picList) {
            imgUrls.add(photoUrl.getUrl());
        }
        PhotoSetActivity.start(this, position, imgUrls);
    }

    /**
     * Passes only taskId, so initData finds no detail and loads the auction record when the id is
     * greater than 0.
     */
    public static void start(Activity activity, int taskId) {
        Intent intent = new Intent(activity, V3ApplyAuctionVideoActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(EventBusMessage event) {
        if (event.eventCode == 102) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
