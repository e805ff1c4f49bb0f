/*
 * Shows an order's money breakdown as a stack of label and amount rows inside one inflated layout.
 * setOrderDetail is the main entry point: for buyers it stores the order and calls the row
 * setters. Each setter formats an amount through the shared currencyFormat and reveals its row
 * only when the amount is non-zero. setCurrencyFormat must therefore run before setOrderDetail or
 * any amount setter, since they dereference it. Rows here are only ever made visible, except
 * through the two hide methods and setRealPayment, so binding again never hides a row that was
 * shown earlier.
 */
package com.zentarex.yj.order.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.chuanglan.shanyan_sdk.ShareHelper;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BaseAdapter2;
import com.chuanglan.shanyan_sdk.ActualPaymentDialog;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.auction.BillFee;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;
import com.zentarex.yj.common.bean.order.IncomeDetail;
import com.zentarex.yj.common.dialog.MessageDialog;

import java.util.List;

public class AmountDataView extends RelativeLayout {
    public RelativeLayout salesAmountLayout;
    public TagTextView salesAmountText;
    public RelativeLayout distinguishServiceLayout;
    public TagTextView distinguishServiceText;
    public RelativeLayout checkAmountLayout;
    public TagTextView checkAmountText;
    public RelativeLayout concessionsLayout;
    public TagTextView concessionsText;
    public TagTextView shareDiscountText;
    public RelativeLayout commissionLayout;
    public TagTextView commissionText;
    public RelativeLayout paymentLayout;
    public TextView paymentTitle;
    public TextView depositPriceText;
    public TagTextView paymentText;
    public RelativeLayout closingCostLayout;
    public TagTextView closingCostText;
    public View cnyPriceFrame;
    public TagTextView cnyPriceText;
    public RecyclerView orderFeeList;
    /**
     * Set by setOrderDetail and read later by setOrderNumber and loadOrderFees, which both need it
     * to be non-null.
     */
    public NewOrderDetailBean orderDetail;
    public CurrencyFormat currencyFormat;
    public View shareDiscountFrame;
    public View cmsDiscountFrame;
    public TagTextView cmsDiscountText;
    /**
     * Kept by setNeedToPay, even when it is zero, so that showCnyPrice can redraw the CNY line
     * later.
     */
    public int amountToPay;
    public View platformDiscountFrame;
    public TagTextView platDiscountText;

    public AmountDataView(Context context) {
        super(context);
        initView();
    }

    public AmountDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AmountDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        View.inflate(getContext(), R.layout.view_order_amount, this);

