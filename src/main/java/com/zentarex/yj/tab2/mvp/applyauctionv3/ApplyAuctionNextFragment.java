/*
 * Collects the pricing and timing step of an auction application and submits it. onViewCreated
 * binds the views, applies the share-discount config and attaches listeners. onActivityCreated,
 * which the Android lifecycle runs after it, reads the ApplyAuctionBean and other extras from the
 * host intent, turns free postage on, and builds the presenter and the clickable tip texts.
 * Tapping the next button validates login, phone and inputs, then submits through the presenter,
 * directly or through the host's deposit dialog. The presenter's reply reaches updateData, which
 * may query the deposit, and updateBalance then routes to the completion or payment page.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.content.Intent;
import com.example.commonlibrary.BaseActivity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.SellerAuctionMoneyPresenter;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ApplyAuctionBean;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.main.CommonCompleteDoneActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity;
import com.zentarex.yj.tab4.mvp.seller.AuctionExaminePayActivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity;
import com.zentarex.yj.widget.TimeSelectDialog;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for its own views. It is also the view the presenter reports back
 * to through showExplain, updateData and updateBalance, and the ClearListener the host activity
 * calls to reset the form.
 */
public class ApplyAuctionNextFragment extends BaseFragment2 implements View.OnClickListener, ISellerAuctionMoneyView, ApplyAuctionBidPriceActivity.ClearListener {

    private TextView tipText, timeText, infoText, nextButton;
    private EditText startPriceEdit, stepPriceEdit;
    private ApplyAuctionBean applyBean;
    private SellerAuctionMoneyPresenter presenter;
    private List<ExplainBean.MsgBean> explainMsgs;
    /**
     * amount and resultCode are set by updateData from the server reply; amount is read again by
     * updateBalance when it starts the next page.
     */
    private int amount, resultCode, taskId;
    private String message;
    private SwitchCompat shareSwitch;
    private int appraisalType;
    /**
     * Read from the intent and passed on to the completion page in updateBalance.
     */
    private AppraisalDetailBean appraisalDetailBean;

    private SwitchCompat guaranteeSwitch;

    /**
     * Empty until a time is picked. onClick refuses to submit while it is empty, and clearContents
     * empties it again.
     */
    private String auctionTime;//选择的拍卖时间

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


