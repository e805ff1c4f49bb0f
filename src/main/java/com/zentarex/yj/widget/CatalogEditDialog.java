/*
 * Builds a dialog, anchored to the bottom of the screen, for creating or editing an auction
 * catalog entry. The entry holds a name, a looks value picked from a server list, a spec, an age,
 * a description and a grid of pictures. A nonzero "id" argument loads an existing entry through
 * AddCatalogPresenter and shows the modify/remove bar; otherwise the add bar is shown. Pictures
 * reach picList from camera or gallery uploads through OssService, from PicBean events on
 * EventBus, or from a picked authentic task, and every change is pushed to the DragPicAdapter
 * grid. The presenter answers through the IAddCatalogView callbacks, which toast, refresh the host
 * or post an event, and dismiss.
 */
package com.zentarex.yj.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.AddCatalogPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AuthTaskPickerDialog;
import com.chuanglan.shanyan_sdk.DragPicAdapter;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.TwoButtonMessageDialog;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.AgeChooseDialog;
import com.chuanglan.shanyan_sdk.ScreenDensityUtils;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AgesBean;
import com.zentarex.yj.common.bean.AuctionLooksBean;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.common.bean.CatalogAuctionDetailBean;
import com.zentarex.yj.common.bean.ChildrenBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnDynastyClickListener;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.catalogue.AuctionCatalogueActivity;
import com.zentarex.yj.live.catalogue.IAddCatalogView;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the drag-grid's listener, so clicks inside the picture grid
 * come back into the same picList handling used by the buttons.
 */
public class CatalogEditDialog extends DialogFragment implements IAddCatalogView, OnDragAddItemClickListener, OnDragDeleteItemClickListener, OnDragItemClickListener {

    public EditText nameEdit, descEdit, specEdit;
    public TextView looksView, ageView, removeView, commitView;
    public ProgressDialog progressDialog;
    public LinearLayout bottomLayout, historyBottomLayout;
    public RecyclerView picRecyclerView;
    public DragPicAdapter picAdapter;
    public ImageView addPhotoButton;
    public RelativeLayout addPhotoLayout, editPhotoLayout;
    /**
     * Read from arguments in initView and passed to every presenter call that targets a live
     * session.
     */
    public int liveId;
    /**
     * Zero when the "id" argument is absent, because Bundle.getInt defaults to 0; zero selects add
     * mode, anything else selects edit mode.
     */
    public int catalogId;
    /**
     * When 0, the host activity is cast to AuctionCatalogueActivity and asked to reload after a
     * successful add; any other value posts an EventBus message instead.
     */
    public int sourceType;
    /**
     * Set when the camera is launched and read back in onActivityResult for request code 1.
     */
    public String photoPath;
    public AddCatalogPresenter presenter;
    /**
     * Working list of the entry's pictures; each mutation is followed by setPictures so the grid
     * reflects it, and element 0's URL is sent as the cover argument on save or modify.
     */
    public List<PicBean> picList = new ArrayList<>();
    /**
     * Stays null unless sourceType is 0.
     */
    public AuctionCatalogueActivity auctionActivity;

    /**
     * Null until loadAuctionLooks succeeds; the looks picker falls back to default options while
     * it is null or empty.
     */
    public List<String> looksList;
    /**
     * Written only from a loaded detail, so a value picked later in the looks dialog is not
     * rechecked against looksList.
     */
    public String selectedLooks;    //查表结果
    public TwoButtonMessageDialog permissionDialog;
    /**
     * Number of upload callbacks still outstanding; each callback decrements it and the loading
     * dialog is hidden once it reaches zero or below. A new upload batch overwrites it rather than
     * adding to it.
     */
    public int pendingUploadCount;
    /**
     * Sent with addCatalog2; remains -1 unless applyAuthenticTask set it.
     */
    public int authenticTaskId = -1;
    /**
     * Decides whether the photo item in the source sheet asks the live room for a snapshot or
     * opens the camera.
     */
    public boolean fromLiveRoom = false;

