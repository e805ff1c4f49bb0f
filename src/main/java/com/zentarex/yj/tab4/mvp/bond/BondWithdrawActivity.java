/*
 * Lets the user withdraw part of the security deposit to a WeChat, Alipay or bank card account.
 * initView binds the views and picks a starting method, initData sets up the presenter, limits and
 * remaining count, and onResume asks the presenter for the balance that updateBalance stores.
 * Typing runs updateAmount, which checks the amount against the deposit and posts a delayed fee
 * lookup whose reply fills the real-amount and tips texts. Confirm validates the input and opens a
 * password dialog, and the PasswordEvent that follows sends the withdrawal. Accounts picked on
 * other screens arrive as EventBus events, registered in onCreate and removed in onDestroy.
 */
package com.zentarex.yj.tab4.mvp.bond;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.PayPasswordDialog;
import com.chuanglan.shanyan_sdk.AlipayWithdrawAccount;
import com.chuanglan.shanyan_sdk.ImageOptions;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.BondWithdrawPresenter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.auction.WithDrawFee;
import com.zentarex.yj.common.bean.auction.WithDrawTimes;
import com.zentarex.yj.common.bean.event.BankEvent;
import com.zentarex.yj.common.bean.event.PasswordEvent;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.pay.PayPasswordSetOrModifyActivity;
import com.zentarex.yj.tab4.mvp.account.WxAuthActivity;
import com.zentarex.yj.tab4.mvp.bank.BindBankActivity;
import com.zentarex.yj.widget.AlertDialog3;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;
import com.zentarex.yj.wxapi.bean.WeChatInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view the presenter reports to and as the one click handler for every clickable
 * view, dispatching on view id in onClick.
 */
public class BondWithdrawActivity extends BaseActivity implements IBondWithdrawView, View.OnClickListener {

    public TextView wechatCheckbox;
    public TextView wechatSubtitle;
    public TextView wechatNameText;
    public TextView alipayCheckbox;
    public TextView alipaySubtitle;
    public TextView alipayNameText;
    public TextView bankCheckbox;
    public TextView bankSubtitle;
    public RelativeLayout chooseBankLayout;
    public RoundedImageView bankImage;
    public TextView bankNameText;
    public TextView balanceText;
    public TextView allButton;
    public TextView confirmButton;
    public TextView wechatLimitText;
    public TextView alipayLimitText;
    public TextView bankLimitText;
    public TextView tipsText;
    public TextView realAmountText;
    public EditText moneyEdit;
    /**
     * Created in initData and null before that, so onResume and onPasswordEvent check it before
     * use.
     */
    public BondWithdrawPresenter presenter;
    /**
     * Last balance reply; while it is null the confirm button does nothing and updateAmount skips
     * its over-balance check.
     */
    public BalanceBean balance;
    // 押金
    public int secureDeposit;
    /**
     * Filled from the balance reply or from a WeChatInfo event; null means no WeChat account and
     * blocks a WeChat withdrawal.
     */
    public WeChatInfo wechatInfo;
    public AlipayWithdrawAccount alipayInfo;
    public String bankName;
    public String bankNo;
    public String bankIcon;
    public String bankIdText;
    /**
     * Parsed from the BankEvent id; 0 means no card is chosen, which onClick rejects and
     * onPasswordEvent skips.
     */
    public int bankId;
    /**
     * initView sets this in both of its branches through selectWithdrawType, so the switches in
     * onClick and onPasswordEvent see a value.
     */
    public String withdrawType; // wechat alipay bank
    /**
     * Amount in cents, fixed by the confirm click and read later by onPasswordEvent when the
     * password arrives.
     */
    public int withdrawAmount;
    // 单笔手续费
    public long serviceFee = 0;
    /**
     * Shared by two steps: updateAmount stores the typed value in yuan here, then a successful fee
     * reply overwrites it with the reply's amount.
     */
    public double amount = 0;
    // 剩余次数
    public Integer remainingTimes;
    // 金额输入
    public String amountInput = "0";
    /**
     * Debounced fee lookup posted by updateAmount. It converts the yuan text to cents, rounding
     * to the nearest cent, so "25" becomes 2500. amountInput is set only after the text parsed to a
     * nonzero amount within the deposit.
     */
    public final Runnable mDelayCheckPassword = () -> {
        long toLong = Math.round(Double.parseDouble(amountInput) * 100);
        ServiceLocator.getService(AuctionService.class)
                .reqWithdrawFee(withdrawType, toLong)
                .subscribe(new ResponseObserver<WithDrawFee>() {
                    @Override
                    public void onResult(WithDrawFee withDrawFee, int i) {
                        // A nonzero result code clears the fee and shows "-", so the tips drop the
                        // fee part.
                        if (i == 0) {
                            amount = withDrawFee.amount;
                            serviceFee = withDrawFee.serviceFee;
                            // Shown divided by 100, the inverse of the times-100 scaling used for
                            // the request.
                            realAmountText.setText(FormatUtils2.formatDouble(amount / 100));
                            updateTipsText();
                        } else {
                            serviceFee = 0;
                            realAmountText.setText("-");
                            updateTipsText();
                        }
                    }
                });
    };

