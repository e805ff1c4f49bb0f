/*
 * Drives the physical re-review screen of one application. It loads the application detail, lays
 * out the views for the status code the server returns, and lets the seller either ship the item
 * to the platform or confirm receipt of a returned item. initData reads the ids and two stored
 * office-address strings and builds two presenters, and loadData asks one of them for the detail.
 * updateData fills the views and, depending on status, asks the other presenter for the default
 * address or for tracking data. The results come back through the IProgressView callbacks. Those
 * callbacks share the mode, addressId, expressCode and youpinApplyData fields, and the fragment is
 * registered with EventBus for its lifetime so address selections made elsewhere reach it.
 */
package com.chuanglan.shanyan_sdk;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.commonlibrary.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ApplyTaskDataBean;
import com.zentarex.yj.common.bean.ApplyYoupinDataBean;
import com.zentarex.yj.common.bean.ApplyYoupinDetailBean;
import com.zentarex.yj.common.bean.ExpressBean;
import com.zentarex.yj.common.bean.ExpressResultBean;
import com.zentarex.yj.common.bean.ShippingAddressBean;
import com.zentarex.yj.common.bean.event.AddressEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.order.express.ExpressDetailActivity;
import com.zentarex.yj.tab2.mvp.applyauction.progress.IProgressView;
import com.zentarex.yj.tab4.mvp.QRCodeScanActivity;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;
import com.zentarex.yj.widget.ExpressDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.json.JSONTokener;

public class YoupinReviewFragment extends BaseFragment2 implements View.OnClickListener, IProgressView {
    /**
     * statusText gets one fixed title in initView; statusDescText starts as a countdown and is
     * overwritten for most statuses in updateData.
     */
    private TextView statusText, statusDescText;
    /**
     * mode starts at 1 and is set to 2 only for statuses 7 and 8; it is never set back to 1. Both
     * onExpressData and the two tracking-layout taps read it to choose between the outbound number
     * and the return number.
     */
    private int taskId, applyId, mode = 1;

    /**
     * 顶部
     */
    private RoundedImageView productImage;
    /**
     * Header views, filled from youpinApplyData in updateData.
     */
    private TextView goodsNameText, tagText, timeText, priceText;
    /**
     * 物流
     */
    private LinearLayout expressInfoLayout, buyerAddressLayout, nextLayout, expressScanLayout;
    /**
     * expressCompanyBtn is the courier picker for shipping, while expressCompanyText and
     * expressNumText show an existing shipment read-only.
     */
    private TextView expressCompanyBtn, expressCompanyText, expressNumText, expressInfoText, expressTimeText, buyerName, buyerPhone, buyerAddress;
    /**
     * scanIcon opens the camera scanner whose result lands in expressNoEdit.
     */
    private ImageView addAddressIcon, scanIcon;
    private EditText expressNoEdit;
    /**
     * applyNextBtn's label is the state that onClick branches on, so its text must match the
     * literals compared there.
     */
    private TextView delayTextView, applyNextBtn, hintText, backHintText;
    /**
     * 操作
     */
    private TextView copyBtn;
    /**
     * 卖家地址
     */
    private LinearLayout sellerAddressLayout, addAddressLayout, sellerAddressInfo;
    /**
     * addressArrow and addAddressLayout both open the address list; they are hidden once the item
     * has shipped.
     */
    private TextView sellerName, sellerAddressText, addressArrow;
    /**
     * 卖家物流
     */
    private LinearLayout sellerExpressInfoLayout;
    /**
     * Return-shipment views, filled by onExpressData only when mode is 2.
     */
    private TextView sellerExpressCompany, sellerExpressNum, sellerExpressText, sellerExpressTime;

    /**
     * Handles courier lists, shipping, confirming receipt, default address and tracking queries.
     * It is created in initData and released in onDestroy.
     */
    private ExpressPresenter expressPresenter;
    /**
     * Used only to fetch the detail in loadData; its result arrives in updateData.
     */
    private YoupinApplyDetailPresenter youpinPresenter;
    /**
     * Null until updateData receives a detail with non-null data, yet onExpressData and the
     * tracking-layout taps read it, so they rely on the detail having loaded first.
     */
    private ApplyYoupinDataBean youpinApplyData;
    /**
     * Supplies the image URL shown in the header and passed to the tracking detail screen.
     */
    private ApplyTaskDataBean taskData;
    /**
     * 0 means no return address is chosen yet, which the ship button checks. It is set by
     * queryDefaultAddress when a default exists, or by an AddressEvent.
     */
    private int addressId;
    /**
     * officeAddress1 and officeAddress2 are shown as the platform's receiving name and address.
     * expressCode holds the courier code picked in the dialog and is empty until then.
     */
    private String officeAddress1, officeAddress2, expressCode;
    /**
     * Holds only the most recent parsed tracking response; each onExpressData call overwrites it.
     */
    private ExpressResultBean expressResult;

