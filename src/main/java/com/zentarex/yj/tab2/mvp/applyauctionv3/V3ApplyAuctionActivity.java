/*
 * Collects an auction application (name, looks, spec, description, a grid of pictures and one
 * video) and passes it to ApplyAuctionBidPriceActivity as an ApplyAuctionBean. Intent extras
 * supply a task id, an appraisal type and optionally an AppraisalDetailBean. initData either fills
 * the form from that bean or asks AppraisalDetailPresenter to load details, and the results come
 * back through updateData and updateDataAppraisal. Pictures and video are uploaded through
 * OssService as soon as they are captured or picked, and the upload callbacks store the URLs in
 * picList and videoUrl, which the next-step click reads. Looks options are fetched from
 * AuctionService after each form fill and feed the single-choice dialog.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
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
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemLongClickListener;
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

public class V3ApplyAuctionActivity extends BaseActivity implements IAppraisalDetailView, View.OnClickListener, OnDragAddItemClickListener, OnDragDeleteItemClickListener, OnDragItemClickListener {
    /**
     * Request codes shared between the launch calls and onActivityResult; each branch there
     * matches exactly one of them.
     */
    private final static int TAKE_PHOTO = 1;
    private final static int REQUEST_GET_PHOTOS = 4;
    private final static int REQUEST_VIDEO = 3;
    public TextView nextButton;
    public EditText nameEdit;
    public TextView looksText;
    public EditText specEdit;
    public EditText descEdit;
    /**
     * Options for the looks dialog; null until the AuctionService request in updateDataAppraisal
     * returns code 0.
     */
    public List<String> looksList;
    public RelativeLayout addLayout;
    public RelativeLayout editLayout;
    public RecyclerView picRecyclerView;
    public ImageView addImage;

    public LinearLayout videoAddLayout;
    public RelativeLayout videoLayout;
    public ImageView videoImage;
    public ImageView videoPicImage;
    public ImageView videoPlayImage;
    /**
     * Pictures in display order, each with an uploaded or loaded URL; the next-step click requires
     * at least one, and the gallery picker caps new picks at 9 minus its size.
     */
    public List<PicBean> picList = new ArrayList<>();
    public DragPicAdapter picAdapter;
    /**
     * Path returned by MediaSystemHelper.takePhoto, read back when the TAKE_PHOTO result arrives,
     * so it must keep its value until then.
     */
    public String photoPath;
    public String videoPath;
    /**
     * Remote video URL, with width and height query parameters appended; set to null when a new
     * upload starts and when the video is deleted.
     */
    public String videoUrl;
    /**
     * Width and height of the recorded video, measured before upload so VideoUploadCallback can
     * append them to the URL.
     */
    public Pair<String, String> sizePair;
    public View deleteVideoButton;
    /**
     * Task id from the launch intent, 0 when absent; a positive value lets initData and updateData
     * load details when no detail bean is present.
     */
    public int taskId;
    public int freePostage;
    public int appraisalType;
    /**
     * Looks value as loaded from the server, kept apart from the text view so the options check
     * compares against the loaded value rather than a user pick.
     */
    public String savedLooks;
    /**
     * Set to true once a drag actually reorders pictures.
     */
    public boolean sort;

    /**
     * Launches with only a task id, so initData sees no detail bean and loads details only if
     * taskId is above 0; a null activity is ignored.
     */
    public static void start(Activity activity, int taskId) {
        if (activity == null) return;
        Intent intent = new Intent(activity, V3ApplyAuctionActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @SensorsDataInstrumented
    private void showLooksDialog(View view) {
        // Uses the dialog's default instance when no looks options have arrived yet; with options,
        // the picker shows exactly looksList, and LooksChooseListener writes the pick into
        // looksText.
        CommonSingleDialog singleDialog = CommonSingleDialog.getInstance();
        if (looksList != null && looksList.size() > 0)
            singleDialog = CommonSingleDialog.useOptions(looksList);
        singleDialog.showPickDialog(this, new LooksChooseListener(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Built from the application context, so callers without an Activity can get it; the detail
     * extra is only added when non-null, and initData then reads it back as null.
     */
    public static Intent createIntent(AppraisalDetailBean appraisalDetail, int taskId, int appraisalType) {
        Intent intent = new Intent(BaseApplication.getInstance(), V3ApplyAuctionActivity.class);
        if (appraisalDetail != null)
            intent.putExtra("AppraisalDetailBean", appraisalDetail);
        intent.putExtra("taskId", taskId);
        intent.putExtra("appraisalType", appraisalType);
        return intent;
    }

    /**
     * Unlike createIntent, puts the detail extra even when it is null.
     */
    public static void startWithDetail(Activity activity, AppraisalDetailBean appraisalDetail, int taskId, int appraisalType) {
        if (activity == null) return;
        Intent intent = new Intent(activity, V3ApplyAuctionActivity.class);
        intent.putExtra("AppraisalDetailBean", appraisalDetail);
        intent.putExtra("taskId", taskId);
        intent.putExtra("appraisalType", appraisalType);
        activity.startActivity(intent);
    }

    public static void startWithType(Activity activity, int taskId, int appraisalType) {
        if (activity == null) return;
        Intent intent = new Intent(activity, V3ApplyAuctionActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("appraisalType", appraisalType);
        activity.startActivity(intent);
    }

    /**
     * Offers camera or gallery; both paths end in onActivityResult, which uploads whatever comes
     * back.
     */
    public final void showPhotoDialog() {
        ActionSheetDialog addPhotoDialog = new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        addPhotoDialog.addItem(getResources().getString(R.string.photo),
                ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        //拍照
                        takePhoto();
                    }
                })
                .addItem(getResources().getString(R.string.gallrey),
                        ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                //从相册选择
                                pickFromGallery();
                            }
                        })
                .show();
    }

    /**
     * Removes by position from picList and refreshes the adapter; removing the last picture hides
     * the grid and shows the add panel again.
     */
    public final void removePic(int position) {
        picList.remove(position);
        picAdapter.setPictures(picList);
        if (picList.size() == 0) switchPanel(addLayout);
    }

    public final void takePhoto() {
        // Camera and both storage permissions are requested together; on success the returned path
        // is stored so the TAKE_PHOTO result can upload it.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                photoPath = MediaSystemHelper.takePhoto(V3ApplyAuctionActivity.this, TAKE_PHOTO);
            }

            @Override
            public void onRequestPermissionFailure() {
                // On refusal, shows a toast and a dialog whose confirm button opens the app's
                // system settings page and whose cancel button only closes it.
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面",
                        "取消","确定",view -> {
                            cancelMessageDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        },
                        view -> {
                            dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(V3ApplyAuctionActivity.this);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
            }
        }, new RxPermissions(this), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void pickFromGallery() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Remaining slots: with 3 pictures already added, the selector allows at most 6
                // more; the result comes back under REQUEST_GET_PHOTOS as the select_result list.
                int size = 9 - picList.size();
                Intent albumIntent = new Intent(V3ApplyAuctionActivity.this, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                albumIntent.putExtra("show_camera", false);
                // 最大图片选择数量
                albumIntent.putExtra("max_select_count", size);
                // 设置模式
                albumIntent.putExtra("select_count_mode", 1);
                // 开启图库
                V3ApplyAuctionActivity.this.startActivityForResult(albumIntent, REQUEST_GET_PHOTOS);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面",
                        "取消","确定",view -> {
                            cancelMessageDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        },
                        view -> {
                            dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(V3ApplyAuctionActivity.this);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
            }
        }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public final void initPicRecycler() {
        // A 3-column grid; the adapter reports add, delete and tap events back to this activity,
        // and long presses start a drag by hand.
        picAdapter = new DragPicAdapter(this, 12);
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

        picAdapter.setLongCliker(new OnDragItemLongClickListener() {
            @Override
            public void onDragItemLongClick(int position, RecyclerView.ViewHolder holder) {
                // Needed because isLongPressDragEnabled returns false, so the helper does not
                // start a drag on its own.
                dragHelper.startDrag(holder);
            }
        });

        // dragHelper is a field built when the activity is constructed, so it already exists here;
        // its callbacks read picAdapter, which is set at the start of this method.
        dragHelper.attachToRecyclerView(picRecyclerView);

    }

    /**
     * Drag-only reordering for the picture grid: any direction is allowed, swiping is off, and the
     * adapter's last position is never a drop target.
     */
    public final ItemTouchHelper dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            // Refuses moves onto the last adapter position; with 5 adapter items, targets 0 to 3
            // are accepted and 4 is refused.
            return target.getLayoutPosition() < picAdapter.getItemCount() - 1;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // up | down | left | right
            int dragFlag = 15;
            // A swipe flag of 0 turns off swipe-to-dismiss, so onSwiped is left empty.
            int swipeFlag = 0;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlag, swipeFlag);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
            // Repeats the guard from onMove, then moves the item inside the adapter's own list:
            // moving from 0 to 2 in [a, b, c, d] removes a to give [b, c, d] and reinserts it at
            // 2, giving [b, c, a, d].
            if (toPos != picAdapter.getItemCount() - 1) {
                sort = true;

                List<PicBean> pictures = picAdapter.getPictures();
                PicBean fromBean = pictures.get(fromPos);
                pictures.remove(fromPos);
                pictures.add(toPos, fromBean);

                // Tells the adapter that a single item moved instead of refreshing the whole grid.
                picAdapter.notifyItemMoved(fromPos, toPos);
            }

        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int actionState) {
        }
    });

    /**
     * The add-image button, video play button, next button and video-add area all route to
     * onClick; the looks field opens the looks dialog instead.
     */
    public final void initClickListeners() {
        addImage.setOnClickListener(this);
        videoPlayImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        videoAddLayout.setOnClickListener(this);
        looksText.setOnClickListener(view -> {showLooksDialog(view);});
    }

    /**
     * Exactly one of the add and edit panels is visible after a call; passing any other view hides
     * both.
     */
    public final void switchPanel(View view) {
        addLayout.setVisibility(view == addLayout ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(view == editLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * Drops the OSS processing query so the stored URL points at the original image:
     * "a.jpg?x-oss-process=image/resize" becomes "a.jpg". Null or empty input returns an empty
     * string, and a URL without that marker is returned unchanged.
     */
    public final String stripOssParams(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        int end = src.indexOf("?x-oss-process");
        if (end > -1) {
            return src.substring(0, end);
        }
        return src;
    }

    /**
     * Like takePhoto, but stores the video file path that the REQUEST_VIDEO result thumbnails and
     * uploads.
     */
    public final void recordVideo() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                videoPath = MediaSystemHelper.recordVideo(
                        V3ApplyAuctionActivity.this, REQUEST_VIDEO);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行录像");
                showMessageDialog("权限界面操作", "是否需要打开权限界面",
                        "取消","确定",view -> {
                            cancelMessageDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        },
                        view -> {
                            dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(V3ApplyAuctionActivity.this);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
            }
        }, new RxPermissions(this), Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Appends one uploaded picture and hands the whole list back to the adapter; synchronized so
     * callbacks entering at once append one at a time.
     */
    public final synchronized void addPic(PicBean picBean) {
        picList.add(picBean);
        picAdapter.setPictures(picList);
    }

    /**
     * Number of picture uploads still awaited; each PicUploadCallback counts it down and the last
     * one hides the loading dialog.
     */
    public int pendingUploads;

    /**
     * One-file variant of uploadPics; an empty path does nothing and shows no loader.
     */
    public final void uploadPic(String picPath) {
        if (!TextUtils.isEmpty(picPath)) {
            List<String> paths = new ArrayList<>();
            List<UpLoadCallBack> callBacks = new ArrayList<>();
            paths.add(picPath);
            callBacks.add(new PicUploadCallback());
            // Set before the upload starts so the callback counts down from the right value.
            pendingUploads = 1;
            showLoadDialog(null);
            OssService.getInstance(this).upLoadFile(paths, callBacks);
        }
    }

    /**
     * One instance is created per file sent; a failed upload adds nothing but still counts down,
     * so the loader closes even when every upload fails.
     */
    public class PicUploadCallback implements UpLoadCallBack {
        @Override
        public void onComplete(boolean success, String url) {
            if (success) {
                PicBean picBean = new PicBean();
                picBean.setPicPath(url);
                picBean.setUrl(url);
                addPic(picBean);
            }
            // With 3 uploads pending, the loader hides after the third callback, whatever the
            // outcomes.
            if (--pendingUploads <= 0) {
                hideLoading();
            }
        }
    }

    /**
     * Empty entries are skipped and get no callback, so pendingUploads equals the number of files
     * actually sent; for example, ["a", "", "b"] sends 2 and waits for 2. A null or empty list
     * does nothing.
     */
    public final void uploadPics(List<String> picPaths) {
        List<String> paths = new ArrayList<>();
        List<UpLoadCallBack> callBacks = new ArrayList<>();
        if (picPaths != null && picPaths.size() > 0) {
            for (String item : picPaths) {
                if (! TextUtils.isEmpty(item)) {
                    paths.add(item);
                    callBacks.add(new PicUploadCallback());
                }
            }
            if (paths.size() > 0) {
                pendingUploads = paths.size();
                showLoadDialog(null);
                OssService.getInstance(this).upLoadFile(paths, callBacks);
            }
        }
    }

    public final void uploadVideo(String videoPath) {
        // Size is measured first so VideoUploadCallback can append it; videoUrl is cleared so a
        // failed upload leaves no earlier URL in it.
        sizePair = MediaSystemHelper.videoSize(videoPath);
        videoUrl = null;
        if (!TextUtils.isEmpty(videoPath)) {
            List<String> paths = new ArrayList<>();
            List<UpLoadCallBack> callBacks = new ArrayList<>();
            paths.add(videoPath);
            callBacks.add(new VideoUploadCallback());
            OssService.getInstance(this).upLoadFile(paths, callBacks);
            showLoadDialog(null);
        }
    }

    /**
     * On success builds the final video URL; on failure shows a toast and leaves videoUrl null.
     * The loader hides in both cases.
     */
    public class VideoUploadCallback implements UpLoadCallBack {
        @Override
        public void onComplete(boolean success, String url) {
            if (success) {
                videoUrl = url;
                //添加视频宽高参数
                if (sizePair != null) {
                    // For a 720 by 1280 video, "v.mp4" becomes "v.mp4?width=720&height=1280",
                    // while a URL that already holds a query gets "&width=720&height=1280"
                    // instead.
                    String params = String.format("width=%s&height=%s", sizePair.first, sizePair.second);
                    if (videoUrl.contains("?")) {
                        videoUrl = videoUrl + "&" + params;
                    } else {
                        videoUrl = videoUrl + "?" + params;
                    }
                }
                AppLogger.debug("THEVIDEO-- " + videoUrl);
            } else {
                ShortToastHelper.show("视频无效请重新拍摄");
            }
            hideLoading();
        }
    }

    /**
     * Flags read by BaseActivity: header view and header layout on, empty layout off.
     */
    @Override
    public boolean hasHeaderView() {
        return true;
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
    public void initData() {
        // Reads the launch extras, sets the header and grid, then chooses how to fill the form. A
        // detail with an auction bean fills at once. A detail without one, or a positive taskId
        // with no detail, loads the auction detail. Otherwise the form stays empty. taskId and
        // appraisalType default to 0.
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
        taskId = getIntent().getIntExtra("taskId", 0);
        appraisalType = getIntent().getIntExtra("appraisalType", 0);
        HeaderConfig headerBar = new HeaderConfig();
        headerBar.setTitle("申请上拍");
        headerBar.setShowBack(true);
        applyHeaderConfig(headerBar);
        // The grid must exist before any fill, because updateDataAppraisal hands pictures to
        // picAdapter.
        initPicRecycler();

        // Presenter results come back through updateData and updateDataAppraisal.
        presenter = new AppraisalDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        if (appraisalDetail != null) {
            if (appraisalDetail.getBean() == null) {
                presenter.loadAuctionDetail(this.taskId);
            } else {
                updateDataAppraisal(appraisalDetail);
            }
        } else {
            if (taskId  > 0) {
                presenter.loadAuctionDetail(this.taskId);
            }
        }
    }

    /**
     * At the next step this supplies the task id, goods age, category id and a fallback video URL.
     */
    public AppraisalDetailBean appraisalDetail;
    public AppraisalDetailPresenter presenter;

    @Override
    public void initView() {
        // Binds the form views; the fill methods write into them, so they must be bound before any
        // detail is rendered.
        nameEdit = findViewById(R.id.id_name_et);
        looksText = findViewById(R.id.id_px_et);
        specEdit = findViewById(R.id.id_gg_et);
        descEdit = findViewById(R.id.id_desc_et);
        nextButton = findViewById(R.id.apply_next_tv);
        addLayout = findViewById(R.id.add_ll);
        editLayout = findViewById(R.id.edit_ll);
        addImage = findViewById(R.id.add_iv);
        picRecyclerView = findViewById(R.id.id_pic_recyclerview);
        videoPlayImage = findViewById(R.id.id_video_play);
        videoImage = findViewById(R.id.id_video_img);
        videoAddLayout = findViewById(R.id.id_video_add_layout);
        videoLayout = findViewById(R.id.id_video_layout);
        videoPicImage = findViewById(R.id.id_video_pic_iv);
        deleteVideoButton = findViewById(R.id.bn_delete_video);
        deleteVideoButton.setOnClickListener(this);
        initClickListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_apply_auction;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> imgsPath = new ArrayList<>();
        // The three request codes are handled only on RESULT_OK; a cancelled capture changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO) { //拍照
                // The path is added even if null, so imgsPath is never empty here and this branch
                // always shows the edit panel, whether or not the upload succeeds.
                imgsPath.add(photoPath);
                uploadPic(photoPath);
                if (picList.size() <= 0 && imgsPath.size() <= 0) {
                    switchPanel(addLayout);
                } else {
                    switchPanel(editLayout);
                }
            } else if (requestCode == REQUEST_GET_PHOTOS) {   //选择相册
                // imgsPath decides the panel because picList only grows in the upload callbacks;
                // the add panel stays only if nothing was picked and no picture exists yet.
                List<String> photos = data.getStringArrayListExtra("select_result");
                if (photos != null) {
                    if (photos.size() > 0) {
                        imgsPath.addAll(photos);
                        uploadPics(photos);
                    }
                }
                if (picList.size() <= 0 && imgsPath.size() <= 0) {
                    switchPanel(addLayout);
                } else {
                    switchPanel(editLayout);
                }
            } else if (requestCode == REQUEST_VIDEO) { //录像
                AppLogger.info("videoPath:" + videoPath);
                // Without a thumbnail the video is neither shown nor uploaded. Otherwise the
                // thumbnail is encoded as PNG bytes, loaded into the preview, and the upload
                // starts.
                Bitmap bitmap = MediaSystemHelper.videoThumbnail(videoPath, 350, 175, 1);
                if (bitmap != null) {
                    videoAddLayout.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    deleteVideoButton.setVisibility(View.VISIBLE);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] imgData = baos.toByteArray();
                    Glide.with(this).load(imgData).into(videoImage);
                    uploadVideo(videoPath);
                }
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Every branch reaches the shared tracking call at the bottom, and each validation failure
        // tracks before returning, so each click is tracked once.
        if (v.getId() == R.id.add_iv) { // add photo
            showPhotoDialog();
        } else if (v.getId() == R.id.id_video_add_layout) { //add video
            recordVideo();
        } else if (v.getId() == R.id.bn_delete_video) { //delete video
                videoAddLayout.setVisibility(View.VISIBLE);
                hideView(deleteVideoButton, videoLayout);
                // The detail's video is cleared too; otherwise the next-step fallback would
                // restore the deleted video.
                videoUrl = null;
                if (appraisalDetail != null) {
                    appraisalDetail.setVideoUrl(null);
                }
        } else if (v.getId() == R.id.id_video_play) { //play video
            // Plays the uploaded or loaded URL, which is null while no video is present.
            AppreciateVideoPlayActivity.startWithUrl(this, videoUrl, 6);
        } else if (v.getId() == R.id.apply_next_tv) { //goto next step
            // Checks run in the order name, looks, spec, pictures, and stop at the first failure
            // with a toast; description and video are optional.
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                ShortToastHelper.show("请填写名称");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(looksText.getText().toString())) {
                ShortToastHelper.show("请选择品相");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(specEdit.getText().toString())) {
                ShortToastHelper.show("请填写规格");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (picList.size() == 0) {
                ShortToastHelper.show("请添加藏品图片");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // When no new video was uploaded, the detail's stored video is reused.
            if (TextUtils.isEmpty(videoUrl)) {
                if (appraisalDetail != null) {
                    videoUrl = appraisalDetail.getVideoUrl();
                }
            }

            // Only pictures with a URL are sent, in the adapter's current order including drags,
            // and the first kept one becomes the cover image.
            List<PicBean> picBeans = new ArrayList<>();
            for (PicBean item : picAdapter.getPictures()) {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    picBeans.add(item);
                }
            }

            ApplyAuctionBean bean = new ApplyAuctionBean();
            // Task id, goods age and category come only from the detail; without one they keep the
            // bean's defaults.
            if (appraisalDetail != null) {
                bean.setTaskId(appraisalDetail.getId());
                bean.setGoodsAge(appraisalDetail.getReplyGoodsAge());
                bean.setClassfyId(appraisalDetail.getClassfyId());
            }
            bean.setGoodsName(nameEdit.getText().toString());
            if (picBeans.size() > 0) {
                bean.setGoodsImg(picBeans.get(0).getUrl());
            }
            bean.setLooks(looksText.getText().toString());
            bean.setAttrInfo(specEdit.getText().toString());
            bean.setDescInfo(descEdit.getText().toString());
            bean.setGoodsImgs(picBeans);
            bean.setVideoUrl(videoUrl);
            bean.setIsFreePostage(freePostage);

            // The launch also passes this activity's taskId, appraisalType and detail alongside
            // the bean.
            ApplyAuctionBidPriceActivity.launch(this, bean, taskId, appraisalType, appraisalDetail);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // presenter is created in initData, so this relies on initData having run.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDragAddItemClick() {
        showPhotoDialog();
    }

    @Override
    public void onDragDeleteItemClick(int position) {
        removePic(position);
    }

    @Override
    public void onDragItemClick(int position, String url) {
        // Opens the viewer at the tapped position over every picture URL in picList; the url
        // argument itself is not used.
        ArrayList<String> list = new ArrayList<>();
        for (PicBean item : picList) list.add(item.getUrl());
        PhotoSetActivity.start(this, position, list);
    }

    @Override
    public void updateData(Object bean) {
        // Turns an auction detail into an AppraisalDetailBean, creating one if needed, then
        // renders it with updateDataAppraisal. Any other result, or a detail without an auction,
        // renders the existing detail instead. If there is none and taskId is positive, it asks
        // for the appraisal detail.
        if (bean instanceof  AuctionDetailBean) {
            AuctionDetailBean auctionDetailBean = (AuctionDetailBean) bean;
            if (auctionDetailBean != null && auctionDetailBean.getAuction() != null) {
                if (appraisalDetail == null) {
                    appraisalDetail = new AppraisalDetailBean();
                }
                appraisalDetail.setBean(auctionDetailBean);
                appraisalDetail.setId(auctionDetailBean.getAuction().getTaskId());

                List<PicBean> list = new ArrayList<>();
                if (auctionDetailBean.getImgList() != null && auctionDetailBean.getImgList().size() > 0) {
                    for (PicBean bean1 : auctionDetailBean.getImgList()) {
                        PicBean picBean = new PicBean();
                        picBean.setPicPath(bean1.getPicPath());
                        // Both path and URL take picPath here; updateDataAppraisal later strips
                        // OSS parameters from each.
                        picBean.setUrl(bean1.getPicPath());
                        picBean.setId(bean1.getId());
                        picBean.setWidth(bean1.getWidth());
                        picBean.setHeight(bean1.getHeight());
                        picBean.setSize(bean1.getSize());
                        list.add(picBean);
                    }
                }
                appraisalDetail.setImgList(list);
                appraisalDetail.setReplyGoodsName(auctionDetailBean.getAuction().getGoodsName());
                appraisalDetail.setLooks(auctionDetailBean.getAuction().getLooks());
                appraisalDetail.setReplyGoodsAge(auctionDetailBean.getAuction().getGoodsAge());
                appraisalDetail.setAttrInfo(auctionDetailBean.getAuction().getAttrInfo());
                appraisalDetail.setDescription(auctionDetailBean.getAuction().getDescInfo());
                appraisalDetail.setIsFreePostage(auctionDetailBean.getAuction().getIsFreePostage());
                appraisalDetail.setClassfyId(auctionDetailBean.getAuction().getClassfyId());
                appraisalDetail.setVideoUrl(auctionDetailBean.getAuction().getVideoUrl());
                updateDataAppraisal(appraisalDetail);
            } else {
                if (appraisalDetail != null) {
                    updateDataAppraisal(appraisalDetail);
                } else if (taskId  > 0) {
                    presenter.loadAppraisalDetail(taskId);
                }
            }
        } else {
            if (appraisalDetail != null) {
                updateDataAppraisal(appraisalDetail);
            } else if (taskId  > 0) {
                presenter.loadAppraisalDetail(taskId);
            }
        }
    }

    @Override
    public void updateDataAppraisal(AppraisalDetailBean bean) {
        // Renders a detail into the form. With an auction attached, the auction's fields are used
        // and only unset id, category and age are copied back into the detail. Without one,
        // appraisal fields are used, the description is cleared and pictures are marked
        // non-deletable. Pictures are appended to picList, and the looks request runs even when
        // the bean is null.
        appraisalDetail = bean;
        if (appraisalDetail != null) {
            AuctionDetailBean auction = bean.getBean();
            if (auction != null && auction.getAuction() != null) {
                AuctionBean item = auction.getAuction();
                // Copies only unset values: a category of 0, an id of 0 or an empty age take the
                // auction's value, and values already set are kept.
                if (appraisalDetail.getClassfyId() == 0) {
                    appraisalDetail.setClassfyId(item.getClassfyId());
                }
                if (appraisalDetail.getId() == 0) {
                    appraisalDetail.setId(item.getTaskId());
                }
                if (TextUtils.isEmpty(appraisalDetail.getReplyGoodsAge())) {
                    appraisalDetail.setReplyGoodsAge(item.getGoodsAge());
                }
                nameEdit.setText(item.getGoodsName());
                looksText.setText(item.getLooks());
                savedLooks = item.getLooks();
                specEdit.setText(item.getAttrInfo());
                descEdit.setText(item.getDescInfo());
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
                            // Only this branch copies the server sort order onto each picture.
                            picBean.setSort(auction.getImgList().get(i).getSort());
                            picList.add(picBean);
                        }
                    }
                }
                // A stored video shows the preview area and becomes videoUrl, so the next step
                // sends it unless deleted; no thumbnail is loaded here.
                if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                    videoAddLayout.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    deleteVideoButton.setVisibility(View.VISIBLE);
                    videoUrl = bean.getVideoUrl();
                }
            } else {
                nameEdit.setText(bean.getReplyGoodsName());
                looksText.setText(bean.getLooks());
                savedLooks = bean.getLooks();
                specEdit.setText(bean.getAttrInfo());
                descEdit.setText("");
                if (bean.getImgList() != null) {
                    int size = bean.getImgList().size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            PicBean picBean = new PicBean();
                            picBean.setPicPath(stripOssParams(bean.getImgList().get(i).getPicPath()));
                            picBean.setUrl(stripOssParams(bean.getImgList().get(i).getUrl()));
                            picBean.setId(bean.getImgList().get(i).getId());
                            picBean.setWidth(bean.getImgList().get(i).getWidth());
                            picBean.setHeight(bean.getImgList().get(i).getHeight());
                            picBean.setSize(bean.getImgList().get(i).getSize());
                            // Pictures that come from the appraisal cannot be removed from the
                            // grid.
                            picBean.setCanDel(false);
                            picList.add(picBean);
                        }
                    }
                }
            }

            // The panel follows picList, including pictures added before this call.
            if (picList.size() > 0) {
                switchPanel(editLayout);
                picAdapter.setPictures(picList);
            } else {
                switchPanel(addLayout);
            }
        }

        AuctionService auctionService = ServiceLocator.getService(AuctionService.class);
        auctionService.reqAuctionLooks(new ReqEntity<>()).subscribe(new ResponseObserver<AuctionLooksBean>() {
            @Override
            public void onResult(AuctionLooksBean data, int code) {
                // Only a code of 0 with data replaces the options; on any other reply looksList
                // keeps its previous value, possibly null.
                if (code == 0 && data != null) {
                    looksList = data.getLooks();
                    // A loaded looks value missing from the current options is cleared so the user
                    // must pick again; for example, saved "A" with options ["B", "C"] empties the
                    // field.
                    if (!TextUtils.isEmpty(savedLooks) && !looksList.contains(savedLooks)) {
                        looksText.setText("");
                    }
                }
            }
        });
    }

    @Override
    public void updateBalance(BalanceBean balance) {

    }

    /**
     * Finishes the screen when a RefreshEvent with action 4 arrives; MAIN_ORDERED queues delivery
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void close(RefreshEvent event) {
        if (event == null) return;
        if (event.getAction() == 4) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(EventBusMessage eventMessage){
        // Only event code 102 closes the screen; other codes are ignored.
        switch (eventMessage.eventCode) {
            case 102:
                finish();
                break;
        }
    }
}
