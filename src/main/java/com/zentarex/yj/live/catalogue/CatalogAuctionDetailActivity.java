/*
 * Shows one auction catalogue item and lets the user edit it, add it to a live session or remove
 * it. initView binds the views and reads showOnly. initData relies on those views, reads the other
 * intent extras, and creates the presenter unless type is 9; the presenter returns the item
 * through getAuctionDetail. Pictures are held in the pictures list and copied into DragPicAdapter.
 * Camera or gallery images are uploaded through OssService, and each UploadCallback appends a
 * PicBean and counts down pendingUploads. On success, modify, add and remove each show a toast and
 * close the screen.
 */
package com.zentarex.yj.live.catalogue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.DragPicAdapter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.CatalogAuctionDetailPresenter;
import com.chuanglan.shanyan_sdk.AgeChooseDialog;
import com.example.commonlibrary.BaseActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AgesBean;
import com.zentarex.yj.common.bean.AuctionLooksBean;
import com.zentarex.yj.common.bean.CatalogAuctionDetailBean;
import com.zentarex.yj.common.bean.ChildrenBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnDynastyClickListener;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.CommonSingleDialog;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class CatalogAuctionDetailActivity extends BaseActivity implements ICatalogAuctionDetailView, View.OnClickListener, OnDragAddItemClickListener, OnDragDeleteItemClickListener, OnDragItemClickListener {

    private EditText nameEdit;
    private EditText specEdit;
    private EditText descEdit;
    private TextView looksText;
    private TextView ageText;
    /**
     * Stays null when type is 9 (readOnly), so code that calls it must allow for null; onClick
     * returns early for remove, commit and add clicks in that case.
     */
    private CatalogAuctionDetailPresenter presenter7;
    /**
     * Taken from the "id" extra, defaulting to 0, and sent with every presenter request for this
     * item.
     */
    private int auctionId;
    private int liveId;
    /**
     * From the "type" extra. Value 1 locks the fields and shows the history bar, value 9 sets
     * readOnly, and the value is also handed to DragPicAdapter.
     */
    private int catalogType;
    /**
     * From the "isSelect" extra; only with type 1 does it grey out and disable the add button.
     */
    private boolean selectMode;
    /**
     * 是否只读展示模式
     */
    private boolean showOnly;

    ImageView addImage;
    private RecyclerView picRecycler;
    RelativeLayout addLayout;
    RelativeLayout editLayout;
    /**
     * Ordered images sent on commit; the first entry's URL is passed as a separate argument to
     * modifyCatalog, and its size limits how many more the gallery may pick, out of 9.
     */
    private List<PicBean> pictures = new ArrayList<>();
    private DragPicAdapter adapter;

    private TextView removeButton;
    private TextView commitButton;

    private LinearLayout historyBottom;
    private LinearLayout bottomLayout;
    private TextView addButton;
    /**
     * True only for type 9, in which case no presenter is created and no detail is loaded.
     */
    private boolean readOnly;
    /**
     * Looks value from the loaded item, later checked against the server's allowed looks list.
     */
    private String looksName;
    /**
     * Null until reqAuctionLooks answers with status 0; until then showChoiceDialog falls back to
     * the dialog's default options.
     */
    private List<String> looksList;

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is absent for type 9, hence the null check before releasing it.
        if (presenter7 != null) {
            presenter7.onDestroy();
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();
        // Without a presenter these three actions would have nothing to call, so the click is
        // ignored.
        if (presenter7 == null && (id == R.id.id_remove_auction || id == R.id.id_commit || id == R.id.id_add)) {
            return;
        }
        if (id == R.id.id_remove_auction) {
            presenter7.removeCatalog5(liveId, auctionId);
        } else if (id == R.id.id_commit) {
            // Fields are checked in form order and the first empty one shows its toast and stops
            // the commit; the picture check also ensures pictures.get(0) below has an element.
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                ShortToastHelper.show("请填写名称");
                return;
            }
            if (TextUtils.isEmpty(looksText.getText().toString())) {
                ShortToastHelper.show("请选择品相");
                return;
            }
            if (TextUtils.isEmpty(specEdit.getText().toString())) {
                ShortToastHelper.show("请填写规格");
                return;
            }
            if (TextUtils.isEmpty(ageText.getText().toString())) {
                ShortToastHelper.show("请填写断代");
                return;
            }
            if (TextUtils.isEmpty(descEdit.getText().toString())) {
                ShortToastHelper.show("请填写藏品描述");
                return;
            }
            if (pictures.size() == 0) {
                ShortToastHelper.show("请添加藏品图片");
                return;
            }

            // The first picture's URL goes in as its own argument and the full list follows as the
            // last argument.
            presenter7.modifyCatalog(auctionId, nameEdit.getText().toString(),
                    ageText.getText().toString(), pictures.get(0).getUrl(), looksText.getText().toString(),
                    specEdit.getText().toString(), descEdit.getText().toString(), pictures);
        } else if (id == R.id.id_dd_et) {
            //全部断代
            if (UserCache.getInstance().getAllAgesBean() != null) {
                // The age list cached in UserCache is reused, so the presenter is asked only when
                // nothing is cached; its answer arrives through onAllGoodsAges.
                onAllGoodsAges(UserCache.getInstance().getAllAgesBean());
            } else {
                presenter7.loadAllAges();
            }
        } else if (id == R.id.id_add) {
            presenter7.addCatalog4(liveId, auctionId);
        } else if (id == R.id.add_iv) {
            showPhotoSheet();
        }

    }

    @Override
    public void onAllGoodsAges(List<AgesBean> results) {
        // A null list opens no dialog; the chosen child's age name is written into ageText, which
        // commit then reads.
        if (results != null) {
            new AgeChooseDialog(this).setupWithListener(new OnDynastyClickListener() {

                @Override
                public void onDynastyClick(ChildrenBean chilren) {
                    if (chilren != null) {
                        ageText.setText(chilren.getAgeName());
                    }
                }
            }, results).show();
        }
    }

    @Override
    public void modifiedCatalogResult(boolean success, String msg) {
        if (success) {
            ShortToastHelper.show("修改成功");
            finish();
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void addCatalogResult(boolean success, int code, String msg) {
        if (success) {
            ShortToastHelper.show("添加成功");
            finish();
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void removeCatalogResult(boolean success, String msg) {
        if (success) {
            ShortToastHelper.show("删除成功");
            finish();
        } else {
            ShortToastHelper.show(msg);
        }
    }

    /**
     * Sets three extras only, so isSelect and showOnly read as false on the opened screen.
     */
    public static void start(Activity activity, int id, int liverId, int type) {
        Intent intent = new Intent(activity, CatalogAuctionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("liveId", liverId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    public static void startSelect(Activity activity, int id, int liverId, int type, boolean isSelect) {
        Intent intent = new Intent(activity, CatalogAuctionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("liveId", liverId);
        intent.putExtra("type", type);
        intent.putExtra("isSelect", isSelect);
        activity.startActivity(intent);
    }


    /**
     * Takes the flag as its first argument, unlike the other two starters, and stores it as the
     * "showOnly" extra.
     */
    public static void startShowOnly(boolean showOnly, Activity activity, int id, int liveId, int type) {
        Intent intent = new Intent(activity, CatalogAuctionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("liveId", liveId);
        intent.putExtra("type", type);
        intent.putExtra("showOnly", showOnly);
        activity.startActivity(intent);
    }

    @Override
    public void getAuctionDetail(CatalogAuctionDetailBean bean) {
        // With a null bean the fields stay as they are, but the looks list below is still
        // requested.
        if (bean != null) {
            nameEdit.setText(bean.getGoodsName());
            looksText.setText(bean.getLooks());
            looksName = bean.getLooks();
            specEdit.setText(bean.getAttrInfo());
            descEdit.setText(bean.getDescInfo());
            ageText.setText(bean.getGoodsAge());
            // This can only disable: a field already disabled for type 1 stays disabled, while an
            // enabled one is turned off when taskId is above 0.
            if (ageText.isEnabled())
                ageText.setEnabled(bean.taskId <= 0);//如果编目有鉴定任务，则无法再编辑当前藏品的断代
            // The image list must be non-null; its items are appended to pictures and the edit
            // panel replaces the add panel.
            if (bean.getImageList().size() > 0) {
                showPanel(editLayout);
                pictures.addAll(bean.getImageList());
                adapter.setPictures(bean.getImageList());
            }

        }

        // Runs after every detail load, so the looks options and the check on the loaded value are
        // refreshed together.
        AuctionService auctionService = ServiceLocator.getService(AuctionService.class);
        auctionService.reqAuctionLooks(new ReqEntity<>())
                .subscribe(new ResponseObserver<AuctionLooksBean>() {
                    @Override
                    public void onResult(AuctionLooksBean o, int status) {
                        // Any non-zero status is ignored and looksList keeps its previous value.
                        if(status != 0) return;
                        if (o != null) {
                            looksList = o.getLooks();
                            // A stored looks value missing from the allowed list is cleared, so
                            // commit stops with "请选择品相" until a valid one is picked; for example,
                            // a loaded "A" against a list of ["B","C"] empties the field.
                            if (!TextUtils.isEmpty(looksName) && !looksList.contains(looksName)) {
                                looksText.setText("");
                            }
                        }
                    }
                });


    }

    /**
     * Static nested listener that holds the activity explicitly and writes the picked looks option
     * into looksText.
     */
    public static class ChoiceCallback implements CommonSingleDialog.OnItemClickListener {

        private final CatalogAuctionDetailActivity activity;

        public ChoiceCallback(CatalogAuctionDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChoose(String string) {
            activity.looksText.setText(string);
        }
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("拍品详情");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        auctionId = getIntent().getIntExtra("id", 0);
        liveId = getIntent().getIntExtra("liveId", 0);
        catalogType = getIntent().getIntExtra("type", 0);
        selectMode = getIntent().getBooleanExtra("isSelect", false);
        // Only type 9 counts as readOnly; type 1 still gets a presenter but has its fields locked
        // below.
        readOnly = catalogType == 9;
        if (!readOnly) {
            presenter7 = new CatalogAuctionDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
            presenter7.loadCatalogDetail(auctionId, liveId);
        }
        // History type: the history bar replaces the normal bottom bar and all five inputs are
        // disabled.
        if (catalogType == 1) {
            historyBottom.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            if (selectMode) {
                addButton.setBackgroundColor(0xffC7C7C7);
                addButton.setEnabled(false);
            }
            nameEdit.setEnabled(false);
            looksText.setEnabled(false);
            specEdit.setEnabled(false);
            ageText.setEnabled(false);
            descEdit.setEnabled(false);

        }
        // Runs after the extras are read, because the adapter is built with catalogType.
        setupRecycler();
        if (catalogType == 1) {
            // Overrides the visibility set above: in show-only mode the history bar is hidden
            // again.
            historyBottom.setVisibility(showOnly ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        // Read here rather than in initData, because initData already uses it for the history bar.
        showOnly = getIntent().getBooleanExtra("showOnly", false);
        nameEdit = findViewById(R.id.id_name_et);
        looksText = findViewById(R.id.id_px_et);
        specEdit = findViewById(R.id.id_gg_et);
        descEdit = findViewById(R.id.id_desc_et);
        ageText = findViewById(R.id.id_dd_et);
        addImage = findViewById(R.id.add_iv);

        picRecycler = findViewById(R.id.id_pic_recyclerview);
        addLayout = findViewById(R.id.add_ll);
        editLayout = findViewById(R.id.edit_ll);

        removeButton = findViewById(R.id.id_remove_auction);
        commitButton = findViewById(R.id.id_commit);


        historyBottom = findViewById(R.id.history_bottom);
        bottomLayout = findViewById(R.id.bottom);
        addButton = findViewById(R.id.id_add);


        addImage.setOnClickListener(this);
        removeButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        ageText.setOnClickListener(this);
        addButton.setOnClickListener(this);

        if (!showOnly) {
            // The looks picker is wired up only when editing is allowed, so in show-only mode
            // tapping it does nothing.
            findViewById(R.id.ll_choose_face).setOnClickListener(this::showChoiceDialog);
        }
        // The "mo" view is shown only when not in show-only mode.
        findViewById(R.id.mo).setVisibility(showOnly ? View.GONE : View.VISIBLE);

    }

    private void showChoiceDialog(View view) {
        CommonSingleDialog instance = CommonSingleDialog.getInstance();
        // Server options are used when there are any; otherwise the dialog's default instance is
        // shown.
        if (looksList != null && looksList.size() > 0) {
            instance = CommonSingleDialog.useOptions(looksList);
        }
        instance.showPickDialog(this, new ChoiceCallback(this));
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
    public int getContentLayoutId() {
        return R.layout.activity_catalog_auction_detail;
    }

    /**
     * Set when the camera is launched and read when request code 1 returns.
     */
    private String cameraImagePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Records only whether this result added anything, which decides the panel shown.
        List<String> resultList = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            // Code 1 is the camera: the path is always added, so resultList is non-empty and the
            // edit panel shows even while the upload is still running.
            if (requestCode == 1) {
                resultList.add(cameraImagePath);
                uploadFile(cameraImagePath);
                if (pictures.size() <= 0 && resultList.size() <= 0) {
                    showPanel(addLayout);
                } else {
                    showPanel(editLayout);
                }
            } else if (requestCode == 4) {
                // Code 4 is the gallery; a null or empty selection leaves resultList empty, so the
                // panel then depends on pictures alone.
                List<String> select = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                if (select != null && select.size() > 0) {
                    resultList.addAll(select);
                    uploadFiles(select);
                }
                if (pictures.size() <= 0 && resultList.size() <= 0) {
                    showPanel(addLayout);
                } else {
                    showPanel(editLayout);
                }
            }
        }
    }

    /**
     * Number of uploads still outstanding: set when a batch starts and counted down by each
     * UploadCallback; the loading dialog closes when it reaches 0.
     */
    private int pendingUploads;

    private void uploadFile(String path) {
        // An empty path starts no upload and shows no loading dialog.
        if (!TextUtils.isEmpty(path)) {
            List<String> imgs = new ArrayList<>();
            List<UpLoadCallBack> callbacks = new ArrayList<>();
            UpLoadCallBack back = new UploadCallback();
            imgs.add(path);
            callbacks.add(back);
            // A single-file batch, so the first callback to complete brings the count to 0.
            pendingUploads = 1;

            showLoadDialog(null);
            OssService.getInstance(this).upLoadFile(imgs, callbacks);
        }
    }

    private void uploadFiles(List<String> files) {
        List<String> imgs = new ArrayList<>();
        List<UpLoadCallBack> callbacks = new ArrayList<>();
        if (files != null && files.size() > 0) {
            // Empty paths are skipped and get no callback, so pendingUploads equals the number of
            // files actually sent.
            for (String path : files) {
                if (!TextUtils.isEmpty(path)) {
                    imgs.add(path);
                    UpLoadCallBack back = new UploadCallback();
                    callbacks.add(back);
                }
            }
            if (imgs.size() > 0) {
                // For example, 3 selected paths set the count to 3, and the dialog hides after the
                // third callback.
                pendingUploads = imgs.size();
                showLoadDialog(null);
                OssService.getInstance(this).upLoadFile(imgs, callbacks);
            }
        }
    }

    private class UploadCallback implements UpLoadCallBack {

        @Override
        public void onComplete(boolean isSuccess, String s) {
            // A failed upload adds no picture but still counts down, so the loading dialog closes
            // once all callbacks have run.
            if (isSuccess) {
                PicBean picBean = new PicBean();
                picBean.setPicPath(s);
                picBean.setUrl(s);
                addPicture(picBean);
            }
            pendingUploads--;
            if (pendingUploads <= 0) {
                hideLoading();
            }
        }
    }

    /**
     * Synchronized so that concurrent calls append one at a time; the whole list is pushed to the
     * adapter after each addition.
     */
    private synchronized void addPicture(PicBean picBean) {
        pictures.add(picBean);
        adapter.setPictures(pictures);
    }

    private void setupRecycler() {
        // The adapter is told that 9 pictures is the maximum, the same limit openGallery uses.
        adapter = new DragPicAdapter(this, 9, catalogType);

        // Three columns; nested scrolling is turned off so the grid scrolls with the page.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        picRecycler.setLayoutManager(layoutManager);
        picRecycler.setHasFixedSize(true);
        picRecycler.setNestedScrollingEnabled(false);
        picRecycler.setAdapter(adapter);

        adapter.setOnDragAddItemClickListener(this);
        adapter.setOnDragDeleteItemClickListener(this);
        adapter.setOnDragItemClickListener(this);

    }


    @Override
    public void onDragAddItemClick() {
        showPhotoSheet();
    }


    @Override
    public void onDragDeleteItemClick(int position) {
        removePicture(position);
    }

    /**
     * The adapter position is used as an index into pictures, so both must stay in the same order;
     * removing the last picture brings back the add panel.
     */
    private void removePicture(int position) {
        pictures.remove(position);
        adapter.setPictures(pictures);
        if (pictures.size() == 0) {
            showPanel(addLayout);
        }

    }


    @Override
    public void onDragItemClick(int position, String item) {
        // All URLs are passed so the viewer can page through them, starting at the tapped
        // position.
        ArrayList<String> imgs = new ArrayList<>();
        for (PicBean bean : pictures) {
            imgs.add(bean.getUrl());
        }
        PhotoSetActivity.start(this, position, imgs);
    }

    /**
     * Exactly one of the two panels is visible when given addLayout or editLayout; any other view
     * hides both.
     */
    private void showPanel(View layout) {
        addLayout.setVisibility(layout == addLayout ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(layout == editLayout ? View.VISIBLE : View.GONE);
    }


    /**
     * The first item goes through the camera permission flow, the second through the gallery flow;
     * the sheet can be dismissed by touching outside.
     */
    private void showPhotoSheet() {
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int positon) {
                        checkCameraPermission();
                    }
                })
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int positon) {
                        openGallery();
                    }
                })
                .show();
    }

    /**
     * Asks for camera and storage permissions. When granted, the camera starts with request code 1
     * and the returned path is kept for onActivityResult. When refused, a dialog offers to open
     * the app's settings page.
     */
    private void checkCameraPermission() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                cameraImagePath = MediaSystemHelper.takePhoto(CatalogAuctionDetailActivity.this, 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", this::onCancelClick, this::onSettingsClick);
            }

            private void onCancelClick(View view) {
                cancelMessageDialog();
            }

            private void onSettingsClick(View view) {
                dismissMessageDialog();
                AppDetailsSettingsLauncher.openAppDetails(CatalogAuctionDetailActivity.this);
            }

        }, new RxPermissions(this), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void openGallery() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Only the remaining slots may be picked: with 6 pictures, maxCount is 3. The
                // results return with request code 4.
                int maxCount = 9 - pictures.size();
                Intent picIntent = new Intent(CatalogAuctionDetailActivity.this, MultiImageSelectorActivity.class)
                        .putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false)
                        .putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount)
                        .putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(picIntent, 4);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", this::onCancelClick, this::onSettingsClick);
            }

            private void onCancelClick(View view) {
                cancelMessageDialog();
            }

            private void onSettingsClick(View view) {
                dismissMessageDialog();
                AppDetailsSettingsLauncher.openAppDetails(CatalogAuctionDetailActivity.this);
            }

        }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