    /**
     * No extras are passed, so all screen state comes from the later loads and events.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BondWithdrawActivity.class));
    }

    /**
     * Stores the reply and shows the deposit. Saved WeChat and Alipay accounts are taken from it
     * only when both of their fields are nonempty and no account is held yet, so one picked
     * through an event stays. The refresh calls run even for a null reply and redraw whatever is
     * held.
     */
    @Override
    public void updateBalance(BalanceBean balanceBean) {
        if (balanceBean != null) {
            balance = balanceBean;
            secureDeposit = balance.getSecureDeposit();
            balanceText.setText("CNY" + SpanUtils.formatMillis(secureDeposit));
            if (!TextUtils.isEmpty(balanceBean.getWithdrawWxOpenid())
                    && !TextUtils.isEmpty(balanceBean.getWithdrawWxNickname())) {
                if (wechatInfo == null) {
                    wechatInfo = new WeChatInfo();
                    wechatInfo.setNickname(balanceBean.getWithdrawWxNickname());
                    wechatInfo.setOpenid(balanceBean.getWithdrawWxOpenid());
                }
            }
            if (!TextUtils.isEmpty(balanceBean.getWithdrawAlipayRealname())
                    && !TextUtils.isEmpty(balanceBean.getWithdrawAlipayAccount())) {
                if (alipayInfo == null) {
                    alipayInfo = new AlipayWithdrawAccount();
                    alipayInfo.setRealName(balanceBean.getWithdrawAlipayRealname());
                    alipayInfo.setAccount(balanceBean.getWithdrawAlipayAccount());
                }
            }
        }
        refreshWechatInfo();
        refreshAlipayInfo();
    }

    /**
     * Handles the withdraw reply, which must be a String. Code 0, and any code other than 7006 and
     * 7061, ends in showResultDialog, whose button closes the screen; those other codes clear the
     * amount first. 7006 reopens the password dialog with the server message, and a null reply
     * only shows a toast.
     */
    @Override
    public void updateData(Object o) {
        if (o != null) {
            String s = (String) o;
            int code = ServerReplyReader.code(s);
            if (code == 0) {
                showResultDialog("提现申请已提交", "10天后且订单无异常时，系统会自动打款，如果打款失败，钱款会退回到您的消保金账户。");
            } else if (code == 7006) {
                PayPasswordDialog.newInstance().show(getSupportFragmentManager(), "dialog_password");
                ShortToastHelper.show(ServerReplyReader.message(s));
            } else if (code == 7061) { // 未实名认证
                showRealNameDialog();
            } else {
                moneyEdit.setText("");
                showResultDialog("操作提示", ServerReplyReader.message(s));
            }
        } else {
            ShortToastHelper.show("网络异常");
        }
    }

    /**
     * Back and outside touches do not dismiss it, so its OK button, which finishes the activity,
     * is the only way out.
     */
    public final void showResultDialog(String title, String msg) {
        new AlertDialogBuilder(this)
                .create()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle(title)
                .setMessage(msg)
                .setOkButton("确定", v -> {
                    finish();
                })
                .show();
    }