    /**
     * The two ids go into the arguments bundle so that initData can read them back.
     */
    public static YoupinReviewFragment newInstance(int taskId, int applyId) {
        YoupinReviewFragment fragment = new YoupinReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("taskId", taskId);
        bundle.putInt("applyId", applyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    //显示物流公司对话框
    private void showExpressDialog(final String title, List<ExpressBean> list) {
        // Opens the shared courier dialog, passing the current expressCode as its title. Typed
        // text goes to loadExpress, whose results return through onExpress into the same dialog. A
        // picked entry stores its code for sendGoods and shows its name on the picker button.
        ExpressDialog.getInstance().show(getActivity(), title, list, new ExpressDialog.OnItemClickListener() {
            @Override
            public void onClick(String result) {
                if (expressPresenter != null) {
                    expressPresenter.loadExpress(result);
                }
            }

            @Override
            public void onClick(ExpressBean result) {
                expressCode = result.getExpress_code();
                expressCompanyBtn.setGravity(Gravity.CENTER_VERTICAL);
                expressCompanyBtn.setText(result.getExpress_name());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youpin_review;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Runs before loadData, and it must do so, because loadData uses youpinPresenter built here.
     * Both presenters receive this fragment as their view, so every presenter result arrives in
     * the callback methods below.
     */
    @Override
    public void initData() {
        // A missing argument defaults to 0.
        taskId = getArguments().getInt("taskId", 0);
        applyId = getArguments().getInt("applyId", 0);
        // The office strings are read once here; later updates to the stored values are not picked
        // up while the fragment lives.
        officeAddress1 = AppPreferences.getInstance().getString("office_address_1");
        officeAddress2 = AppPreferences.getInstance().getString("office_address_2");
        youpinPresenter = new YoupinApplyDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        expressPresenter = new ExpressPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        productImage = (RoundedImageView) findView(R.id.iv_img);
        goodsNameText = (TextView) findView(R.id.tv_name);
        tagText = (TextView) findView(R.id.tv_tag);
        timeText = (TextView) findView(R.id.tv_time);
        priceText = (TextView) findView(R.id.tv_price);
        statusText = (TextView) findView(R.id.tv_status);
        statusDescText = (TextView) findView(R.id.tv_status_desc);
        sellerAddressLayout = (LinearLayout) findView(R.id.ll_seller_address_layout);
        addAddressLayout = (LinearLayout) findView(R.id.rl_add_address);
        sellerAddressInfo = (LinearLayout) findView(R.id.ll_seller_address);
        sellerName = (TextView) findView(R.id.tv_seller_name);
        sellerAddressText = (TextView) findView(R.id.tv_seller_address);
        addressArrow = (TextView) findView(R.id.id_address_jt);
        copyBtn = (TextView) findView(R.id.tv_copy);
        sellerExpressInfoLayout = (LinearLayout) findView(R.id.id_seller_order_expressinfo_layout);
        sellerExpressCompany = (TextView) findView(R.id.id_seller_express_company);
        sellerExpressNum = (TextView) findView(R.id.id_seller_express_num);
        sellerExpressText = (TextView) findView(R.id.id_seller_express_text);
        sellerExpressTime = (TextView) findView(R.id.id_seller_express_time);
        expressInfoLayout = (LinearLayout) findView(R.id.id_order_expressinfo_layout);
        expressCompanyBtn = (TextView) findView(R.id.id_express_company_btn);
        expressCompanyText = (TextView) findView(R.id.id_express_company);
        expressNumText = (TextView) findView(R.id.id_express_num);
        expressInfoText = (TextView) findView(R.id.id_express_text);
        expressTimeText = (TextView) findView(R.id.id_express_time);
        buyerAddressLayout = (LinearLayout) findView(R.id.ll_buyer_address);
        buyerName = (TextView) findView(R.id.tv_buyer_name);
        buyerPhone = (TextView) findView(R.id.tv_buyer_phone);
        buyerAddress = (TextView) findView(R.id.tv_buyer_address);
        addAddressIcon = (ImageView) findView(R.id.iv_buyer_add_address);
        expressScanLayout = (LinearLayout) findView(R.id.id_order_express_scan_layout);
        expressNoEdit = (EditText) findView(R.id.id_express_no_btn);
        delayTextView = (TextView) findView(R.id.id_delay_tv);
        // Hidden at start, and nothing in this class shows it again.
        delayTextView.setVisibility(View.GONE);
        scanIcon = (ImageView) findView(R.id.scan);
        applyNextBtn = (TextView) findView(R.id.apply_next_tv);
        nextLayout = (LinearLayout) findView(R.id.ll_next);
        hintText = (TextView) findView(R.id.tv_hint);
        backHintText = (TextView) findView(R.id.tv_back_hint);
        // The title is fixed; only the description line changes with status.
        statusText.setText("实物复审");
        expressCompanyBtn.setOnClickListener(this);
        applyNextBtn.setOnClickListener(this);
        addAddressLayout.setOnClickListener(this);
        expressInfoLayout.setOnClickListener(this);
        sellerExpressInfoLayout.setOnClickListener(this);
        copyBtn.setOnClickListener(this);
        addressArrow.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Starts the load chain: the detail fetched here reaches updateData, which triggers the
     * follow-up queries.
     */
    @Override
    public void loadData() {
        youpinPresenter.fetchYoupinApplyDetail(taskId, applyId);
    }

    /**
     * Accepts only events with action 1. The event id is a string parsed with Integer.valueOf, so
     * a non-numeric id throws NumberFormatException. Name and phone are joined by two spaces, and
     * the address parts are concatenated without separators.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        if (event != null && event.getAction() == 1) {
            addressId = Integer.valueOf(event.getId());
            addAddressLayout.setVisibility(View.GONE);
            sellerAddressInfo.setVisibility(View.VISIBLE);
            sellerName.setText(event.getUserName() + "  " + event.getPhone());
            sellerAddressText.setText(event.getProvince() + event.getCity() + event.getArea() + event.getStreet());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops address events from reaching views that are being torn down;
        // then each presenter is released if it was created.
        EventBus.getDefault().unregister(this);
        if (expressPresenter != null)
            expressPresenter.onDestroy();
        if (youpinPresenter != null)
            youpinPresenter.onDestroy();
    }

    /**
     * Dispatches every click registered in initView by view id. The main button's action is chosen
     * by its current label rather than by a stored status.
     */
    @Override
    public void onClick(View view) {
        // A cached courier list opens the dialog immediately; otherwise the presenter is asked to
        // load the list, and this tap opens no dialog.
        if (view.getId() == R.id.id_express_company_btn) {
            if (UserCache.getInstance().getAllExpress() != null)
                showExpressDialog(expressCode, UserCache.getInstance().getAllExpress());
            else
                expressPresenter.loadAllExpress();
        } else if (view.getId() == R.id.scan) {
            openQrScanner();
        } else if (view.getId() == R.id.apply_next_tv) {
            // Appending "" turns the CharSequence label into a String so that equals compares
            // text. The label is "同意寄出" for status 2 and "确认签收" for statuses 7 and 8; any other
            // label makes the tap do nothing.
            if ((applyNextBtn.getText() + "").equals("同意寄出")) {
                // With no return address chosen, the dialog sends the user to the address list,
                // and the choice comes back through onAddressEvent.
                if (addressId == 0) {
                    new AlertDialogBuilder(getActivity()).create()
                            .setTitle("提示")
                            .setMessage("请设置默认收货地址！").setOkButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShippingAddressListActivity.start(getActivity());
                        }
                    }).show();
                } else {
                    // Checks run in a fixed order, courier first and then tracking number. Each
                    // failure shows a toast and stops before any request is sent.
                    if (TextUtils.isEmpty(expressCode)) {
                        ShortToastHelper.show("请选择快递公司");
                        return;
                    }
                    if (TextUtils.isEmpty(expressNoEdit.getText().toString())) {
                        ShortToastHelper.show("请填写快递单号");
                        return;
                    }
                    // The result arrives in onSendGoods, which reloads the detail on success.
                    expressPresenter.sendGoods(applyId, expressCode, expressNoEdit.getText().toString(), addressId);
                }
            } else if ((applyNextBtn.getText() + "").equals("确认签收")) {//确认签收
                // Confirmation is asked first, and only the OK button sends confirmBack; its
                // result arrives in onBackComplete.
                new AlertDialogBuilder(getActivity()).create()
                        .setTitle("操作提示")
                        .setMessage("确认收货")
                        .setOkButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                expressPresenter.confirmBack(applyId);
                            }
                        }).setCancelButton("取消", null)
                        .show();
            }
        } else if (view.getId() == R.id.rl_add_address) {
            ShippingAddressListActivity.start(getActivity());
        } else if (view.getId() == R.id.id_order_expressinfo_layout) {
            // Mode 1 opens outbound tracking, with the part of officeAddress1 from its first space
            // onward as the last argument. For "Name 13800000000" that is " 13800000000", leading
            // space included. With no space in the string, the tap does nothing. Mode 2 uses the
            // return tracking fields and the return phone instead.
            if (mode == 1) {
                if (officeAddress1.indexOf(" ") != -1) {
                    String temp = officeAddress1.substring(officeAddress1.indexOf(" "));
                    ExpressDetailActivity.launch(getActivity(), taskData.getViewImg(), youpinApplyData.getExpressNo(),
                            youpinApplyData.getExpressType(), youpinApplyData.getExpressName(), temp, false);
                }
            } else if (mode == 2) {
                ExpressDetailActivity.launch(getActivity(), taskData.getViewImg(), youpinApplyData.getBackExpressNo(),
                        youpinApplyData.getBackExpressType(), youpinApplyData.getBackExpressName(),
                        youpinApplyData.getBackPhone(), false);
            }
        } else if (view.getId() == R.id.tv_copy) {
            // Copies whatever address text is currently displayed, whether from the default
            // address, an AddressEvent or the detail's return address.
            ClipboardUtils.copyText(getActivity(), sellerAddressText.getText().toString() + "");
        } else if (view.getId() == R.id.id_seller_order_expressinfo_layout) {
            // Behaves exactly like the outbound tracking layout tap above, using the same mode
            // rules and arguments.
            if (mode == 1) {
                if (officeAddress1.indexOf(" ") != -1) {
                    String temp = officeAddress1.substring(officeAddress1.indexOf(" "));
                    ExpressDetailActivity.launch(getActivity(), taskData.getViewImg(), youpinApplyData.getExpressNo(),
                            youpinApplyData.getExpressType(), youpinApplyData.getExpressName(), temp, false);
                }
            } else if (mode == 2) {
                ExpressDetailActivity.launch(getActivity(), taskData.getViewImg(), youpinApplyData.getBackExpressNo(),
                        youpinApplyData.getBackExpressType(), youpinApplyData.getBackExpressName(),
                        youpinApplyData.getBackPhone(), false);
            }
        } else if (view.getId() == R.id.id_address_jt) {
            ShippingAddressListActivity.start(getActivity());
        }
    }

    @Override
    public void onBackBindAddr(boolean result, String message) {

    }

    /**
     * The message is always toasted. On success a RefreshEvent with action 1 is posted before the
     * hosting activity finishes, so subscribers receive it while this screen closes.
     */
    @Override
    public void onBackComplete(boolean result, String message) {
        ShortToastHelper.show(message);
        if (result) {
            RefreshEvent event = new RefreshEvent();
            event.setAction(1);
            EventBus.getDefault().post(event);
            getActivity().finish();
        }
    }

    @Override
    public void onAllExpress(List allExpress) {

    }

    /**
     * Courier search results are pushed into the dialog already open from showExpressDialog.
     */
    @Override
    public void onExpress(List allExpress) {
        ExpressDialog.getInstance().refreshList(allExpress);
    }

    /**
     * Mode 1 writes to the outbound views and mode 2 to the return views. Each branch shows the
     * first tracking entry's context and time, for example
     * {"message":"ok","data":[{"context":"A","time":"T"}]} shows A and T. It falls back to
     * "包裹正在揽收中" with the current time when the input is empty, message is not "ok", data is empty,
     * or parsing throws.
     */
    @Override
    public void onExpressData(String expressData) {
        if (mode == 1) {
            expressCompanyText.setText(youpinApplyData.getExpressName());
            expressNumText.setText(youpinApplyData.getExpressNo());
            if (TextUtils.isEmpty(expressData)) {
                expressInfoText.setText("包裹正在揽收中");
                expressTimeText.setText(TimeUtils.getCurrentTime());
            } else {
                // A missing "message" key makes getString throw JSONException, and a null result
                // from fromJsonOrNull makes getData throw; the catch below handles both cases with
                // the fallback text.
                try {
                    JSONTokener jsonTokener = new JSONTokener(expressData);
                    JSONObject jsonObject = new JSONObject(jsonTokener);
                    if (jsonObject.getString("message").equals("ok")) {
                        expressResult = JsonUtils.fromJsonOrNull(expressData, ExpressResultBean.class);
                        // Only entry 0 is shown, in the order the response lists them.
                        if (expressResult.getData() != null && expressResult.getData().size() > 0) {
                            expressInfoText.setText("" + expressResult.getData().get(0).getContext());
                            expressTimeText.setText("" + expressResult.getData().get(0).getTime());
                        } else {
                            expressInfoText.setText("包裹正在揽收中");
                            expressTimeText.setText(TimeUtils.getCurrentTime());
                        }

                    } else {
                        expressInfoText.setText("包裹正在揽收中");
                        expressTimeText.setText(TimeUtils.getCurrentTime());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    expressInfoText.setText("包裹正在揽收中");
                    expressTimeText.setText(TimeUtils.getCurrentTime());
                }
            }
        } else {
            // Mode 2: the return courier name and number come from the detail, and the tracking
            // text is handled by the same rules as mode 1.
            sellerExpressCompany.setText(youpinApplyData.getBackExpressName());
            sellerExpressNum.setText(youpinApplyData.getBackExpressNo());
            if (TextUtils.isEmpty(expressData)) {
                sellerExpressText.setText("包裹正在揽收中");
                sellerExpressTime.setText(TimeUtils.getCurrentTime());
            } else {
                try {
                    JSONTokener jsonTokener = new JSONTokener(expressData);
                    JSONObject jsonObject = new JSONObject(jsonTokener);
                    if (jsonObject.getString("message").equals("ok")) {
                        expressResult = JsonUtils.fromJsonOrNull(expressData, ExpressResultBean.class);
                        if (expressResult.getData() != null && expressResult.getData().size() > 0) {
                            sellerExpressText.setText("" + expressResult.getData().get(0).getContext());
                            sellerExpressTime.setText("" + expressResult.getData().get(0).getTime());
                        } else {
                            sellerExpressText.setText("包裹正在揽收中");
                            sellerExpressTime.setText(TimeUtils.getCurrentTime());
                        }

                    } else {
                        sellerExpressText.setText("包裹正在揽收中");
                        sellerExpressTime.setText(TimeUtils.getCurrentTime());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sellerExpressText.setText("包裹正在揽收中");
                    sellerExpressTime.setText(TimeUtils.getCurrentTime());
                }
            }
        }
    }

    /**
     * The message is always toasted. On success the address arrow is hidden and the detail is
     * reloaded, so the layout moves to the shipped status.
     */
    @Override
    public void onSendGoods(boolean result, String message) {
        ShortToastHelper.show(message);
        if (result) {
            addressArrow.setVisibility(View.GONE);
            expressPresenter.loadApplyDetail(taskId, applyId);
        }
    }

    /**
     * Makes the seller address section visible in every case. Only an address flagged as default
     * (isDefault 1) sets addressId and fills the text. A null or non-default result shows the
     * add-address prompt and leaves addressId unchanged, which is 0 unless an AddressEvent arrived
     * earlier.
     */
    @Override
    public void queryDefaultAddress(ShippingAddressBean data) {
        sellerAddressLayout.setVisibility(View.VISIBLE);
        addAddressLayout.setOnClickListener(this);
        if (data != null) {
            if (data.getIsDefault() == 1) {//有默认地址
                addressId = data.getId();
                addAddressLayout.setVisibility(View.GONE);
                sellerAddressInfo.setVisibility(View.VISIBLE);
                sellerName.setText(data.getUserName() + "  " + data.getPhone());
                sellerAddressText.setText(data.getProvince() + data.getCity() + data.getArea() + data.getStreet());
            } else {//没有默认地址
                addAddressLayout.setVisibility(View.VISIBLE);
                sellerAddressInfo.setVisibility(View.GONE);
            }
        } else {
            addAddressLayout.setVisibility(View.VISIBLE);
            sellerAddressInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Only ApplyYoupinDetailBean is handled; any other object is ignored. The application part and
     * the task part are each applied only when present, so one can update without the other.
     */
    @Override
    public void updateData(Object data) {
        if (data instanceof ApplyYoupinDetailBean) {
            ApplyYoupinDetailBean detailBean = (ApplyYoupinDetailBean) data;
            if (detailBean.getYoupinData() != null) {
                youpinApplyData = detailBean.getYoupinData();
                // applyId is replaced with the server's value, and the later sendGoods and
                // confirmBack calls use that value.
                applyId = youpinApplyData.getApplyId();
                priceText.setText("CNY" + SpanUtils.formatMillis(youpinApplyData.getReservePrice()));
                timeText.setText("申请时间:" + youpinApplyData.getCreatedTime());
                goodsNameText.setText(youpinApplyData.getGoodsName());
                // The countdown text is written first. Statuses 3, 4, 6, 7 and 8 overwrite it, so
                // it stays only for status 2 and for statuses the switch does not list.
                statusDescText.setText("等待卖家寄出，剩 " + TimeUtils.getRemainingTime(detailBean.getYoupinData().getLastDeliverTime()) + " 自动关闭");
                int status = youpinApplyData.getStatus();
                showView(tagText);
                // "group".equals stays null-safe if applyType is null, and any value other than
                // "group" gets the second label.
                tagText.setText("group".equals(youpinApplyData.applyType) ? "臻选" : "优品");
                // Statuses without a case, such as 1 or 5, keep the inflated layout apart from the
                // header fields set above.
                switch (status) {
                    // Awaiting shipment: the courier and number entry are shown, the main button
                    // becomes the ship action, and the logged-in user's default address is queried
                    // for the return address.
                    case 2: {
                        expressInfoLayout.setVisibility(View.GONE);
                        buyerName.setText(officeAddress1);
                        buyerAddress.setText(officeAddress2);
                        applyNextBtn.setText("同意寄出");
                        expressScanLayout.setVisibility(View.VISIBLE);
                        expressPresenter.queryDefaultAddress(UserCache.getInstance().getUserLoginInfo().getId());
                    }
                    break;
                    // Shipped to the platform: entry and next button are hidden, and the platform
                    // and return addresses are shown read-only. Tracking is queried with the
                    // officeAddress1 suffix after its first space; without a space no query is
                    // made and the tracking text is left as it was.
                    case 3: {
                        expressInfoLayout.setVisibility(View.VISIBLE);
                        statusDescText.setText("已寄出，等待平台签收");
                        sellerAddressLayout.setVisibility(View.VISIBLE);
                        sellerAddressInfo.setVisibility(View.VISIBLE);
                        addAddressLayout.setVisibility(View.GONE);
                        nextLayout.setVisibility(View.GONE);
                        expressScanLayout.setVisibility(View.GONE);
                        buyerAddressLayout.setVisibility(View.VISIBLE);
                        addressArrow.setVisibility(View.GONE);
                        copyBtn.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.GONE);
                        addAddressIcon.setVisibility(View.GONE);
                        buyerName.setText(officeAddress1);
                        buyerAddress.setText(officeAddress2);
                        sellerName.setText(youpinApplyData.getBackUserName() + youpinApplyData.getBackPhone());
                        sellerAddressText.setText(youpinApplyData.getBackProvince() + youpinApplyData.getBackCity()
                                + youpinApplyData.getBackArea() + youpinApplyData.getBackStreet());
                        expressCompanyText.setText(detailBean.getYoupinData().getExpressName() + "");
                        expressNumText.setText(detailBean.getYoupinData().getExpressNo() + "");
                        if (officeAddress1.indexOf(" ") != -1) {
                            String temp = officeAddress1.substring(officeAddress1.indexOf(" "));
                            expressPresenter.queryExpressInfo(detailBean.getYoupinData().getExpressNo(), detailBean.getYoupinData().getExpressType(), temp);
                        }
                    }
                    break;
                    // Received by the platform: the same layout and tracking query as status 3,
                    // only the description differs.
                    case 4: {
                        expressInfoLayout.setVisibility(View.VISIBLE);
                        statusDescText.setText("已签收，等待平台审核");
                        sellerAddressLayout.setVisibility(View.VISIBLE);
                        addAddressLayout.setVisibility(View.GONE);
                        nextLayout.setVisibility(View.GONE);
                        expressScanLayout.setVisibility(View.GONE);
                        buyerAddressLayout.setVisibility(View.VISIBLE);
                        addressArrow.setVisibility(View.GONE);
                        copyBtn.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.GONE);
                        sellerAddressInfo.setVisibility(View.VISIBLE);
                        addAddressIcon.setVisibility(View.GONE);
                        buyerName.setText(officeAddress1);
                        buyerAddress.setText(officeAddress2);
                        sellerName.setText(youpinApplyData.getBackUserName() + youpinApplyData.getBackPhone());
                        sellerAddressText.setText(youpinApplyData.getBackProvince() + youpinApplyData.getBackCity()
                                + youpinApplyData.getBackArea() + youpinApplyData.getBackStreet());
                        expressCompanyText.setText(detailBean.getYoupinData().getExpressName() + "");
                        expressNumText.setText(detailBean.getYoupinData().getExpressNo() + "");
                        if (officeAddress1.indexOf(" ") != -1) {
                            String temp = officeAddress1.substring(officeAddress1.indexOf(" "));
                            expressPresenter.queryExpressInfo(detailBean.getYoupinData().getExpressNo(), detailBean.getYoupinData().getExpressType(), temp);
                        }
                    }
                    break;
                    // Rejected: only the address views change; no tracking query is made and the
                    // next button is hidden.
                    case 6: {//审核未通过
                        statusDescText.setText("审核未通过，等待平台寄回");
                        buyerAddressLayout.setVisibility(View.GONE);
                        nextLayout.setVisibility(View.GONE);
                        sellerAddressLayout.setVisibility(View.VISIBLE);
                        sellerAddressInfo.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.GONE);
                        sellerName.setText(youpinApplyData.getBackUserName() + youpinApplyData.getBackPhone());
                        sellerAddressText.setText(youpinApplyData.getBackProvince() + youpinApplyData.getBackCity()
                                + youpinApplyData.getBackArea() + youpinApplyData.getBackStreet());
                    }
                    break;
                    // Returned to the seller: mode is set to 2 before the tracking query, because
                    // onExpressData reads mode to decide which views to fill. The query uses the
                    // return number, return courier type and return phone.
                    case 7:
                    case 8: {//退回 || 待卖家签收
                        mode = 2;
                        statusDescText.setText("平台退回，等待卖家签收中");
                        sellerAddressLayout.setVisibility(View.VISIBLE);
                        expressInfoLayout.setVisibility(View.GONE);
                        buyerAddressLayout.setVisibility(View.GONE);
                        sellerExpressInfoLayout.setVisibility(View.VISIBLE);
                        backHintText.setVisibility(View.GONE);
                        sellerAddressInfo.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.GONE);
                        addressArrow.setVisibility(View.GONE);
                        applyNextBtn.setText("确认签收");
                        sellerName.setText(youpinApplyData.getBackUserName() + youpinApplyData.getBackPhone());
                        sellerAddressText.setText(youpinApplyData.getBackProvince() + youpinApplyData.getBackCity()
                                + youpinApplyData.getBackArea() + youpinApplyData.getBackStreet());
                        expressPresenter.queryExpressInfo(detailBean.getYoupinData().getBackExpressNo(), detailBean.getYoupinData().getBackExpressType(), detailBean.getYoupinData().getBackPhone());
                    }
                    break;
                }
            }
            // Loads the header image with a placeholder while it downloads; taskData is also kept
            // for the tracking detail launches.
            if (detailBean.getTaskData() != null) {
                taskData = detailBean.getTaskData();
                BaseApplication.getAppComponent().getImageLoader().loadImage(getActivity(), new ImageOptions.ImageRequestBuilder()
                        .url(taskData.getViewImg())
                        .imageView(productImage)
                        .placeholder(R.drawable.default_icon2)
                        .build());
            }
        }
    }

    /**
     * Only request code 200, the code openQrScanner uses, with a non-empty "result" extra fills
     * the tracking number field. Any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            if (!TextUtils.isEmpty(data.getExtras().getString("result"))) {
                final String scanResult = data.getExtras().getString("result");
                if (requestCode == 200 && expressNoEdit != null) {
                    expressNoEdit.setText(scanResult);
                }
            }
        }
    }

    //打开扫码界面
    public void openQrScanner() {
        // Asks for the camera permission first. On success it starts the scanner with request code
        // 200 so onActivityResult can match it; on refusal it shows a toast instead.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(getActivity(), QRCodeScanActivity.class);
                startActivityForResult(intent, 200);
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启相机权限");
            }
        }, new RxPermissions(getActivity()), Manifest.permission.CAMERA);
    }
}
