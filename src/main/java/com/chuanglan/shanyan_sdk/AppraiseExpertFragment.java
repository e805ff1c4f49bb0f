/*
 * Lets a signed-in user build an appraisal request for one expert: add pictures by camera or
 * gallery, upload them, reorder them in a draggable grid, write a description, then submit through
 * the presenter and go on to payment. initData reads the arguments, creates the presenter, wires
 * the grid and fills the expert header; it uses views looked up in initView, so initView must run
 * first. Uploads share picList and pendingUploads: each UploadCallback appends a picture on
 * success and counts down, hiding the loading dialog at zero. A successful submission opens the
 * pay screen with request 1009, and an OK result from it posts a clear event and finishes the host
 * activity.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.mvp.presenter.IPresenter;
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.BaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalPublicBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.LabelBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.event.ApprecitateEvent;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemLongClickListener;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.tab3.mvp.appreciate.FillinPhoneNumActivity;
import com.zentarex.yj.tab3.mvp.appreciate.PhysicalIdentificationCompleteActivity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.IAppreciateExpertView;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.ScrollEditText;
import com.zentarex.yj.widget.labelLayout.LabelLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class AppraiseExpertFragment extends BaseFragment2<Object, IPresenter> implements IAppreciateExpertView<Object>, View.OnClickListener, OnDragAddItemClickListener, OnDragDeleteItemClickListener, OnDragItemClickListener, View.OnFocusChangeListener, OnDragItemLongClickListener {

    /**
     * Packs the expert, the activity id and the source tag under the same keys that initData reads
     * back; an expertActId of 0 or less later means no activity pricing.
     */
    public static AppraiseExpertFragment newInstance(ExpertBean bean, int expertActId, String from) {
        AppraiseExpertFragment f = new AppraiseExpertFragment();
        Bundle bd = new Bundle();
        bd.putSerializable("ExpertBean", bean);
        bd.putInt("expertActId", expertActId);
        bd.putString("from",from);
        f.setArguments(bd);
        return f;
    }

    public NestedScrollView scrollView;
    public RelativeLayout addLayout;
    public RelativeLayout editLayout;
    public ImageView addIv;
    public TextView submitTv;
    public TextView protocolTv;
    public TextView agreementTv;
    public RoundedImageView headerImg;
    public TextView nameTv;
    public TextView costTv;
    public LabelLayout labelLayout;
    public RecyclerView picRecyclerView;
    public ScrollEditText descEt;
    /**
     * Path returned when the camera is launched with request 1; onActivityResult reads it back for
     * that request, since the camera result does not carry it.
     */
    public String photoPath;

    /**
     * Ordered pictures the grid shows; each url is the file name returned by the upload, not the
     * local path. Dragging swaps entries here in place, and the adapter is refreshed from it with
     * setPics.
     */
    public List<PicBean> picList = new ArrayList<>();

    public String coverUrl;
    public PicGridAdapter picAdapter;
    /**
     * Cleared to 0 before each submission and set from the publish result; buildCompleteIntent
     * treats 0 or less as no created appraisal.
     */
    public int appraisalId;
    public int payMoney;
    public ExpertBean expertBean;
    public int expertActId;
    /**
     * Chooses saleCost over the appraisal cost for the shown price and is passed to the pay screen
     * as the "FBITCCoupon" extra.
     */
    public boolean hasExpertActId;
    public TextView tagTv;
    public TextView descTv;
    /**
     * Set only in fillExpertInfo when the expert's offline flag is 1; it makes buildCompleteIntent
     * pick the physical identification completion screen.
     */
    public boolean isOffline;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appreciateexpert;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public AppraisePresenter presenter;
    public String from;

    /**
     * 尚未完成的上传数量
     */
    public int pendingUploads = 0;

    @Override
    public void initData() {
        // Released again in onDestroy.
        presenter = new AppraisePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        // A missing ExpertBean leaves expertBean null; fillExpertInfo then does nothing and the
        // submit click returns without submitting.
        expertBean = (ExpertBean) getArguments().getSerializable("ExpertBean");
        expertActId = getArguments().getInt("expertActId", 0);
        hasExpertActId = expertActId > 0;
        from =getArguments().getString("from");

        initRecycler();
        fillExpertInfo();
    }

    public final void fillExpertInfo() {
        if (expertBean == null) return;
        // Offline experts hide the tag and label row; the description text is set again by the
        // check just below, so the text finally shown comes from that second branch.
        if (expertBean.getIsOffline() == 1) {
            tagTv.setVisibility(View.GONE);
            labelLayout.setVisibility(View.GONE);
            descTv.setText("支付费用后将藏品邮寄到示例平台,由研究院行家进行线下实物鉴别");
            isOffline = true;
        }


        if (expertBean.getIsOffline() == 1)
            descTv.setText("示例研究院是一个由收藏行业各领域权威行家组建而成的古玩艺术品鉴定团队，所有申请该鉴定类别的藏品都必须邮寄至示例平台，由行家团进行线下实物鉴定，鉴定完成后由示例平台出具相应的品鉴报告。");
        else
            descTv.setText("当前行家擅长鉴定「" + expertBean.getGoodFiled() + "」，为保证结果精准，请尽量提交此品类藏品");


        // The same formatted price goes on both the submit button and the cost label.
        String price = AppCommonUtils.formatCny(hasExpertActId ? expertBean.saleCost : expertBean.getAppraisalCost());
        submitTv.setText("提交" + price);
        String headUrl = expertBean.getHeadImg();
        Glide.with(getActivity()).load(FilePathUtils.toOssDomain(headUrl)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(R.drawable.default_header).into(headerImg);
        nameTv.setText(expertBean.getRealName());
        costTv.setText(price);
        // Each comma-separated field becomes one label whose id is its index plus name, so
        // "jade,coins" gives ids "0_jade" and "1_coins" and repeated names still get distinct ids.
        String[] filed = expertBean.getGoodFiled().split(",");
        List<LabelBean> labels = new ArrayList<>();
        for (int i = 0; i < filed.length; i++) {
            LabelBean label = new LabelBean();
            label.setId(i + "_" + filed[i]);
            label.setName(filed[i]);
            labels.add(label);
        }
        labelLayout.setLabels(labels, false);
    }

    /**
     * Three-column grid whose adapter routes add, delete, click and long-click back to this
     * fragment; dragHelper is attached here so a long click can start a drag by hand.
     */
    public final void initRecycler() {
        picAdapter = new PicGridAdapter(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        picRecyclerView.setLayoutManager(manager);
        picRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the grid moves with the outer NestedScrollView instead of
        // scrolling on its own.
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);

        picAdapter.setOnDragAddItemClickListener(this);//添加单击事件
        picAdapter.setOnDragDeleteItemClickListener(this);//删除单击事件
        picAdapter.setOnDragItemClickListener(this);//item 单击事件
        picAdapter.setOnDragItemLongClickListener(this);//item 长按事件
        dragHelper.attachToRecyclerView(picRecyclerView);
    }

    /**
     * Created with the fragment, before initRecycler attaches it. Automatic long-press drag is off
     * and the swipe flags are 0, so items move only through startDrag in onDragItemLongClick.
     */
    public ItemTouchHelper dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = 0;
            // A grid may drag in all four directions; a linear list only up and down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            //长按选中Item的时候开始调用
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //震动
                Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            //手指松开
            picAdapter.setPics(picList);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // A drop onto position picList.size(), the slot just past the last picture, is refused
            // unless nine or more pictures are held. With 3 pictures, target 3 returns false; with
            // 9, every target is allowed.
            if (picList.size() >= 9 || toPosition != picList.size()) {
                // Adjacent swaps shift the items between: moving 0 to 2 swaps (0,1) then (1,2), so
                // the dragged picture lands at 2 and the other two each move back one place.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(picList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(picList, i, i - 1);
                    }
                }
                picAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            //手指从item侧滑移除的时候调用
            //侧滑不需要
        }

    });

    /**
     * Synchronized on the fragment; called by each successful UploadCallback to append the picture
     * and redraw the grid.
     */
    public final synchronized void addPicBean(PicBean bean) {
        picList.add(bean);
        picAdapter.setPics(picList);
    }

    @Override
    public void initView() {
        scrollView = findView(R.id.scrollView_layout);
        picRecyclerView = findView(R.id.id_pic_recyclerview);
        addLayout = findView(R.id.add_ll);
        editLayout = findView(R.id.edit_ll);
        addIv = findView(R.id.add_iv);
        descEt = findView(R.id.id_desc_et);
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(descEt.getWindowToken(), 0);
        submitTv = findView(R.id.id_tijiao_tv);
        protocolTv = findView(R.id.id_jd_protocol_tv);
        // Must come after descEt, submitTv and protocolTv are found, since it registers listeners
        // on them.
        bindClickListeners();
        headerImg = findView(R.id.id_header_img);
        nameTv = findView(R.id.id_name_tv);
        costTv = findView(R.id.id_appraisalCost_tv);
        labelLayout = findView(R.id.label_layout);
        tagTv = findView(R.id.tv_tag);
        descTv = findView(R.id.tv_desc);

    }

    public boolean needsTitleBar() {
        return false;
    }

    public boolean needsToolbar() {
        return false;
    }

    public final void bindClickListeners() {
        addLayout.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        descEt.setOnFocusChangeListener(this);
        protocolTv.setOnClickListener(this);
        agreementTv = findView(R.id.id_agreement_tv);
        // The agreement starts selected, so submit is enabled until the user clears it.
        agreementTv.setSelected(true);
        agreementTv.setOnClickListener(this);
    }

    /**
     * Shows the matching layout and hides the other; any view other than these two hides both.
     */
    public final void showOnly(View v) {
        addLayout.setVisibility(v == addLayout ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(v == editLayout ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1009 is the pay screen; an OK result there ends the flow before any picture
        // handling.
        if (resultCode == Activity.RESULT_OK && 1009 == requestCode) {
            finishWithEvent();
            return;
        }
        List<String> showPicPathList = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            // Request 1 is the camera, using the saved photoPath; request 4 is the multi-image
            // picker, whose paths come in the "select_result" list.
            if (requestCode == 1) {
                showPicPathList.add(photoPath);
                uploadSingle(photoPath);
            } else if (requestCode == 4) {
                ArrayList<String> resultPhotoPaths = data.getStringArrayListExtra("select_result");
                if (resultPhotoPaths != null && resultPhotoPaths.size() > 0) {
                    showPicPathList.addAll(resultPhotoPaths);
                    uploadList(resultPhotoPaths);
                }
            }

            // Switches to the edit layout when pictures exist or new ones were just sent to
            // upload, since uploaded pictures reach picList only later through callbacks.
            if (picList.size() > 0 || showPicPathList.size() > 0) {
                showOnly(editLayout);
            } else {
                showOnly(addLayout);
            }
        }
    }

    /**
     * 单张上传
     */
    public final void uploadSingle(String path) {
        // An empty path does nothing, so no loading dialog is left open.
        if (TextUtils.isEmpty(path)) return;
        List<String> list = new ArrayList<>();
        List<UpLoadCallBack> list2 = new ArrayList<>();
        list.add(path);
        list2.add(new UploadCallback());

        // The count is set before the upload starts, with one callback per path so each completion
        // counts down once.
        pendingUploads = 1;
        showLoadDialog(null);
        OssService.getInstance(getActivity()).upLoadFile(list, list2);
    }

    /**
     * 上传多张
     */
    public final void uploadList(List<String> paths) {
        List<String> list = new ArrayList<>();
        List<UpLoadCallBack> list2 = new ArrayList<>();

        // Empty paths are skipped along with their callbacks: ["a","","b"] uploads two files and
        // sets pendingUploads to 2.
        if (paths == null || paths.size() <= 0) {
            return;
        }

        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) {
                list.add(path);
                list2.add(new UploadCallback());
            }
        }

        if (list.size() > 0) {
            pendingUploads = list.size();
            showLoadDialog(null);
            OssService.getInstance(getActivity()).upLoadFile(list, list2);
        }
    }

    /**
     * On success it adds a picture with the returned file name; on failure it only counts down, so
     * the dialog still closes.
     */
    public class UploadCallback implements UpLoadCallBack {
        @Override
        public void onComplete(boolean isSuccess, String fileName) {
            if (isSuccess) {
                PicBean bean = new PicBean();
                bean.setUrl(fileName);
                addPicBean(bean);
            }
            pendingUploads--;
            if (pendingUploads <= 0) {
                hideLoading();
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every exit from this method, early returns included, calls trackViewOnClick once.
        int vId = v.getId();

        if (vId == R.id.add_ll) {
            showActionSheet();
        } else if (vId == R.id.id_tijiao_tv) {

            PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
            // Without login info it starts the login flow and submits nothing.
            if (userInfo == null) {
                LoginEntryHelper.getInstance().startLogin(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (expertBean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            int classfyId = expertBean.getClassfyId();
            int expertId = expertBean.getExpertId();
            String desc = descEt.getText().toString();
            List<PicBean> list = picList;

            // At least one picture is required; the list passed on is picList itself.
            if (list.size() == 0) {
                ShortToastHelper.show("请添加藏品图片");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Cleared so a stale id is never carried into this submission; onPublicResult sets it
            // from the server result.
            appraisalId = 0;
            presenter.submitAppraisal(classfyId, expertActId, desc, list, "0", userInfo.getOpenId(),
                    "0", expertId, "", from);
        }else if (vId == R.id.id_jd_protocol_tv) {
            // The policy page is the stored "appHtmlUrl" base plus the "appreciatePolicy" path;
            // nothing opens when the base is empty.
            String url = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(url)) {
                WebPageUrlBuilder build = new WebPageUrlBuilder(url);
                build.appendPath("appreciatePolicy");
                String str = build.toString();
                H5Activity.startWithUrl(getActivity(), str);
            }
        } else if (vId==R.id.id_agreement_tv){
            // Toggles the agreement's selected state and the submit button's enabled state
            // together, so submit works only while the agreement is selected.
            if (agreementTv.isSelected()) {
                agreementTv.setSelected(false);
                submitTv.setEnabled(false);
            } else {
                agreementTv.setSelected(true);
                submitTv.setEnabled(true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void updateData(Object type) {
    }

    @Override
    public void onPublicResult(boolean isSuccess, AppraisalPublicBean dataBean, String msg) {
        // On success the first picture becomes the cover and the returned id and amount open the
        // pay screen; on failure only the message is shown.
        if (isSuccess && dataBean != null) {
            coverUrl = picList != null ? picList.get(0).getUrl() : "";
            appraisalId = dataBean.getAppraisalId();
            payMoney = dataBean.getPayMoney();
            Intent intent = PayActivity.createServiceIntent(payMoney, "task", "appraisal", appraisalId);
            // The completion intent is built here, after appraisalId and coverUrl are set above,
            // so it sees the new appraisal.
            intent.putExtra("completeIntent", buildCompleteIntent());
            intent.putExtra("FBITCCoupon", hasExpertActId);
            startActivityForResult(intent, 1009);
        } else {
            ShortToastHelper.show(msg);
        }
    }

    public void onAppraisalCancel() {
    }

    @Override
    public void onPay(PayBean dataBean, String msg) {
    }

    /**
     * Removing the last picture brings back the add prompt.
     */
    public final void removePic(int position) {
        picList.remove(position);
        picAdapter.setPics(picList);
        if (picList.size() == 0) {
            showOnly(addLayout);
        }
    }

    /**
     * Bottom sheet with two entries, camera and gallery, that both can be dismissed by tapping
     * outside.
     */
    public final void showActionSheet() {
        new ActionSheetDialog(getActivity()).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhoto();
                    }
                })
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        pickFromGallery();

                    }
                }).show();
    }

    /**
     * Needs camera and storage permissions; on success it launches the camera with request 1 and
     * keeps the returned file path, on failure it shows a toast and a dialog that can open the
     * permission settings.
     */
    public final void takePhoto() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                ((BaseActivity) getActivity()).showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        view -> {
                            ((BaseActivity) getActivity()).cancelMessageDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        },
                        view -> {
                            ((BaseActivity) getActivity()).dismissMessageDialog();
                            PermissionSettingsUtil.openSettings(getActivity());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
            }

            @Override
            public void onRequestPermissionSuccess() {
                photoPath = MediaSystemHelper.takePhotoForFragment(AppraiseExpertFragment.this, 1);
            }
        }, new RxPermissions(getActivity()), "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Needs storage permissions; on failure it shows the same toast and settings dialog as the
     * camera path.
     */
    public void pickFromGallery() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                ((BaseActivity) getActivity()).showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        view -> {
                            ((BaseActivity) getActivity()).cancelMessageDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        },
                        view -> {
                            ((BaseActivity) getActivity()).dismissMessageDialog();
                            PermissionSettingsUtil.openSettings(getActivity());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
            }

            @Override
            public void onRequestPermissionSuccess() {
                // Caps the selection at the free slots out of nine: with 4 pictures, at most 5
                // more can be picked.
                int selectCount = 9 - picList.size();
                //启动多图选择
                Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra("show_camera", false);
                // 最大图片选择数量
                intent.putExtra("max_select_count", selectCount);
                intent.putExtra("high_quality", true);
                // 设置选择模式
                intent.putExtra("select_count_mode", 1);
                // Result comes back to onActivityResult as request 4.
                startActivityForResult(intent, 4);
            }
        }, new RxPermissions(getActivity()), "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public void onDragAddItemClick() {
        showActionSheet();
    }

    @Override
    public void onDragDeleteItemClick(int position) {
        removePic(position);
    }

    /**
     * Opens the viewer at the tapped position with the urls of every picture in picList order.
     */
    @Override
    public void onDragItemClick(int position, String url) {
        ArrayList<String> pic = new ArrayList<>();
        for (PicBean info : picList) {
            pic.add(info.getUrl());
        }
        PhotoSetActivity.start(getActivity(), position, pic);
    }

    /**
     * Starts the drag by hand, since long-press drag is turned off in dragHelper.
     */
    @Override
    public void onDragItemLongClick(int position, RecyclerView.ViewHolder holder) {
        if (dragHelper != null) {
            dragHelper.startDrag(holder);
        }
    }

    /**
     * Left-aligns text while the field has focus; on losing it, an empty field is centered and a
     * filled one stays left-aligned.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && v instanceof EditText) {
            ((EditText) v).setGravity(Gravity.LEFT);
        } else {
            if (TextUtils.isEmpty(descEt.getText().toString())) {
                descEt.setGravity(Gravity.CENTER);
            } else {
                descEt.setGravity(Gravity.LEFT);
            }
        }
    }

    /**
     * Posts an event with clear set on the default bus, then finishes the host activity only if
     * the fragment is still attached.
     */
    public final void finishWithEvent() {
        ApprecitateEvent event = new ApprecitateEvent();
        event.setClear(true);
        EventBus.getDefault().post(event);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * With no appraisal id or no login, the generic completion screen type 3 is used. Otherwise
     * offline experts go to physical identification with the cover and id; online ones go to phone
     * entry when the user has no phone, else to type 3.
     */
    public final Intent buildCompleteIntent() {
        Intent completeIntent;
        if (appraisalId <= 0 || UserCache.getInstance().getUserLoginInfo() == null) {
            completeIntent = CommonCompleteActivity.newTypeIntent(3);
        } else if (TextUtils.isEmpty(UserCache.getInstance().getUserLoginInfo().getPhone())) {
            completeIntent=isOffline?PhysicalIdentificationCompleteActivity.createIntent(coverUrl, appraisalId): FillinPhoneNumActivity.createIntent();
        } else {
            completeIntent=isOffline?PhysicalIdentificationCompleteActivity.createIntent(coverUrl, appraisalId): CommonCompleteActivity.newTypeIntent(3);
        }

        return completeIntent;
    }
}
