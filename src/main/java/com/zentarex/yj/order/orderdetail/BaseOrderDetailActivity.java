/*
 * Base screen for order details. initView reads the order number, then initData sets up the
 * header, registers for EventBus, asks OrderDetailPresenter for the order and sets up a LiveData
 * trigger for recommendations. The presenter's result lands in updateData, which stores the bean
 * the add methods read. Each add method builds one section view and appends it to contentLayout,
 * so their call order decides the on-screen order. The class also handles accepting or refusing an
 * address-change request, and fetching a masked phone for the other party to copy contact details.
 */
package com.zentarex.yj.order.orderdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.RcmdPageSections;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.OrderDetailPresenter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.ClipboardUtils;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import androidx.lifecycle.MutableLiveData;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.OneTimeSignal;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.ScreenDensityUtils;
import com.example.commonlibrary.BaseActivity;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.common.bean.order.SecretPhone;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.order.view.ContactView;
import com.zentarex.yj.order.view.GoodsDetailsView;
import com.zentarex.yj.order.view.GoodsView;
import com.zentarex.yj.order.view.NewOrderDetailStatusInfoView;
import com.zentarex.yj.order.view.OrderDetailAddressInfoView;
import com.zentarex.yj.order.view.OrderDetailAfterSalesProgressView;
import com.zentarex.yj.order.view.OrderDetailExpressView;
import com.zentarex.yj.order.view.OrderInfoView;
import com.zentarex.yj.rcmd.IRcmdPage;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情的 基类
 */
public class BaseOrderDetailActivity  extends BaseActivity implements IRcmdPage {
    /**
     * Null until updateData receives the presenter result; the add methods and click handlers read
     * it.
     */
    public NewOrderDetailBean orderDetail;
    /**
     * Rebuilt from the order's currencyCode each time a new detail arrives.
     */
    public CurrencyFormat currencyFormat;
    public LinearLayout contentLayout;
    public RelativeLayout bottomButtonLayout;
    /**
     * Created in initData; each value posted through triggerAction runs showRecommendation when
     * the observer receives it.
     */
    public MutableLiveData<OneTimeSignal> actionTrigger;
    public OrderDetailPresenter orderDetailPresenter;
    /**
     * Never null after initView: a missing extra becomes an empty string, which onMessage relies
     * on when calling equals.
     */
    public String orderSn;
    public NewOrderDetailStatusInfoView statusInfoView;
    public OrderDetailAddressInfoView addressInfoView;
    public OrderDetailExpressView expressView;
    public OrderDetailAfterSalesProgressView afterSalesProgressView;
    public GoodsView goodsView;


    public void triggerAction() {
        // Uses postValue so it can be called from any thread; it needs initData to have created
        // actionTrigger first.
        actionTrigger.postValue(new OneTimeSignal());
    }