    /**
     * Omits the "id" key, so initView sees catalogId 0 and opens in add mode.
     */
    public static CatalogEditDialog newInstance(int liveId, int type) {

        Bundle args = new Bundle();
        args.putInt("liveId", liveId);
        args.putInt("type", type);
        CatalogEditDialog fragment = new CatalogEditDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An id of 0 here behaves exactly like newInstance, because initView treats 0 as add mode.
     */
    public static CatalogEditDialog newInstanceWithId(int liveId, int type, int id) {

        Bundle args = new Bundle();
        args.putInt("liveId", liveId);
        args.putInt("type", type);
        args.putInt("id", id);
        CatalogEditDialog fragment = new CatalogEditDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice; unregistration happens in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomFragmentDialog2);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_add_catalog, container);
        initView(view);
        // Set after initView has run, so nothing inside initView can rely on it; it is read later,
        // when the photo source sheet is clicked.
        if (getActivity() instanceof YJLiveRoomAcitivity) {
            fromLiveRoom = true;
        }
        return view;
    }

    /**
     * Sizes the window to the full display width and 600dp high, pinned bottom-left. The picture
     * adapter is also created here, after initView, so picAdapter is null until this runs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM | Gravity.LEFT;
        int w = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int h = ScreenDensityUtils.dp2px(getActivity(), 600);
        p.width = w;
        p.height = h;
        window.setAttributes(p);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(true);
        // Every later setPictures call depends on this having created picAdapter.
        setupRecyclerView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Lets the presenter release its own resources before the subscriber leaves EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lifecycle overrides here and below only forward to FragmentTrackHelper so analytics sees the
     * page being shown, paused and hidden.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void updateData(@Nullable Object o) {

    }

    /**
     * Creates one non-cancelable progress dialog lazily and reuses it. It shows only if not
     * already showing, so overlapping upload batches don't stack dialogs. It returns early while
     * the activity is finishing, and assumes getActivity() is non-null.
     */
    public void showLoadDialog(String title) {
        Activity activity = getActivity();
        if (activity.isFinishing()) {
            return;
        }
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (progressDialog == null) {
                progressDialog = new com.example.commonlibrary.cusotomview.CustomDialog(getActivity(), com.example.commonlibrary.R.style.CustomDialog);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(title);
            progressDialog.show();
        }
    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * Applies the same finishing-activity guard as showLoadDialog, and dismisses only a dialog
     * that is actually showing.
     */
    @Override
    public void hideLoading() {
        if (!getActivity().isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String error, EmptyLayout.OnRetryListener listener) {

    }

    @Override
    public void showEmptyView() {

    }

    /**
     * On success it reloads the catalogue host or posts an EventBusMessage with code 105,
     * depending on sourceType, then closes. On failure it toasts only when the server message is
     * non-empty.
     */
    @Override
    public void addCatalogResult(boolean success, int errorCode, String message) {
        if (success) {
            ShortToastHelper.show("添加成功");
            if (sourceType == 0) {
                if (auctionActivity != null)
                    auctionActivity.loadSelectedCatalog();
            } else {
                EventBus.getDefault().post(EventBusMessage.withCode(105));
            }
            dismiss();
        } else {
            if (!TextUtils.isEmpty(message)) {
                ShortToastHelper.show(message);
            }
        }
    }

    /**
     * On success it posts a RefreshEvent with action 1 and goods type "liveAuction" so listeners
     * reload, then closes. On failure it toasts the message as given.
     */
    @Override
    public void removeCatalogResult(boolean success, String message) {
        if (success) {
            ShortToastHelper.show("删除成功");
            RefreshEvent event = new RefreshEvent();
            event.setAction(1);
            event.setGoodsType("liveAuction");
            EventBus.getDefault().post(event);
            dismiss();
        } else {
            ShortToastHelper.show(message);
        }
    }

    /**
     * Mirrors removeCatalogResult: the same RefreshEvent is posted on success, and the failure
     * message is toasted unconditionally.
     */
    @Override
    public void modifiedCatalogResult(boolean success, String message) {
        if (success) {
            ShortToastHelper.show("修改成功");
            RefreshEvent event = new RefreshEvent();
            event.setAction(1);
            event.setGoodsType("liveAuction");
            EventBus.getDefault().post(event);
            dismiss();
        } else {
            ShortToastHelper.show(message);
        }
    }

    public void hideLoadDialog() {

    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Reads the arguments, creates the presenter, binds views and chooses the mode. The presenter
     * must exist before loadCatalogDetail is called below.
     */
    public void initView(View view) {
        liveId = getArguments().getInt("liveId");
        sourceType = getArguments().getInt("type");
        catalogId = getArguments().getInt("id");

        presenter = new AddCatalogPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // Assumes the host is an AuctionCatalogueActivity whenever type is 0; any other host would
        // fail this cast.
        if (sourceType == 0) {
            auctionActivity = (AuctionCatalogueActivity) getActivity();
        }

        addPhotoButton = view.findViewById(R.id.add_iv);
        picRecyclerView = view.findViewById(R.id.id_pic_recyclerview);
        addPhotoLayout = view.findViewById(R.id.add_ll);
        editPhotoLayout = view.findViewById(R.id.edit_ll);

        nameEdit = view.findViewById(R.id.id_name_et);
        looksView = view.findViewById(R.id.id_px_et);
        specEdit = view.findViewById(R.id.id_gg_et);
        descEdit = view.findViewById(R.id.id_desc_et);
        ageView = view.findViewById(R.id.id_dd_et);

        historyBottomLayout = view.findViewById(R.id.history_bottom);
        bottomLayout = view.findViewById(R.id.bottom);
        removeView = view.findViewById(R.id.id_remove_auction);
        commitView = view.findViewById(R.id.id_commit);
        // Picking a task in AuthTaskPickerDialog overwrites the form through applyAuthenticTask.
        view.findViewById(R.id.bn_cbg).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AuthTaskPickerDialog.Factory
                        .newInstance(it -> {
                            applyAuthenticTask(it);
                            return null;
                        })
                        .show(getParentFragmentManager(), "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // In edit mode loadAuctionLooks is deferred to getAuctionDetail, so selectedLooks is
        // already set when the looks list arrives and can be validated.
        if (catalogId != 0) {
            historyBottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            presenter.loadCatalogDetail(catalogId, liveId);
        } else {
            historyBottomLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            loadAuctionLooks();
        }

        ImageView closeView = view.findViewById(R.id.iv_close);
        TextView saveView = view.findViewById(R.id.id_save);

        closeView.setOnClickListener(v -> {
            onCloseClick(v);
        });

        ageView.setOnClickListener(v -> {
            onAgeClick(v);
        });

        removeView.setOnClickListener(v -> {
            onRemoveClick(v);
        });

        commitView.setOnClickListener(v -> {
            onCommitClick(v);
        });


        addPhotoButton.setOnClickListener(v -> {
            onAddPhotoClick(v);
        });

        saveView.setOnClickListener(v -> {
            onSaveClick(v);
        });

        // Uses the server looks list once it has loaded and is non-empty; before that the picker
        // shows CommonSingleDialog's default options.
        looksView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonSingleDialog dialog = CommonSingleDialog.getInstance();
                if (looksList != null && looksList.size() > 0) {
                    dialog = CommonSingleDialog.useOptions(looksList);
                }
                dialog.showPickDialog(getActivity(), new CommonSingleDialog.OnItemClickListener() {
                    @Override
                    public void onChoose(String chooseItem) {
                        looksView.setText(chooseItem);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Checks the fields in a fixed order (name, looks, spec, age, description, pictures). The
     * first empty one toasts and returns, and the click is tracked on every exit path.
     */
    @SensorsDataInstrumented
    private void onSaveClick(View v) {
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            ShortToastHelper.show("请填写名称");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (TextUtils.isEmpty(looksView.getText().toString())) {
            ShortToastHelper.show("请选择品相");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (TextUtils.isEmpty(specEdit.getText().toString())) {
            ShortToastHelper.show("请填写规格");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (TextUtils.isEmpty(ageView.getText().toString())) {
            ShortToastHelper.show("请填写断代");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (TextUtils.isEmpty(descEdit.getText().toString())) {
            ShortToastHelper.show("请填写藏品描述");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (picList.size() == 0) {
            ShortToastHelper.show("请添加藏品图片");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Submission goes ahead only when SpanUtils.isClickAllowed() returns true; the click is tracked either way.
        // The first picture's URL is sent as its own argument ahead of the full list, and
        // authenticTaskId stays -1 unless applyAuthenticTask ran.
        if (SpanUtils.isClickAllowed())
            presenter.addCatalog2(liveId, nameEdit.getText().toString(), ageView.getText().toString(), picList.get(0).getUrl(), looksView.getText().toString(), specEdit.getText().toString(), descEdit.getText().toString(), picList, authenticTaskId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Called from upload callbacks; synchronizing on the dialog keeps concurrent completions from
     * interleaving their appends to picList.
     */
    public synchronized void addPicBean(PicBean bean) {
        picList.add(bean);
        picAdapter.setPictures(picList);
    }

    /**
     * Forwards to the same source sheet the grid's add cell opens.
     */
    @SensorsDataInstrumented
    private void onAddPhotoClick(View v) {
        showPhotoSourceSheet();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Offers two sources. The first takes a live-room snapshot when hosted in YJLiveRoomAcitivity
     * and otherwise goes through the camera permission flow; the second goes through the gallery
     * permission flow.
     */
    public void showPhotoSourceSheet() {
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity())
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (fromLiveRoom) {    //从直播间添加藏品
                            YJLiveRoomAcitivity liveRoomAcitivity = (YJLiveRoomAcitivity) getActivity();
                            if (liveRoomAcitivity != null) {
                                liveRoomAcitivity.takeSnapshot();
                            }
                        } else {
                            requestCameraPermission();
                        }
                    }
                })
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        requestGalleryPermission();
                    }
                });

        dialog.show();
    }

    /**
     * Requests camera and storage permissions. On success it posts an EventBusMessage with code
     * 110, then starts capture with request code 1 and keeps the returned path for
     * onActivityResult. On denial it toasts and offers a two-button dialog: the left button
     * cancels it, the right dismisses it and opens the app's settings page.
     */
    public void requestCameraPermission() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                EventBus.getDefault().post(EventBusMessage.withCode(110));
                photoPath = MediaSystemHelper.takePhotoForFragment(CatalogEditDialog.this, 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showPermissionDialog("权限界面操作", "是否需要打开权限界面",
                        "取消", "确定", new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                cancelPermissionDialog();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                dismissPermissionDialog();
                                AppDetailsSettingsLauncher.openAppDetails(getActivity());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
            }
        }, new RxPermissions(getActivity()), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Requests only the storage permissions. The success path starts the multi-image picker with
     * request code 4; denial follows the same dialog flow as the camera path.
     */
    public void requestGalleryPermission() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Caps the picker at the remaining slots out of nine; with 4 pictures already
                // present, 9 - 4 = 5 may be chosen, and with nine present 0 is passed.
                int mSelectCount = 9 - picList.size();
                Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                // whether show camera
                intent.putExtra("show_camera", false);
                // max select image count
                intent.putExtra("max_select_count", mSelectCount);
                // select mode (MODE_SINGLE OR MODE_MULTI)
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 4);

            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showPermissionDialog("权限界面操作", "是否需要打开权限界面",
                        "取消", "确定", new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                cancelPermissionDialog();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                dismissPermissionDialog();
                                AppDetailsSettingsLauncher.openAppDetails(getActivity());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
            }
        }, new RxPermissions(getActivity()), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * Acts only on RESULT_OK. Code 1 uploads the captured file and code 4 uploads the picked
     * paths. The panel switches to the edit layout as soon as either existing pictures or newly
     * selected paths exist, before any upload completes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> selectPath = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // selectPath holds photoPath here, so the following check shows the edit panel.
                selectPath.add(photoPath);
                uploadSingleFile(photoPath);
                if (picList.size() > 0 || selectPath.size() > 0) {
                    switchPanel(editPhotoLayout);
                } else {
                    switchPanel(addPhotoLayout);
                }
            } else if (requestCode == 4) {
                // Reads the picker's "select_result" list; a null or empty list uploads nothing
                // and shows the edit panel only if picList already has pictures.
                List<String> tempList = data.getStringArrayListExtra("select_result");
                if (tempList != null && tempList.size() > 0) {
                    selectPath.addAll(tempList);
                    uploadFiles(tempList);
                }
                if (picList.size() > 0 || selectPath.size() > 0) {
                    switchPanel(editPhotoLayout);
                } else {
                    switchPanel(addPhotoLayout);
                }
            }
        }
    }

    /**
     * Shows exactly the panel passed and hides the other; passing any other view hides both.
     */
    public void switchPanel(View layout) {
        addPhotoLayout.setVisibility(layout == addPhotoLayout ? View.VISIBLE : View.GONE);
        editPhotoLayout.setVisibility(layout == editPhotoLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the removal at once with no confirmation step; the outcome arrives in
     * removeCatalogResult.
     */
    @SensorsDataInstrumented
    private void onRemoveClick(View v) {
        presenter.removeCatalog2(liveId, catalogId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs the same ordered checks as save, then modifies by catalogId. Unlike save, it sends no
     * authenticTaskId and is not gated by SpanUtils.isClickAllowed.
     */
    @SensorsDataInstrumented
    private void onCommitClick(View v) {
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            ShortToastHelper.show("请填写名称");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (TextUtils.isEmpty(looksView.getText().toString())) {
            ShortToastHelper.show("请选择藏品品相");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (TextUtils.isEmpty(specEdit.getText().toString())) {
            ShortToastHelper.show("请填写规格");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (TextUtils.isEmpty(ageView.getText().toString())) {
            ShortToastHelper.show("请选择断代");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (TextUtils.isEmpty(descEdit.getText().toString())) {
            ShortToastHelper.show("请填写藏品描述");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (picList.size() == 0) {
            ShortToastHelper.show("请添加藏品图片");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        presenter.modifyCatalog(catalogId, nameEdit.getText().toString(), ageView.getText().toString(), picList.get(0).getUrl(), looksView.getText().toString(), specEdit.getText().toString(), descEdit.getText().toString(), picList);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A cached ages list opens the chooser immediately through onAllGoodsAges.
     */
    @SensorsDataInstrumented
    private void onAgeClick(View v) {
        // Uses the ages cached in UserCache when present; otherwise the lookup is left to
        // presenter.requestAllGoodsAges().
        if (UserCache.getInstance().getAllAgesBean() != null) {
            onAllGoodsAges(UserCache.getInstance().getAllAgesBean());
        } else {
            presenter.requestAllGoodsAges();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Closes without saving; uploads already in flight still report to their callbacks.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The index comes from the adapter's delete callback and must be valid for picList. Removing
     * the last picture returns the view to the add panel.
     */
    public void removePicAt(int index) {
        picList.remove(index);
        picAdapter.setPictures(picList);
        if (picList.size() == 0) {
            switchPanel(addPhotoLayout);
        }
    }

    /**
     * Any PicBean posted on the default bus while this dialog is registered is appended on the
     * main thread. A non-empty URL is copied into picPath so the bean matches those built by
     * upload callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicBeanEvent(PicBean bean) {
        if (bean != null) {
            switchPanel(editPhotoLayout);
            if (!TextUtils.isEmpty(bean.getUrl())) {
                bean.setPicPath(bean.getUrl());
            }
            picList.add(bean);
            picAdapter.setPictures(picList);
        }
    }

    /**
     * A null list shows nothing. Choosing an entry writes its age name into ageView, and a null
     * choice leaves the field unchanged.
     */
    @Override
    public void onAllGoodsAges(List<AgesBean> allGoodsAges) {
        if (allGoodsAges != null) {
            //展示朝代选择框
            (new AgeChooseDialog(getContext())).setupWithListener(new OnDynastyClickListener() {
                @Override
                public void onDynastyClick(ChildrenBean bean) {
                    if (bean != null) {
                        ageView.setText(bean.getAgeName());
                    }
                }
            }, allGoodsAges).show();

        }
    }

    /**
     * One instance is paired with each file sent to OssService. Failures add no picture but still
     * decrement pendingUploadCount; for example, with three files and one failure, two pictures
     * are added and the dialog hides on the third callback.
     */
    public class UploadResultCallback implements UpLoadCallBack {

        @Override
        public void onComplete(boolean success, String imgUrl) {
            if (success) {
                PicBean picBean = new PicBean();
                picBean.setPicPath(imgUrl);
                picBean.setUrl(imgUrl);
                addPicBean(picBean);
            }
            pendingUploadCount--;
            if (pendingUploadCount <= 0) {
                hideLoading();
            }
        }
    }

    /**
     * An empty path is ignored entirely, without showing the loading dialog; otherwise one file is
     * uploaded with a count of 1.
     */
    public void uploadSingleFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            List<String> filePaths = new ArrayList<>();
            List<UpLoadCallBack> callBacks = new ArrayList<>();
            filePaths.add(filePath);
            callBacks.add(new UploadResultCallback());
            pendingUploadCount = 1;
            showLoadDialog(null);
            OssService.getInstance(getActivity()).upLoadFile(filePaths, callBacks);
        }
    }

    /**
     * Empty paths are dropped, and the path and callback lists stay index-aligned. For example,
     * ["a", "", "b"] submits two files with the count set to 2. If nothing survives the filter, no
     * upload or dialog is started.
     */
    public void uploadFiles(List<String> filePaths) {

        List<String> destPaths = new ArrayList<>();
        List<UpLoadCallBack> callBacks = new ArrayList<>();
        if (filePaths != null && filePaths.size() > 0) {
            for (String path : filePaths) {
                if (!TextUtils.isEmpty(path)) {
                    destPaths.add(path);
                    callBacks.add(new UploadResultCallback());
                }
            }
            if (destPaths.size() > 0) {
                pendingUploadCount = destPaths.size();
                showLoadDialog(null);
                OssService.getInstance(getActivity()).upLoadFile(destPaths, callBacks);
            }
        }
    }

    /**
     * Fills the form from a loaded entry, and picList receives the stored images. loadAuctionLooks
     * runs afterwards even when detail is null, so the looks list still loads.
     */
    @Override
    public void getAuctionDetail(CatalogAuctionDetailBean detail) {
        if (detail != null) {
            nameEdit.setText(detail.getGoodsName());
            selectedLooks = detail.getLooks();
            looksView.setText(selectedLooks);
            specEdit.setText(detail.getAttrInfo());
            descEdit.setText(detail.getDescInfo());
            ageView.setText(detail.getGoodsAge());
            //有 taskId 时断代不可编辑
            ageView.setEnabled(detail.taskId <= 0);
            // Appends to picList but hands the adapter only the detail's images; these match when
            // picList started empty.
            if (detail.getImageList().size() > 0) {
                switchPanel(editPhotoLayout);
                picList.addAll(detail.getImageList());
                picAdapter.setPictures(detail.getImageList());
            }
        }

        loadAuctionLooks();
    }


    /**
     * Sets up a three-column grid whose adapter is given 9, and registers this dialog for the
     * grid's add, delete and item-click callbacks.
     */
    public void setupRecyclerView() {
        picAdapter = new DragPicAdapter(getActivity(), 9);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        picRecyclerView.setLayoutManager(layoutManager);
        //用于RecyclerView知道数据源的改变不会引起整个布局大小的改变，有利于RecyclerView的优化
        picRecyclerView.setHasFixedSize(true);

        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);

        picAdapter.setOnDragAddItemClickListener(this);
        picAdapter.setOnDragDeleteItemClickListener(this);
        picAdapter.setOnDragItemClickListener(this);
    }

    /**
     * Replaces the form with the task's data. It records the task id, sets name and age, locks the
     * age field, and copies the reply text into the description only when replyType is 0. The
     * current pictures are discarded and replaced by the task's images, each given sort 0; with no
     * task images the add panel is shown.
     */
    public void applyAuthenticTask(AuthenticTasksBean task) {
        authenticTaskId = task.getId();
        nameEdit.setText(task.replyGoodsName);
        ageView.setText(task.getGoodsAge());
        if (task.replyType == 0) {
            descEdit.setText(task.replyText);
        }

        picList.clear();
        ageView.setEnabled(false);
        if (CollectionEmptyChecks.isNotEmpty(task.imgList)) {
            for (PicBean bean : task.imgList) {
                bean.setSort(0);
            }
            picList.addAll(task.imgList);
            picAdapter.setPictures(picList);
            switchPanel(editPhotoLayout);
        } else {
            switchPanel(addPhotoLayout);
        }
    }

    @Override
    public void onDragAddItemClick() {
        showPhotoSourceSheet();
    }

    @Override
    public void onDragDeleteItemClick(int pos) {
        removePicAt(pos);
    }

    /**
     * Collects URLs in picList order, so pos indexes the same picture in the viewer that was
     * tapped in the grid.
     */
    @Override
    public void onDragItemClick(int pos, String pic) {
        ArrayList<String> imageUrls = new ArrayList<>();
        for (PicBean picBean : picList) {
            imageUrls.add(picBean.getUrl());
        }
        PhotoSetActivity.start(getActivity(), pos, imageUrls);
    }

    /**
     * Fetches the allowed looks values. On errcode 0 with a body, the list is stored and, if a
     * previously loaded looks value is no longer offered, the looks field is cleared so it must be
     * picked again. Other results leave the list and field unchanged.
     */
    public void loadAuctionLooks() {
        ServiceLocator
                .getService(AuctionService.class)
                .reqAuctionLooks(new ReqEntity<>()).subscribe(new ResponseObserver<AuctionLooksBean>() {
            @Override
            public void onResult(AuctionLooksBean auctionLooksBean, int errcode) {
                if (errcode == 0 && auctionLooksBean != null) {
                    looksList = auctionLooksBean.getLooks();
                    //校验已有品相是否在可选列表中
                    if (!TextUtils.isEmpty(selectedLooks) && !looksList.contains(selectedLooks)) {
                        looksView.setText("");
                    }
                }
            }
        });

    }


    /**
     * Creates one TwoButtonMessageDialog lazily and reuses it; each call replaces its title,
     * message, button texts and listeners before showing.
     */
    public void showPermissionDialog(String title, String message, String leftText, String rightText, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        if (permissionDialog == null) {
            permissionDialog = new TwoButtonMessageDialog(getActivity());
        }
        permissionDialog
                .setTitleText(title)
                .setMessage(message)
                .setCancelButton(leftText, leftClickListener)
                .setConfirmButton(rightText, rightClickListener).show();
    }

    /**
     * Dialog.cancel triggers any cancel listener before dismissing, whereas
     * dismissPermissionDialog only dismisses; both do nothing if the dialog is absent or hidden.
     */
    public void cancelPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.cancel();
        }
    }

    public void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }


}