        salesAmountLayout = findViewById(R.id.sales_amount_layout);
        salesAmountText = findViewById(R.id.sales_amount_tv);
        distinguishServiceLayout = findViewById(R.id.distinguish_service_layout);
        distinguishServiceText = findViewById(R.id.distinguish_service_tv);
        checkAmountLayout = findViewById(R.id.check_amount_layout);
        checkAmountText = findViewById(R.id.check_amount_tv);
        concessionsLayout = findViewById(R.id.concessions_layout);
        concessionsText = findViewById(R.id.concessions_tv);
        commissionLayout = findViewById(R.id.commission_layout);
        commissionText = findViewById(R.id.commission_tv);
        paymentLayout = findViewById(R.id.payment_layout);
        paymentTitle = findViewById(R.id.payment_title);
        paymentText = findViewById(R.id.payment_tv);
        closingCostLayout = findViewById(R.id.closing_cost_layout);
        closingCostText = findViewById(R.id.closing_cost_tv);
        shareDiscountFrame = findViewById(R.id.share_dis_frame);
        shareDiscountText = findViewById(R.id.tv_share_discount);
        depositPriceText = findViewById(R.id.tv_deposit_price);
        cmsDiscountFrame = findViewById(R.id.cms_discount_frame);
        cmsDiscountText = findViewById(R.id.tv_cms_discount);
        cnyPriceFrame = findViewById(R.id.cny_price_frame);
        cnyPriceText = findViewById(R.id.tv_price_cny);
        orderFeeList = findViewById(R.id.rv_order_fee);
        platformDiscountFrame = findViewById(R.id.platform_discount);
        platDiscountText = findViewById(R.id.tv_plat_discount);
        // Walks up the ContextWrapper chain because the view's context may be a wrapper around the
        // Activity rather than the Activity itself. The loop stops at the first Activity or at a
        // context that is not a wrapper. Only a FragmentActivity gets the explanation dialog; any
        // other result makes the tap do nothing.
        findViewById(R.id.bn_cms_discount).setOnClickListener(v -> {
            // 向上查找所在的 Activity
            Context ctx = v.getContext();
            while (ctx instanceof ContextWrapper) {
                if (ctx instanceof Activity) {
                    break;
                }
                ctx = ((ContextWrapper) ctx).getBaseContext();
            }
            if (ctx instanceof FragmentActivity) {
                MessageDialog.newInstance()
                        .setMsg("佣金折扣：用户订单在优惠时间内支付成功，享受佣金折扣。")
                        .setSingleButton()
                        .show(((FragmentActivity) ctx).getSupportFragmentManager(), "");
            }
        });
    }

    public void hideCheckAmountLayout() {
        checkAmountLayout.setVisibility(GONE);
    }

    /**
     * 隐藏区分服务费
     */
    public void hideDistinguishServiceLayout(int amountToPay) {
        // Only hides the row; the text set earlier stays in place.
        distinguishServiceLayout.setVisibility(GONE);
    }

    public final void loadOrderFees() {
        // If an adapter is already attached, the fees were loaded before, so later calls
        // (including a second setOrderDetail) leave the list as it is. A null fee list leaves the
        // RecyclerView without an adapter, so a later call can still fill it.
        if (orderFeeList.getAdapter() != null) return;
        List<BillFee> fees = orderDetail.billsRuleList;
        if (fees == null) return;
        // Stamps the order's currency code onto each fee bean before binding, so every row formats
        // in the order currency. The beans inside orderDetail are changed in place.
        for (BillFee f : fees) {
            f.setCurrencyCode(orderDetail.currencyCode);
        }
        BaseAdapter2 adapter = new BindingListAdapter<>(null, R.layout.list_order_fee);
        adapter.setLoadedData(fees, false);
        orderFeeList.setAdapter(adapter);
    }

    public void setActualPayment(NewOrderDetailBean orderDetail) {
        // A zero paid amount leaves the payment row untouched. The amount is formatted with the
        // CNY formatter rather than currencyFormat, so it shows in CNY whatever the order currency
        // is.
        long actualPayment = orderDetail.getOrderPaid();
        if (0 != actualPayment) {
            paymentTitle.setText("实际付款");
            paymentText.setText(AppCommonUtils.formatCny(actualPayment));
            paymentLayout.setVisibility(VISIBLE);
        }
        // The deposit note appears only for a positive deduction and is never hidden again here.
        if (orderDetail.deductionBidLimit > 0) {
            depositPriceText.setVisibility(VISIBLE);
            depositPriceText.setText(String.format("(保证金抵扣%s)", AppCommonUtils.formatCny(orderDetail.deductionBidLimit)));
        }
    }

    public void setBid(int bid) {
        // A zero bid leaves the closing-cost row as it was.
        if (0 != bid) {
            closingCostText.setText(currencyFormat.getTaggedPriceStr(bid));
            closingCostLayout.setVisibility(VISIBLE);
        }
    }

    public void setCheckAmount(int checkAmount) {
        // Both branches reveal the row, so the check-amount row is always shown. A zero amount is
        // displayed as a formatted 0 through the long overload.
        if (0 != checkAmount) {
            checkAmountText.setText(currencyFormat.getTaggedPriceStr(checkAmount));
            checkAmountLayout.setVisibility(VISIBLE);
        } else {
            checkAmountText.setText(currencyFormat.getTaggedPriceStr(0L));
            checkAmountLayout.setVisibility(VISIBLE);
        }
    }

    public void setCommission(long commission) {
        if (0 != commission) {
            commissionText.setText(currencyFormat.getTaggedPriceStr(commission));
            commissionLayout.setVisibility(VISIBLE);
        }
    }

    public void setConcessions(long concessions) {
        // The leading minus marks the value as a deduction; for example, 500 is shown as "-"
        // followed by the tagged text for 500.
        if (0 != concessions) {
            concessionsText.setText("-" + currencyFormat.getTaggedPriceStr(concessions));
            concessionsLayout.setVisibility(VISIBLE);
        }
    }

    public void setCurrencyFormat(CurrencyFormat currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public void setDistinguishService(int distinguishService) {
        if (0 != distinguishService) {
            distinguishServiceText.setText(currencyFormat.getTaggedPriceStr(distinguishService));
            distinguishServiceLayout.setVisibility(VISIBLE);
        }
    }

    public void setNeedToPay(int amountToPay) {
        // Stored before the zero check, so showCnyPrice sees the latest value even when it is 0.
        this.amountToPay = amountToPay;

        if (0 != amountToPay) {
            paymentTitle.setText("需付款");
            paymentText.setText(currencyFormat.getTaggedPriceStr(amountToPay));
            paymentLayout.setVisibility(VISIBLE);
            // The CNY equivalent line appears only for a non-CNY currency with a non-zero exchange
            // rate.
            if (!currencyFormat.isCNY() && currencyFormat.getCnyExcRate() != 0) {
                cnyPriceFrame.setVisibility(VISIBLE);
                cnyPriceText.setText(AppCommonUtils.formatCny(currencyFormat.convertToCNYPrice(amountToPay)));
            }
        }
    }

    public void setOrderDetail(NewOrderDetailBean orderDetail) {
        // Assigned first because setOrderNumber and loadOrderFees read this field rather than the
        // argument.
        this.orderDetail = orderDetail;
        // For non-buyers only the order is stored; every row setter and the fee list run only for
        // buyers.
        if (orderDetail.isBuyer()) {
            setOrderNumber(orderDetail.getGoodsPrice());
            setConcessions(orderDetail.getCouponDiscount());
            // The share discount row is filled only when the status is non-zero.
            if (this.orderDetail.getStatus() != 0) {
                setShareDiscount(orderDetail.hasDiscountAmount);
            }
            // Status 0 takes the need-to-pay path, with getOrderPaid as the amount due. Every
            // other status goes through setActualPayment, so the payment title reads either amount
            // due or actual payment.
            if (orderDetail.getStatus() == 0) {
                // 未支付
                setNeedToPay(orderDetail.getOrderPaid());
            } else {
                // 已支付
                setActualPayment(orderDetail);
            }
            // isTransfer 2 shows the fidelity amount in the distinguish-service row, and 1 shows
            // the transfer fee in the check-amount row. Any other value shows neither.
            if (2 == orderDetail.getIsTransfer()) {
                setDistinguishService(orderDetail.getFidelityAmount());
            } else if (1 == orderDetail.getIsTransfer()) {
                setCheckAmount(orderDetail.getTransferFee());
            }

            setCommission(this.orderDetail.getBillCommission());
            // The commission discount and the platform subsidy are each shown only when positive,
            // as negative amounts in their own frames.
            if (orderDetail.getBillCommissionDiscount() > 0) {
                cmsDiscountFrame.setVisibility(View.VISIBLE);
                cmsDiscountText.setText("-" + currencyFormat.getTaggedPriceStr(orderDetail.getBillCommissionDiscount()));
            }
            if (orderDetail.platformSubsidyAmount > 0) {
                platformDiscountFrame.setVisibility(View.VISIBLE);
                platDiscountText.setText("-" + currencyFormat.getTaggedPriceStr(orderDetail.platformSubsidyAmount));
            }
            // Runs last, so orderDetail is already set by this point; see loadOrderFees for the
            // load-once rule.
            loadOrderFees();
        }
    }

    public void setOrderNumber(int orderNumber) {
        if (0 != orderNumber) {
            // The text is set for every non-zero price, but the row is never revealed for mall
            // orders, so their sales amount stays hidden.
            salesAmountText.setText(currencyFormat.getTaggedPriceStr(orderNumber));
            if (!orderDetail.isMallOrder()) { // 不显示商城订单金额
                salesAmountLayout.setVisibility(VISIBLE);
            }
        }
    }

    public void setRealPayment(NewOrderDetailBean orderDetail) {
        View actualPaymentFrame = findViewById(R.id.actual_payment_frame);
        // Unlike the other setters, this one toggles both ways: income 0 hides the frame and any
        // other value shows it. The text is written even when the frame is hidden, using the
        // CNY-tagged formatter.
        actualPaymentFrame.setVisibility(0 == orderDetail.income ? GONE : VISIBLE);
        // This local shares its name with the field but refers to the actual-payment text view;
        // the field itself is not changed.
        TagTextView shareDiscountText = actualPaymentFrame.findViewById(R.id.tv_actual_payment);
        shareDiscountText.setText(currencyFormat.getCNYTaggedPriceStr(orderDetail.income));
    }

    public void setShareDiscount(long shareDiscount) {
        // Only a positive discount is shown; zero or negative values leave the frame as it was.
        if (shareDiscount > 0) {
            shareDiscountText.setText("-" + currencyFormat.getTaggedPriceStr(shareDiscount));
            shareDiscountFrame.setVisibility(VISIBLE);
        }
    }

    /**
     * Makes the payment frame tappable to open the income detail. The context returned by ShareHelper.a
     * must be an AppCompatActivity, or the cast throws ClassCastException on tap.
     */
    public void showIncomeDetail(IncomeDetail incomeDetail) {
        View actualPaymentFrame = findViewById(R.id.actual_payment_frame);
        // Reveals the arrow and sets a listener that replaces any earlier one on the frame. Each
        // tap opens a new dialog for the given incomeDetail.
        actualPaymentFrame.findViewById(R.id.iv_arrow).setVisibility(VISIBLE);
        actualPaymentFrame.setOnClickListener(v -> {
            FragmentActivity activity = (AppCompatActivity) ShareHelper.getActivity(getContext());
            ActualPaymentDialog.newInstance(incomeDetail).show(activity.getSupportFragmentManager(), null);
        });
    }

    public void showCnyPrice() {
        // Needs a positive amountToPay from an earlier setNeedToPay. Unlike setNeedToPay, it does
        // not check the exchange rate, so the conversion runs for any non-CNY format.
        if (!currencyFormat.isCNY() && amountToPay > 0) {
            cnyPriceFrame.setVisibility(VISIBLE);
            cnyPriceText.setText(AppCommonUtils.formatCny(currencyFormat.convertToCNYPrice(amountToPay)));
        }
    }

}