    @SensorsDataInstrumented
    private void openLevelRules(View view) {
        // Right header action, opening the stored appHtmlUrl base with levelRules/ appended. Its
        // text stays empty until addStatusInfoView sets it for orders that show the faith rule.
        startActivity(H5Activity.urlIntent(AppPreferences.getInstance().getString("appHtmlUrl") + "levelRules/"));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public NewOrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    private void showRecommendation(Object obj){
        // Mall orders get similar books for the order's auction id, and other non-Fx orders get
        // recommended goods under this page name. Fx orders get none.
        if(orderDetail.isMallOrder()){
            addBookRcmd(orderDetail.getAuctionId());
        }else if(!orderDetail.isFxOrder()){
            String pageName = "订单详情页";
            addRcmdFragment(pageName);
        }
    }

    /*
     * 是否同意改址申请
     */
    @SensorsDataInstrumented
    private void onAlterAddressConfirmed(boolean isAgree, View v) {
        dealAlterAddress2(isAgree);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示是否同意改址申请
     */
    public void showAlterAddressDialog(boolean isAgree){
        MessageDialog.newInstance()
                .setMsg(isAgree?"确认同意对方修改地址申请":"确认拒绝对方修改地址申请")
                .setButton("取消", isAgree?"同意":"拒绝")
                .setOnClickListener(v -> onAlterAddressConfirmed(isAgree, v))
                .show(getSupportFragmentManager(), "");
    }


    public final void dealAlterAddress2(final boolean isAgree) {
        // Sends status 1 to agree or 2 to refuse. On code 0 the local record takes the same
        // status: a refusal just redraws the address section. An agreement reopens the undelivered
        // screen for this order when that is the current class, then closes this one in every
        // case. Non-zero codes only clear the loading state.
        int status = isAgree ? 1 : 2;
        showLoadDialog("");
        ServiceLocator.getService(OrderService.class).dealAlterAddress(getOrderDetail().getOrderSn(), status).subscribe(new ResponseObserver<JsonObject>(){

            @Override
            public void onResult(JsonObject data, int code) {
                hideLoading();
                if(code == 0) {
                    orderDetail.modifyAddressRecord.status =  status;
                    if(!isAgree){
                        addressInfoView.refreshModifyAddressState();
                    }else{
                        ShortToastHelper.o("同意成功，请按新地址发货");
                        BaseOrderDetailActivity ctx = BaseOrderDetailActivity.this;
                        if(ctx instanceof UnDeliveredOrderDetailActivity)
                            UnDeliveredOrderDetailActivity.start(BaseOrderDetailActivity.this,orderSn);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 联系合作方
     */
    public void addContactView() {
        ContactView view = new ContactView(this);
        view.bindContact(this,orderDetail);
        contentLayout.addView(view);
    }
    
    
    public void addGoodsDetailsView() {
        GoodsDetailsView view = new GoodsDetailsView(this);
        view.setDate(orderDetail);
        contentLayout.addView(view);
    }

    public void addDividerView() {
        // Params are read after addView because the LinearLayout parent assigns them on adding.
        // Only their height is then set, giving a 5dp strip in the page background colour.
        View dividerView = new View(this);
        contentLayout.addView(dividerView);
        dividerView.setBackgroundColor(getResources().getColor(R.color.background_color_f9f9f9));
        LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) dividerView.getLayoutParams();
        layoutparams.height = ScreenDensityUtils.dp2px(this, 5.0F);
    }

    /**
     *  地址信息部分
     **/
    public void addAddressInfoView(){
        addressInfoView = new OrderDetailAddressInfoView(this);
        addressInfoView.setOrderDetail(this, orderDetail);
        // The listener is a field initialised at construction, so it is already set whenever this
        // runs.
        addressInfoView.setBindSecretPhoneListener(bindSecretPhoneClickListener);
        addressInfoView.refreshModifyAddressState();
        addressInfoView.setOnAddAddressClickListener(new OrderDetailAddressInfoView.OnClickListener() {
            @Override
            public void OnClickListener() {
                // Choosing a shipping address is only offered while listStatus is 0; in other
                // states the tap does nothing.
                if (orderDetail.getListStatus() == 0){
                    ShippingAddressListActivity.start(BaseOrderDetailActivity.this);
                }
            }
        });
        contentLayout.addView(addressInfoView);
    }

    /**
     *  售后服务进度部分
     **/
    public void addAfterSalesProgressView(){
        afterSalesProgressView = new OrderDetailAfterSalesProgressView(this);
        afterSalesProgressView.setOrderDetailStatusInfoData(orderDetail);
        contentLayout.addView(afterSalesProgressView);
    }
    /**
     *  快递部分
     **/
    public void addExpressView(){
        expressView = new OrderDetailExpressView(this);
        expressView.setExpressData(orderDetail);
        contentLayout.addView(expressView);
    }

    /**
     *  订单信息
     **/
    public void addOrderInfoView() {
        OrderInfoView view = new OrderInfoView(this);
        view.setData(orderDetail);
        contentLayout.addView(view);
    }

    /**
     * Goods 部分
     **/
    public void addGoodsView() {
        // Skips the section when no order is loaded. The seller row, order tags and fixed-price
        // label all come from the same bean.
        if(orderDetail != null) {
            goodsView = new GoodsView(this, orderDetail);
            if (orderDetail.getStatus() == 0) {
                goodsView.setGoodsinfoAddDescInfo(orderDetail);
            } else {
                goodsView.setGoodsinfoAddDescInfo(orderDetail);
            }

            goodsView.bindGoodsClicks(orderDetail);
            goodsView.showDividers();
            goodsView.setSellerInfo(orderDetail, true);
            goodsView.bindOrderTags(orderDetail.getOrderType(),orderDetail.getAllowRefund(),
                    orderDetail.getUserRole(),orderDetail.getIsTransfer());
            goodsView.setFixedPriceVisible(orderDetail.isFixedPriceGoods());
            contentLayout.addView(goodsView);
        }
    }

    /**
     * 订单状态信息
     **/
    public void addStatusInfoView(){
        // Unlike addGoodsView this binds even when orderDetail is null. It only sets the header's
        // 诚信交易机制 text when an order is present and asks for the faith rule, and that text gives
        // openLevelRules its visible label.
        statusInfoView = new NewOrderDetailStatusInfoView(this);
        statusInfoView.bind(orderDetail, true);
        contentLayout.addView(statusInfoView);
        if(orderDetail!=null && orderDetail.shouldShowFaithRule()){
            setRightText("诚信交易机制");
        }
    }


    @Override
    public void initData() {

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("订单详情");
        titleBar.setShowBack(true);
        titleBar.setRightText("");
        // The right text starts empty; addStatusInfoView is what fills it.
        titleBar.setRightListener(this::openLevelRules);
        applyHeaderConfig(titleBar);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orderDetailPresenter = new OrderDetailPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        orderDetailPresenter.requestOrderDetail(orderSn);
        actionTrigger = new MutableLiveData<>();
        // Observed with this activity as lifecycle owner, so signals are delivered only while it
        // is active and the observer is dropped once it is destroyed.
        actionTrigger.observe(this, new OneTimeSignalObserver(obj -> showRecommendation(obj)));
    }

    @Override
    public void initView() {
        contentLayout = (LinearLayout) findViewById(R.id.fragme_layout);
        bottomButtonLayout = (RelativeLayout) findViewById(R.id.bottom_button_layout);
        orderSn = getIntent().getStringExtra("orderSn");
        if(orderSn==null){
            orderSn = "";
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderDetailPresenter.onDestroy();
        contentLayout.removeAllViews();
        //销毁订单详情 status info view
        if (statusInfoView != null) {
            statusInfoView.cancelCountDown();
        }
        //销毁倒计时
        if (afterSalesProgressView != null){
            afterSalesProgressView.cancelCountDown();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventBusMessage eventMessage) {
        // Ignores messages whose payload is not this order number; code 100 re-requests the
        // details.
        if (!orderSn.equals(eventMessage.payload)) {
            return;
        }
        if (eventMessage.eventCode == 100) {
            orderDetailPresenter.requestOrderDetail(orderSn);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the status section's notice frame on each return, except in
        // ClosedOrderDetailActivity.
        if (statusInfoView != null && !(this instanceof ClosedOrderDetailActivity)) {
            statusInfoView.updateNoticeFrameVisibility();
        }
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderDetail(OrderEvent orderEvent) {
        // Any OrderEvent with action 2 re-requests the details whatever its type; null events are
        // ignored.
        if (orderEvent != null) {
            if (orderEvent.getAction() == 2) {
                orderDetailPresenter.requestOrderDetail(orderSn);
            }
        }
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    /**
     * Copies the other party's contact as name, phone and full address joined by spaces. When no
     * masked phone is known yet, it first asks the server to bind one for the opposite role: a
     * seller requests buyer, anyone else seller. The result goes to the other side's field, so a
     * seller viewer (isBuyer false) gets buyerMiniPhone set. The address section is then rebound
     * and the text copied.
     */
    public final View.OnClickListener bindSecretPhoneClickListener = v -> {
        String phone = orderDetail.getOppositeSecretPhone();
        if (!TextUtils.isEmpty(phone)) {
            //复制详细信息
            NewOrderDetailBean.AddressInfo addressInfo = orderDetail.getAddressInfo();
            String info = addressInfo.getUserName() + " " + phone + " " + addressInfo.getFullAddress();
            ClipboardUtils.copyText(BaseOrderDetailActivity.this, info);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        showLoadDialog("");
        String requestRole = orderDetail.isSeller() ? "buyer" : "seller";
        // The request runs asynchronously, so the click is tracked right after subscribing rather
        // than when the answer arrives.
        ServiceLocator.getService(OrderService.class).bindSecretPhone(requestRole, orderDetail.getOrderSn())
                .subscribe(new ResponseObserver<SecretPhone>() {
                    @Override
                    public void onResult(SecretPhone data, int code) {
                        hideLoadDialog();
                        // Non-zero codes only close the loading dialog, and nothing is copied.
                        if (code == 0) {
                            if (orderDetail.isBuyer())
                                orderDetail.sellerMiniPhone = data.miniPhone;
                            else
                                orderDetail.buyerMiniPhone = data.miniPhone;

                            addressInfoView.setOrderDetail(BaseOrderDetailActivity.this, orderDetail);
                            //复制详细信息
                            String phone = orderDetail.getOppositeSecretPhone();
                            NewOrderDetailBean.AddressInfo addressInfo = orderDetail.getAddressInfo();
                            String info = addressInfo.getUserName() + " " + phone + " " + addressInfo.getFullAddress();
                            ClipboardUtils.copyText(BaseOrderDetailActivity.this, info);
                        }
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @Override
    public boolean hasHeaderView() {
        return true;
    }


    @Override
    public void updateData(Object orderDetail) {
        // Stores only NewOrderDetailBean values and ignores anything else. It does not build
        // sections itself; that is left to callers of the add methods.
        if (orderDetail instanceof NewOrderDetailBean) {
            this.orderDetail = (NewOrderDetailBean) orderDetail;
            currencyFormat = new CurrencyFormat(this.orderDetail.currencyCode);
        }
    }

    @Override
    public void addBookRcmd( int productId ) {
        RcmdPageSections.addSimilarBooks(this, productId);
    }

    @Override
    public void addRcmdFragment( Bundle bundle ) {
        RcmdPageSections.addRecommendedGoods(this, bundle);
    }

    @Override
    public void addRcmdFragment(String pageName) {
        RcmdPageSections.addRecommendedGoodsForPage(this, pageName);
    }

    @Override
    public void addYoupinRcmd() {
        RcmdPageSections.addGuessLike( this );
    }

}
