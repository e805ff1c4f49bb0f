/*
 * Lets a user pay an order by bank transfer: it shows the payee account and an order summary
 * fetched by the presenter, collects the payer's name, amount, bank, date, phone, note and one
 * proof picture, and submits them through the presenter. initView binds the views, listeners and
 * date picker, and initData reads the intent extras, starts both presenter queries and builds the
 * picture grid, so initData relies on views already bound. A proof picture comes from the camera
 * or gallery, returns through onActivityResult and is uploaded, and PicUploadCallback stores the
 * returned URL in picList, which the adapter and the submit step both read. The presenter answers
 * through updateOrderDetail, updateTransferAccount and updateData, and on a successful submit
 * updateData broadcasts refresh events and closes the payment screens.
 */
package com.zentarex.yj.tab4.mvp.account;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.PicGridAdapter;
import com.chuanglan.shanyan_sdk.RemittancePresenter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.DrawableSpanUtils;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.DatePickerDateFormat;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.TransferAccountBean;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;
import com.zentarex.yj.common.bean.event.OrderDetailEvent;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.listener.OnDragAddItemClickListener;
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemClickListener;
import com.zentarex.yj.common.listener.OnDragItemLongClickListener;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.datepicker.CustomDatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 汇款
 */
public class RemittanceActivity extends BaseActivity implements
        IRemittanceView,
        View.OnClickListener,
        OnDragAddItemClickListener,
        OnDragDeleteItemClickListener,
        OnDragItemClickListener,
        OnDragItemLongClickListener {
    /**
     * Puts the extras that initData reads back into the Intent. cf must not be null, because
     * initData calls isCNY on it without a check. depositAmount only matters as a flag, since
     * initData keeps just whether it is above zero.
     */
    public static void start(Activity from, String orderSn, int type, int couponId1, int couponId2, int couponId3,
                             int remark, long depositAmount, long postage,
                             CurrencyFormat cf, long needPayPrice) {
        Intent i = new Intent(from, RemittanceActivity.class);
        i.putExtra("orderSn", orderSn);
        i.putExtra("couponId1", couponId1);
        i.putExtra("couponId2", couponId2);
        i.putExtra("couponId3", couponId3);
        i.putExtra("depositAmount", depositAmount);
        i.putExtra("cf", cf);
        i.putExtra("needPayPrice", needPayPrice);
        from.startActivity(i);
    }

    public TextView bankAccountNameTv;
    public TextView bankAccountNumTv;
    public TextView bankNameTv;
    public EditText nameEt;
    public EditText moneyEt;
    public EditText bankEt;
    public TextView dateText;
    public EditText telEt;
    public EditText descEt;
    public LinearLayout orderLayout;
    public RelativeLayout goodsLayout;
    public ImageView goodsImg;
    public TextView titleTv;
    public TagTextView realMoneyTv;
    public RecyclerView picRecyclerView;
    public LinearLayout editLayout;
    public LinearLayout addLayout;
    public ImageView photoAddImg;
    public TextView okBtn;
    public TextView protocolTv;
    public TextView agreementTv;
    /**
     * Created in initData and released in onDestroy.
     */
    public RemittancePresenter presenter54;
    public PicGridAdapter picAdapter;
    /**
     * Proof pictures shown by picAdapter, which gets this list again through setPics after each
     * change. setPic keeps it to one entry, and submitting sends only entry 0's path.
     */
    public List<PicBean> picList = new ArrayList<>();
    public CustomDatePicker datePicker;
    public String orderSn;
    public int couponId1;
    public int couponId2;
    public int couponId3;
    public boolean hasDeposit;
    public long needPayPrice;
    /**
     * Output path returned by MediaSystemHelper.takePhoto, read back when request code 1 returns
     * in onActivityResult.
     */
    public String cameraPicPath;
    public CurrencyFormat currencyFormat;
    /**
     * Set to the number of files before an upload starts and decremented by each
     * PicUploadCallback. The loading dialog is hidden once it drops to zero or below.
     */
    public int pendingUploadCount;
    /**
     * Drag-to-reorder support for the picture grid. Drags are started only from
     * onDragItemLongClick, and swiping is switched off in getMovementFlags.
     */
    public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any non-idle state means a drag has just been picked up, so the device vibrates for
            // 70 ms as feedback.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                Vibrator vibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // While dragging, only notifyItemMoved was called, so once the drag ends the reordered
            // picList is pushed to the adapter to bring its data back in line.
            picAdapter.setPics(picList);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //禁用长按拖动，由 onDragItemLongClick 手动触发
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // Refuses a drop on the slot just past the last picture while fewer than 9 are held;
            // for example, with 1 picture a move whose target is position 1 returns false.
            if (
                    (picList.size() < 9 && toPosition == picList.size())) {//不可拖动Add
                return false;
            }
            // Moves by adjacent swaps so every item in between shifts by one. For example, moving
            // 0 to 2 swaps (0,1) then (1,2), which is the same result notifyItemMoved shows.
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

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A grid may drag in all four directions and a linear list only up or down. Any other
            // layout manager gets 0, which allows no drag, and swipe flags are always 0, so
            // onSwiped has nothing to handle.
            int dragFlags = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP |
                        ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT |
                        ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP |
                        ItemTouchHelper.DOWN;
            }
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    });

    /**
     * Two-entry sheet: the first item goes to takePhoto and the second to pickFromGallery. Tapping
     * outside or cancelling does nothing else.
     */
    public final void showPhotoSheet() {
        new ActionSheetDialog(this)
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(
                        getResources().getString(R.string.photo),
                        ActionSheetDialog.SheetColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takePhoto();
                            }
                        })
                .addItem(
                        getResources().getString(R.string.gallrey),
                        ActionSheetDialog.SheetColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                pickFromGallery();
                            }
                        })
                .show();
    }

    /**
     * Removes the picture and refreshes the grid. When the list becomes empty it switches back to
     * the add section, so the empty grid is hidden.
     */
    public final void removePic(int position) {
        picList.remove(position);
        picAdapter.setPics(picList);
        if (picList.size() == 0) {
            showSection(addLayout);
        }
    }

    /**
     * Asks for camera and storage permissions together. On grant, capture starts with request code
     * 1 and the output path is kept for onActivityResult. On refusal, a toast and a dialog appear,
     * and the dialog's confirm button opens this app's system settings page.
     */
    public final void takePhoto() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                //去拍照
                cameraPicPath = MediaSystemHelper.takePhoto(RemittanceActivity.this, 1);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", v -> {
                    RemittanceActivity.this.cancelMessageDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }, v -> {
                    RemittanceActivity.this.dismissMessageDialog();
                    AppDetailsSettingsLauncher.openAppDetails(getBaseContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }


        }, new RxPermissions(this),
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the image selector with request code 4, which onActivityResult matches. selMax is 1 -
     * picList.size(), so an empty list allows 1 pick and a list holding one picture allows 0.
     */
    public void pickFromGallery() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                //去相册
                int selMax = 1 - picList.size();
                Intent intent = new Intent(RemittanceActivity.this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", false);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", selMax);
                // 选择模式
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 4);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", v -> {
                    RemittanceActivity.this.cancelMessageDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }, v -> {
                    RemittanceActivity.this.dismissMessageDialog();
                    AppDetailsSettingsLauncher.openAppDetails(RemittanceActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }


        }, new RxPermissions(this),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * The range runs from January 1 of the current year, parsed from a "YYYY-01-01" string, up to
     * the moment the picker is built. The chosen timestamp is formatted with the same
     * DatePickerDateFormat flag used for parsing, so dateText holds text that datePicker.show can
     * take back.
     */
    public final void initDatePicker() {
        Calendar c = Calendar.getInstance();
        //可选范围从今年1月1日到现在
        long beginTimestamp = DatePickerDateFormat.parse(c.get(Calendar.YEAR) + "-01" + "-01", false);
        long endTimestamp = System.currentTimeMillis();
        datePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                dateText.setText(DatePickerDateFormat.format(timestamp, false));
            }
        }, beginTimestamp, endTimestamp);
        datePicker.setCancelable(false);
        datePicker.showSpecificTime(false);
        datePicker.setCanShowDay(false);
        datePicker.setScrollLoop(false);
    }

    /**
     * Builds a 3-column grid whose adapter reports add, delete, tap and long-press back to this
     * activity. maxCount 1 matches the one-picture limit used elsewhere. picRecyclerView must
     * already be bound by initView.
     */
    public final void initPicRecyclerView() {
        //适配器
        picAdapter = new PicGridAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        picRecyclerView.setLayoutManager(layoutManager);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnDragAddItemClickListener(this);
        picAdapter.setOnDragDeleteItemClickListener(this);
        picAdapter.setOnDragItemClickListener(this);
        picAdapter.setOnDragItemLongClickListener(this);
        picAdapter.maxCount = 1;
        itemTouchHelper.attachToRecyclerView(picRecyclerView);
    }

    /**
     * Replaces the whole list instead of appending, so a later successful upload overwrites an
     * earlier picture. It is synchronized on the activity.
     */
    public final synchronized void setPic(PicBean picBean) {
        picList.clear();
        picList.add(picBean);
        picAdapter.setPics(picList);
    }

    /**
     * protocolTv and agreementTv are looked up here rather than in initView. The agreement starts
     * selected, which matches onClick, where the selected state goes with okBtn being enabled.
     */
    public final void initListeners() {
        dateText.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        protocolTv = findViewById(R.id.id_protocol_tv);
        protocolTv.setOnClickListener(this);
        agreementTv = findViewById(R.id.id_agreement_tv);
        agreementTv.setSelected(true);
        agreementTv.setOnClickListener(this);
        photoAddImg.setOnClickListener(this);
    }

    /**
     * Shows only the section passed in and hides the other. Passing any other view hides both.
     */
    public final void showSection(View v) {
        addLayout.setVisibility(v == addLayout ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(v == editLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * Uploads one file. A null or empty path does nothing and shows no dialog. The count is set
     * before the upload starts so the callback can hide the dialog.
     */
    public final void uploadFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            List<String> filePath = new ArrayList<>();
            List<UpLoadCallBack> callBackList = new ArrayList<>();
            filePath.add(path);
            callBackList.add(new PicUploadCallback());
            pendingUploadCount = 1;
            showLoadDialog(null);
            OssService.getInstance(this).upLoadFile(filePath, callBackList);
        }
    }

    /**
     * Skips empty entries and counts only the kept ones, so the dialog hides after the last real
     * callback. For example, ["a", "", "b"] uploads two files with the count set to 2. If nothing
     * is kept, no dialog is shown.
     */
    public final void uploadFiles(List<String> path) {
        List<String> filePath = new ArrayList<>();
        List<UpLoadCallBack> callBackList = new ArrayList<>();
        if (null != path && path.size() > 0) {
            //整理图片
            for (String img : path) {
                if (!TextUtils.isEmpty(img)) {
                    filePath.add(img);
                    callBackList.add(new PicUploadCallback());
                }
            }
            if (filePath.size() > 0) {
                pendingUploadCount = filePath.size();
                showLoadDialog(null);
                OssService.getInstance(this).upLoadFile(filePath, callBackList);
            }
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        orderSn = intent.getStringExtra("orderSn");
        couponId1 = intent.getIntExtra("couponId1", 0);
        couponId2 = intent.getIntExtra("couponId2", 0);
        couponId3 = intent.getIntExtra("couponId3", 0);
        // Any deposit above zero becomes true, and only this flag is passed on in submitTransfer.
        hasDeposit = intent.getLongExtra("depositAmount", 0L) > 0;
        needPayPrice = intent.getLongExtra("needPayPrice", 0L);
        currencyFormat = (CurrencyFormat) intent.getSerializableExtra("cf");
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("转账汇款");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        presenter54 = new RemittancePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter54.queryOrderDetail(orderSn, 0);
        // CNY orders ask for the account with an empty type; other currencies ask for "overseas".
        presenter54.requestTransferAccount(currencyFormat.isCNY() ? "" : "overseas");
        initPicRecyclerView();
    }

    @Override
    public void initView() {
        bankAccountNameTv = findViewById(R.id.id_bank_account_name);
        bankAccountNumTv = findViewById(R.id.id_bank_account_num);
        bankNameTv = findViewById(R.id.id_bank);
        nameEt = findViewById(R.id.id_account_name_et);
        moneyEt = findViewById(R.id.id_account_money_et);
        bankEt = findViewById(R.id.id_account_bank_et);
        dateText = findViewById(R.id.id_account_data_et);
        telEt = findViewById(R.id.id_account_tel_et);
        descEt = findViewById(R.id.id_account_desc_et);
        orderLayout = findViewById(R.id.id_order_layout);
        goodsLayout = findViewById(R.id.id_goods_layout);
        goodsImg = findViewById(R.id.id_img);
        titleTv = findViewById(R.id.id_title);
        realMoneyTv = findViewById(R.id.id_real_money);
        picRecyclerView = findViewById(R.id.id_pic_recyclerview);
        editLayout = findViewById(R.id.edit_ll);
        addLayout = findViewById(R.id.add_ll);
        photoAddImg = findViewById(R.id.id_photo_add_img);
        okBtn = findViewById(R.id.id_ok);
        initListeners();
        initDatePicker();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_remittance;
    }


    /**
     * Handles results from the camera (code 1) and the gallery (code 4) by starting an upload,
     * then chooses the section to show. filePath gathers what was just returned, so the add
     * section stays only when nothing came back and picList is empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> filePath = new ArrayList<>();
        //拍照回来
        if (requestCode == 1) {
            filePath.add(cameraPicPath);
            //上传图片
            uploadFile(cameraPicPath);
            // filePath already holds the camera path here, so its size is 1 and the edit section
            // is shown.
            if (picList.size() <= 0 && filePath.size() <= 0) {
                showSection(addLayout);
            } else {
                showSection(editLayout);
            }
        }
        //相册回来
        if (requestCode == 4) {
            // A missing Intent or an empty selection uploads nothing, and the section then depends
            // on picList alone.
            List<String> path = data != null ? data.getStringArrayListExtra("select_result") : null;
            if (null != path && path.size() > 0) {
                filePath.addAll(path);
                //上传图片
                uploadFiles(path);
            }
            if (picList.size() <= 0 && filePath.size() <= 0) {
                showSection(addLayout);
            } else {
                showSection(editLayout);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Toggling the agreement flips its selected state and enables or disables okBtn to match.
        if (id == R.id.id_agreement_tv) {
            if (agreementTv.isSelected()) {
                agreementTv.setSelected(false);
                okBtn.setEnabled(false);
            } else {
                agreementTv.setSelected(true);
                okBtn.setEnabled(true);
            }
        } else if (id == R.id.id_protocol_tv) {
            // The policy page URL is the stored base URL with "transferPolicy" appended. Nothing
            // opens when no base URL is stored.
            String baseUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(baseUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
                urlBuilder.appendPath("transferPolicy");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }

        } else if (id == R.id.id_account_data_et) {
            // Opens the picker at the date already entered, or at today's date formatted the same
            // way when the field is empty.
            String now = dateText.getText().toString();
            if (TextUtils.isEmpty(now)) {
                now = DatePickerDateFormat.format(System.currentTimeMillis(), false);
            }
            datePicker.show(now);
        } else if (id == R.id.id_ok) {
            String name = nameEt.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ShortToastHelper.show("请输入汇款人姓名");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Converts the amount to hundredths. For example, "12.34" becomes 1234. Empty or
            // unparsable text leaves 0, which is rejected just like an entered "0".
            int money = 0;
            try {
                money = (int) Math.round(Double.parseDouble(moneyEt.getText().toString()) * 100);
            } catch (Exception e) {
            }
            if (money == 0) {
                ShortToastHelper.show("请输入汇款金额");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String bank = bankEt.getText().toString();
            if (TextUtils.isEmpty(bank)) {
                ShortToastHelper.show("请输入汇款银行");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String date = dateText.getText().toString();
            if (TextUtils.isEmpty(date)) {
                ShortToastHelper.show("请输入汇款日期");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String tel = telEt.getText().toString();
            // The phone text must pass MobileNumberChecker.isMobileNumber. An empty field is not treated as a separate case
            // here.
            if (!MobileNumberChecker.isMobileNumber(tel)) {
                ShortToastHelper.show("请输入联系方式，以便客服联系到你");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // At least one picture is required, and only the first one's path is sent.
            if (null == picList || picList.size() <= 0) {
                ShortToastHelper.show("请上传图片凭证");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String desc = descEt.getText().toString();
            presenter54.submitTransfer(orderSn, couponId1, couponId2, couponId3, name, money, bank,
                    date, tel, desc, picList.get(0).getPicPath(), hasDeposit);
        } else if (id == R.id.id_photo_add_img) {
            showPhotoSheet();
        }
        // Records the click for analytics on every path that reaches the end, including taps that
        // match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter54) {
            presenter54.onDestroy();
        }
        if (null != datePicker) {
            datePicker.onDestroy();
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
    public void onDragItemClick(int position, String picPath) {
        ArrayList<String> picBuildList = new ArrayList<>();
        for (PicBean bean : picList) {
            picBuildList.add(bean.getUrl());
        }
        PhotoSetActivity.start(this, position, picBuildList);
    }

    @Override
    public void onDragItemLongClick(int position, RecyclerView.ViewHolder viewHolder) {
        if (itemTouchHelper != null)
            itemTouchHelper.startDrag(viewHolder);//这里是触发拖动的代码
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The presenter reports the raw response string. A code of 0 from ServerReplyReader.code means success. Any
     * other code shows the message from ServerReplyReader.message, and a null response shows a network error.
     */
    @Override
    public void updateData(Object object) {
        if (null != object) {
            String resStr = (String) object;
            if (0 == (ServerReplyReader.code(resStr))) {
                OrderDetailEvent oe = new OrderDetailEvent();
                oe.setAction(1);
                EventBus.getDefault().post(oe);
                OrderEvent event = new OrderEvent();
                event.setType(1);
                event.setAction(1);
                EventBus.getDefault().post(event);
                RefreshEvent re = new RefreshEvent();
                re.setAction(1);
                re.setGoodsType("timelySale");
                EventBus.getDefault().post(re);
                ActivityStackManager.getInstance(this).finishPayActivity();
                CommonCompleteActivity.startWithType(this, 4);
                finish();
            } else {
                ShortToastHelper.show(ServerReplyReader.message(resStr));
            }
        } else {
            ShortToastHelper.show("网络异常");
        }

    }

    @Override
    public void updateOrderDetail(NewOrderDetailBean bean) {
        if (null != bean) {
            orderLayout.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(bean.getGoodsImg())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.gray)
                    .error(R.color.gray)
                    .into(goodsImg);
            if (bean.getIsTransfer() != 2 && bean.getIsTransfer() != 1) {
                titleTv.setText(bean.getGoodsName());
            } else if (bean.getIsTransfer() != 1) {
                titleTv.setText(DrawableSpanUtils.createDrawableText(this, R.mipmap.ptbz_icon, bean.getGoodsName()));
            }
            realMoneyTv.setText(currencyFormat.getCNYTaggedPriceStr(needPayPrice));

        }
    }

    @Override
    public void updateTransferAccount(TransferAccountBean bean) {
        if (null != bean) {
            bankAccountNameTv.setText(bean.getAccName());
            bankAccountNumTv.setText(bean.getAccNumber());
            bankNameTv.setText(bean.getBankName());
        }
    }

    /**
     * One instance is created per uploaded file. A success stores the URL as both the path and the
     * URL of a new PicBean and replaces the list through setPic, so with two successful uploads
     * only the later one remains. A failure only decrements the pending count.
     */
    public class PicUploadCallback implements UpLoadCallBack {
        @Override
        public void onComplete(boolean isSuccess, String url) {
            if (isSuccess) {
                PicBean pic = new PicBean();
                pic.setPicPath(url);
                pic.setUrl(url);
                setPic(pic);
            }
            pendingUploadCount--;
            // Uses <= 0 so the dialog is hidden once every callback has reported, whether each
            // upload succeeded or failed.
            if (pendingUploadCount <= 0) {
                hideLoading();
            }
        }
    }
}
