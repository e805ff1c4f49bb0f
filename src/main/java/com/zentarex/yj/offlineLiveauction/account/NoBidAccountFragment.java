/*
 * Lets the user pick a deposit recharge amount in whole currency units, with minus/plus buttons or
 * by typing, shows the bid credit it yields, and starts payment. initData derives the starting
 * amount, step and ratio from the deposit info in the arguments. onActivityCreated takes the
 * RechargeInfo and currency format from the host RechargeDepositActivity. Every amount change ends
 * in refreshAmountViews, which writes fen values into that shared RechargeInfo and redraws the
 * totals. The recharge button checks login, the rules agreement and the minimum, then hands the
 * bundle with the chosen amount to PayDepositActivity.
 */
package com.zentarex.yj.offlineLiveauction.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvonor.widget.TagTextView;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.main.H5Activity;

public class NoBidAccountFragment extends BaseFragment2 implements View.OnClickListener {


    public TextView subTv;
    public EditText moneyEt;
    public TextView addTv, rechargeTv;
    public TextView agreementTv;
    public TextView currencyLabel;
    public TagTextView amountCnyTv;
    public TagTextView amountTv;
    public TagTextView chargeAmountTv;
    public View focusFrame;
    /**
     * True while the buttons write moneyEt, so the text watcher does not reparse text the code
     * just set.
     */
    public boolean updatingAmount;
    public View priceFrame;

    public int minAmount;
    public DepositInfo depositInfo;
    public PayDepositActivity.RechargeInfo rechargeInfo;

    public Bundle args;
    /**
     * Amounts here are whole units; fen values are amount * 100. These defaults stand when no
     * deposit info is passed.
     */
    public int amount = 1000, stepAmount = 1000, ratio;
    public int meetingId;
    public boolean isOffline;
    public LinearLayout giftLayout;
    public CurrencyFormat currencyFormat;


