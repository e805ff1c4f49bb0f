/*
 * Shows a confirmation screen for redeeming a goods item with points or for claiming a prize, and
 * submits the order once a shipping address is set. initData reads the goods id, prize type and
 * award id from the Intent, builds a GoodsExchangePresenter and asks it for the goods detail and a
 * shipping address. Each loaded object is handled in updateData, which fills the goods panel or
 * the address panel, or acts on a redemption reply. An address picked on
 * ShippingAddressListActivity arrives as an AddressEvent over EventBus and fills the same address
 * views. addressId is the shared state that gates confirming: while it is 0, confirming only shows
 * a toast; otherwise prizeType 1 calls the award service directly and any other type goes through
 * the presenter's startExchange.
 */
package com.zentarex.yj.tab4.mvp.credits;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.GoodsExchangePresenter;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.GoodsDetail;
import com.zentarex.yj.common.bean.ShippingAddressBean;
import com.zentarex.yj.common.bean.event.AddressEvent;
import com.zentarex.yj.common.bean.order.SimpleWrap;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The overridden hooks below give the screen a header with a back button and no empty layout.
 */
public class CreditsOrderUnpaidActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initData and released and set to null in onDestroy.
     */
    public GoodsExchangePresenter presenter;
    public int goodsId;
    /**
     * 1 means claiming a prize; any other value, including the 0 default when the extra is
     * missing, means a points exchange.
     */
    public int prizeType;
    /**
     * Only buildIntent puts this extra, so after start() initData reads 0. Only claimAward sends
     * it.
     */
    public int awardId;
    /**
     * Stays 0 until an address is loaded or picked, and onClick treats 0 as no address chosen.
     */
    public int addressId;

    /**
     * 订单内容
     */
    public RelativeLayout contentLayout; //包裹内容的有效布局,获取到商品信息后再展示
    public TextView bidAmountText;
    public TextView bidAmountDescText;
    public LinearLayout orderAddressLayout;
    public RelativeLayout addressNewLayout;
    public RelativeLayout addressLayout;
    public ImageView addressIcon, enterIcon;
    public TextView usernameText, userPhoneText, copyAddressText, userAddressText;
    public RelativeLayout goodsLayout;
    public RoundedImageView goodsImage;
    public TextView titleText;

    public LinearLayout moneyLayout;
    /**
     * moneyIconText shows the points cost and moneyText shows the price in yuan, drawn struck
     * through from initView.
     */
    public TextView moneyIconText, moneyText;
    public RelativeLayout confirmLayout;
    public TextView confirmButton;

    /**
     * Built from the application context rather than an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * needed for Android to launch it. The prizeType string is turned into an int before it is
     * stored.
     */
    public static Intent buildIntent(int goodsId, String prizeType, int awardId) {
        Intent intent = new Intent(BaseApplication.getInstance(), CreditsOrderUnpaidActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("awardId", awardId);
        intent.putExtra("prizeType", FormatUtils2.parseIntOrZero(prizeType));
        return intent;
    }

    /**
     * No awardId extra is added here, so initData reads 0 for it.
     */
    public static void start(Activity activity, int goodsId, String prizeType) {
        Intent intent = new Intent(activity, CreditsOrderUnpaidActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("prizeType", FormatUtils2.parseIntOrZero(prizeType));
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_credits_order_unpaid;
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

    @Override
    public void initView() {
        HeaderConfig header = new HeaderConfig();
        header.setTitle(getString(R.string.order_detail));
        header.setShowBack(true);
        applyHeaderConfig(header);

        contentLayout = findViewById(R.id.lin);
        bidAmountText = findViewById(R.id.id_bid_amount_tv);
        bidAmountDescText = findViewById(R.id.id_bid_amount_desc_tv);
        orderAddressLayout = findViewById(R.id.id_order_address_layout);
        addressNewLayout = findViewById(R.id.id_address_new_layout);
        addressLayout = findViewById(R.id.id_address_layout);
        addressIcon = findViewById(R.id.dizhi_icon);
        enterIcon = findViewById(R.id.enter_icon);
        usernameText = findViewById(R.id.id_username);
        userPhoneText = findViewById(R.id.id_userphone);
        copyAddressText = findViewById(R.id.id_copyaddress);
        userAddressText = findViewById(R.id.id_useraddress);
        goodsLayout = findViewById(R.id.id_goods_layout);
        goodsImage = findViewById(R.id.id_img);
        titleText = findViewById(R.id.id_title);

        moneyLayout = findViewById(R.id.money_layout);
        moneyIconText = findViewById(R.id.id_order_money_icon);
        moneyText = findViewById(R.id.id_order_money);

        confirmLayout = findViewById(R.id.id_btn_layout_2);
        confirmButton = findViewById(R.id.id_btn_3);


        // The add-address prompt stays visible until an address arrives, which hides it and shows
        // addressLayout instead.
        addressNewLayout.setVisibility(View.VISIBLE);
        confirmButton.setText("确认兑换");
        // setFlags replaces the paint's existing flags with exactly these two, so the price text
        // is struck through and anti-aliased.
        moneyText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        bindClickListeners();
    }

    public final void bindClickListeners() {
        addressNewLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        goodsId = getIntent().getIntExtra("goodsId", 0);
        prizeType = getIntent().getIntExtra("prizeType", 0);
        awardId = getIntent().getIntExtra("awardId", 0);

        presenter = new GoodsExchangePresenter(this, new DataRepository(App.getApp().getRepositoryManager()));
        // The two requests are separate, and each result is handled by its own branch in
        // updateData.
        presenter.loadGoodsDetail(goodsId);
        presenter.loadShippingAddress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        // Pairs with the registration in onCreate so no further AddressEvent reaches a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        // Only action 1 changes the screen and other actions are ignored. The id is a string
        // parsed with Integer.valueOf, so a non-numeric id throws NumberFormatException.
        if (event.getAction() == 1) {
            addressId = Integer.valueOf(event.getId());
            addressNewLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
            enterIcon.setVisibility(View.VISIBLE);
            addressLayout.setOnClickListener(this);
            usernameText.setText(event.getUserName());
            userPhoneText.setText(event.getPhone());
            // The parts are joined with no separator, for example province, city, area and street
            // run together as one string.
            userAddressText.setText(event.getProvince() + event.getCity() + event.getArea() + event.getStreet());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_address_new_layout: //新增地址
            case R.id.id_address_layout:
                ShippingAddressListActivity.start(this);
                break;
            case R.id.id_btn_layout_2: //确定兑换
                // Neither path is taken without an address; the user is only told to add one.
                if (addressId == 0) {
                    ShortToastHelper.m("请新增收货地址");
                } else {
                    if (prizeType == 1) { //奖品领取
                        claimAward();
                    } else {
                        presenter.startExchange(goodsId, addressId);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 领取奖品
     */
    public final void claimAward() {
        // Calls the award service directly with awardId and addressId rather than going through
        // the presenter. Only code 0 is acted on; any other code leaves this screen as it is.
        ServiceLocator.getService(AuctionService.class).receiveAward(awardId, addressId).subscribe(new ResponseObserver<SimpleWrap>() {

            @Override
            public void onResult(SimpleWrap simpleWrap, int code) {
                if (code == 0) {
                    // The message with code 90 is posted 500 ms later on the main thread, after
                    // this screen has already opened CreditsOrderActivity and finished.
                    AppExecutors.getMainThreadExecutor().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(EventBusMessage.withCode(90));
                                }
                            },
                            500L
                    );
                    CreditsOrderActivity.start(CreditsOrderUnpaidActivity.this, simpleWrap.orderSn, prizeType);
                    // Zero animation resources make the switch to the order screen happen without
                    // a transition.
                    overridePendingTransition(0, 0);
                    finish();
                }

            }
        });
    }

    @Override
    public void updateData(Object o) {
        if (o != null) {
            if (o instanceof GoodsDetail) {
                contentLayout.setVisibility(View.VISIBLE);
                GoodsDetail data = (GoodsDetail)o;

                // Glide caches the image on disk with DiskCacheStrategy.ALL and shows the gray
                // color if loading fails.
                Glide.with(this).load(data.getGoodsImg()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.color.gray).into(goodsImage);
                titleText.setText(data.getGoodsName());
                titleText.getPaint().setFakeBoldText(true);
                moneyIconText.setText(data.getReqScore() + "积分");
                // Double.toString keeps the decimal text of the price before it is divided by 100
                // and shown in yuan. For example 1990.0 becomes "1990.0", and dividing by "100.0"
                // gives 19.9, shown as 19.9元; 2000.0 gives 20. Dividing by 100 always ends, so
                // divide without a MathContext does not throw here.
                BigDecimal b1 = new BigDecimal(Double.toString(data.getPrice()));
                BigDecimal b2 = new BigDecimal(Double.toString(100d));
                moneyText.setText(b1.divide(b2).toPlainString() + "元");

                if (prizeType == 1) {//奖品领取
                    // INVISIBLE hides the price for a prize but keeps the space it takes in the
                    // layout.
                    findViewById(R.id.money_layout).setVisibility(View.INVISIBLE);
                    bidAmountText.setText("您正在领取活动奖品");
                    bidAmountDescText.setText("确认领取之后平台将在活动结束五天内邮寄给您");
                    confirmButton.setText("确认领取");
                } else {
                    bidAmountText.setText("您正在使用" + data.getReqScore() + "积分兑换该商品");
                    bidAmountDescText.setText("提交订单之后平台将三天内邮寄给您");
                }
            }

            // String reply to a redemption. A code of 0 from ServerReplyReader.code opens the completion screen
            // with the order number. Any other code shows the returned message, opens the credit
            // shop H5 page and closes this screen.
            if (o instanceof String) {
                String data = (String)o;
                int result = ServerReplyReader.code(data);
                if (result == 0) {
                    String orderSn = ServerReplyReader.payloadText(data);
                    if (TextUtils.isEmpty(orderSn)) {
                        ShortToastHelper.show("订单编号为空");
                    } else {
                        CreditsOrderCompleteActivity.start(this, orderSn);
                        finish();
                    }

                } else {
                    String message = ServerReplyReader.message(data);
                    ShortToastHelper.show(message);
                    String url = AppPreferences.getInstance().getString("appHtmlUrl");
                    WebPageUrlBuilder builder = new WebPageUrlBuilder(url);
                    builder.appendPath("integShopList");
                    H5Activity.startWithUrl(this, builder.toString());
                    finish();
                }
            }
            // Makes the same view changes as onAddressEvent, for the address the presenter loaded
            // at start.
            if (o instanceof ShippingAddressBean) {
                ShippingAddressBean data = (ShippingAddressBean)o;
                addressId = Integer.valueOf(data.getId());
                addressNewLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.VISIBLE);
                enterIcon.setVisibility(View.VISIBLE);
                addressLayout.setOnClickListener(this);

                usernameText.setText(data.getUserName());
                userPhoneText.setText(data.getPhone());
                userAddressText.setText(data.getProvince() + data.getCity() + data.getArea() + data.getStreet());
            }
        }
    }
}
