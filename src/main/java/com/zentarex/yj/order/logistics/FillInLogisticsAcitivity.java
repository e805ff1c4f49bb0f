/*
 * Screen where a user picks an express company and types or scans a tracking number, then submits
 * it for one order or for a batch of orders. The intent's submitType picks the mode: 124 reads a
 * list of order numbers and sends one batch request straight to the order service, while 121, 122
 * and 123 read a single order and pass the submission to the presenter. The header's submit button
 * checks that a company and a number are present and asks for confirmation before submit runs.
 * onAllExpress, onExpress and onSendGoods are the view callbacks for the full express list, search
 * results and single-order submission. A successful submission posts an EventBus message, sets
 * RESULT_OK and finishes.
 */
package com.zentarex.yj.order.logistics;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.FillInLogisticsPresenter;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ExpressBean;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.common.bean.order.BatchSendReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.tab4.mvp.QRCodeScanActivity;
import com.zentarex.yj.widget.ExpressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FillInLogisticsAcitivity extends BaseActivity implements View.OnClickListener, IFillInLogisticsView {
    public RelativeLayout courierCompanyLayout;

    public TextView expressCompanyText;

    public EditText expressNoEdit;

    public ImageView scanButton;
    public FillInLogisticsPresenter logisticsPresenter;
    public String orderSn;

    /**
     * Only 121 to 124 are handled in submit; the default 0, or any other value, makes submit send
     * nothing.
     */
    public int submitType = 0;

    /**
     * Empty until a company is chosen in the express dialog, and the header's submit button
     * refuses to go on while it is empty.
     */
    public String expressCode = "";

    public String expressName = "";

    public TextView deliverExplainText;

    /**
     * Filled only in batch mode (124); in every other mode orderSn is used instead and this stays
     * null.
     */
    public List<String> orderSnList;

    /**
     * The cast means the caller must pass an ArrayList, or a ClassCastException is thrown. This
     * builds an intent from the application context and does not start it, so the caller chooses
     * how to launch it.
     */
    public static Intent newBatchIntent(List<String> orderSnList) {
        Intent intent = new Intent(BaseApplication.getContext(), FillInLogisticsAcitivity.class);
        intent.putExtra("submitType", 124);
        intent.putStringArrayListExtra("orderList", (ArrayList<String>) orderSnList);
        return intent;
    }

    /**
     * Request code 1001 is the one the caller should match; on a successful single-order
     * submission the result carries an "expressInfo" extra.
     */
    public static void startForResult(Activity context, NewOrderDetailBean orderDetailBean,int submitType) {
        Intent intent = new Intent(context, FillInLogisticsAcitivity.class);
        intent.putExtra("order", orderDetailBean);
        intent.putExtra("submitType", submitType);
        context.startActivityForResult(intent, 1001);
    }
    /**
     * Same as startForResult, with an extra "type" value added to the intent.
     */
    public static void startForResultWithType(Activity context,  NewOrderDetailBean orderDetailBean,int type,int submitType) {
        Intent intent = new Intent(context, FillInLogisticsAcitivity.class);
        intent.putExtra("order", orderDetailBean);
        intent.putExtra("type",type);
        intent.putExtra("submitType", submitType);
        context.startActivityForResult(intent, 1001);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fill_in_logistics;
    }

    @Override
    public void initView() {
        // The mode is read first because it decides whether the intent holds an order list or a
        // single serialized order.
        submitType = getIntent().getIntExtra("submitType", 0);
        if (submitType == 124){
            orderSnList = getIntent().getStringArrayListExtra("orderList");
        }else {
            // Every non-batch mode needs the "order" extra; if it is missing, getOrderSn throws a
            // NullPointerException.
            NewOrderDetailBean detailBean = (NewOrderDetailBean) getIntent().getSerializableExtra("order");
            orderSn = detailBean.getOrderSn();
        }
        courierCompanyLayout = findViewById(R.id.courier_company_layout);
        TextView courierCompanyView = findViewById(R.id.courier_company);
        expressCompanyText = findViewById(R.id.id_express_company);
        ImageView image = findViewById(R.id.image);
        RelativeLayout courierNumberLayout = findViewById(R.id.courier_number_layout);
        TextView numberText = findViewById(R.id.id_1);
        expressNoEdit = findViewById(R.id.id_express_no);
        scanButton = findViewById(R.id.scan);
        // Both the company row and the scan button go to this activity's onClick, which tells them
        // apart by view id.
        courierCompanyLayout.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        deliverExplainText = findViewById(R.id.order_deliver_explain);


    }

    @Override
    public boolean hasHeaderView() {
        return true;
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
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("填写物流");
        titleBar.setShowBack(true);
        titleBar.setRightText("提交");
        titleBar.setRightTextColor(Color.parseColor("#FFB79C5A"));
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order, company first and then number, so only the first
                // missing field is reported.
                if (TextUtils.isEmpty(expressCode)){
                    ShortToastHelper.show("请选择快递公司");
                }else if (TextUtils.isEmpty(expressNoEdit.getText().toString())){
                    ShortToastHelper.show("请填写快递单号");
                }else {
                    // Nothing is sent here; the request is made only from the confirmation
                    // dialog's click handler.
                    showDeliverTipsDialog();
                }
            }
        });
        applyHeaderConfig(titleBar);
        setBackIcon(R.mipmap.icon_expert_detail_back_black);
        // The tip is optional and is shown only when the stored value is non-empty, prefixed with
        // spaces for indentation.
        String deliverExplain = AppPreferences.getInstance().getString("order_deliver_explain");
        if (!TextUtils.isEmpty(deliverExplain)){
            deliverExplainText.setText("        提示："+deliverExplain);
        }
        // The presenter is created here, after initView, so onClick and onDestroy depend on
        // initData having run.
        logisticsPresenter = new FillInLogisticsPresenter(this,
                new DataRepository(App.getComponent().getRepositoryManager()));

    }

    public final void showDeliverTipsDialog() {
        MessageDialog.newInstance()
                .setMsg(getString(R.string.deliver_tips))
                .setButton("再检查一下", "确认")
                .setOnClickListener(view -> submit(view))
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each level (intent, extras, non-empty "result") is checked before the scanned text is
        // read, so a cancelled scan leaves the field untouched.
        if(data != null && data.getExtras() != null && !TextUtils.isEmpty( data.getExtras().getString("result"))){
            String result = data.getExtras().getString("result");
            // 200 is the request code of the QR code scanner
            if(requestCode == 200)expressNoEdit.setText(result);
        }
    }

    @Override
    public void updateData(Object result) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.courier_company_layout) {
            // A cached list opens the dialog at once; otherwise the presenter loads the list and
            // the dialog opens later from onAllExpress.
            if (UserCache.getInstance().getAllExpress() != null){
                showExpressDialog(expressCode, UserCache.getInstance().getAllExpress());
            }else {
                logisticsPresenter.loadExpressList();
            }
        } else if (view.getId() == R.id.scan) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // The scanner opens only once camera permission is granted, and its text comes back
            // through onActivityResult with request code 200.
            PermissionLegacy.requestPermissionsWithCallback(
                new PermissionLegacy.RequestPermissionCallBack() {
                    @Override
                    public void onRequestPermissionFailure() {
                        ShortToastHelper.show("需要开启相机权限");
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        Intent intentQR = new Intent(getBaseContext(), QRCodeScanActivity.class);
                        startActivityForResult(intentQR, 200);
                    }
                },rxPermissions,
                Manifest.permission.CAMERA
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the presenter is assigned in initData, not at construction.
        if (logisticsPresenter!=null){
            logisticsPresenter.onDestroy();
        }
    }

    /**
     * Picking an item stores the code and name used by submit and onSendGoods; typing a search
     * sends the text to the presenter, and its results refresh the same dialog through onExpress.
     */
    public final void showExpressDialog(String code, List<ExpressBean> expressBeanList) {
        ExpressDialog.getInstance().show(this, code, expressBeanList, new ExpressDialog.OnItemClickListener() {
            @Override
            public void onClick(ExpressBean expressBean) {
                expressCode = expressBean.getExpress_code();
                AppLogger.info("express_code:" + expressCode);
                expressName = expressBean.getExpress_name();
                expressCompanyText.setText(expressBean.getExpress_name());
            }

            @Override
            public void onClick(String searchName) {
                if (logisticsPresenter != null) {
                    logisticsPresenter.searchExpressByName(searchName);
                }
            }
        });
    }

    @Override
    public void onAllExpress(List result){
        // A null list does nothing, so the dialog does not open.
        if (result!=null){
            showExpressDialog(expressCode, result);
        }
    }

    @Override
    public void onSendGoods(boolean ok) {
        // A false result does nothing here: no message is shown and the screen stays open.
        if (ok) {
            ShortToastHelper.show("操作成功");
            OrderEvent event = new OrderEvent();
            event.setType(5);
            event.setAction(1);
            EventBus.getDefault().post(event);
            // The launching intent is reused as result data, so the caller gets its original
            // extras, such as "order" and "submitType", plus the new "expressInfo".
            Intent intent = getIntent();
            NewOrderDetailBean.ExpressInfo expressInfo = new NewOrderDetailBean.ExpressInfo();
            expressInfo.setExpressName(expressName);
            expressInfo.setExpressCode(expressCode);
            // Trimmed the same way as in submit, so the returned number matches the one that was
            // sent.
            expressInfo.setExpressNo(expressNoEdit.getText().toString().trim());
            intent.putExtra("expressInfo", expressInfo);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onExpress(List result) {
        if (result != null) {
            ExpressDialog.getInstance().refreshList(result);
        }
    }

    /**
     * Dispatches on submitType: for example 122 sends orderSn, the chosen code and the trimmed
     * number through submitRefundExpress, while 124 skips the presenter.
     */
    public final void submit( View v) {
        String expressNo = expressNoEdit.getText().toString().trim();
        if (submitType== 121) {
            logisticsPresenter.submitOrderExpress(orderSn, expressCode, expressNo);
        }else if (submitType == 122){
            logisticsPresenter.submitRefundExpress(orderSn, expressCode, expressNo);
        }else if (submitType == 123){
            logisticsPresenter.deliverOrder(orderSn,expressCode,expressNo);
        }else if (submitType == 124){
            // batch mode: the same express is sent for every order in orderSnList
            BatchSendReq batchSendReq = new BatchSendReq(orderSnList,expressCode,expressNo);
            ReqEntity<BatchSendReq> entity = new ReqEntity<>(batchSendReq);
            // The batch request calls OrderService directly rather than the presenter, so
            // onSendGoods is not involved; only state 0 counts as success, and other states show
            // nothing here.
            ServiceLocator
                .getService(OrderService.class)
                .reqBatchSendOut(entity)
                .subscribe(new ResponseObserver<JsonObject>() {
                    @Override
                    public void onResult(JsonObject result, int state) {
                        if (state == 0){
                            ShortToastHelper.show("操作成功");
                            // Unlike the single-order path, this sets RESULT_OK with no data and
                            // posts EventBusMessage code 140 instead of an OrderEvent.
                            setResult(RESULT_OK);
                            EventBus.getDefault().post(EventBusMessage.withCode(140));
                            finish();
                        }
                    }
                });
        }
    }

}