    public static NoBidAccountFragment newInstance() {
        Bundle args = new Bundle();
        NoBidAccountFragment fragment = new NoBidAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nobid_account;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void initData() {

        args = getArguments();

        // The arguments are used without a null check; newInstance always supplies a bundle.
        meetingId = args.getInt("meetingId");
        ratio = args.getInt("ratio");
        isOffline = args.getBoolean("isoffline", true);
        depositInfo = (DepositInfo) args.getSerializable("deposit");

        if (depositInfo != null) {
            // A fixed deposit starts from its fixed amount, any other from its start amount; the
            // converted value is cast to int, dropping any fraction.
            amount = (int) AppCommonUtils.fenToYuan(depositInfo.isFixedDeposit() ? depositInfo.fixedAmount : depositInfo.startAmount);
            ratio = depositInfo.ratio;
            stepAmount = (int) AppCommonUtils.fenToYuan(depositInfo.stepAmount);
            ((TextView) findView(R.id.gift0)).setText(String.format("最低充值为%s", depositInfo.currencyCode+amount));
        }
        // When neither the argument nor the deposit gives a ratio, 10 is used.
        if (ratio == 0) {
            ratio = 10;
        }
        // The starting amount also becomes the floor enforced by the minus and recharge buttons.
        minAmount = amount;
        // If the text watcher is already attached, this also sets amount through it and refreshes
        // the views.
        moneyEt.setText(String.valueOf(minAmount));


    }

    @Override
    public void initView() {


        subTv = (TextView) findView(R.id.id_sub_tv);
        moneyEt = (EditText) findView(R.id.id_money_tv);
        addTv = (TextView) findView(R.id.id_add_tv);
        rechargeTv = (TextView) findView(R.id.id_cz_tv);
        agreementTv = (TextView) findView(R.id.id_agreement_tv);
        findView(R.id.id_protocol_tv).setOnClickListener(this);

        giftLayout = (LinearLayout) findView(R.id.ll_gift);

        focusFrame = findView(R.id.focus_frame);
        priceFrame = findView(R.id.price_frame);
        currencyLabel = (TextView) findView(R.id.tv_currency_label);
        amountTv = (TagTextView) findView(R.id.tv_amount);
        amountCnyTv = (TagTextView) findView(R.id.tv_amount_cny);
        chargeAmountTv = (TagTextView) findView(R.id.tv_amount_charge);
        initListeners();

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unchecked cast: the host must be RechargeDepositActivity. The RechargeInfo is the
        // activity's own object, so writes made to it by refreshAmountViews are visible there.
        rechargeInfo = ((RechargeDepositActivity) getActivity()).rechargeInfo;
        if (rechargeInfo != null) {
            currencyFormat = rechargeInfo.currencyFormat;
        }

        // depositInfo is absent when no "deposit" argument was supplied, so it is checked before
        // use.
        if (depositInfo != null && !TextUtils.isEmpty(depositInfo.currencyCode)) {

            ((TextView) findView(R.id.gift0)).setText("最低充值为" + depositInfo.currencyCode + amount);
            currencyLabel.setText(depositInfo.currencyCode);
            refreshAmountViews();
        }
        updateFixedAmountView();
    }


    /**
     * For a fixed deposit, hides the ratio controls and shows the amount as a fixed fen value in
     * local currency and CNY; it reads currencyFormat, which is set from rechargeInfo before this
     * is called.
     */
    public void updateFixedAmountView() {
        if (depositInfo != null && depositInfo.isFixedDeposit()) {
            final View root = getView();
            root.findViewById(R.id.ratio_frame).setVisibility(View.GONE);
            root.findViewById(R.id.fixed_frame).setVisibility(View.VISIBLE);
            TextView fixedAmountEt = root.findViewById(R.id.et_fixed_amount);
            TagTextView fixedAmountTv = root.findViewById(R.id.tv_fixed_amount);
            TagTextView fixedAmountCnyTv = root.findViewById(R.id.tv_fixed_amount_cny);
            long fixedAmountFen = (long) (amount * 100L);
            fixedAmountEt.setText(currencyFormat.getTaggedPriceStr(fixedAmountFen));
            fixedAmountTv.setText(currencyFormat.getTaggedPriceStr(fixedAmountFen));
            fixedAmountCnyTv.setText(currencyFormat.getCNYTaggedPriceStr(currencyFormat.convertToCNYPrice(fixedAmountFen)));
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {

        // Read on every click, though only the protocol branch uses it.
        String url = AppPreferences.getInstance().getString("appHtmlUrl");
        int id = v.getId();
        if (id == R.id.id_agreement_tv) {
            if (agreementTv.isSelected()) {
                agreementTv.setSelected(false);
            } else {
                agreementTv.setSelected(true);
            }
        } else if (id == R.id.id_protocol_tv) {
            // A meeting-specific rule page wins; otherwise the app's base URL with an appended
            // path is opened; with neither, nothing opens.
            if (depositInfo != null && !TextUtils.isEmpty(depositInfo.meetingRuleTextUrl)) {
                H5Activity.startWithUrl(getActivity(), depositInfo.meetingRuleTextUrl);
            } else if (!TextUtils.isEmpty(url)) {
                WebPageUrlBuilder ub = new WebPageUrlBuilder(url);
                ub.appendPath("autumnRule");
                url = ub.toString();
                H5Activity.startWithUrl(getActivity(), url);
            }
        } else if (id == R.id.id_sub_tv) {
            // Example with min 1000 and step 1000: 2500 becomes 1500, then 1000; at 1000 a toast
            // is shown and the amount stays.
            if (amount <= minAmount) {
                ShortToastHelper.show(String.format("最低充值为%s", (depositInfo != null ? depositInfo.currencyCode : "") + minAmount));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The flag silences the watcher, so refreshAmountViews is called explicitly below;
            // moving focus and hiding the keyboard ends any typing in progress.
            updatingAmount = true;
            amount = Math.max(minAmount, amount - stepAmount);
            moneyEt.setText(String.valueOf(amount));
            updatingAmount = false;
            focusFrame.requestFocus();
            AppCommonUtils.hideSoftInputFromApp(moneyEt);
            refreshAmountViews();
        } else if (id == R.id.id_add_tv) {
            updatingAmount = true;
            // Increments have no upper bound.
            amount += stepAmount;
            moneyEt.setText(String.valueOf(amount));
            updatingAmount = false;
            focusFrame.requestFocus();
            AppCommonUtils.hideSoftInputFromApp(moneyEt);
            refreshAmountViews();
        } else if (id == R.id.id_cz_tv) {

            // Checks run in order: login, agreement, minimum; each failure tracks the click and
            // returns without starting payment.
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!agreementTv.isSelected()) {
                ShortToastHelper.o("请查看并同意本次拍卖会所有规则");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (amount < minAmount) {
                ShortToastHelper.show(String.format("最低充值为%s", (depositInfo != null ? depositInfo.currencyCode : "") + minAmount));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The fragment's own arguments bundle is reused, so rechargeAmount is written into it
            // in place; a new bundle is built only when none exists.
            if (args != null) {
                args.putInt("rechargeAmount", amount);
            } else {
                args = new Bundle();
                args.putInt("ratio", ratio);
                args.putInt("rechargeAmount", amount);
                args.putInt("meetingId", meetingId);
                if (depositInfo != null) {
                    args.putSerializable("deposit", depositInfo);
                }

            }
            if (rechargeInfo != null) {

                // Carries the same RechargeInfo whose fen amounts refreshAmountViews keeps
                // current.
                args.putSerializable("rcinfo", rechargeInfo);
            }
            PayDepositActivity.start(getActivity(), args);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initListeners() {
        subTv.setOnClickListener(this);
        addTv.setOnClickListener(this);
        rechargeTv.setOnClickListener(this);
        agreementTv.setOnClickListener(this);
        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (updatingAmount) return;
                // An empty field counts as 0, which the recharge button rejects whenever the
                // minimum is above 0.
                if (s.length() == 0) {
                    amount = 0;
                } else {
                    amount = FormatUtils2.parseIntOrZero(s.toString());
                }
                refreshAmountViews();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Example with ratio 10 and amount 1500: bidAmount is 1,500,000 fen and amount 150,000 fen.
     * The priceFrame appears only for a non-CNY currency with a non-zero exchange rate.
     */
    public void refreshAmountViews() {
        if (currencyFormat != null) {

            // bidding credit is the recharge amount multiplied by the ratio
            rechargeInfo.bidAmount = (long) (ratio * amount * 100L);
            rechargeInfo.amount = (long) (amount * 100L);
            amountTv.setText(currencyFormat.getTaggedPriceStr(rechargeInfo.bidAmount));
            amountCnyTv.setText(currencyFormat.getCNYTaggedPriceStr(currencyFormat.convertToCNYPrice(rechargeInfo.bidAmount)));
            chargeAmountTv.setText(currencyFormat.getCNYTaggedPriceStr(currencyFormat.convertToCNYPrice(rechargeInfo.amount)));
            setViewVisible(priceFrame, !currencyFormat.isCNY() && currencyFormat.getCnyExcRate() != 0f);
        } else {
            // Without a currency format, rechargeInfo is left untouched and the credit is shown in
            // CNY formatting only.
            hideView(priceFrame);
            amountTv.setText(AppCommonUtils.formatCny(ratio * amount * 100L));
        }

    }


}