    @Override
    public boolean useEventBus() {
        return true;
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
    public int getLayoutId() {
        return R.layout.frag_apply_auction_next;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is attached at this point, so getActivity() returns its host here.
        Intent intent = getActivity().getIntent();
        Serializable bean = intent.getSerializableExtra("ApplyAuctionBean");
        appraisalType = intent.getIntExtra("appraisalType", 0);
        appraisalDetailBean = (AppraisalDetailBean) intent.getSerializableExtra("appraisalDetailBean");
        // A missing extra leaves applyBean null, which applyFreePostage checks for.
        applyBean = (ApplyAuctionBean) bean;
        // Runs after onViewCreated has bound guaranteeSwitch and infoText, which it touches, and
        // after the switch listener is attached.
        applyFreePostage();
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("申请上拍");
        titleBar.setShowBack(true);
        // Its host ApplyAuctionBidPriceActivity sets the same title itself and is no BaseActivity.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).applyHeaderConfig(titleBar);
        // This intent taskId, not applyBean's, is the one updateBalance passes to the payment
        // page.
        taskId = intent.getIntExtra("taskId", 0);
        // The presenter exists only from here on, and onDestroy releases it.
        presenter = new SellerAuctionMoneyPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        String ruleString = AppPreferences.getInstance().getString("auctioncmtrule");
        TextView tvRule = (TextView) findView(R.id.tv_rule);
        tvRule.setText(ruleString);
        // The reply arrives in showExplain.
        presenter.loadExplain();
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String protocolStr = ".如有疑问，请【联系客服】，申请上拍即视为同意此协议。";
        spanBuilder.append(protocolStr);
        // Characters 7 to 12 are the bracketed contact label, so tapping it opens the customer
        // service page. The empty updateDrawState keeps ClickableSpan from applying its default
        // link colour and underline. This leaves the gold ForegroundColorSpan on the same range to
        // style it.
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openDingService();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#B79B5B")), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
        tipText.setText(spanBuilder);

        ConfigBean configBean = UserCache.getInstance().getConfigBean();
        // With no config, the share-discount rule text below is never set.
        if (configBean == null) return;
        TextView stvJlTips = (TextView) findView(R.id.tv_fxljtips);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#B79B5B"));
        String fxjl = "开启分享立减，买家可分享好友获得立减，立减金从您结算金额中扣除，最高为中拍金额" + configBean.shareDiscountRatio + "%；【查看规则】";
        SpannableString sp = new SpannableString(fxjl);
        // The last six characters are the bracketed view-rules label. With a ratio of 10, the text
        // ends in the percentage, a semicolon and that label, and only the label is coloured and
        // clickable.
        sp.setSpan(blackSpan, fxjl.length() - 6, fxjl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String value = AppPreferences.getInstance().getString("appStaticUrl");
                // The rule page URL is the stored static base URL with the fixed path
                // shareSubtractRule appended.
                startActivity(H5Activity.urlIntent(value + "shareSubtractRule"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, fxjl.length() - 6, fxjl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stvJlTips.setText(sp);
        stvJlTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Resets the guarantee option to on. It marks the bean free-postage 1, checks the switch and
     * shows the transfer-fee note. If the switch was off, checking it also fires the change
     * listener, which sets the same values again.
     */
    private void applyFreePostage() {
        if (applyBean != null) {
            applyBean.setIsFreePostage(1);
        }
        guaranteeSwitch.setChecked(true);
        infoText.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the host activity to reset the form. Emptying the two EditTexts fires their
     * watchers, which restore the normal typeface. Emptying auctionTime forces a new time pick
     * before the next submit.
     */
    @Override
    public void clearContents() {
        startPriceEdit.setText("");
        stepPriceEdit.setText("");
        timeText.setText("");
        applyFreePostage();
        auctionTime = "";
        timeText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void bindListeners() {
        nextButton.setOnClickListener(this);
        timeText.setOnClickListener(this);
        guaranteeSwitch.setOnClickListener(this);
        // Keeps the bean's free-postage flag and the note's visibility in step with the switch: 1
        // and visible when on, 0 and gone when off.
        guaranteeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    applyBean.setIsFreePostage(1);
                    infoText.setVisibility(View.VISIBLE);
                } else {
                    applyBean.setIsFreePostage(0);
                    infoText.setVisibility(View.GONE);
                }
            }
        });
        startPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is bold while it holds text and normal once it is empty again.
                if (s != null) {
                    String startPrice = s.toString();
                    if (TextUtils.isEmpty(startPrice))
                        startPriceEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    else
                        startPriceEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });

        stepPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the start price: bold while filled, normal when empty.
                if (s != null) {
                    String stepPrice = s.toString();
                    if (TextUtils.isEmpty(stepPrice))
                        stepPriceEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    else stepPriceEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The checks run in this order, and the first failure stops the submission: logged in,
        // valid phone, start price, step price, nonzero step price, chosen time.
        if (id == R.id.apply_next_tv) {
            PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
            if (userLoginInfo == null) {
                LoginEntryHelper.getInstance().startLogin(getActivity());
                return;
            }
            // A user without a valid mobile number is sent to the phone edit page instead of
            // submitting.
            if (!MobileNumberChecker.isMobileNumber(userLoginInfo.getPhone())) {
                ShortToastHelper.m("请先填写手机号码");
                PersonalPhoneModiActivity.startWithPhone(getActivity(), "");
                return;
            }
            if (TextUtils.isEmpty(startPriceEdit.getText().toString())) {
                ShortToastHelper.show("请填写起拍价");
                return;
            }
            if (TextUtils.isEmpty(stepPriceEdit.getText().toString())) {
                ShortToastHelper.show("请填写每手加价");
                return;
            }
            // The digits are parsed as a number, so input such as 00 also counts as zero.
            if (Integer.valueOf(stepPriceEdit.getText().toString()) == 0) {
                ShortToastHelper.show("每手加价不能为0");
                return;
            }
            if (TextUtils.isEmpty(auctionTime)) {
                ShortToastHelper.show("请填写拍卖时长");
                return;
            }
            // Prices entered as whole units are sent multiplied by 100, so an entry of 25 is
            // submitted as 2500.
            final int startPrice = Integer.valueOf(startPriceEdit.getText().toString()) * 100;
            final int stepPrice = Integer.valueOf(stepPriceEdit.getText().toString()) * 100;
            // The submission is wrapped so it can run now or later from the host's dialog. The
            // prices are captured as final locals for the anonymous class.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    presenter.addAuction(applyBean.getTaskId(), applyBean.getGoodsName(), applyBean.getGoodsAge(), applyBean.getGoodsImg(),
                            applyBean.getLooks(), applyBean.getAttrInfo(), applyBean.getDescInfo(),
                            applyBean.getGoodsImgs(), applyBean.getClassfyId(), startPrice, stepPrice, applyBean.getVideoUrl(),
                            auctionTime, applyBean.getIsFreePostage(), shareSwitch.isChecked());
                }
            };

            // The host activity may intercept the submission first; otherwise submit directly
            ApplyAuctionBidPriceActivity activity = (ApplyAuctionBidPriceActivity) getActivity();
            // showDepositDialog returning true means the host took the runnable and will run it
            // itself. A false result, or no activity, submits at once.
            if (activity == null || !activity.showDepositDialog(run)) {
                run.run();
            }
        } else if (id == R.id.id_time_et) {
            // The dialog hands the picked date and time to showSelectedTime.
            new TimeSelectDialog(getActivity()).create((dateStr, timeStr, date2) -> showSelectedTime(dateStr, timeStr, date2)).show();
        } else if (id == R.id.id_by_tv) {
            // CompoundButton toggles before its click listener runs, so this reads the new state.
            // The notice appears only when the user has just switched the guarantee off.
            if (!guaranteeSwitch.isChecked()) {
                MessageDialog.newInstance()
                        .setMsg("注意：用户选择“保真服务”商家需包邮寄到平台")
                        .setSingleButton()
                        .show(getChildFragmentManager(), "");
            }
        }
    }

