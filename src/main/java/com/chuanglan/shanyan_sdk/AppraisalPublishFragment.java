/*
 * Runs the form for an appraisal request: the user picks a category from a horizontal list, writes
 * a description and adds between 4 and 9 pictures, then goes on to ChooseExpertActivity. Pictures
 * come from the camera (request code 1) or a multi-image selector (request code 4).
 * onActivityResult passes their paths to uploadImage or uploadImages, OssService uploads them, and
 * each UploadCallback adds a PicBean through addPic before the grid is refreshed. picList is the
 * state shared by the grid adapter, the drag helper, the upload callbacks and the next button.
 * initData depends on the views found in initView, and it creates the presenter that later returns
 * categories and popup data through onAllClassfyResult and onPopwinShow.
 */
package com.chuanglan.shanyan_sdk;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.appreciate.expert.ChooseExpertActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.PopShowBean;
import com.zentarex.yj.common.bean.event.ApprecitateEvent;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemLongClickListener;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.PermissionHelper;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.IAppreciateNewView;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.ScrollEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppraisalPublishFragment extends BaseFragment2<Object, AppreciateNewPresenter> implements IAppreciateNewView<Object>
        , View.OnClickListener , OnDragAddItemClickListener, OnDragDeleteItemClickListener, OnDragItemClickListener, View.OnFocusChangeListener, OnDragItemLongClickListener {

    public ScrollEditText descEditText;
    public ImageView studyImage;
    public PicGridAdapter picAdapter;
    public RelativeLayout addLayout, editLayout;
    public TextView nextText;
    public ImageView addImage;
    public TextView protocolText;

    /**
     * Path returned by MediaSystemHelper.takePhotoForFragment when the camera is launched;
     * onActivityResult reads it back for request code 1.
     */
    public String cameraImagePath;

    public RecyclerView typeRecyclerView;
    public RecyclerView picRecyclerView;

    public NestedScrollView scrollView;

    /**
     * The adapter holds only names, while classfyList keeps the beans in the same order, so the
     * selected position in the adapter indexes straight into classfyList.
     */
    public MenuAdapter classfyAdapter;
    public List<ClassfyBean> classfyList;
    /**
     * Pictures shown in the grid, in display order: initData may replace the list with the detail
     * bean's pictures, addPic appends to it, removePic and clearAll shrink it, and dragHelper
     * reorders it in place.
     */
    public List<PicBean> picList = new ArrayList<>();
    public AppraisalDetailBean detailBean;

    /**
     * Number of uploads in the current batch still waiting for a callback; each UploadCallback
     * decrements it and the loading dialog is hidden once it reaches zero. Starting a new batch
     * overwrites the count rather than adding to it.
     */
    public int pendingUploadCount;

    public TextView agreementText;
    /**
     * Read from the fragment arguments and passed unchanged to ChooseExpertActivity.
     */
    public int videoAuthenticate;
    /**
     * Last popup data from onPopwinShow; while it is null the task_study click does nothing.
     */
    public PopShowBean popShowBean;
    public AppreciateNewPresenter presenter;


    /**
     * Reorders the picture grid by dragging only: long-press drag is disabled so a drag starts
     * only from onDragItemLongClick, and the swipe flags stay zero so items are never swiped away.
     */
    public ItemTouchHelper dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A grid may be dragged in all four directions and a linear list only vertically; any
            // other layout manager gets no flags, so nothing can be moved.
            int dragFlags = 0;
            int swipeFlags = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
            int posSrc = srcViewHolder.getAdapterPosition();
            int posTarget = targetViewHolder.getAdapterPosition();

            // Position picList.size() lies past the last picture and has no entry in picList, so a
            // drop there is refused; once 9 pictures are present the check is skipped.
            if (picList.size() < 9) {
                //判断是否拖动到最后一个
                boolean isLast = posTarget == picList.size();
                if (isLast) {
                    //不移动
                    return false;
                }
            }
            // Swapping neighbour by neighbour is the same as removing and reinserting: for [A,B,C]
            // moving 0 to 2, swap(0,1) gives [B,A,C] and swap(1,2) gives [B,C,A].
            if (posSrc < posTarget) {
                for (int i = posSrc; i < posTarget; i++) {
                    Collections.swap(picList, i, i + 1);
                }
            } else {
                for (int i = posSrc; i > posTarget; i--) {
                    Collections.swap(picList, i, i - 1);
                }
            }
            // Only a move animation is posted here; the full rebind waits until clearView, when
            // the drag ends.
            picAdapter.notifyItemMoved(posSrc, posTarget);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Rebinding after the drop makes every item's position, which the delete and click
            // callbacks report, match the new order of picList.
            picAdapter.setPics(picList);

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any state other than idle means an item was just picked up, so the device vibrates
            // for 70 ms; the return to idle does not vibrate.
            if(actionState!=ItemTouchHelper.ACTION_STATE_IDLE){
                //震动反馈
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    });

    /**
     * Packs the arguments that initData reads back under the same keys; detailBean may be null
     * when there is no earlier request to prefill.
     */
    public static AppraisalPublishFragment newInstance(AppraisalDetailBean detailBean, int videoAuthenticate){

        AppraisalPublishFragment appraisalPublishFragment = new AppraisalPublishFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppraisalDetailBean", detailBean);
        bundle.putInt("video_authenticate", videoAuthenticate);
        appraisalPublishFragment.setArguments(bundle);

        return appraisalPublishFragment;
    }

    @Override
    public void updateData(Object data) {
    }


    /**
     * Called from initView after the views are found. The agreement starts selected, which matches
     * the toggle in onClick where a selected agreement goes with an enabled next button.
     */
    public final void bindListeners(){
        addLayout.setOnClickListener(this);
        nextText.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        descEditText.setOnFocusChangeListener(this);
        studyImage.setOnClickListener(this);
        agreementText = (TextView) findView(R.id.id_agreement_tv);
        agreementText.setSelected(true);
        agreementText.setOnClickListener(this);
    }

    /**
     * Shows at most one of the two layouts; passing any other view hides both.
     */
    public final void showOnly(View view){
        addLayout.setVisibility(view == addLayout ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(view == editLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * The index comes from the adapter's delete callback. When the last picture is removed, the
     * empty add layout is shown again.
     */
    public final void removePic(int index){
        picList.remove(index);
        picAdapter.setPics(picList);
        if(picList.size() == 0){
            showOnly(addLayout);
        }
    }

    /**
     * Cancelable sheet with two choices: take a photo with the camera or pick from the gallery.
     */
    public final void showPicSourceDialog(){
        new ActionSheetDialog(getActivity()).build().setCancelable(true).setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhoto();
                    }
                })
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        selectPicture();
                    }
                }).show();

    }

    /**
     * If the camera and storage permissions are granted, the camera opens with request code 1 and
     * the returned path is kept for onActivityResult. If they are refused, a toast is shown along
     * with a dialog whose confirm button opens the app settings.
     */
    public final void takePhoto(){
        PermissionHelper.INSTANCE.requestPermissions(new PermissionLegacy.RequestPermissionCallBack(){

            @Override
            public void onRequestPermissionSuccess() {
                cameraImagePath =  MediaSystemHelper.takePhotoForFragment(AppraisalPublishFragment.this, 1);

            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                ((BaseActivity) getActivity()).showMessageDialog("权限界面操作","是否需要打开权限界面", "取消", "确定",
                        v -> {

                            ((BaseActivity)getActivity()).cancelMessageDialog();

                        }, v -> {

                            ((BaseActivity)getActivity()).dismissMessageDialog();

                            PermissionSettingsUtil.openSettings(getActivity());
                        });
            }
        }, getActivity(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * The selector's limit is worked out when the permission is granted: 9 minus the pictures
     * already present, so with 6 pictures at most 3 more can be chosen. Results return under
     * request code 4. A refusal is handled as in takePhoto.
     */
    public void selectPicture(){

        PermissionHelper.INSTANCE.requestPermissions(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                int maxCount = 9 - picList.size();
                Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", false);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", maxCount);
                intent.putExtra("high_quality", true);
                // 选择模式
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 4);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启读取存储空间权限才能选择图片");
                ((BaseActivity) getActivity()).showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        v -> {

                            ((BaseActivity)getActivity()).cancelMessageDialog();

                        }, v -> {

                            ((BaseActivity)getActivity()).dismissMessageDialog();

                            PermissionSettingsUtil.openSettings(getActivity());
                        });
            }

        }, getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    public void initView() {
        scrollView = (NestedScrollView) findView(R.id.scrollView_layout);
        typeRecyclerView = (RecyclerView) findView(R.id.id_type_recyclerview);
        picRecyclerView = (RecyclerView) findView(R.id.id_pic_recyclerview);
        addLayout = (RelativeLayout) findView(R.id.add_ll);
        editLayout = (RelativeLayout) findView(R.id.edit_ll);
        addImage = (ImageView) findView(R.id.add_iv);
        descEditText = (ScrollEditText) findView(R.id.id_desc_et);
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(descEditText.getWindowToken(), 0);
        nextText = (TextView) findView(R.id.id_next_tv);
        protocolText = (TextView) findView(R.id.id_jd_protocol_tv);
        studyImage = (ImageView) findView(R.id.task_study);
        bindListeners();
    }

    /**
     * Drops null or empty paths and creates one callback per kept path, in the same order. For
     * ["a", "", "b"] the count becomes 2. When no path remains, no dialog is shown and nothing is
     * uploaded.
     */
    public final void uploadImages(List<String> images){

        List<String> image = new ArrayList<>();
        List<UpLoadCallBack> callBacks = new ArrayList<>();
        if(images != null && images.size()>0){
            for(String path : images){
                if(!TextUtils.isEmpty(path)){
                    image.add(path);
                    callBacks.add(new UploadCallback());
                }
            }
            if(image.size()>0){
                pendingUploadCount = image.size();
                showLoadDialog(null);
                OssService.getInstance(getActivity()).upLoadFile(image, callBacks);
            }
        }
    }

    /**
     * One instance per uploaded file. A successful upload appends a PicBean with the returned path
     * as its url, so pictures land in the order the callbacks fire. A failed upload only counts
     * down, and the loading dialog hides once the count drops to zero or below.
     */
    public class UploadCallback implements UpLoadCallBack{

        @Override
        public void onComplete(boolean success, String path) {
            if(success){

                PicBean picBean = new PicBean();

                picBean.setUrl(path);

                addPic(picBean);
            }

            pendingUploadCount--;
            if(pendingUploadCount <= 0){
                hideLoading();
            }
        }
    }

    /**
     * Synchronized on the fragment, so concurrent callers append and refresh one at a time.
     */
    public final synchronized void addPic(PicBean picBean){

        picList.add(picBean);
        picAdapter.setPics(picList);
    }

    /**
     * Single-file form of uploadImages, used for a camera shot; an empty path returns before any
     * dialog is shown.
     */
    public final void uploadImage(String image){
        if(TextUtils.isEmpty(image)) return;

        List<String> images = new ArrayList<>();
        List<UpLoadCallBack> callBacks = new ArrayList<>();

        images.add(image);
        callBacks.add(new UploadCallback());
        pendingUploadCount = 1;
        showLoadDialog(null);
        OssService.getInstance(getActivity()).upLoadFile(images, callBacks);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appreciatenew;
    }

    @Override
    public void initData() {
        // Restores what newInstance stored. The presenter is created here, which is why onResume
        // and onHiddenChanged check it for null.
        detailBean = (AppraisalDetailBean) getArguments().getSerializable("AppraisalDetailBean");
        videoAuthenticate = getArguments().getInt("video_authenticate");
        presenter = new AppreciateNewPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        initTypeRecycler();
        initPicRecycler();
        // Prefills the form from an earlier request: the description is left-aligned, and the
        // layout depends on whether the bean has any pictures. A null picture list keeps the
        // current list and layout.
        if(detailBean !=  null){
            if(!TextUtils.isEmpty(detailBean.getDescription())){

                descEditText.setGravity(Gravity.LEFT);
                descEditText.setText(detailBean.getDescription());

            }

            if(detailBean.getImgList() != null){
                picList = detailBean.getImgList();
                if(picList.size()>0){
                    showOnly(editLayout);
                    picAdapter.setPics(picList);
                }else{
                    showOnly(addLayout);
                }
            }
        }

    }

    /**
     * A horizontal list with nested scrolling turned off, so the outer NestedScrollView handles
     * the scrolling.
     */
    public final void initTypeRecycler(){
        classfyAdapter = new MenuAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRecyclerView.setLayoutManager(layoutManager);
        typeRecyclerView.setHasFixedSize(true);
        typeRecyclerView.setNestedScrollingEnabled(false);
        typeRecyclerView.setAdapter(classfyAdapter);
    }

    /**
     * A 3-column grid with this fragment as the listener for add, delete, tap and long press.
     * Attaching dragHelper here means getMovementFlags takes its GridLayoutManager branch.
     */
    public final void initPicRecycler(){

        picAdapter = new PicGridAdapter(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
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
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public boolean hasTitleBar() {
        return false;
    }

    /**
     * Categories are loaded each time data is loaded, from the cache when it holds them.
     */
    @Override
    public void loadData() {
        loadClassfy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The checks run in order: login, category, at least one picture, at least four
            // pictures. The first one that fails shows its message and stops. For example, a
            // logged-in user with a category and 3 pictures gets the four-picture message.
            case R.id.id_next_tv:
                if(UserCache.getInstance().getUserLoginInfo() == null){
                    LoginEntryHelper.getInstance().startLogin(getActivity());
                    break;
                }
                int checkIndex = classfyAdapter.getSelectedPosition();
                if(checkIndex == -1){
                    ShortToastHelper.show("请选择品类");
                    break;
                }

                // Safe to index because the adapter's names were built from this same list in
                // onAllClassfyResult.
                int classfyId = classfyList.get(checkIndex).getId();
                String desc = descEditText.getText().toString();

                List<PicBean> pics = picList;

                if(pics.size() == 0){
                    ShortToastHelper.show("请添加藏品图片");
                    break;
                }
                if(pics.size() < 4){
                    ShortToastHelper.show("上传鉴定图片不能少于4张");
                    break;
                }

                // Hands the current picture list, category id, description and videoAuthenticate
                // to the expert chooser; the remaining arguments are fixed at 0, 0 and false.
                startActivity(ChooseExpertActivity.Companion.buildIntent(pics, classfyId, 0, desc
                        , videoAuthenticate, 0, false));

                break;
            case R.id.add_ll: //显示选择图片的方式
                showPicSourceDialog();
                break;
            // Keeps the agreement's selected state and the next button's enabled state in step,
            // toggling both together.
            case R.id.id_agreement_tv:
                //是否选中协议
                if (this.agreementText.isSelected()) {
                    //设置未选中
                    this.agreementText.setSelected(false);
                    //设置不可点
                    this.nextText.setEnabled(false);
                } else {
                    //设置选中
                    this.agreementText.setSelected(true);
                    //设置可点
                    this.nextText.setEnabled(true);
                }
                break;
            case R.id.id_jd_protocol_tv:
                // Builds the policy page address from a base URL stored in preferences with
                // "appreciatePolicy" appended; if no base URL is stored, the click does nothing.
                String htm = AppPreferences.getInstance().getString("appHtmlUrl");
                if(!TextUtils.isEmpty(htm)){
                    WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(htm);
                    urlBuilder.appendPath("appreciatePolicy");
                    String url = urlBuilder.toString();
                    H5Activity.startWithUrl(getActivity(), url);
                }
                break;
            case R.id.task_study:
                if (popShowBean != null) {
                    Logger2.debug("popShowBean", popShowBean.getH5Url());
                    // Requires login only when the popup asks for it (needLogin 1). It then
                    // reports the click by type, opens the popup's H5 page if one is set, and
                    // hides the button after the click.
                    if (popShowBean.getNeedLogin() == 1 && UserCache.getInstance().getUserLoginInfo() == null) {
                        LoginEntryHelper.getInstance().startLogin(getActivity());
                        break;
                    }

                    /**
                     * 点击上报
                     */
                    presenter.addPopwin(popShowBean.getType());
                    if (!TextUtils.isEmpty(popShowBean.getH5Url())) {

                        H5Activity.startWithUrl(getActivity(), popShowBean.getH5Url());
                    }
                    studyImage.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Left-aligns text while the field is being edited. After focus is lost, the placeholder
        // is centered only if the field is empty.
        if(hasFocus && view instanceof EditText){
            ((EditText) view).setGravity(Gravity.LEFT);
        }else{
            if(TextUtils.isEmpty(descEditText.getText().toString())){
                descEditText.setGravity(Gravity.CENTER);
            }else{
                descEditText.setGravity(Gravity.LEFT);
            }

        }

    }

    /**
     * Resets the form to its empty state: no category, no pictures (picList is cleared in place),
     * empty description, add layout shown and scrolled to the top.
     */
    public final void clearAll(){

        classfyAdapter.setSelectedPosition(-1);
        picList.clear();
        picAdapter.setPics(picList);
        showOnly(addLayout);
        descEditText.setText("");
        scrollView.scrollTo(0,0);
    }

    /**
     * Uses the cached categories directly; otherwise it asks the presenter, whose result arrives
     * later through onAllClassfyResult.
     */
    public final void loadClassfy(){

        List<ClassfyBean> list = UserCache.getInstance().getAllClassfy();
        if(list == null){
            presenter.loadAllClassfy();
        }else{

            onAllClassfyResult(true, list);
        }
    }

    @Override
    public void onAllClassfyResult(boolean success, List<ClassfyBean> list) {
        // Only a non-null list updates the adapter; a null list leaves the earlier categories and
        // selection untouched.
        if(list != null){
            List<String> names = new ArrayList<>();

            for(int i=0; i<list.size(); i++){
                names.add(list.get(i).getName());
            }
            classfyAdapter.setItems(names);
            classfyAdapter.notifyDataSetChanged();
            classfyList = list;
            // Preselects the category matching the detail bean's id; if none matches, the
            // selection stays as it was.
            if(detailBean != null){
                for(int i=0; i<classfyList.size(); i++){
                    if(detailBean.getClassfyId() == classfyList.get(i).getId()){
                        classfyAdapter.setSelectedPosition(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onPopwinShow(boolean success, PopShowBean popShowBean) {
        // Stored even when null, so a later click on task_study is ignored.
        this.popShowBean = popShowBean;
        if (popShowBean != null) {
            // A popup without a type hides the button and loads no image.
            if (TextUtils.isEmpty(popShowBean.getType())) {
                studyImage.setVisibility(View.GONE);
                return;
            }
            studyImage.setVisibility(View.VISIBLE);
            // Loads the button image through the address from FilePathUtils.toOssDomain, caching
            // it on disk and falling back to the bundled floating button image on error.
            Glide.with(getActivity())
                    .load(FilePathUtils.toOssDomain(popShowBean.getBtnPicUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.jd_floating_button)
                    .dontTransform()
                    .into(studyImage);
        } else {
            studyImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, then lets the presenter clean up.
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApprecitateEvent(ApprecitateEvent event) {
        // An event that asks for a clear resets the whole form through clearAll.
        if (event != null && event.isClear()) {
            clearAll();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again it requests the popup data again; the scroll position
        // is reset on both hide and show.
        if (!hidden) {
            if (presenter != null) {
                presenter.showPopwin("appraisal");
            }
        }
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is still null if the fragment resumes before initData has run.
        if (presenter != null) {
            presenter.showPopwin("appraisal");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Collects the returned paths only to choose the layout, because picList grows only once
        // uploads finish. For a first camera shot picList is empty but images has one entry, so
        // the edit layout appears at once.
        List<String> images = new ArrayList<>();
        if(resultCode == Activity.RESULT_OK){
            // Request code 1 comes from takePhoto and code 4 from selectPicture; any other code
            // uploads nothing.
            if(requestCode == 1){
                images.add(cameraImagePath);
                uploadImage(cameraImagePath);
            }else if(requestCode == 4){
                List<String> imageList = data.getStringArrayListExtra("select_result");
                if(imageList!=null && imageList.size()>0){
                    images.addAll(imageList);
                    uploadImages(imageList);
                }
            }

            if(picList.size() <= 0 && images.size()<=0){
                showOnly(addLayout);
            }else{
                showOnly(editLayout);
            }
        }
    }

    @Override
    public void onDragAddItemClick() {
        showPicSourceDialog();
    }

    @Override
    public void onDragDeleteItemClick(int position) {
        removePic(position);
    }

    /**
     * Opens a viewer over every picture's URL, starting at the tapped position.
     */
    @Override
    public void onDragItemClick(int position, String url) {
        ArrayList<String> uris = new ArrayList<>();
        for (PicBean bBean : picList) {
            uris.add(bBean.getUrl());
        }

        PhotoSetActivity.start(getActivity(), position, uris);
    }

    @Override
    public void onDragItemLongClick(int position, RecyclerView.ViewHolder viewHolder) {
        if (dragHelper != null) {
            dragHelper.startDrag(viewHolder);
        }
    }
}
