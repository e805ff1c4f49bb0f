/*
 * Lets the user add photos and a description to an existing appraisal record and submit them.
 * initData builds the presenter, reads the record id, prepares the three-column photo grid and
 * loads the current detail, which updateData puts into the description field and picList. New
 * photos come from the camera or the gallery after a permission check and are uploaded; each joins
 * picList only when its upload callback reports success. The grid supports drag reordering started
 * by long press, tapping to view photos and deleting, and submitting needs at least one photo and
 * the agreement toggled on.
 */
package com.zentarex.yj.tab4.mvp.supplement;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.PicGridAdapter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.SupplementAppraisalPresenter;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.StatusBarHelper;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemLongClickListener;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.ScrollEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own view, click listener and listener for all four grid callbacks; picList is the
 * one ordered list behind the grid, and each change to it is followed by setPics so the adapter
 * sees the new order.
 */
public class SupplementActivity extends BaseActivity<Object, SupplementAppraisalPresenter> implements IsupplementView<Object>, View.OnClickListener, OnDragAddItemClickListener, OnDragDeleteItemClickListener, OnDragItemClickListener, OnDragItemLongClickListener {
    public int itemId;    //记录Id
    public ImageView addImageView;
    public RecyclerView picRecyclerView;
    public ScrollEditText descEditText;
    public TextView protocolView, nextView, agreementView;
    public RelativeLayout addLayout;
    /**
     * Holds the photos in display and submit order; drags, deletes and uploads all edit this list
     * in place.
     */
    public List<PicBean> picList = new ArrayList<>();
    // 图片适配器
    public PicGridAdapter picAdapter;
    /**
     * Set to this activity in initView; getActivity reads it, so it is null before initView has
     * run.
     */
    public SupplementActivity hostActivity;
    public SupplementAppraisalPresenter presenter75;
    /**
     * Path returned when the camera is started; onActivityResult uploads it for request code 1.
     */
    public String cameraImagePath;
    /**
     * Uploads in the current batch still waiting for a callback; the loading dialog is hidden when
     * it reaches zero.
     */
    public int pendingUploads;

    /**
     * Starts the screen for one record; the id travels in the "ID" extra read by initData.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, SupplementActivity.class);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
    }

    /**
     * Drag-only touch helper: swiping does nothing, and dragging is started from the long-press
     * callback rather than the built-in long press.
     */
    public ItemTouchHelper dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Vibrates for 70 ms as soon as an item is picked up, that is, on any non-idle state.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                Vibrator vibrator = (Vibrator) getActivity(SupplementActivity.this).getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Once the drop ends, hands picList back to the adapter in the order onMove produced.
            getPicAdapter(SupplementActivity.this).setPics(picList);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            int dragFlags = 0;
            // The grid case must be tested first, because GridLayoutManager is a subclass of
            // LinearLayoutManager and would otherwise get only vertical movement.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT |
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            // Swipe flags are 0, so items can only be dragged.
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Built-in long-press drag is off; onDragItemLongClick calls startDrag itself.
            return false;
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPos = viewHolder.getAdapterPosition();
            int toPos = target.getAdapterPosition();

            // Refuses a drop on index picList.size() while fewer than 9 photos are held, so the
            // swaps below never reach past the end of the list; with 4 photos, a target of 4 is
            // rejected.
            if (picList.size() < 9 && toPos == picList.size()) {
                return false;
            }