    /**
     * The fee request takes the method, so switching reruns updateAmount on the current text to
     * fetch the fee for the new type.
     */
    public final void selectWithdrawType(String type) {
        withdrawType = type;
        // 取消失效的金额查询任务
        realAmountText.removeCallbacks(mDelayCheckPassword);
        updateAmount(moneyEdit.getText().toString());
        updateTipsText();
    }

    /**
     * Parses the text as yuan, falling back to 0 on empty or bad text. With a deposit of 10000:
     * "100.01" gives 10001 > 10000, so the over-balance message shows and nothing is queued; "25"
     * queues a lookup; "0" or "" clear the fee and show "0" or nothing.
     */
    public final void updateAmount(String amount) {
        try {
            this.amount = Double.parseDouble(amount);
        } catch (Exception e) {
            this.amount = 0;
        }
        if (balance != null && this.amount * 100 > balance.getSecureDeposit()) {
            realAmountText.removeCallbacks(mDelayCheckPassword);
            realAmountText.setText("提现金额大于当前余额");
            serviceFee = 0;
            updateTipsText();
            return;
        }
        // Each accepted change cancels the queued lookup before posting a new one, so typing "1",
        // "12", "125" quickly sends a single request, for 125.
        realAmountText.removeCallbacks(mDelayCheckPassword);
        if (this.amount == 0) {
            serviceFee = 0;
            realAmountText.setText(TextUtils.isEmpty(moneyEdit.getText().toString())? "" : "0");
            updateTipsText();
            return;
        }
        amountInput = amount;
        // 调用查询手续费接口 延时500毫秒
        realAmountText.postDelayed(mDelayCheckPassword, 500);
    }

    /**
     * Shows realName(account) with its first character replaced by '*': real name "ABC" and
     * account "123" display "*BC(123)". With no account the subtitle shows and the name is
     * cleared.
     */
    public final void refreshAlipayInfo() {
        if (alipayInfo != null) {
            alipaySubtitle.setVisibility(View.GONE);
            String getAlipayNickname = (alipayInfo.getRealName() + "(" + alipayInfo.getAccount() + ")");
            alipayNameText.setText("*" + (getAlipayNickname).substring(1));
        } else {
            alipaySubtitle.setVisibility(View.VISIBLE);
            alipayNameText.setText("");
        }
    }

    /**
     * Runs after a card is picked: loads its icon with a placeholder, shows name and number, and
     * switches the selection to bank, which reruns the fee lookup.
     */
    public final void refreshBankInfo() {
        BaseApplication.getAppComponent().getImageLoader().loadImage(this, new ImageOptions.ImageRequestBuilder()
                .url(bankIcon)
                .imageView(bankImage)
                .placeholder(com.example.commonlibrary.R.drawable.default_icon_error)
                .build());
        bankNameText.setText(bankName + "（" + bankNo + "）");
        wechatCheckbox.setSelected(false);
        alipayCheckbox.setSelected(false);
        bankCheckbox.setSelected(true);
        selectWithdrawType("bank");
    }

    /**
     * Shows the nickname when an account is held, otherwise the subtitle that stands in for it.
     */
    public final void refreshWechatInfo() {
        if (wechatInfo != null) {
            wechatSubtitle.setVisibility(View.GONE);
            wechatNameText.setText(wechatInfo.getNickname());
        } else {
            wechatSubtitle.setVisibility(View.VISIBLE);
            wechatNameText.setText("");
        }
    }

