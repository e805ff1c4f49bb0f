/*
 * Runs the checkout screen. It reads the amount, scene and optional order detail from the
 * launching intent, then shows the price breakdown and the payment options. It then pays through
 * PayClient, opens remittance, or hands the chosen method back to the caller as the activity
 * result. Prices flow through two LiveData values: payAmountLive holds the discounted amount in
 * the order currency, and its observer converts it into payableAmount and totalPriceLive in CNY,
 * whose observer refreshes the balance option and the amount due. Coupon picks arrive through
 * EventBus and trigger a server recalculation via PayPresenter. The answer comes back in
 * onNewOrderPrice, which reposts payAmountLive, while meeting scenes may further replace
 * totalPriceLive with a deposit-deducted amount.
 */
package com.zentarex.yj.main.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvonor.widget.TagTextView;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.PayPresenter;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.SellerOrderCouponDialog;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import androidx.lifecycle.MutableLiveData;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.PayPasswordDialog;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.ExpertVideoStatusBean;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;
import com.zentarex.yj.common.bean.auction.CurrencyLocale;
import com.zentarex.yj.common.bean.event.PasswordEvent;
import com.zentarex.yj.common.bean.event.RefreshCouponEvent;
import com.zentarex.yj.common.bean.order.UsableCoupon;
import com.zentarex.yj.common.bean.order.UsableDeposit;
import com.zentarex.yj.common.bean.respose.CouponList2Res;
import com.zentarex.yj.common.bean.respose.CouponNewPriceRes;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.pay.coupon.FragmentCouponDialog;
import com.zentarex.yj.payclient.PayClient;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.tab4.mvp.account.RechargeActivity;
import com.zentarex.yj.tab4.mvp.account.RemittanceActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements View.OnClickListener, IPayView, UserEventPage {
    public TextView payButton;//支付
    public TextView protocolText;//协议

    public TextView serviceTypeText;//服务项
    public TagTextView orderPriceText;//原价
    public RelativeLayout couponLayout;//优惠券布局
    public TextView couponNumText;//优惠券数量
    public TextView couponNameText;//优惠券减免金额
    public TagTextView newOrderPriceText;//新订单价
    public ImageView alipayCheckBox;//支付宝
    public ImageView wechatCheckBox;//微信
    public ImageView balanceCheckBox;//余额
    public ImageView remittanceCheckBox;//汇款
    public ImageView friendCheckBox;//朋友代付
    public RelativeLayout alipayLayout;
    public RelativeLayout wechatLayout;
    public RelativeLayout balanceLayout;
    public RelativeLayout remittanceLayout;
    public TextView balanceHintText;//余额提示
    public TextView balanceTopUpText;//充值入口
    public CurrencyFormat currencyFormat; //货币
    public ImageView depositCheckBox;

    public String orderSn;//订单号
    public int ptbzPrice;
    public String goodsIdText;//拍品id
    public String expertId;
    public int sellerUserId;//卖家id
    /**
     * Order amount in the order's currency units, read from either a long or an int extra and
     * raised by any platform subsidy in the order detail; every pay-amount formula starts from it.
     */
    public long orderPrice;//订单金额
    /**
     * Price sent with coupon queries and recalculations; when zero, requestOrderPayInfo and
     * refreshCouponPrice fill it with orderPrice narrowed to int.
     */
    public int singleOrderPrice;//单独使用订单金额：优惠券使用
    public String sceneType;//场景值
    /**
     * Takes the server discount only while at least one coupon is selected, otherwise zero.
     */
    public int couponDiscount;//优惠券减免金额
    /**
     * Amount due in CNY narrowed to int when the pay button is pressed, returned to the caller as
     * paymoney.
     */
    public int payMoney;//支付金额
    /**
     * Commission discount from the last price calculation; refreshCouponPrice subtracts it again
     * when every coupon is cleared.
     */
    public long commissionFee;//佣金折扣金额
    /**
     * Platform subsidy from the last price calculation, kept so refreshCouponPrice can rebuild the
     * pay amount without asking the server.
     */
    private long platDiscountAmount;

    public int auctionId;
    public int auctionIdValue;

    public View depositFrame;
    public TextView depositAmountText;
    /**
     * Set for meeting scenes in requestOrderPayInfo, then overwritten by whether the server
     * reports a positive deduction; it counts only together with the activated checkbox.
     */
    public boolean depositUsed;
    public UsableDeposit usableDeposit;

    public View depositAlertButton;
    public View cnyPriceFrame;
    public TagTextView cnyPriceText;
    public TagTextView needPayPriceText;
    public View totalPriceFrame;
    /**
     * Order-level discount from the order detail, subtracted from orderPrice in every pay-amount
     * formula.
     */
    public long discountAmount;

    /**
     * Result of the expert video query; 1 and 2 stop the pay button with a message, any other
     * value lets payment go on.
     */
    public int expertVideoStatus;//专家视频状态
    public boolean enableAppraisal;

    /**
     * Selected payment method; the empty string means nothing is chosen, and the balance checks
     * reset it to empty when funds fall short.
     */
    public String payType = "";

    /**
     * Gate for choosing the balance option, kept in step with the loaded balance by the balance
     * checks.
     */
    public boolean balanceEnough;
    public BalanceBean balance;

    public RelativeLayout friendLayout;
    public final String balanceOnlyHint = "请使用余额支付";
    /**
     * Up to three selected coupons; a null slot is sent as id 0 in every request and result.
     */
    public CouponBean coupon1, coupon2, coupon3;

    public long payableAmount; // 应付金额（人民币），由优惠后金额换算得到
    public TextView agreementText;

    public MutableLiveData<Long> payAmountLive = new MutableLiveData<>();    // 优惠后的订单金额（订单币种）
    public MutableLiveData<Long> totalPriceLive = new MutableLiveData<>();   // 实付金额（人民币），使用保证金抵扣时为抵扣后的金额

    public String serviceType;//服务类型

    //是否使用payclient支付
    public boolean usePayClient;
    /**
     * Client from the latest PayClient attempt, detached from this lifecycle before a new one
     * replaces it.
     */
    public PayClient payClient;
    public boolean fromOrder;
    // 是否支持汇款
    public boolean offlineTransfer;

    // FBITC券支付：不查询可用优惠券
    public boolean fbitcCoupon;

    /**
     * Launches a PayClient payment with the goods id as an int extra, the form parseIntentExtras
     * reads first.
     */
    public static Intent createIntent(int orderPrice, String sceneType, int goodsId) {
        Intent intent = new Intent(BaseApplication.getInstance(), PayActivity.class);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", sceneType);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("usePayClient", true);
        return intent;
    }

    /**
     * @param expertId               专家id
     * @param videoAuthenticate      为4时为视频鉴定
     * @param auctionGoodsAppraiseId 鉴定id
     * @param completeIntent         支付结果页
     */
    public static Intent createAppraisalIntent(int orderPrice, String sceneType, int expertId, int videoAuthenticate, int auctionGoodsAppraiseId, int goodsId, Intent completeIntent) {
        // The same price goes into orderPrice and orderPriceSingle, so coupon queries never fall
        // back; the appraisal id later replaces the goods id in platform coupon queries.
        Intent intent = new Intent(BaseApplication.getInstance(), PayActivity.class);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("orderPriceSingle", orderPrice);
        intent.putExtra("sceneType", sceneType);
        intent.putExtra("expertId", expertId + "");
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("appraisalId", auctionGoodsAppraiseId);
        intent.putExtra("video_authenticate", videoAuthenticate);
        intent.putExtra("usePayClient", true);
        if (completeIntent != null) {
            intent.putExtra("completeIntent", completeIntent);
        }
        // A videoAuthenticate of 4 also makes parseIntentExtras query the expert's video status,
        // whose busy or offline result blocks payment.
        intent.putExtra("serviceType", videoAuthenticate == 4 ? "video_appraisal" : "appraisal");
        return intent;
    }

    public static Intent createServiceIntent(int orderPrice, String sceneType, String serviceType, int goodsId) {
        Intent intent = new Intent(BaseApplication.getInstance(), PayActivity.class);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", sceneType);
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("usePayClient", true);
        return intent;
    }

    public static Intent createGoodsIntent(long orderPrice, String sceneType, String goodsId) {
        Intent intent = new Intent(BaseApplication.getInstance(), PayActivity.class);
        // The amount goes in as a long and the goods id as a string, the two forms
        // parseIntentExtras reads as fallbacks.
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", sceneType);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("usePayClient", true);
        return intent;
    }

    /**
     * 启动离线转账支付
     *
     * @param fragment   上下文
     * @param sceneType  场景类型
     * @param orderPrice 订单金额
     * @param offline    1=提供离线转账支付
     */
    public static void startOfflineTransferForResult(Fragment fragment, String sceneType, int orderPrice, int offline) {
        // offline travels as an int and turns on the remittance option only when it equals 1;
        // results return under request code 1005.
        Intent intent = new Intent(fragment.getActivity(), PayActivity.class);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", sceneType);
        intent.putExtra("offlineTransfer", offline);
        fragment.startActivityForResult(intent, 1005);
    }

    /**
     * @param orderPrice 订单金额
     * @param sceneType  场景值
     */
    public static void startForResult(Activity activity, int requestCode, int orderPrice, String sceneType) {
        // Without usePayClient, the pay button returns the chosen method through setResult instead
        // of paying here.
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", sceneType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startAuctionForResult(final Activity activity, int requestCode, final int orderPrice, final String sceneType, int auctionGoodsId) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", sceneType);
        // auctionId is echoed back in the result of a password-confirmed balance payment.
        intent.putExtra("auctionId", auctionGoodsId);
        activity.startActivityForResult(intent, requestCode);
    }


    public static void startExpertForResult(final Activity activity, int requestCode, final int orderPrice, final String sceneType, String expertId) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", sceneType);
        intent.putExtra("expertId", expertId);
        activity.startActivityForResult(intent, requestCode);
    }


    public static void startForOrderType(final Activity activity, int orderPriceSingle, int orderPrice, String orderType, boolean fromOrder, NewOrderDetailBean orderDetailBean, boolean enableAppraisal) {
        // orderType becomes the scene; the order detail supplies seller id, order number and
        // discounts, and a non-zero seller id switches coupon lookup to the seller-order query.
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("orderPriceSingle", orderPriceSingle);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", orderType);
        intent.putExtra("fromOrder", fromOrder);
        intent.putExtra("orderDetail", orderDetailBean);
        intent.putExtra("enableAppraisal", enableAppraisal);
        activity.startActivityForResult(intent, 1005);
    }

    public static void startFromOrderDetailForResult(final Activity activity, int orderPrice, NewOrderDetailBean orderDetailBean, CurrencyFormat currency, boolean enableAppraisal) {
        Intent intent = new Intent(activity, PayActivity.class);
        // Coupons are priced on the goods price from the detail while orderPrice may be larger;
        // the currency extra drives all formatting and conversion.
        intent.putExtra("orderPriceSingle", orderDetailBean.getGoodsPrice());
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", orderDetailBean.getOrderType());
        intent.putExtra("fromOrder", true);
        intent.putExtra("orderDetail", orderDetailBean);
        intent.putExtra("enableAppraisal", enableAppraisal);
        intent.putExtra("currency", currency);

        activity.startActivityForResult(intent, 1005);

    }


    public static void startFromFragmentForResult(Fragment fragment, int requestCode, int orderPrice, String sceneType) {
        Intent intent = new Intent(fragment.getActivity(), PayActivity.class);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("sceneType", sceneType);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Observer of totalPriceLive: each new amount due re-checks the balance before showing the
     * amount in CNY.
     */
    private void onNeedPayChanged(Long needPay) {
        refreshBalanceState();
        this.needPayPriceText.setText(currencyFormat.getCNYTaggedPriceStr(needPay));
    }

    /**
     * Compares the loaded balance with the current amount due; when short it hides the balance
     * checkbox, shows the top-up entry and drops a balance selection. Nothing changes until a
     * balance has been loaded.
     */
    public final void refreshBalanceState() {
        if (balance != null) {
            if (balance.getBalance() < totalPriceLive.getValue()) {
                //余额不足
                balanceEnough = false;
                balanceHintText.setText("余额不足");
                balanceTopUpText.setVisibility(View.VISIBLE);
                balanceCheckBox.setVisibility(View.GONE);
                if (payType.equals("balance")) {
                    payType = "";
                    balanceCheckBox.setSelected(false);
                }
            } else {
                //余额足够支付该费用
                balanceEnough = true;
                balanceHintText.setText(new StringBuilder("余额 ").append(SpanUtils.formatMillis(balance.getBalance())).append(" 元").toString());
                balanceTopUpText.setVisibility(View.GONE);
                balanceCheckBox.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Observer of payAmountLive: converts the discounted amount to CNY and republishes it as the
     * amount due, which replaces any deposit-deducted total until requestDeposit posts one again.
     */
    private void onPayPriceChanged(Long payAmount) {
        payableAmount = currencyFormat.convertToCNYPrice(payAmount);
        totalPriceLive.postValue(payableAmount);

        updatePriceDisplay(payAmount);
    }

    /**
     * The CNY line appears only for a foreign currency with a positive rate; the total line shows
     * for any foreign currency, or whenever the two LiveData currently hold different amounts, as
     * after a deposit deduction.
     */
    public final void updatePriceDisplay(long payAmount) {
        newOrderPriceText.setText(currencyFormat.getTaggedPriceStr(payAmount));
        if (!currencyFormat.isCNY() && currencyFormat.getCnyExcRate() > 0) {
            showView(cnyPriceFrame);
            cnyPriceText.setText(currencyFormat.getCNYTaggedPriceStr(payableAmount));
        }
        setViewVisible(totalPriceFrame, !currencyFormat.isCNY() || !Objects.equals(payAmountLive.getValue(), totalPriceLive.getValue()));
    }

    /**
     * PayClient callback; a failed result is ignored and the screen stays open. On success it
     * opens any completion page, reports RESULT_OK and, for repaymentV2, posts event code 151
     * before closing.
     */
    private void onPaySuccess(PayOrderBean payOrderBean) {
        if (payOrderBean.isPaySuccess()) {
            if (completeIntent != null) {
                startActivity(completeIntent);
            }
            ShortToastHelper.o("支付成功");
            setResult(Activity.RESULT_OK);
            if ("repaymentV2".equals(sceneType)) {
                EventBus.getDefault().post(EventBusMessage.withCode(151));
            }
            finish();
        }
    }

    /**
     * Completion page opened after a PayClient success; it comes from the intent or from
     * setupSceneType, where combineTransactions only fills it when none was passed.
     */
    public Intent completeIntent;

    /**
     * Remittance starts visible only for order-detail launches; each scene then labels the amount,
     * may show or hide remittance and balance, and may set a completion page. Unknown scenes,
     * including the text null from a missing extra, keep the defaults.
     */
    public final void setupSceneType() {
        if (fromOrder) {
            remittanceLayout.setVisibility(View.VISIBLE);
        } else {
            remittanceLayout.setVisibility(View.GONE);
        }
        switch (sceneType) {
            case "liveAuction":
                //直播
                serviceTypeText.setText("订单金额");
                remittanceLayout.setVisibility(View.VISIBLE);
                break;
            case "task":
                serviceTypeText.setText("鉴定费用");
                break;
            case "taskvideo":
                serviceTypeText.setText("鉴定费用");
                break;
            // Falls through, so these three scenes share one label and show remittance.
            case "foreignMeeting":
                //三方会
            case "promotion":
                //促销
            case "entrustMeeting":
                //委托会
                serviceTypeText.setText("订单金额");
                remittanceLayout.setVisibility(View.VISIBLE);
                break;

            case "onlineMeeting":
                //线上会
                serviceTypeText.setText("订单金额");
                remittanceLayout.setVisibility(View.VISIBLE);
                break;

            case "offlineMeeting":
                //线下会
                serviceTypeText.setText("支付金额");
                break;

            case "auction":
                //拍品
                serviceTypeText.setText("订单金额");
                remittanceLayout.setVisibility(View.VISIBLE);
                break;
            case "youpin"://优品卖
                serviceTypeText.setText("订单金额");
                remittanceLayout.setVisibility(View.VISIBLE);
                break;
            case "bid":
                serviceTypeText.setText("出价保证金");
                break;
            case "apply":
                serviceTypeText.setText("上拍保证金");
                break;
            case "course":
                serviceTypeText.setText("学馆费用");
                break;
            case "h5":
                serviceTypeText.setText("支付金额");
                break;
            case "repaymentV2":
                //质押借还
                hideView(balanceLayout, remittanceLayout);
                // The completion page is built from the scene's code, the amount narrowed to int
                // and the goods id text.
                completeIntent = CommonCompleteActivity.newMoneyIntent(9, (int) orderPrice, goodsIdText);
                serviceTypeText.setText("质押借还");
                break;
            case "dutchAuctionDeposit":
                //荷兰拍保证金
                serviceTypeText.setText("保证金");
                break;
            case "redPacket":
                //发红包
                serviceTypeText.setText("发红包");
                break;
            case "subjectMatter":
                //投资理财
                hideView(balanceLayout, remittanceLayout);
                serviceTypeText.setText("投资理财");
                completeIntent = CommonCompleteActivity.newMoneyIntent(8, (int) orderPrice, goodsIdText);
                break;
            case "distribution":
                serviceTypeText.setText("订单金额");
                completeIntent = CommonCompleteActivity.newMoneyIntent(11, (int) orderPrice, goodsIdText);
                break;
            case "combineTransactions":
                serviceTypeText.setText("订单金额");
                // The coupon row is hidden for combined transactions, though parseIntentExtras
                // still runs its coupon query.
                couponLayout.setVisibility(View.GONE);
                if (completeIntent == null)
                    completeIntent = CommonCompleteActivity.newOrderIntent(orderSn, (int) orderPrice);
                break;

            case "combineTransactionsTask":
                serviceTypeText.setText("鉴定费用");
                couponLayout.setVisibility(View.GONE);
                break;

            case "liveTimelySale":
                //拍品及时在售
                remittanceLayout.setVisibility(View.GONE);
                serviceTypeText.setText("订单金额");
                break;
            case "double12":
                //双12活动
                serviceTypeText.setText("订单金额");
                remittanceLayout.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        // Runs after the switch so a caller's offline-transfer request can still show remittance,
        // including for scenes that hid it above.
        if (remittanceLayout.getVisibility() != View.VISIBLE) {
            setViewVisible(remittanceLayout, offlineTransfer);
        }

        orderPriceText.setText(currencyFormat.getTaggedPriceStr(orderPrice));
        // Seeds the pay amount with only the order discount; requestOrderPayInfo then asks for the
        // full breakdown, whose answer reposts it.
        payAmountLive.postValue(orderPrice - discountAmount);
        requestOrderPayInfo();
    }

    public PayPresenter payPresenter;

    /**
     * The base activity draws a header but no empty-state layout for this screen.
     */
    @Override
    public boolean hasEmptyLayout() {
        return false;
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
    public void initData() {
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("支付");
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);

        payPresenter = new PayPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        auctionId = getIntent().getIntExtra("auctionId", 0);
        // This copy is the value echoed in the balance-payment result.
        auctionIdValue = auctionId;

        parseIntentExtras();
    }

    /**
     * Reads every launch extra, adjusts the price from the order detail, lays out the scene, and
     * starts the coupon and expert-status queries; a missing intent closes the screen.
     */
    public final void parseIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Concatenation turns a missing extra into the text null, so the switch and equals
            // calls get a non-null string; orderSn is built the same way.
            sceneType = "" + intent.getStringExtra("sceneType");
            // getLongExtra yields the default for a value stored as an int, so zero falls back to
            // the int form most factories use.
            orderPrice = intent.getLongExtra("orderPrice", 0);
            if (orderPrice == 0)
                orderPrice = intent.getIntExtra("orderPrice", 0);
            singleOrderPrice = intent.getIntExtra("orderPriceSingle", 0);
            fromOrder = intent.getBooleanExtra("fromOrder", false);
            ptbzPrice = intent.getIntExtra("ptbzPrice", 0);
            orderSn = "" + intent.getStringExtra("orderSn");
            expertId = intent.getStringExtra("expertId");

            int auctionGoodsAppraiseId = intent.getIntExtra("appraisalId", 0);
            videoAuthenticate = intent.getIntExtra("video_authenticate", 0);
            offlineTransfer = intent.getIntExtra("offlineTransfer", 0) == 1;

            // A zero int means the goods id was absent or sent as a string; the string is then
            // parsed, with 0 for missing or non-numeric text.
            int goodId = intent.getIntExtra("goodsId", 0);
            if (goodId == 0) {
                goodsIdText = intent.getStringExtra("goodsId");
                if (goodsIdText == null) {
                    goodsIdText = "0";
                }
                goodId = FormatUtils2.parseIntOrZero(goodsIdText);
            } else {
                goodsIdText = String.valueOf(goodId);
            }

            int goodsId = goodId;
            // The appraisal id replaces the goods id only in the platform coupon query;
            // goodsIdText still carries the goods id to PayClient.
            if (auctionGoodsAppraiseId > 0) {
                goodsId = auctionGoodsAppraiseId;
            }

            usePayClient = intent.getBooleanExtra("usePayClient", false);
            completeIntent = (Intent) intent.getParcelableExtra("completeIntent");
            serviceType = intent.getStringExtra("serviceType");

            //是否支持拍品的拍卖鉴定
            enableAppraisal = intent.getBooleanExtra("enableAppraisal", false);
            fbitcCoupon = intent.getBooleanExtra("FBITCCoupon", false);
            // Without a currency extra the locale default is used; every price label and the CNY
            // conversion rely on this being set.
            currencyFormat = (CurrencyFormat) intent.getSerializableExtra("currency");
            if (currencyFormat == null) {
                currencyFormat = CurrencyLocale.INSTANCE.getDefaultCurrencyFormat();
            }

            NewOrderDetailBean orderDetail = (NewOrderDetailBean) intent.getSerializableExtra("orderDetail");
            if (orderDetail != null) {
                // The subsidy is added into orderPrice here; onNewOrderPrice later subtracts the
                // subsidy the server reports and shows it as its own line.
                if (orderDetail.platformSubsidyAmount > 0) {
                    orderPrice += orderDetail.platformSubsidyAmount;
                }
                sellerUserId = orderDetail.getSellerUserId();
                discountAmount = orderDetail.hasDiscountAmount;
                orderSn = orderDetail.getOrderSn();
                ptbzPrice = orderDetail.getFidelityAmount();

                setViewVisible(findViewById(R.id.discount_frame), discountAmount > 0);
                ((TagTextView) findViewById(R.id.tv_discount)).setText("-" + currencyFormat.getTaggedPriceStr(discountAmount));
            }

            // Runs after the order detail so orderSn, the discount and the adjusted price are in
            // place for the first price query.
            setupSceneType();

            //优惠券参数
            //取出支付单价
            long singleOrderPriceValue = singleOrderPrice != 0 ? singleOrderPrice : orderPrice;
            // Coupon queries use the single price when given, else the whole order price. A seller
            // id selects the seller-order query; otherwise fbitcCoupon skips the query with an
            // empty result, and taskvideo is queried as task with goods id 0.
            if (sellerUserId != 0) {
                ServiceLocator.getService(OrderService.class).reqUsableCoupon(orderSn, sceneType, sellerUserId, singleOrderPriceValue)
                        .subscribe(new ResponseObserver<UsableCoupon>() {
                            @Override
                            public void onResult(UsableCoupon result, int code) {
                                // Any non-zero code leaves usableCouponCount at -1, which keeps
                                // the coupon row clickable.
                                if (code == 0) {
                                    showUsableCoupons(result);
                                }
                            }
                        });
            } else {
                if (fbitcCoupon) {
                    showUsableCoupons(new UsableCoupon());
                } else {
                    if (sceneType.equals("taskvideo")) {
                        payPresenter.loadCouponList(singleOrderPriceValue, "task", "0");
                    } else {
                        payPresenter.loadCouponList(singleOrderPriceValue, sceneType, goodsId + "");
                    }
                }
            }
            // Only video appraisal needs the expert's live status before payment.
            if (videoAuthenticate == 4) {
                payPresenter.loadExpertVideoStatus(expertId);
            }
        } else finish();

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * Binds every view by id. The deposit checkbox starts activated, so a meeting scene applies
     * its deduction as soon as the server reports one.
     */
    @Override
    public void initView() {
        payButton = (TextView) findViewById(R.id.id_pay_tv);
        protocolText = (TextView) findViewById(R.id.id_protocol_tv);

        serviceTypeText = (TextView) findViewById(R.id.id_serviceType);
        orderPriceText = (TagTextView) findViewById(R.id.id_orderPrice);
        couponLayout = (RelativeLayout) findViewById(R.id.id_layout_coupon);
        couponNumText = (TextView) findViewById(R.id.id_couponNum);
        couponNameText = (TextView) findViewById(R.id.id_couponName);
        newOrderPriceText = (TagTextView) findViewById(R.id.id_newOrderPrice);
        alipayCheckBox = (ImageView) findViewById(R.id.id_alipay_checkbox);
        wechatCheckBox = (ImageView) findViewById(R.id.id_wechat_checkbox);
        balanceCheckBox = (ImageView) findViewById(R.id.id_balance_checkbox);
        remittanceCheckBox = (ImageView) findViewById(R.id.id_remittance_checkbox);
        friendCheckBox = (ImageView) findViewById(R.id.id_friend_checkbox);
        alipayLayout = (RelativeLayout) findViewById(R.id.id_alipay_layout);
        wechatLayout = (RelativeLayout) findViewById(R.id.id_wechat_layout);
        balanceLayout = (RelativeLayout) findViewById(R.id.id_balance_layout);
        remittanceLayout = (RelativeLayout) findViewById(R.id.id_remittance_layout);
        balanceHintText = (TextView) findViewById(R.id.id_balance_buzu);
        balanceTopUpText = (TextView) findViewById(R.id.id_balance_cz);

        depositFrame = findViewById(R.id.deposit_frame);
        depositAmountText = (TextView) findViewById(R.id.tv_useable_deposit);
        depositAlertButton = findViewById(R.id.bn_deposit_alert);
        cnyPriceFrame = findViewById(R.id.cny_price_frame);
        totalPriceFrame = findViewById(R.id.total_price_frame);

        cnyPriceText = (TagTextView) findViewById(R.id.tv_price_cny);
        needPayPriceText = (TagTextView) findViewById(R.id.tv_need_pay_price);

        depositCheckBox = (ImageView) findViewById(R.id.iv_deduct_box);

        friendLayout = findViewById(R.id.id_friend_layout);
        //默认打开抵扣位
        depositCheckBox.setActivated(true);

        bindClickListeners();

    }

    /**
     * Routes every tappable row to onClick; the agreement starts selected, so the first tap on it
     * disables the pay button.
     */
    public final void bindClickListeners() {
        payButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);

        balanceTopUpText.setOnClickListener(this);
        couponLayout.setOnClickListener(this);

        alipayLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        remittanceLayout.setOnClickListener(this);

        agreementText = findViewById(R.id.id_agreement_tv);
        agreementText.setSelected(true);
        agreementText.setOnClickListener(this);
        depositAlertButton.setOnClickListener(this);
        depositFrame.setOnClickListener(this);
        friendLayout.setOnClickListener(this);
    }


    // 为4时查询专家视频状态
    public int videoAuthenticate;

    /**
     * Dispatches every click by view id. The amount due is read from totalPriceLive, which already
     * includes delivered coupon and deposit deductions. Each early return records the click for
     * tracking first, as the last line does for the other paths.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long needPayPrice = totalPriceLive.getValue();
        if (v.getId() == R.id.bn_deposit_alert) {
            MessageDialog.newInstance().setMsg("本藏品可使用本场充值保证金进行抵扣支付\n抵扣金额=本场保证金余额-其他未付款拍品计算违约金总和").setSingleButton().setButton("", "确定").show(getSupportFragmentManager(), "");
        } else if (v.getId() == R.id.id_agreement_tv) {
            if (agreementText.isSelected()) {
                agreementText.setSelected(false);
                payButton.setEnabled(false);
            } else {
                agreementText.setSelected(true);
                payButton.setEnabled(true);
            }

        } else if (v.getId() == R.id.id_pay_tv) {

            //专家视频
            if (expertVideoStatus == 2) {
                // Status 2 and 1 each stop payment with their own message before the payment
                // method is even checked.
                ShortToastHelper.show(getResources().getString(R.string.tab3_expert_video_status_off_line));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (expertVideoStatus == 1) {
                ShortToastHelper.show(getResources().getString(R.string.tab3_expert_video_status_busy));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (payType.isEmpty()) {
                ShortToastHelper.o("请选择支付方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The CNY amount due is narrowed to int here and reused by every result below.
            payMoney = (int) needPayPrice;
            if (usePayClient) {
                // PayClient pays in coupon mode only when nothing is due outside
                // combineTransactionsTask: payMoney 0 in scene task sends coupon, payMoney 500
                // sends the selected type.
                boolean showResult = payMoney != 0 || "combineTransactionsTask".equals(sceneType);
                payByClient(!showResult);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //如果有coupon，走这里：
            if (needPayPrice == 0 && !payType.equals("score") && coupon1 != null) {
                Intent intent = new Intent();
                intent.putExtra("password", "");
                intent.putExtra("payType", "coupon");
                intent.putExtra("couponId", getCoupon1Id());
                intent.putExtra("couponId2", getCoupon2Id());
                intent.putExtra("couponId3", getCoupon3Id());
                intent.putExtra("paymoney", payMoney);
                intent.putExtra("useDepositForPay", isDepositApplied());
                setResult(RESULT_OK, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(payType)) {
                ShortToastHelper.show("请选择支付方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Balance needs a loaded balance and a pay password. Without a password the user is
            // sent to set one, and onResume reloads the balance on return. With one, the dialog's
            // outcome arrives in onPwd or as a PasswordEvent.
            if (payType.equals("balance")) {
                if (balance == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (balance.getIsWithdrawPwdSet() == 0) {
                    new AlertDialogBuilder(this).create()
                            .setTitle("操作提示")
                            .setMessage("余额支付需要支付密码，您尚未设置支付密码，请先设置支付密码。")
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setCancelButton("我再想想", null)
                            .setOkButton("前往设置", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    PayPasswordSetOrModifyActivity.start(PayActivity.this);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            })
                            .show();
                } else {
                    PayPasswordDialog.newInstance().show(getSupportFragmentManager(), "dialog_password");
                }
            } else if (payType.equals("remittance")) {
                // A zero amount without the coupon path is refused for remittance and the
                // remaining methods, pointing the user to balance.
                if (needPayPrice == 0) {
                    ShortToastHelper.o("请使用余额支付");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!TextUtils.isEmpty(orderSn)) {
                    // The deposit deduction is forwarded only while isDepositApplied holds;
                    // otherwise zero.
                    long depositDeductionPrice = 0;
                    if (usableDeposit != null) {
                        depositDeductionPrice = usableDeposit.deductionAmount;
                    }
                    if (!isDepositApplied()) {
                        depositDeductionPrice = 0;
                    }
                    RemittanceActivity.start(this, orderSn, payMoney, getCoupon1Id(), getCoupon2Id(), getCoupon3Id(), couponDiscount, depositDeductionPrice, commissionFee, currencyFormat, needPayPrice);
                }
            } else {
                if (needPayPrice == 0) {
                    ShortToastHelper.o("请使用余额支付");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Any other method goes back to the caller as the activity result with an empty
                // password, the coupon ids, the amount and the deposit flag.
                Intent intent = new Intent();
                intent.putExtra("password", "");
                intent.putExtra("payType", payType);
                intent.putExtra("couponId", getCoupon1Id());
                intent.putExtra("couponId2", getCoupon2Id());
                intent.putExtra("couponId3", getCoupon3Id());
                intent.putExtra("paymoney", payMoney);
                intent.putExtra("useDepositForPay", isDepositApplied());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (v.getId() == R.id.id_protocol_tv) {
            // The policy page is built from a stored base URL; nothing opens when none is stored.
            String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(appHtmlUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appHtmlUrl);
                urlBuilder.appendPath("payPolicy");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (v.getId() == R.id.id_balance_cz) {
            RechargeActivity.start(this);
        } else if (v.getId() == R.id.id_layout_coupon) {

            //使用优惠券时
            if (!TextUtils.isEmpty(payType) && payType.equals("score")) {
                //使用积分时不能同时使用优惠劵
                ShortToastHelper.show("使用积分时不能同时使用优惠劵");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // -1 means no count has arrived, which still opens the dialog; only a confirmed zero
            // blocks it.
            if (usableCouponCount == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Seller orders pass all three current coupons to the seller dialog; other orders pass
            // the platform message from onCouponNum and only the first coupon id.
            if (sellerUserId != 0) {
                SellerOrderCouponDialog.newInstance(orderSn, sceneType, sellerUserId, singleOrderPrice, enableAppraisal, coupon1, coupon2, coupon3)
                        .show(getSupportFragmentManager(), null);
            } else {
                FragmentCouponDialog.createWithMsg(singleOrderPrice, sceneType, couponMessage, getCoupon1Id())
                        .show(getSupportFragmentManager(), "dialog_coupon");
            }
        } else if (v.getId() == R.id.id_alipay_layout) {
            payType = "alipay";
            alipayCheckBox.setSelected(true);
            wechatCheckBox.setSelected(false);
            balanceCheckBox.setSelected(false);
            remittanceCheckBox.setSelected(false);
            friendCheckBox.setSelected(false);
            payButton.setText("立即支付");
        } else if (v.getId() == R.id.id_wechat_layout) {
            payType = "wechat";
            alipayCheckBox.setSelected(false);
            wechatCheckBox.setSelected(true);
            balanceCheckBox.setSelected(false);
            remittanceCheckBox.setSelected(false);
            friendCheckBox.setSelected(false);
            payButton.setText("立即支付");
        } else if (v.getId() == R.id.id_balance_layout) {
            // Balance is selectable only while it covers the amount due; otherwise the tap does
            // nothing.
            if (balanceEnough) {
                payType = "balance";
                alipayCheckBox.setSelected(false);
                wechatCheckBox.setSelected(false);
                balanceCheckBox.setSelected(true);
                remittanceCheckBox.setSelected(false);
                friendCheckBox.setSelected(false);
                payButton.setText("立即支付");
            }
        } else if (v.getId() == R.id.id_remittance_layout) {
            payType = "remittance";
            remittanceCheckBox.setSelected(true);
            alipayCheckBox.setSelected(false);
            wechatCheckBox.setSelected(false);
            balanceCheckBox.setSelected(false);
            friendCheckBox.setSelected(false);
            // The button switches to the next-step label only when something is due; with zero due
            // it keeps its previous text.
            if (payableAmount > 0) {
                payButton.setText("下一步");
            }
        } else if (v.getId() == R.id.deposit_frame) {
            // 点击抵扣选择
            if (depositCheckBox.isActivated()) {
                payAmountLive.postValue(payAmountLive.getValue());
                depositCheckBox.setActivated(false);
            } else {
                showLoading("");
                requestDeposit(true);
            }
        } else if (v.getId() == R.id.id_friend_layout) {
            // Friend payment relabels the pay button as an invitation.
            payType = "friendPay";
            friendCheckBox.setSelected(true);
            remittanceCheckBox.setSelected(false);
            alipayCheckBox.setSelected(false);
            wechatCheckBox.setSelected(false);
            balanceCheckBox.setSelected(false);
            payButton.setText("邀请好友代付");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * -1 until a count arrives from onCouponNum or showUsableCoupons.
     */
    public int usableCouponCount = -1;

    /**
     * Keeps the platform coupon message for the dialog and counts its usable list; a null message
     * or list hides the count and sets it to zero, which then blocks the coupon dialog.
     */
    @Override
    public void onCouponNum(CouponList2Res.Msg msg) {
        usableCouponCount = 0;
        couponMessage = msg;
        if (msg != null && msg.getUsable() != null) {
            usableCouponCount = msg.getUsable().size();
            couponNumText.setVisibility(View.VISIBLE);
            if (msg.getUsable().size() > 0) {
                couponNumText.setText(msg.getUsable().size() + " 张可用");
            } else {
                couponNumText.setText("");
            }
        } else {
            couponNumText.setVisibility(View.GONE);
        }
        if (usableCouponCount == 0) {
            couponNumText.setHint("无可用优惠券");
        }
    }

    public CouponList2Res.Msg couponMessage;

    /**
     * Counts platform plus seller coupons; zero shows a placeholder hint instead of a count.
     */
    public void showUsableCoupons(UsableCoupon msg) {
        couponNumText.setVisibility(View.VISIBLE);

        usableCouponCount = msg.platformCouponCnt + msg.sellerCouponCnt;
        if (usableCouponCount == 0) {
            couponNumText.setHint("无可用优惠券");
        } else {
            couponNumText.setText(usableCouponCount + " 张可用");
        }
    }

    /**
     * Detaching the previous client first keeps repeated taps from leaving two clients bound to
     * this lifecycle. The service type falls back to the scene, the recharge amount is orderPrice
     * before discounts, and only the first coupon is sent.
     */
    public final void payByClient(boolean payWithCoupon) {
        if (payClient != null) {
            payClient.detach(getLifecycle());
        }

        PayRequest request = new PayRequest();
        request.serviceType = TextUtils.isEmpty(serviceType) ? sceneType : serviceType;
        request.payType = payWithCoupon ? "coupon" : payType;
        request.serviceId = goodsIdText;
        request.couponId = getCoupon1Id();
        request.rechargeAmount = orderPrice;

        payClient = new PayClient.PayClientBuilder().setActivity(this)
                .setRequest(request).setBalance(balance)
                .setCallback(payOrderBean -> onPaySuccess(payOrderBean)).build();
        payClient.pay();
    }

    /**
     * A null status is ignored, keeping the last known value.
     */
    @Override
    public void expertVideoStatusSuccess(ExpertVideoStatusBean bean) {
        if (bean != null) {
            expertVideoStatus = bean.getResult();
        }
    }

    /**
     * Both are needed: depositUsed says a deduction exists, the activated checkbox says the user
     * keeps it.
     */
    public final boolean isDepositApplied() {
        return depositUsed && depositCheckBox.isActivated();
    }

    /**
     * With any coupon selected the server recalculates and answers in onNewOrderPrice. With none,
     * the pay amount is rebuilt locally: orderPrice 10000, discount 1000, commission 500, subsidy
     * 0 gives 8500, floored at zero.
     */
    public final void refreshCouponPrice() {
        if (coupon1 != null || coupon2 != null || coupon3 != null) {
            if (singleOrderPrice == 0) {
                singleOrderPrice = (int) orderPrice;
            }
            payPresenter.calculateOrderPrice(orderSn, expertId, singleOrderPrice, getCoupon1Id(), getCoupon2Id(), getCoupon3Id());

        } else {
            couponNumText.setVisibility(View.VISIBLE);
            couponDiscount = 0;
            couponNameText.setText("");

            // With no coupon left, the amount resets to orderPrice minus the non-coupon deductions,
            // and the balance state is refreshed against payableAmount.
            payAmountLive.postValue(Math.max(orderPrice - discountAmount - commissionFee - platDiscountAmount, 0));

            // postValue delivers later on the main thread, so payableAmount here still holds the
            // previous amount; onNeedPayChanged repeats the check once the new value arrives.
            if (balance != null) {
                if (balance.getBalance() < payableAmount) {
                    balanceEnough = false;
                    balanceHintText.setText("余额不足");
                    balanceTopUpText.setVisibility(View.VISIBLE);
                    balanceCheckBox.setVisibility(View.GONE);
                    if (payType.equals("balance")) {
                        payType = "";
                        balanceCheckBox.setSelected(false);
                    }
                } else {
                    balanceEnough = true;
                    balanceHintText.setText(new StringBuilder("余额 ").append(SpanUtils.formatMillis(balance.getBalance())).append(" 元").toString());
                    balanceTopUpText.setVisibility(View.GONE);
                    balanceCheckBox.setVisibility(View.VISIBLE);
                }
            }
            // Asks for the deduction again so it follows the new price.
            if (isDepositApplied()) {
                requestDeposit(true);
            }
        }
    }

    /**
     * 请求订单支付需要的信息
     */
    public final void requestOrderPayInfo() {
        // Without a single price, the coupon price is orderPrice narrowed to int.
        if (singleOrderPrice == 0) {
            singleOrderPrice = (int) orderPrice;
        }
        // For meeting scenes, depositUsed is set before the price query so that onNewOrderPrice
        // follows up with a deposit request while the checkbox is still activated, which it is by
        // default from initView.
        depositUsed = "onlineMeeting".equals(sceneType) || "offlineMeeting".equals(sceneType) || "foreignMeeting".equals(sceneType);
        payPresenter.calculateOrderPrice(orderSn, expertId, singleOrderPrice, getCoupon1Id(), getCoupon2Id(), getCoupon3Id());
    }

    /**
     * Zero stands for an empty slot in every request and result.
     */
    public final int getCoupon1Id() {
        return coupon1 != null ? coupon1.getCouponId() : 0;
    }

    public final int getCoupon2Id() {
        return coupon2 != null ? coupon2.getCouponId() : 0;
    }

    public final int getCoupon3Id() {
        return coupon3 != null ? coupon3.getCouponId() : 0;
    }

    /**
     * Applies the server breakdown. A null answer drops the first coupon and leaves all amounts as
     * they were. Otherwise the pay amount is orderPrice less order discount, coupon discount,
     * commission discount and subsidy, floored at zero: 20000 - 0 - 3000 - 1000 - 2000 gives
     * 14000.
     */
    @Override
    public void onNewOrderPrice(CouponNewPriceRes.Msg msg) {
        if (msg == null) {
            coupon1 = null;
            return;
        }

        long discount = msg.getDiscount();
        //开始计算优惠券总金额，新订单金额，需要判断优惠券是否都有值，来决定显示还是隐藏
        if (coupon1 != null || coupon2 != null || coupon3 != null) {
            couponNumText.setVisibility(View.GONE);
            couponDiscount = (int) discount;
            couponNameText.setText("-" + currencyFormat.getTaggedPriceStr(discount));
        } else {
            couponNumText.setVisibility(View.VISIBLE);
            couponDiscount = 0;
            couponNameText.setText("");
        }

        long platDiscount = msg.platformSubsidyAmount;
        platDiscountAmount = platDiscount;

        setViewVisible(findViewById(R.id.plat_discount_frame), platDiscount > 0);
        ((TagTextView) findViewById(R.id.tv_plat_discount)).setText("-" + currencyFormat.getTaggedPriceStr(platDiscount));

        payAmountLive.postValue((long) Math.max(orderPrice - discountAmount - couponDiscount - msg.discountCommissionFee - platDiscount, 0));

        // Stored after the pay amount is posted; refreshCouponPrice reads it later when every
        // coupon is cleared.
        commissionFee = msg.discountCommissionFee;
        if (commissionFee > 0) {
            findViewById(R.id.cms_discount).setVisibility(View.VISIBLE);
            findViewById(R.id.bn_cms_discount).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    MessageDialog.newInstance().setMsg("佣金折扣：用户订单在优惠时间内支付成功，享受佣金折扣。").setSingleButton().show(getSupportFragmentManager(), "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ((TagTextView) findViewById(R.id.tv_cms_discount)).setText("-" + currencyFormat.getTaggedPriceStr(msg.discountCommissionFee));
        }
        // Re-requests the deduction so it follows the new price and posts the deducted amount due.
        if (isDepositApplied()) {
            requestDeposit(true);
        }
    }

    /*
    获取抵扣金额
     */
    public final void requestDeposit(final boolean check) {
        // Only meeting scenes send a request, carrying the current CNY amount due.
        if ("onlineMeeting".equals(sceneType) ||
                "offlineMeeting".equals(sceneType) ||
                "foreignMeeting".equals(sceneType)) {
            ServiceLocator.getService(AuctionService.class).reqMeetingOrderDeposit(orderSn, payableAmount)
                    .subscribe(new ResponseObserver<UsableDeposit>() {
                        @Override
                        public void onResult(UsableDeposit result, int code) {
                            hideLoading();
                            // Only a code 0 response with a body changes state. The frame shows
                            // for a positive deduction, the server's orderPaid then replaces the
                            // amount due, and the checkbox takes the check argument.
                            if (code == 0) {
                                if (result != null) {
                                    PayActivity.this.usableDeposit = result;
                                    setViewVisible(depositFrame, result.deductionAmount > 0);
                                    // depositUsed follows whether anything can be deducted.
                                    depositUsed = result.deductionAmount > 0;
                                    if (depositUsed) {
                                        totalPriceLive.postValue(result.orderPaid);
                                    }
                                    setViewVisible(depositCheckBox, true);
                                    depositCheckBox.setActivated(check);
                                    depositAmountText.setText(String.format("本场保证金%s，%s抵扣%s", AppCommonUtils.formatCny(result.rechargeAmount), "可", AppCommonUtils.formatCny(result.deductionAmount)));
                                }
                            }
                        }
                    }.setShowError(false));
        }
    }

    /**
     * Password dialog outcome. Success returns the balance choice with the password, coupons,
     * amount, auction id and deposit flag; failure reopens the dialog and shows the message.
     */
    @Override
    public void onPwd(boolean ok, String msg, String password) {
        if (ok) {
            Intent intent = new Intent();
            intent.putExtra("password", password);
            intent.putExtra("payType", payType);
            intent.putExtra("couponId", getCoupon1Id());
            intent.putExtra("couponId2", getCoupon2Id());
            intent.putExtra("couponId3", getCoupon3Id());
            intent.putExtra("paymoney", payMoney);
            intent.putExtra("auctionId", auctionIdValue);
            intent.putExtra("useDepositForPay", isDepositApplied());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            PayPasswordDialog.newInstance().show(getSupportFragmentManager(), "dialog_password");
            ShortToastHelper.show(msg);
        }
    }

    /**
     * Registration is guarded because EventBus rejects a second registration of the same
     * subscriber. The observers follow this lifecycle, and LiveData hands them the latest value
     * once the screen starts, so amounts posted during setup still reach them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        totalPriceLive.observe(this, this::onNeedPayChanged);
        payAmountLive.observe(this, this::onPayPriceChanged);
    }

    /**
     * Unregisters from EventBus and releases the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (payPresenter != null) {
            payPresenter.onDestroy();
        }
    }

    @Override
    public void updateData(Object o) {

    }

    /**
     * Runs on every return to the screen, such as after setting a password or topping up. Personal
     * info reloads when logged in, and the balance reloads while none is held or it has no
     * password.
     */
    @Override
    public void onResume() {
        super.onResume();
        PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
        if (userLoginInfo != null)
            payPresenter.loadPersonalInfo(userLoginInfo.getId());
        if (balance == null || balance.getIsWithdrawPwdSet() == 0) {
            payPresenter.loadBalance();
        }
    }

    /**
     * Same condition as onResume: once a balance with a password is held, later answers are
     * ignored.
     */
    @Override
    public void updateBalance(BalanceBean orderBalanceRes) {
        if (balance == null || balance.getIsWithdrawPwdSet() == 0) {
            balance = orderBalanceRes;
        }
    }

    /**
     * First compares against the full orderPrice; when short it clears a balance selection, then
     * re-enables the option if the balance covers payableAmount. With orderPrice 10000,
     * payableAmount 8000 and balance 9000, balance stays selectable but unselected.
     */
    @Override
    public void onPersonalInfo(PersonalInfo personalInfo) {
        if (personalInfo != null) {
            if (personalInfo.getBalance() < orderPrice) {
                balanceEnough = false;
                balanceHintText.setText("余额不足");
                balanceTopUpText.setVisibility(View.VISIBLE);
                balanceCheckBox.setVisibility(View.GONE);
                if (payType.equals("balance")) {
                    payType = "";
                    balanceCheckBox.setSelected(false);
                }
                if (personalInfo.getBalance() >= payableAmount) {
                    //余额足够支付该费用
                    balanceEnough = true;
                    balanceHintText.setText(new StringBuilder("余额 ").append(SpanUtils.formatMillis(personalInfo.getBalance())).append(" 元").toString());
                    balanceTopUpText.setVisibility(View.GONE);
                    balanceCheckBox.setVisibility(View.VISIBLE);
                }
            } else {
                balanceEnough = true;
                balanceHintText.setText(new StringBuilder("余额 ").append(SpanUtils.formatMillis(personalInfo.getBalance())).append(" 元").toString());
                balanceTopUpText.setVisibility(View.GONE);
                balanceCheckBox.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Code 113 carries the three coupon slots as an array that must hold at least three entries,
     * any of them null; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage messageBean) {
        if (messageBean.eventCode == 113) {
            //优惠券
            CouponBean[] couponBeans = (CouponBean[]) messageBean.payload;
            coupon1 = couponBeans[0];
            coupon2 = couponBeans[1];
            coupon3 = couponBeans[2];

            refreshCouponPrice();
        }
    }

    /**
     * Forwards the password only for action 1 with non-empty text while balance is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordEvent(PasswordEvent event) {

        if (event != null && event.getAction() == 1 && !TextUtils.isEmpty(event.getPassword()) && payType.equals("balance")) {
            if (payPresenter != null) {
                payPresenter.setPayPassword(event.getPassword());
            }
        }

    }

    /**
     * Action 1 sets the first coupon and action 2 clears it; any other action keeps it but still
     * refreshes the price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCouponEvent(RefreshCouponEvent event) {
        if (event == null) {
            return;
        }
        if (event.getAction() == 1) {
            coupon1 = event.getBean();
        }
        if (event.getAction() == 2) {
            coupon1 = null;
        }
        refreshCouponPrice();
    }

    /**
     * Only the task scene reports a named page point; every other scene reports two empty strings.
     */
    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        String[] m = "task".equals(sceneType) ?
                UserEventPoint.INSTANCE.getTaskPayEnd() : new String[]{"", ""};
        return UserEvent.Companion.newViewEvent(m);
    }
}