            // Moves one step at a time so the items in between shift; from 0 to 2 swaps (0,1) then
            // (1,2), turning A,B,C into B,C,A.
            if (fromPos < toPos) {
                // 分别把中间所有的item的位置重新交换
                for (int i = fromPos; i < toPos; i++) {
                    Collections.swap(picList, i, i + 1);
                }
            } else {
                // Moving back works the same way downward; from 2 to 0 turns A,B,C into C,A,B.
                for (int i = fromPos; i > toPos; i--) {
                    Collections.swap(picList, i, i - 1);
                }
            }
            //如果不下面这一行代码，只能交换界面上位置，而不能实现拖动交换功能
            getPicAdapter(SupplementActivity.this).notifyItemMoved(fromPos, toPos);
            return true;
        }

    });

    /**
     * Offers camera or gallery in a cancelable action sheet; the camera entry goes through
     * startTakePhoto, the gallery entry through pickFromGallery.
     */
    public final void showPicSourceDialog() {
        new ActionSheetDialog(this).build().
                setCancelable(true).
                setCanceledOnTouchOutside(true).
                addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        SupplementActivity.startTakePhoto(SupplementActivity.this);
                    }
                }).addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                pickFromGallery();
            }
        }).show();
    }

    // 删除图片
    public final void removePic(int position) {
        // The position comes from the adapter's delete callback and indexes picList directly.
        picList.remove(position);
        picAdapter.setPics(picList);
        if (picList.size() == 0) {//如果移出完了，显示添加照片
            showView(addLayout);
        }
    }

    public final void takePhoto() {
        // Asks for camera and storage permissions; on success MediaSystemHelper.takePhoto is
        // called with 1, the code onActivityResult checks, and its returned path is kept. On
        // refusal a toast appears and a dialog offers the app's settings page; both buttons close
        // the dialog and report the click to the auto-track helper.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                cameraImagePath = MediaSystemHelper.takePhoto(getActivity(SupplementActivity.this), 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作",
                        "是否需要打开权限界面",
                        "取消", "确定", v -> {
                            getActivity(SupplementActivity.this).cancelMessageDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                        , v -> {
                            getActivity(SupplementActivity.this).dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(getActivity(SupplementActivity.this));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
            }

        }, new RxPermissions(this), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void pickFromGallery() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Caps the gallery pick at the free slots out of 9; with 3 photos held, up to 6
                // may be chosen, and with 9 held the cap is 0.
                int curPicSize = 9 - picList.size();
                Intent intent = new Intent(getActivity(SupplementActivity.this), MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                intent.putExtra("max_select_count", curPicSize);
                intent.putExtra("select_count_mode", 1);
                // Request code 4 is what onActivityResult matches to read the select_result list.
                startActivityForResult(intent, 4);

            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作",
                        "是否需要打开权限界面",
                        "取消", "确定", v -> {
                            getActivity(SupplementActivity.this).cancelMessageDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                        , v -> {
                            getActivity(SupplementActivity.this).dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(getActivity(SupplementActivity.this));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

            }
        }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void initData() {
        presenter75 = new SupplementAppraisalPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // A missing extra yields -1, which is still used for both the load and the later submit.
        itemId = getIntent().getIntExtra("ID", -1);
        // This runs before the load, because updateData calls picAdapter.setPics. It uses
        // picRecyclerView and hostActivity, which are set in initView.
        initRecyclerView();
        presenter75.loadAppraisalDetail(itemId);

    }

    @Override
    public void initView() {
        setHeaderTitle("补充照片");
        StatusBarHelper.setDarkIcons(this, true);
        StatusBarHelper.drawUnderStatusBar(this, Color.TRANSPARENT, null);
        hostActivity = SupplementActivity.this;
        addImageView = (ImageView) findViewById(R.id.add_iv);
        picRecyclerView = (RecyclerView) findViewById(R.id.id_pic_recyclerview);
        descEditText = (ScrollEditText) findViewById(R.id.id_desc_et);
        protocolView = (TextView) findViewById(R.id.id_jd_protocol_tv);
        nextView = (TextView) findViewById(R.id.id_next_tv);
        addImageView.setOnClickListener(this);
        protocolView.setOnClickListener(this);
        nextView.setOnClickListener(this);
        addLayout = (RelativeLayout) findViewById(R.id.add_ll);
        agreementView = (TextView) findViewById(R.id.id_agreement_tv);
        agreementView.setOnClickListener(this);
        // Submit stays disabled until the agreement text is toggled on in onClick.
        nextView.setEnabled(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.supplementactivity;
    }

    @Override
    public void updateData(Object result) {
        // Casts any non-null result to AppraisalDetailBean; the description is written only when
        // non-empty, and loaded photos are appended to picList before the grid is shown.
        if (result != null) {
            AppraisalDetailBean detailBean = (AppraisalDetailBean) result;
            String desc = detailBean.getDescription();
            List<PicBean> picBeans = detailBean.getImgList();

            if (!TextUtils.isEmpty(desc)) {
                descEditText.setText(desc);
            }
            // With no loaded photos, the visibility of the grid and the placeholder is left as the
            // layout set it.
            if (picBeans != null && picBeans.size() > 0) {
                picList.addAll(picBeans);
                picAdapter.setPics(picList);
                showView(picRecyclerView);
            }
        }
    }

    @Override
    public void commitSuccess(int result) {
        // Zero counts as success: a toast, a "supplementSuccess" string posted on the default
        // EventBus for any subscriber, then the screen closes; any other code only shows a failure
        // toast.
        if (result == 0) {
            ShortToastHelper.show("补充资料成功");
            EventBus.getDefault().post("supplementSuccess");
            finish();
        } else {
            ShortToastHelper.show("补充资料失败");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Collects the paths just chosen; they are used only to choose between the grid and the
        // placeholder below.
        List<String> paths = new ArrayList<>();
        // Nothing runs unless the result is RESULT_OK, so a cancelled camera or gallery leaves the
        // screen as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                paths.add(cameraImagePath);
                uploadSinglePic(cameraImagePath);
            } else if (requestCode == 4) {
                List<String> selListPic = data.getStringArrayListExtra("select_result");
                if (selListPic != null && selListPic.size() > 0) {
                    paths.addAll(selListPic);
                    uploadPics(selListPic);
                }
            }
            // picList grows only inside the upload callbacks, so the chosen paths are counted as
            // well; the placeholder shows only when both are empty.
            if (picList.size() <= 0 && paths.size() <= 0) {
                showView(addLayout);
            } else {
                showView(picRecyclerView);
            }
            if (requestCode == 1005) {
                if (data != null) {
                    String p = data.getStringExtra("password");
                    String payType = data.getStringExtra("payType");
                    int couponId = data.getIntExtra("couponId", 0);
                }
            }
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_iv:
                showPicSourceDialog();
                break;
            case R.id.id_jd_protocol_tv:
                // The policy page URL is the stored appHtmlUrl base plus the appreciatePolicy
                // path; with no stored base the tap does nothing.
                String htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
                if (!TextUtils.isEmpty(htmlUrl)) {
                    WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(htmlUrl);
                    urlBuilder.appendPath("appreciatePolicy");
                    String url = urlBuilder.toString();
                    H5Activity.startWithUrl(hostActivity, url);
                }
                break;
            case R.id.id_next_tv:
                // The description is trimmed and may be empty; only an empty picList blocks the
                // submit.
                String content = descEditText.getText().toString().trim();
                if (picList.size() == 0) {
                    ShortToastHelper.show("请添加藏品图片");
                    // This branch returns early and skips the shared tracking call at the end, so
                    // it reports the click here.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                presenter75.submitSupplement(itemId, content, picList);
                break;
            case R.id.id_agreement_tv:
                // Toggles the agreement and keeps the submit button's enabled state equal to it.
                if (agreementView.isSelected()) {
                    agreementView.setSelected(false);
                    nextView.setEnabled(false);
                } else {
                    agreementView.setSelected(true);
                    nextView.setEnabled(true);
                }
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears down.
        presenter75.onDestroy();
        super.onDestroy();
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
     * Builds the three-column grid with this activity wired to the adapter's add, delete, tap and
     * long-press callbacks, and attaches dragHelper so those long presses can start drags.
     */
    public final void initRecyclerView() {
        picAdapter = new PicGridAdapter(hostActivity);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        picRecyclerView.setLayoutManager(manager);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnDragAddItemClickListener(this);
        picAdapter.setOnDragDeleteItemClickListener(this);
        picAdapter.setOnDragItemClickListener(this);
        picAdapter.setOnDragItemLongClickListener(this);
        dragHelper.attachToRecyclerView(picRecyclerView);
    }

    @Override
    public void onDragAddItemClick() {
        showPicSourceDialog();
    }

    @Override
    public void onDragDeleteItemClick(int position) {
        removePic(position);
    }

    @Override
    public void onDragItemClick(int position, String imgUrl) {
        // Opens the photo viewer at the tapped position with the URLs of all photos in current
        // order, so the index lines up with picList.
        ArrayList<String> urlList = new ArrayList<>();
        for (PicBean imgBean : picList) {
            urlList.add(imgBean.getUrl());
        }
        PhotoSetActivity.start(hostActivity, position, urlList);
    }

    @Override
    public void onDragItemLongClick(int position, RecyclerView.ViewHolder holder) {
        if (dragHelper != null) {
            // Starts the drag that isLongPressDragEnabled leaves to this callback.
            dragHelper.startDrag(holder);
        }
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    /**
     * Appends one uploaded photo and refreshes the grid; it is synchronized on the activity, so
     * upload callbacks add their photos one at a time.
     */
    public final synchronized void addPic(PicBean pic) {
        picList.add(pic);
        picAdapter.setPics(picList);
    }

    /**
     * Static relays that the anonymous action-sheet listener and the upload callback use to reach
     * takePhoto and addPic.
     */
    public static void startTakePhoto(SupplementActivity activity) {
        activity.takePhoto();
    }

    public static void addPicBean(SupplementActivity activity, PicBean picBean) {
        activity.addPic(picBean);
    }

    /**
     * Shows exactly the given view out of the placeholder and the grid and hides the other;
     * passing any other view hides both.
     */
    public final void showView(View view) {
        addLayout.setVisibility(view == addLayout ? View.VISIBLE : View.GONE);
        picRecyclerView.setVisibility(view == picRecyclerView ? View.VISIBLE : View.GONE);
    }

    public static SupplementActivity getActivity(SupplementActivity act) {
        return act.hostActivity;
    }

    public static PicGridAdapter getPicAdapter(SupplementActivity act) {
        return act.picAdapter;
    }

    /**
     * Upload callback for one file: a success appends a PicBean holding the returned network path,
     * a failure adds nothing, and either way it counts pendingUploads down.
     */
    public class PicUploadCallback implements UpLoadCallBack {

        @Override
        public void onComplete(boolean isSuccess, String netPath) {
            if (isSuccess) {
                PicBean picBean = new PicBean();
                picBean.setUrl(netPath);
                addPicBean(SupplementActivity.this, picBean);
            }

            // Counting down on failure too lets the dialog close; with 3 uploads where one fails,
            // the count goes 2, 1, 0 and the dialog hides after the third callback, with two
            // photos added.
            if (--pendingUploads <= 0) {
                hideLoading();
            }
        }
    }

    /**
     * Uploads the camera photo as a batch of one, setting pendingUploads to 1 before the loading
     * dialog shows; an empty path does nothing.
     */
    public final void uploadSinglePic(String path) {
        if (!TextUtils.isEmpty(path)) {
            List<String> llf = new ArrayList<>();
            List<UpLoadCallBack> cb = new ArrayList<>();
            llf.add(path);
            cb.add(new PicUploadCallback());
            pendingUploads = 1;
            showLoadDialog(null);
            OssService.getInstance(SupplementActivity.this).upLoadFile(llf, cb);
        }
    }

    public final void uploadPics(List<String> paths) {
        List<String> llf = new ArrayList<>();
        List<UpLoadCallBack> cb = new ArrayList<>();
        // Skips empty paths and builds one callback per kept path, so pendingUploads equals the
        // callbacks that will count down; with five paths of which one is empty, four uploads
        // start and pendingUploads is 4. If none remain, no dialog is shown.
        if (paths != null && paths.size() > 0) {

            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) {
                    llf.add(path);
                    cb.add(new PicUploadCallback());
                }
            }
            if (llf.size() > 0) {
                pendingUploads = llf.size();
                showLoadDialog(null);
                OssService.getInstance(hostActivity).upLoadFile(llf, cb);
            }
        }
    }

    @Override
    public void setHeaderTitle(String headerTitle) {
        // Sets the header to the given title with a back button.
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(headerTitle);
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
    }
}