    /**
     * Shows the picked date and time joined together and marks the field as filled. The submit
     * value is date2, a space, timeStr and appended seconds, so a timeStr of 14:30 gives a value
     * ending in 14:30:00.
     */
    private void showSelectedTime(String dateStr, String timeStr, String date2) {
        timeText.setTextColor(getResources().getColor(R.color.color_1D1D1D));
        timeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        timeText.setText(dateStr + timeStr);
        auctionTime = date2 + " " + timeStr + ":00";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in onActivityCreated.
        presenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tipText = view.findViewById(R.id.tip);
        guaranteeSwitch = view.findViewById(R.id.id_by_tv);
        timeText = view.findViewById(R.id.id_time_et);
        startPriceEdit = view.findViewById(R.id.et_start_price);
        stepPriceEdit = view.findViewById(R.id.et_step_price);
        nextButton = view.findViewById(R.id.apply_next_tv);
        infoText = view.findViewById(R.id.info);

        shareSwitch = view.findViewById(R.id.sw_share);
        ConfigBean configBean = UserCache.getInstance().getConfigBean();
        if (configBean != null) {
            // A status of 1 forces share discount on and locks the switch. A status of 0 leaves it
            // off and editable, and any other value leaves it off and locked.
            shareSwitch.setChecked(configBean.shareDiscountSwitchStatus == 1);
            shareSwitch.setEnabled(configBean.shareDiscountSwitchStatus == 0);
            infoText.setText(configBean.getTransferExpressFeeExplain());
        } else {
            infoText.setText("");
        }
        // Listeners are attached only after every view is bound, since they reference the other
        // view fields.
        bindListeners();
    }

    private void openDingService() {
        DingServiceActivity.start(getContext());
    }


    @Override
    public void showExplain(ExplainBean bean) {
        // A null reply keeps whatever list was stored before.
        if (bean != null)
            explainMsgs = bean.getMsg();
    }

    @Override
    public void loadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void close(RefreshEvent event) {
        // Only action 4 closes the host activity. The context check skips the event once the
        // fragment is detached.
        if (event != null && event.getAction() == 4 && getContext() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void updateBalance(CreditInfoBean balance) {
        if (balance != null) {
            // An unpaid balance leads to the payment page for this taskId. A paid one goes to the
            // completion page, and the call on ActivityStackManager follows right after.
            if (balance.isPaid()) {
                // amount is the value updateData stored from the submission reply before the
                // deposit query.
                CommonCompleteDoneActivity.startWithAuction(getActivity(), 5, amount, appraisalDetailBean);
                ActivityStackManager.getInstance(getActivity()).finishYoupinExceptAuction();
            } else {
                AuctionExaminePayActivity.start(getActivity(), taskId, amount);
            }
        }
    }

    @Override
    public void updateData(Object object) {
        // The presenter passes the raw reply as a String, and ServerReplyReader reads its code,
        // payload and message.
        message = (String) object;
        if (message != null) {
            resultCode = ServerReplyReader.code(message);
            amount = FormatUtils2.parseIntOrZero(ServerReplyReader.payload(message));
            // Success with a positive amount starts the deposit query, whose result returns in
            // updateBalance. Code 2026 sends the user to the phone page and 2027 to the address
            // list, each with the server's message. Success without a positive amount shows a
            // fixed resource message, and any other code shows the server's message.
            if (resultCode == 0 && amount > 0) {
                presenter.queryAuctionDeposit(0, "apply", amount);
            } else if (resultCode == 2026) {
                ShortToastHelper.m(ServerReplyReader.message(message));
                PersonalPhoneModiActivity.startWithPhone(getActivity(), "");
            } else if (resultCode == 2027) {
                ShortToastHelper.m(ServerReplyReader.message(message));
                ShippingAddressListActivity.start(getActivity());
            } else if (resultCode == 0) {
                ShortToastHelper.show(getResources().getString(R.string.msg_not_null));
            } else {
                ShortToastHelper.show(ServerReplyReader.message(message));
            }
        } else {
            // A null reply counts as a failed application.
            ShortToastHelper.show("申请失败");
        }
    }

}
