/*
 * Shows a bottom-anchored dialog for paying an auction deposit by WeChat, Alipay or balance, using
 * a CreditInfoBean passed in the fragment arguments. onCreateView inflates the layout, then
 * initViews wires clicks and preselects WeChat, then bindCreditInfo fills the amount, the balance
 * state and the rule link. This order matters because bindCreditInfo uses the view fields and
 * reads payType. Between onCreateView and onDestroy the dialog is registered on EventBus, so
 * BalanceEvent posts refresh the balance row. Pressing pay either sends a PayRequest through
 * PayClient or hands the chosen type to a password dialog or the listener, and then dismisses.
 */
package com.zentarex.yj.live.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.PayPasswordDialog;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.event.BalanceEvent;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.payclient.PayCallback;
import com.zentarex.yj.payclient.PayClient;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.tab4.mvp.account.RechargeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentPayDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Host callbacks: the chosen pay type on the non-PayClient pay path, and a notice that the
     * user tapped recharge.
     */
    public interface OnLivePayChooseClickListener {
        void onLivPayChooseClick(String paytype);

        void onLiveRechargeBalance();
    }

    /**
     * usePayClient is never set here, so bindCreditInfo reads false and auctionId 0, and the pay
     * button takes the listener or password-dialog path.
     */
    public static final FragmentPayDialog newInstance(CreditInfoBean creditInfoBean) {
        FragmentPayDialog fragmentDialog = new FragmentPayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("creditinfobean", creditInfoBean);
        fragmentDialog.setArguments(bundle);
        return fragmentDialog;
    }

    /**
     * Sets usePayClient so the pay button runs startPay, which sends auctionId as the request's
     * serviceId string; for example, 42 becomes "42".
     */
    public static final FragmentPayDialog newInstanceWithAuction(CreditInfoBean creditInfoBean, int auctionId) {
        FragmentPayDialog fragmentDialog = new FragmentPayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("creditinfobean", creditInfoBean);
        bundle.putBoolean("usePayClient", true);
        bundle.putInt("auctionId", auctionId);
        fragmentDialog.setArguments(bundle);
        return fragmentDialog;
    }

    /**
     * Returns a new foreground span in the fixed highlight color for the rule link text.
     */
    public final ForegroundColorSpan createHighlightSpan() {
        String highlightColor = "#B79B5B";
        return new ForegroundColorSpan(Color.parseColor(highlightColor));
    }

    /**
     * Reads the arguments into fields and updates the views. getArguments is only non-null when
     * the dialog was built by one of the two factories.
     */
    public final void bindCreditInfo() {
        Bundle arguments = getArguments();
        creditInfo = (CreditInfoBean) arguments.getSerializable("creditinfobean");
        usePayClient = arguments.getBoolean("usePayClient", false);
        auctionId = arguments.getInt("auctionId", 0);
        // If creditInfo is null, the three ints keep their default 0, so the check below takes the
        // enough-balance branch.
        if (creditInfo != null) {
            balance = creditInfo.getBalance();
            depositAmount = creditInfo.getDepositAmount();
            depositType = creditInfo.getDepositType();
        }

        amountText.setText("CNY" + SpanUtils.formatMillis(depositAmount));

        // If the balance is short, the balance option is hidden and recharge is shown. A balance
        // choice already made is cleared to "" so payType never names a hidden option. Example:
        // balance 500 and deposit 1000 take this branch; 1000 and 1000 do not.
        if (balance < depositAmount) {
            balanceText.setText("余额不足(剩余CNY" + SpanUtils.formatMillis(balance) + ")");
            rechargeBalanceView.setVisibility(View.VISIBLE);
            balanceCheckbox.setVisibility(View.GONE);
            if (payType.equals("balance")) {
                payType = "";
                balanceCheckbox.setSelected(false);
            }
        } else {
            balanceText.setText("剩余CNY" + SpanUtils.formatMillis(balance));
            rechargeBalanceView.setVisibility(View.GONE);
            balanceCheckbox.setVisibility(View.VISIBLE);
        }

        // depositType chooses both the rule text and the query path: 0 maps to type=0, 1 to
        // type=2, and 2 to type=1. Any other value leaves the description view as inflated.
        final String url = AppPreferences.getInstance().getString("appHtmlUrl");
        switch (depositType) {
            case 0: {
                setRuleText(url, "竞拍前需缴纳保证金，未中拍时保证金全额退回。查看规则说明", "ruleDescription?type=0");
                break;
            }
            case 1: {
                setRuleText(url, "当前直播间为专场模式，缴纳保证金后可自由竞拍该直播间的所有拍品，未中拍时保证金全额退回。查看规则说明", "ruleDescription?type=2");
                break;
            }
            case 2: {
                setRuleText(url, "当前拍品的保证金主播已设置为CNY" + SpanUtils.formatMillis(depositAmount) +
                        "\n" + "未中拍时保证金全额退回。查看规则说明", "ruleDescription?type=1");
                break;
            }
        }
    }


    /**
     * Routes every click to onClick and preselects WeChat, so payType is non-null before
     * bindCreditInfo calls payType.equals.
     */
    public final void initViews(View root) {
        wechatCheckbox = root.findViewById(R.id.id_wechat_checkbox);
        alipayCheckbox = root.findViewById(R.id.id_alipay_checkbox);
        balanceCheckbox = root.findViewById(R.id.id_balance_checkbox);
        balanceText = root.findViewById(R.id.id_balance_buzu);
        rechargeBalanceView = root.findViewById(R.id.id_balance_cz);
        depositDescText = root.findViewById(R.id.tv_bzj_des);
        amountText = root.findViewById(R.id.tv_amount);
        payButton = root.findViewById(R.id.id_pay_tv);
        exitLayout = root.findViewById(R.id.id_exit);
        wechatCheckbox.setOnClickListener(this);
        alipayCheckbox.setOnClickListener(this);
        balanceCheckbox.setOnClickListener(this);
        rechargeBalanceView.setOnClickListener(this);
        payButton.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        wechatCheckbox.setSelected(true);
        payType = "wechat";
    }

    /**
     * Dismisses only while an activity is attached and not finishing.
     */
    public void dismissSafely() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            dismiss();
        }
    }

    /**
     * Needs creditInfo to be non-null, because the deposit amount is read from it again here. The
     * balance bean comes only from a YJLiveRoomAcitivity host; any other host passes null.
     */
    public final void startPay() {
        BalanceBean balanceBean = null;
        if (getActivity() instanceof YJLiveRoomAcitivity) {
            balanceBean = ((YJLiveRoomAcitivity) getActivity()).getBalance();
        }
        PayRequest request = new PayRequest();

        request.serviceType = "bid";
        request.payType = payType;
        request.serviceId = auctionId + "";
        request.couponId = 0;
        request.rechargeAmount = creditInfo.getDepositAmount();
        // The cast requires the host activity to be an AppCompatActivity. payCallback is whatever
        // setPayCallback stored, which may be null.
        PayClient client = new PayClient.PayClientBuilder().setActivity((AppCompatActivity) getActivity())
                .setRequest(request).setBalance(balanceBean)
                .setCallback(payCallback).build();
        client.pay();
    }

    /**
     * Does the same show or hide logic as bindCreditInfo for a new balance, but only the views
     * change; the balance field keeps its earlier value.
     */
    public void updateBalance(int balance) {
        if (balance < depositAmount) {
            balanceText.setText("余额不足(剩余CNY" + SpanUtils.formatMillis(balance) + ")");
            rechargeBalanceView.setVisibility(View.VISIBLE);
            balanceCheckbox.setVisibility(View.GONE);
            if (payType.equals("balance")) {
                payType = "";
                balanceCheckbox.setSelected(false);
            }
        } else {
            balanceText.setText("剩余CNY" + SpanUtils.formatMillis(balance));
            rechargeBalanceView.setVisibility(View.GONE);
            balanceCheckbox.setVisibility(View.VISIBLE);
        }

    }

    public FragmentPayDialog setPayChooseListener(OnLivePayChooseClickListener onLivePayChooseListener) {
        this.payChooseListener = onLivePayChooseListener;
        return this;
    }

    /**
     * The link covers the last six characters: from des.length() - 6 to des.length(). For a
     * 30-character text that is 24 to 30. A des shorter than six characters would give a negative
     * start.
     */
    public final void setRuleText(final String url, String des, final String ruleType) {
        // the trailing "查看规则说明" is the clickable link
        int keyLen = 6;
        final int startIndex = des.length() - keyLen;
        final int endIndex = des.length();

        SpannableString spannedString = new SpannableString(des);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // With an empty appHtmlUrl the tap opens nothing and is only tracked.
                if (!TextUtils.isEmpty(url)) {
                    // The rule path, such as ruleDescription?type=0, is appended to the base HTML
                    // URL before it is opened in H5Activity.
                    WebPageUrlBuilder builder = new WebPageUrlBuilder(url);
                    builder.appendPath(ruleType);
                    String newUrl = builder.toString();
                    H5Activity.startWithUrl(getActivity(), newUrl);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's link color from the paint but removes the default underline.
                ds.setUnderlineText(false);
            }
        };

        ForegroundColorSpan span = createHighlightSpan();
        spannedString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the link area flashing a background color when pressed.
        depositDescText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        depositDescText.setText(spannedString);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        depositDescText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public FragmentPayDialog setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
        return this;
    }

    public TextView wechatCheckbox;

    public TextView alipayCheckbox;

    public TextView balanceCheckbox;

    public TextView balanceText;

    public TextView rechargeBalanceView;
    public TextView depositDescText;
    public TextView amountText;
    public TextView payButton;

    public RelativeLayout exitLayout;

    /**
     * Holds "wechat", "alipay" or "balance", or "" after a short balance clears a balance choice.
     */
    public String payType;

    public OnLivePayChooseClickListener payChooseListener;

    public PayCallback payCallback;

    public CreditInfoBean creditInfo;

    /**
     * Copied from creditInfo in bindCreditInfo and shown through SpanUtils.formatMillis.
     */
    public int balance;
    public int depositAmount;
    /**
     * Selects one of three rule texts (0, 1 or 2) in bindCreditInfo.
     */
    public int depositType;

    /**
     * Both come from newInstanceWithAuction; usePayClient switches the pay button to startPay.
     */
    public boolean usePayClient;
    public int auctionId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Anchors the dialog at the bottom-left and stretches it to the full display width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams window_params = window.getAttributes();
        window_params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        window_params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(window_params);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Delivered on the main thread because updateBalance changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(BalanceEvent balanceEvent) {
        updateBalance(balanceEvent.getBalance());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The three pay options act like radio buttons: each branch selects one option and clears
        // the other two, then sets payType to match.
        int id = v.getId();
        if (id == R.id.id_wechat_checkbox) {
            wechatCheckbox.setSelected(true);
            alipayCheckbox.setSelected(false);
            balanceCheckbox.setSelected(false);

            payType = "wechat";
        } else if (id == R.id.id_alipay_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(true);
            balanceCheckbox.setSelected(false);

            payType = "alipay";
        } else if (id == R.id.id_balance_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(false);
            balanceCheckbox.setSelected(true);

            payType = "balance";
        } else if (id == R.id.id_balance_cz) {
            // Opens recharge without closing the dialog, so a later BalanceEvent can refresh the
            // balance row in place.
            RechargeActivity.start(getActivity());
            if (payChooseListener != null) {
                payChooseListener.onLiveRechargeBalance();
            }
        } else if (id == R.id.id_pay_tv) {
            if (usePayClient) {
                // This path records the click itself before returning early, because the shared
                // tracking call at the end is skipped.
                startPay();
                dismissSafely();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Balance opens the PayPasswordDialog.forScene(payType) fragment tagged dialog_password, and other types go
            // to the listener. The dialog closes either way.
            if (payType.equals("balance")) {
                PayPasswordDialog.forScene(payType).show(
                        requireActivity().getSupportFragmentManager(), "dialog_password");
            } else {
                if (payChooseListener != null) {
                    payChooseListener.onLivPayChooseClick(payType);
                }
            }
            dismissSafely();
        } else if (id == R.id.id_exit) {
            dismissSafely();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomFragmentDialog2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_pay_dialog_layout, container);
        initViews(view);
        bindCreditInfo();
        // The check avoids registering twice if onCreateView runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.debug("DialogFragment", "FragmentPayDialog onDestroy");
        // Unregisters so EventBus stops calling updateBalance on a destroyed dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dismiss();
        }
    }

    /**
     * This hook and the ones below forward lifecycle and visibility changes to the analytics
     * fragment tracker after the normal super call.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