    /**
     * Routes the method boxes, name rows, bank row and buttons to onClick and adds the amount
     * watcher, which limits input to two decimal places.
     */
    public final void setListeners() {
        wechatCheckbox.setOnClickListener(this);
        alipayCheckbox.setOnClickListener(this);
        bankCheckbox.setOnClickListener(this);
        chooseBankLayout.setOnClickListener(this);
        wechatNameText.setOnClickListener(this);
        alipayNameText.setOnClickListener(this);
        allButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // 钱数输入检查
        moneyEdit.addTextChangedListener(new TextWatcher() {
            public int dotIndex;
            public boolean isUpdating = false; //防止循环递归

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) {
                    return;
                }
                //得到小数点所在的位置
                dotIndex = s.toString().indexOf('.');
                // Keeps at most two digits after the dot: for "12.345" the dot is at 2, 6 - 2 = 4
                // > 2, and delete(5, 6) leaves "12.34". The delete re-enters afterTextChanged,
                // which the flag turns into an immediate return, so updateAmount runs once, on the
                // trimmed text.
                if (dotIndex >= 0 && s.length() - dotIndex > 2) {
                    isUpdating = true;
                    //如果没有 到小数点后2位执行删除
                    s.delete(dotIndex + 3, s.length());
                }
                updateAmount(s.toString());
                isUpdating = false;
            }
        });
    }

    /**
     * The first line has up to two parts, the fee only when nonzero and the count only once
     * loaded, joined by "，" only when both exist; the arrival line is always appended. Fee 200
     * with 3 left gives the fee part, the separator and the count of 3.
     */
    public final void updateTipsText() {
        tipsText.setText(
                String.format("%s%s%s\n预计10-15天到账",
                        serviceFee == 0 ? "" : "单笔手续费" + AppCommonUtils.formatYuan(serviceFee) + "元",
                        (serviceFee == 0 || remainingTimes == null) ? "" : "，",
                        (remainingTimes == null) ? "" : "今日剩余提现次数" + remainingTimes + "次"));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_bond2;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    /**
     * Registers before events from the account, bank and password screens can come back; the
     * isRegistered check avoids a second registration, which EventBus rejects with an exception.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Shows each method's single-withdrawal limit from preferences, using a fixed default when the
     * stored value is 0. Then asks for today's remaining count; on success it fills the tips and,
     * when isMeetingAuth is 1, replaces the bank limit with the corporate limit from the reply. A
     * failed request leaves the count null.
     */
    @Override
    public void initData() {
        HeaderConfig configHeader = new HeaderConfig();
        configHeader.setTitle("提现");
        configHeader.setShowBack(true);
        applyHeaderConfig(configHeader);
        presenter = new BondWithdrawPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        int weixinLimit = AppPreferences.getInstance().getInt("withdrawWexinLimit");
        int alipayLimit = AppPreferences.getInstance().getInt("withdrawAlipayLimit");
        int bankLimit = AppPreferences.getInstance().getInt("withdrawBankLimit");
        wechatLimitText.setText("微信最高单笔提现"
                + (weixinLimit == 0 ? 5000 : weixinLimit) + "元");
        alipayLimitText.setText("支付宝最高单笔提现"
                + (alipayLimit == 0 ? 50000 : alipayLimit) + "元");
        bankLimitText.setText("银行卡最高单笔提现"
                + (bankLimit == 0 ? 20000 : bankLimit) + "元");
        ServiceLocator.getService(AuctionService.class)
                .reqWithdrawTimes(new ReqEntity<>())
                .subscribe(new ResponseObserver<WithDrawTimes>() {
                    @Override
                    public void onResult(WithDrawTimes data, int errCode) {
                        if (errCode == 0) {
                            remainingTimes = data.count;
                            updateTipsText();
                            if (UserCache.getInstance().getUserLoginInfo().isMeetingAuth == 1) {
                                bankLimitText.setText("对公银行最高单笔提现"
                                        + data.corporateAccountWithdrawLimit + "元");
                            }

                        }
                    }
                });
    }

    /**
     * Binds views and listeners before choosing the starting method, which needs them: with
     * isMeetingAuth 1 the Alipay row is hidden, bank is preselected and a corporate limit is
     * shown; otherwise Alipay starts selected.
     */
    @Override
    public void initView() {
        wechatCheckbox = findViewById(R.id.id_wechat_checkbox);
        wechatSubtitle = findViewById(R.id.id_wechat_wbd);
        wechatNameText = findViewById(R.id.id_wechatName);
        alipayCheckbox = findViewById(R.id.id_alipay_checkbox);
        alipaySubtitle = findViewById(R.id.id_alipay_wbd);
        alipayNameText = findViewById(R.id.id_alipayName);
        bankCheckbox = findViewById(R.id.id_bank_checkbox);
        bankSubtitle = findViewById(R.id.id_bank_wbd);
        chooseBankLayout = findViewById(R.id.id_choosebank_layout);
        bankImage = findViewById(R.id.id_bank_img);
        bankNameText = findViewById(R.id.id_bank_tv);
        balanceText = findViewById(R.id.id_yuer_num);
        allButton = findViewById(R.id.id_quanbu);
        confirmButton = findViewById(R.id.id_ok);
        moneyEdit = findViewById(R.id.id_money_et);
        wechatLimitText = findViewById(R.id.id_wx_limit);
        alipayLimitText = findViewById(R.id.id_al_limit);
        bankLimitText = findViewById(R.id.id_bk_limit);
        tipsText = findViewById(R.id.tv_tips);
        realAmountText = findViewById(R.id.tv_real_amount);
        View alipayLayout = findViewById(R.id.id_alipay_layout);
        findViewById(R.id.bn_alert).setOnClickListener(this);
        setListeners();
        if (UserCache.getInstance().getUserLoginInfo().isMeetingAuth == 1) {
            hideView(alipayLayout);
            bankCheckbox.setSelected(true);
            selectWithdrawType("bank");
            bankLimitText.setText("对公银行最高单笔提现" + 100000 + "元");
        } else {
            alipayCheckbox.setSelected(true);
            selectWithdrawType("alipay");
        }
    }

    /**
     * The three method boxes behave as radio buttons, with exactly one selected after each click.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_wechat_checkbox) {
            wechatCheckbox.setSelected(true);
            alipayCheckbox.setSelected(false);
            bankCheckbox.setSelected(false);
            selectWithdrawType("wechat");
        } else if (id == R.id.bn_alert) {
            startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("auctionManage").toString()));
        } else if (id == R.id.id_alipay_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(true);
            bankCheckbox.setSelected(false);
            selectWithdrawType("alipay");
        } else if (id == R.id.id_bank_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(false);
            bankCheckbox.setSelected(true);
            selectWithdrawType("bank");
        } else if (id == R.id.id_wechatName) {
            WxAuthActivity.start(this);
        } else if (id == R.id.id_alipayName) {
            AlertDialog3 dialog3 = new AlertDialog3(this)
                    .build()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setConfirmButton("确定", null)
                    .setCancelButton("取消", null);
            dialog3.show();
        } else if (id == R.id.id_choosebank_layout) {
            startActivity(BindBankActivity.createIntent(UserCache.getInstance().getUserLoginInfo().isMeetingAuth == 1));
        } else if (id == R.id.id_quanbu) {
            // setText fires the watcher, so the full deposit also goes through updateAmount and
            // the fee lookup; the cursor then moves to the end.
            moneyEdit.setText(SpanUtils.formatMillis(secureDeposit));
            moneyEdit.setSelection(moneyEdit.length());
        } else if (id == R.id.id_ok) {
            // Checks stop at the first failure: repeated click, no balance yet, no pay password,
            // no account for the method, then empty, unparseable, zero or too large amount. Only
            // then does the password dialog open; the withdrawal is sent from onPasswordEvent.
            if (ScreenHelper.isRepeatedClick()) {
                return;
            }
            if (balance == null) {
                return;
            }
            // Offers the pay-password setup screen; when the user comes back, onResume asks for
            // the balance again.
            if (balance.getIsWithdrawPwdSet() == 0) {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.create()
                        .setTitle("操作提示")
                        .setMessage("您尚未设置支付密码，请先设置支付密码")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setCancelButton("取消", null)
                        .setOkButton("确认", v2->{
                            PayPasswordSetOrModifyActivity.start(BondWithdrawActivity.this);
                        })
                        .show();
                return;
            }
            switch (withdrawType) {
                case "wechat":
                    if (wechatInfo == null) {
                        ShortToastHelper.show("请绑定微信");
                        return;
                    }
                    break;
                case "alipay":
                    if (alipayInfo == null) {
                        ShortToastHelper.show("请绑定支付宝");
                        return;
                    }
                    break;
                case "bank":
                    if (bankId == 0) {
                        ShortToastHelper.show("请选择提现银行卡");
                        return;
                    }
                    break;
            }
            if (TextUtils.isEmpty(moneyEdit.getText().toString())) {
                ShortToastHelper.show("请填写提现金额");
                return;
            }
            try {
                // The cast truncates toward zero; "12.5" gives 1250.
                withdrawAmount = (int) (Float.parseFloat(moneyEdit.getText().toString()) * 100);
            } catch (Exception e) {
                ShortToastHelper.show("请重试一次");
                return;
            }
            if (withdrawAmount == 0) {
                ShortToastHelper.show("提现金额不能为0");
                return;
            }
            // Both sides are in cents, the same comparison updateAmount makes against the balance.
            if (withdrawAmount > secureDeposit) {
                ShortToastHelper.show("提现金额不能大于余额");
                return;
            }
            PayPasswordDialog.newInstance().show(getSupportFragmentManager(), "dialog_password");
        }
    }

    /**
     * Null events are ignored; otherwise the new account replaces the held one and the row is
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatInfo(WeChatInfo wechatInfo) {
        if (wechatInfo != null) {
            this.wechatInfo = wechatInfo;
            refreshWechatInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayInfo(AlipayWithdrawAccount pair) {
        if (pair != null) {
            alipayInfo = pair;
            refreshAlipayInfo();
        }
    }

    /**
     * Only action 1 selects a card. The id text must parse as an integer, and an id of 0 counts as
     * no card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankEvent(BankEvent bankEvent) {
        if (bankEvent.getAction() == 1) {
            bankIdText = bankEvent.getId();
            bankId = Integer.valueOf(bankIdText);
            bankName = bankEvent.getBankName();
            bankIcon = bankEvent.getBankIcon();
            bankNo = bankEvent.getBankNo();
            refreshBankInfo();
        }
    }

    /**
     * Sends the withdrawal when an action-1 event carries a nonempty password, using
     * withdrawAmount from the last confirm. The type sent for WeChat is "weixin" while
     * withdrawType holds "wechat"; fields the method does not use go as null and bankId as 0, and
     * each call names "secureDeposit". If the method's account is missing, nothing is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordEvent(PasswordEvent passwordEvent) {
        if (passwordEvent != null) {
            if (passwordEvent.getAction() == 1) {
                if (!TextUtils.isEmpty(passwordEvent.getPassword())) {
                    if (presenter == null) {
                        return;
                    }
                    switch (withdrawType) {
                        case "wechat":
                            if (wechatInfo != null) {
                                presenter.withdraw(passwordEvent.getPassword(),
                                        "weixin", withdrawAmount, 0,
                                        null, null,
                                        wechatInfo.getOpenid(), wechatInfo.getNickname(),
                                        "secureDeposit");
                            }
                            break;
                        case "alipay":
                            if (alipayInfo != null) {
                                presenter.withdraw(passwordEvent.getPassword(),
                                        "alipay", withdrawAmount, 0,
                                        alipayInfo.getAccount(),
                                        alipayInfo.getRealName(),
                                        null, null,
                                        "secureDeposit");
                            }
                            break;
                        case "bank":
                            if (bankId > 0) {
                                presenter.withdraw(passwordEvent.getPassword(),
                                        "bank", withdrawAmount, bankId,
                                        null, null,
                                        null, null,
                                        "secureDeposit");
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Asks for the balance each time the screen comes back to the front, such as after binding an
     * account or setting a password elsewhere; before initData creates the presenter nothing is
     * loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.loadBalance();
        }
    }

    /**
     * Unregisters to match the registration in onCreate, then lets the presenter release its
     * resources.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Shown for reply code 7061; outside touches and back do not dismiss it, leaving a choice
     * between photo verification and cancel.
     */
    public final void showRealNameDialog() {
        new AlertDialogBuilder(this)
                .create()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setMessage("您当前未实名认证，请认证后再提现")
                .setOkButton("实名认证", v -> {
                    PhotoAuthenticationActivity.start(this);
                })
                .setCancelButton("取消", null)
                .show();
    }
}
