/*
 * Runs a withdrawal screen that moves the account balance to a WeChat, Alipay or bank-card target.
 * The amount field is cut to two decimals, and each change restarts a 500 ms delayed fee query
 * whose reply fills the real-amount and tips lines. Account details come from the presenter's
 * balance load in onResume and from EventBus events, and they are held in fields that the confirm
 * click and submitWithdraw read. A withdrawal goes in this order: the confirm click validates and
 * sets withdrawAmount, a password dialog opens, a PasswordEvent opens a captcha dialog, then
 * submitWithdraw calls the presenter, and updateData handles the server's reply.
 */
package com.zentarex.yj.tab4.mvp.account;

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
import com.chuanglan.shanyan_sdk.ViewModelActionBinder;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import kotlin.Unit;
import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.BalanceWithdrawPresenter;
import com.chuanglan.shanyan_sdk.PayPasswordDialog;
import com.chuanglan.shanyan_sdk.AlipayWithdrawAccount;
import com.chuanglan.shanyan_sdk.ImageOptions;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AdapterItems;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.auction.WithDrawFee;
import com.zentarex.yj.common.bean.auction.WithDrawTimes;
import com.zentarex.yj.common.bean.encrypt.CaptchaBean;
import com.zentarex.yj.common.bean.event.BankEvent;
import com.zentarex.yj.common.bean.event.PasswordEvent;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.dialog.CaptchaDialog;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.pay.PayPasswordSetOrModifyActivity;
import com.zentarex.yj.tab4.mvp.bank.BindBankActivity;
import com.zentarex.yj.widget.AlertDialog3;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;
import com.zentarex.yj.wxapi.bean.WeChatInfo;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view, through updateBalance and updateData, and as the single click
 * listener for every button set in bindListeners.
 */
public class WithdrawActivity extends BaseActivity implements IWithdrawView, View.OnClickListener {

  public TextView wechatCheckbox;
  public TextView wechatBindHint;
  public TextView wechatName;
  public TextView alipayCheckbox;
  public TextView alipayBindHint;
  public TextView alipayName;
  public TextView bankCheckbox;
  public TextView bankBindHint;
  public RelativeLayout chooseBankLayout;
  public RoundedImageView bankImage;
  public TextView bankText;
  public TextView balanceText;
  public TextView allButton;
  public TextView confirmButton;
  public TextView wechatLimitText;
  public TextView alipayLimitText;
  public TextView bankLimitText;

  public EditText moneyEdit;
  public WeChatInfo wechatInfo;
  public AlipayWithdrawAccount alipayInfo;
  public String bankIdString;//银行卡id
  public String bankName;//银行卡名
  public String bankIcon;//银行卡图标
  public String bankCardNo;//银行卡号
  public int bankId;//银行卡id
  public BalanceBean balanceBean;
  /**
   * Balance in cents, copied from BalanceBean; the confirm check compares withdrawAmount against
   * it in the same unit.
   */
  public int balanceAmount;
  /**
   * Requested amount in cents, set only by the confirm click, for example "12.34" gives 1234;
   * submitWithdraw sends this value.
   */
  public long withdrawAmount;
  /**
   * One of "wechat", "alipay" or "bank"; the switches in onClick and submitWithdraw and the fee
   * query all key on it.
   */
  public String withdrawType;
  public PasswordEvent passwordEvent;
  public BalanceWithdrawPresenter withdrawPresenter;
  public TextView tipsText;
  public TextView realAmountText;
  /**
   * Holds the parsed input in yuan after setAmount, but a successful fee reply overwrites it with
   * the reply's amount, which is divided by 100 for display.
   */
  public double amountYuan = 0d;
  /**
   * Last non-zero input text, kept so the delayed feeRequest sends the value typed when it was
   * scheduled.
   */
  public String amountText = "0";
  /**
   * Fee in cents; zero hides the fee part of the tips line.
   */
  public long serviceFee;
  /**
   * Stays null until the withdraw-times reply arrives, and refreshTipsText leaves the count part
   * out while it is null.
   */
  public Integer remainingCount;
  public AdapterItems fragmentHelper;
  public View alipayLayout;

  /**
   * Delayed fee query, posted on realAmountText so that removeCallbacks can cancel it before it
   * runs; only the last of several quick edits reaches the server.
   */
  public final Runnable feeRequest = new Runnable() {
    @Override
    public void run() {
      // Converts yuan text to cents with rounding, so "0.29" becomes 29 rather than a truncated
      // 28.
      final long amount = Math.round(Double.parseDouble(amountText) * 100);
      ServiceLocator.getService(AuctionService.class)
          .reqWithdrawFee(withdrawType, amount)
          .subscribe(new ResponseObserver<WithDrawFee>() {
            @Override public void onResult(WithDrawFee response, int error) {
              if (error == 0) {
                amountYuan = response.amount;
                serviceFee = response.serviceFee;
                realAmountText.setText(FormatUtils2.formatDouble((amountYuan / 100)));
                refreshTipsText();
              } else {
                serviceFee = 0;
                realAmountText.setText("-");
                refreshTipsText();
              }
            }
          });
    }
  };

  @Override
  public void initView() {
    wechatCheckbox = findViewById(R.id.id_wechat_checkbox);
    wechatBindHint = findViewById(R.id.id_wechat_wbd);
    wechatName = findViewById(R.id.id_wechatName);
    alipayCheckbox = findViewById(R.id.id_alipay_checkbox);
    alipayBindHint = findViewById(R.id.id_alipay_wbd);
    alipayName = findViewById(R.id.id_alipayName);
    bankCheckbox = findViewById(R.id.id_bank_checkbox);
    bankBindHint = findViewById(R.id.id_bank_wbd);
    chooseBankLayout = findViewById(R.id.id_choosebank_layout);
    bankImage = findViewById(R.id.id_bank_img);
    bankText = findViewById(R.id.id_bank_tv);
    balanceText = findViewById(R.id.id_yuer_num);
    allButton = findViewById(R.id.id_quanbu);
    confirmButton = findViewById(R.id.id_ok);
    moneyEdit = findViewById(R.id.id_money_et);

    wechatLimitText = findViewById(R.id.id_wx_limit);
    alipayLimitText = findViewById(R.id.id_al_limit);
    bankLimitText = findViewById(R.id.id_bk_limit);
    tipsText = findViewById(R.id.tv_tips);
    realAmountText = findViewById(R.id.tv_real_amount);
    alipayLayout = findViewById(R.id.id_alipay_layout);

    // Listeners and all views must exist before setWithdrawType, because it reads moneyEdit and
    // posts on realAmountText.
    bindListeners();
    // Users with isMeetingAuth equal to 1 lose the Alipay option and start on bank. The fixed
    // 100000 limit text stays until initData's withdraw-times reply replaces it.
    if (UserCache.getInstance().getUserLoginInfo().isMeetingAuth == 1) {
      hideView(alipayLayout);
      bankCheckbox.setSelected(true);
      setWithdrawType("bank");
      bankLimitText.setText("对公银行最高单笔提现" + 100000 + "元");
    } else {
      alipayCheckbox.setSelected(true);
      setWithdrawType("alipay");
    }

  }

  public final void bindListeners() {
    findViewById(R.id.bn_alert).setOnClickListener(this);
    wechatCheckbox.setOnClickListener(this);
    alipayCheckbox.setOnClickListener(this);
    bankCheckbox.setOnClickListener(this);
    chooseBankLayout.setOnClickListener(this);
    wechatName.setOnClickListener(this);
    alipayName.setOnClickListener(this);
    allButton.setOnClickListener(this);
    confirmButton.setOnClickListener(this);
    moneyEdit.addTextChangedListener(new TextWatcher() {
      // Guards against re-entry, since deleting from the Editable below calls afterTextChanged
      // again.
      private boolean editing;
      private int dotIndex;

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (editing) {
          return;
        }
        String value = s.toString();
        dotIndex = value.indexOf('.');
        // 最多保留两位小数
        if (dotIndex >= 0 && s.length() - dotIndex > 2) {
          editing = true;
          s.delete(dotIndex + 3, s.length());
        }
        // Every accepted edit, including the text set by the "all" button, flows into setAmount
        // and so into the fee query.
        setAmount(s.toString());
        editing = false;
      }
    });
  }

  /**
   * 设置提现类型
   */
  public final void setWithdrawType(String type) {
    withdrawType = type;
    // Cancels any pending fee query for the old type; setAmount then schedules a new one for the
    // current text when the amount is not zero.
    realAmountText.removeCallbacks(feeRequest);
    setAmount(moneyEdit.getText().toString());
    refreshTipsText();
  }

  /**
   * 设置金额
   */
  public final void setAmount(String s) {
    // Text that does not parse, such as an empty field or a lone ".", counts as zero.
    try {
      amountYuan = Double.parseDouble(s);
    } catch (Exception exception) {
      amountYuan = 0;
    }
    // The balance is in cents, so the yuan amount is scaled first. With 50.00 yuan, 5000 cents,
    // typing 60 gives 6000 > 5000, and the fee query is skipped. Before the balance loads this
    // check is not applied.
    if (balanceBean != null && amountYuan * 100 > balanceBean.getBalance()) {
      realAmountText.removeCallbacks(feeRequest);
      realAmountText.setText("提现金额大于当前余额");
      serviceFee = 0;
      refreshTipsText();
    } else {
      realAmountText.removeCallbacks(feeRequest);
      if (amountYuan == 0) {
        serviceFee = 0;
        // An empty field shows nothing, while a typed zero such as "0.00" shows "0".
        realAmountText.setText(moneyEdit.length() == 0 ? "" : "0");
        refreshTipsText();
      } else {
        amountText = s;
        // Restarts the 500 ms debounce; the removeCallbacks above guarantees at most one pending
        // query.
        realAmountText.postDelayed(feeRequest, 500);
      }
    }
  }

  /**
   * Only action 1 with a non-empty password goes on; the event is stored so that submitWithdraw
   * can read its password after the captcha completes.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onPasswordEvent(PasswordEvent event) {
    if (event == null) return;
    if (event.getAction() == 1
        && !TextUtils.isEmpty(event.getPassword())) {
      passwordEvent = event;
      if (withdrawPresenter != null) {
        // The captcha callback runs submitWithdraw only when a result is delivered; a null bean
        // sends nothing.
        CaptchaDialog dialog = CaptchaDialog.Companion.newInstance(
            CaptchaDialog.Companion.getRecharge(),
            new Function1<CaptchaBean, Unit>() {
              @Override public Unit invoke(CaptchaBean captchaBean) {
                if (captchaBean != null) {
                  submitWithdraw(captchaBean);
                }
                return null;
              }
            }
        );
        dialog.show(getSupportFragmentManager(), "");
      }
    }
  }

  /**
   * 提交提现
   */
  public final void submitWithdraw(@Nullable CaptchaBean captchaBean) {
    switch (withdrawType) {
      case "wechat":
        if (wechatInfo != null) {
          withdrawPresenter.withdraw(
              captchaBean,
              withdrawType,
              passwordEvent.getPassword(),
              withdrawAmount,
              0,
              null,
              null,
              wechatInfo.getOpenid(),
              wechatInfo.getNickname()
          );
        }
        break;
      case "alipay":
        if (alipayInfo != null) {
          withdrawPresenter.withdraw(
              captchaBean,
              withdrawType,
              passwordEvent.getPassword(),
              withdrawAmount,
              0,
              alipayInfo.getAccount(),
              alipayInfo.getRealName(),
              null,
              null
          );
        }
        break;
      case "bank":
        // The bank path requires a positive id, while the confirm click only rejects zero.
        if (bankId > 0) {
          withdrawPresenter.withdraw(
              captchaBean,
              withdrawType,
              passwordEvent.getPassword(),
              withdrawAmount,
              bankId,
              null,
              null,
              null,
              null
          );
        }
        break;
    }
  }

  /**
   * 更新支付宝视图
   */
  public final void updateAlipayView() {
    if (alipayInfo != null) {
      // Builds "name(account)" and replaces its first character with "*", so the first character
      // of the real name is masked.
      String alipayNameText = alipayInfo.getRealName()
          + "("
          + alipayInfo.getAccount()
          + ")";
      alipayBindHint.setVisibility(View.GONE);
      alipayName.setText("*" + alipayNameText.substring(1));
    } else {
      alipayBindHint.setVisibility(View.VISIBLE);
      alipayName.setText("");
    }
  }

  /**
   * 更新银行卡视图
   */
  public final void updateBankView() {
    // Loads the card icon into bankImage, with a placeholder drawable.
    BaseApplication.getAppComponent()
        .getImageLoader()
        .loadImage(this, new ImageOptions.ImageRequestBuilder()
            .url(bankIcon)
            .imageView(bankImage)
            .placeholder(com.example.commonlibrary.R.drawable.default_icon_error)
            .build());
    // A chosen card also forces bank as the selected type, which restarts the fee query for bank.
    bankText.setText(bankName + "（" + bankCardNo + "）");
    wechatCheckbox.setSelected(false);
    alipayCheckbox.setSelected(false);
    bankCheckbox.setSelected(true);
    setWithdrawType("bank");
  }

  /**
   * 更新微信视图
   */
  public final void updateWechatView() {
    if (wechatInfo != null) {
      wechatBindHint.setVisibility(View.GONE);
      wechatName.setText(wechatInfo.getNickname());
    } else {
      wechatBindHint.setVisibility(View.VISIBLE);
      wechatName.setText("");
    }
  }

  /**
   * Handles the WeChat auth result started from the WeChat name click. Only type 1 with error code
   * 0 has its code exchanged for account info, and any other result is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onWeiXinEvent(WeiXin weiXin) {
    if (weiXin.getType() == 1) {
      if (weiXin.getErrCode() == 0) {
        WxUtils.loginWithWeChatCode(weiXin.getCode(), new WxUtils.IwxOneLogin() {
          @Override public void wxLogin(WeChatInfo openId) {
            wechatInfo = openId;
            updateWechatView();
          }
        });
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onWeChatInfo(WeChatInfo weChatInfo) {
    if (weChatInfo != null) {
      wechatInfo = weChatInfo;
      updateWechatView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onAlipayInfo(AlipayWithdrawAccount alipayAccount) {
    if (alipayAccount != null) {
      alipayInfo = alipayAccount;
      updateAlipayView();
    }
  }

  /**
   * Action 1 carries a chosen card, for example from BindBankActivity. The id string is parsed
   * into bankId, so a non-numeric id throws here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onBankEvent(BankEvent event) {
    if (event.getAction() == 1) {
      bankId = Integer.valueOf(bankIdString = event.getId());
      bankName = event.getBankName();
      bankIcon = event.getBankIcon();
      bankCardNo = event.getBankNo();
      updateBankView();
    }
  }

  @Override public int getContentLayoutId() {
    return R.layout.activity_withdraw;
  }

  @Override public void initData() {
    HeaderConfig titleBar = new HeaderConfig();
    titleBar.setTitle("提现");
    titleBar.setShowBack(true);
    applyHeaderConfig(titleBar);
    withdrawPresenter = new BalanceWithdrawPresenter(this,
        new DataRepository(App.getComponent().getRepositoryManager())
    );
    // Limits stored in preferences are in yuan, and a stored 0 falls back to 5000, 50000 or 10000
    // for WeChat, Alipay and bank.
    int withDrawLimitWexinZ=AppPreferences.getInstance().getInt("withdrawWexinLimit");
    int withDrawLimitAlipayZ=AppPreferences.getInstance().getInt("withdrawAlipayLimit");
    int withDrawLimitBankZ=AppPreferences.getInstance().getInt("withdrawBankLimit");
    wechatLimitText.setText("微信最高单笔提现" + (withDrawLimitWexinZ ==0?5000:withDrawLimitWexinZ) + "元");
    alipayLimitText.setText("支付宝最高单笔提现" + (withDrawLimitAlipayZ ==0?50000:withDrawLimitAlipayZ) + "元");
    bankLimitText.setText("银行卡最高单笔提现" + (withDrawLimitBankZ ==0?10000:withDrawLimitBankZ) + "元");

    // Fetches today's remaining withdrawal count; for isMeetingAuth users the same reply also
    // supplies the corporate bank limit text.
    ServiceLocator.getService(AuctionService.class)
        .reqWithdrawTimes(new ReqEntity<>())
        .subscribe(new ResponseObserver<WithDrawTimes>() {
          @Override public void onResult(WithDrawTimes response, int error) {
            if (error == 0) {
              remainingCount = response.count;
              refreshTipsText();
              if (UserCache.getInstance().getUserLoginInfo().isMeetingAuth == 1) {
                bankLimitText.setText("对公银行最高单笔提现" + response.corporateAccountWithdrawLimit + "元");
              }
            }
          }
        });
  }

  /**
   * 刷新手续费和次数文字
   */
  public final void refreshTipsText() {
    // Joins the optional fee part, a comma and the optional count part. The comma appears only
    // when both parts are present: fee 0 with count 3 gives just the count sentence, and fee 200
    // with a null count gives just the fee sentence.
    tipsText.setText(
        String.format(
            "%s%s%s",
            serviceFee == 0 ? "" : ("单笔手续费" + AppCommonUtils.formatYuan(serviceFee) + "元"),
            serviceFee == 0 || remainingCount == null ? "" : "，",
            remainingCount == null ? "" : ("今日剩余提现次数" + remainingCount + "次")
        )
    );
  }


  @Override public boolean hasHeaderLayout() {
    return true;
  }

  @Override public boolean hasEmptyLayout() {
    return false;
  }

  @Override public boolean hasHeaderView() {
    return true;
  }

  /**
   * The three type boxes act as a radio group: each click selects one, clears the other two and
   * calls setWithdrawType.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.id_wechat_checkbox) {
      wechatCheckbox.setSelected(true);
      alipayCheckbox.setSelected(false);
      bankCheckbox.setSelected(false);
      setWithdrawType("wechat");
    } else if (v.getId() == R.id.bn_alert) {
      startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("auctionManage").toString()));
    } else if (v.getId() == R.id.id_alipay_checkbox) {
      wechatCheckbox.setSelected(false);
      alipayCheckbox.setSelected(true);
      bankCheckbox.setSelected(false);
      setWithdrawType("alipay");
    } else if (v.getId() == R.id.id_bank_checkbox) {
      wechatCheckbox.setSelected(false);
      alipayCheckbox.setSelected(false);
      bankCheckbox.setSelected(true);
      setWithdrawType("bank");
    } else if (v.getId() == R.id.id_wechatName) {//绑定微信
      WxUtils.sendWeChatLogin(this);
    } else if (v.getId() == R.id.id_alipayName) {//绑定支付宝
      new AlertDialog3(this).build()
          .setCancelable(true)
          .setCanceledOnTouchOutside(true)
          .setConfirmButton("确定", null)
          .setCancelButton("取消", null)
          .show();
    } else if (v.getId() == R.id.id_choosebank_layout) {//点击绑定银行卡
      startActivity(BindBankActivity.createIntent(UserCache.getInstance().getUserLoginInfo().isMeetingAuth == 1 ? true : false));
    } else if (v.getId() == R.id.id_quanbu) {
      // Fills the field with the whole balance. The TextWatcher then runs setAmount, and the
      // cursor is moved to the end.
      moneyEdit.setText(SpanUtils.formatDuration(balanceAmount));
      moneyEdit.setSelection(moneyEdit.length());
    } else if (v.getId() == R.id.id_ok) {
      // Checks run in a fixed order, and each failure returns early: repeat click, balance not
      // loaded, no payment password, target not bound, Alipay format, empty, unparsable, zero,
      // over balance.
      if (ScreenHelper.isRepeatedClick()) {
        return;
      }
      if (balanceBean == null) {
        return;
      }
      if (balanceBean.getIsWithdrawPwdSet() == 0) {
        new AlertDialogBuilder(this).create()
            .setTitle("操作提示")
            .setMessage("您尚未设置支付密码，请先设置支付密码")
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setCancelButton("取消", null)
            .setOkButton("确认", new View.OnClickListener() {
              @Override public void onClick(View v) {
                //进入设置支付密码页面
                PayPasswordSetOrModifyActivity.start(WithdrawActivity.this);
              }
            }).show();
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

          Boolean isEmail = true;
          String email = alipayInfo.getAccount();
          // Accepts an 11-digit number starting with 1 or a word@domain address; either
          // alternative is anchored on both ends, so find() works here like a whole-string match.
          Pattern p = Pattern.compile("^1\\d{10}$|^\\w+@[\\w.]+$");
          isEmail = p.matcher(email).find();
          if (!isEmail) {
            ShortToastHelper.show("支付宝账号必须是手机号或者邮箱");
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
        // Stored in cents so it can be compared with balanceAmount, for example "12.34" gives
        // 1234.
        withdrawAmount = Math.round(Double.parseDouble(moneyEdit.getText().toString()) * 100);
      } catch (Exception e) {
        ShortToastHelper.show("请重试一次");
        return;
      }
      if (withdrawAmount == 0) {
        ShortToastHelper.show("提现金额不能为0");
        return;
      }
      if (withdrawAmount > balanceAmount) {
        ShortToastHelper.show("提现金额不能大于余额");
        return;
      }
      // Passing every check only opens the password dialog; the withdrawal itself starts later,
      // from onPasswordEvent.
      PayPasswordDialog.newInstance().show(getSupportFragmentManager(), "dialog_password");
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registering only once avoids the exception EventBus throws when a subscriber is registered
    // twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // fragmentHelper is bound here so that updateData can later show the password dialog through
    // it.
    fragmentHelper = new AdapterItems();
    new ViewModelActionBinder(this).bind(fragmentHelper);

  }

  @Override public void onDestroy() {
    // Unregistering first stops events from reaching a destroyed activity before the presenter is
    // released.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
    if (withdrawPresenter != null) {
      withdrawPresenter.onDestroy();
    }
  }

  /**
   * Reloads the balance each time the screen returns, for example after the payment password is
   * set or a card is bound elsewhere.
   */
  @Override public void onResume() {
    super.onResume();
    if (withdrawPresenter != null) {
      withdrawPresenter.loadBalance();
    }
  }

  /**
   * Server-stored WeChat and Alipay accounts fill the fields only when none is held locally, so an
   * account bound in this session is kept. Both views refresh even when the bean is null.
   */
  @Override public void updateBalance(BalanceBean balanceBean) {
    if (balanceBean != null) {
      this.balanceBean = balanceBean;
      this.balanceAmount = balanceBean.getBalance();
      balanceText.setText("CNY" + SpanUtils.formatDuration(balanceAmount));
      if (!TextUtils.isEmpty(balanceBean.getWithdrawWxOpenid()) && !TextUtils.isEmpty(balanceBean.getWithdrawWxNickname()) && wechatInfo == null) {
        wechatInfo = new WeChatInfo();
        wechatInfo.setNickname(balanceBean.getWithdrawWxNickname());
        wechatInfo.setOpenid(balanceBean.getWithdrawWxOpenid());
      }
      if (!TextUtils.isEmpty(balanceBean.getWithdrawAlipayRealname()) && !TextUtils.isEmpty(balanceBean.getWithdrawAlipayAccount()) && alipayInfo == null) {
        alipayInfo = new AlipayWithdrawAccount();
        alipayInfo.setRealName(balanceBean.getWithdrawAlipayRealname());
        alipayInfo.setAccount(balanceBean.getWithdrawAlipayAccount());
      }
    }
    updateWechatView();
    updateAlipayView();
  }

  /**
   * Non-null replies are read as a server response string and branched on their code, while null
   * shows a network error toast.
   */
  @Override public void updateData(@Nullable Object object) {
    if (object != null) {
      String response = (String) object;
      int code = ServerReplyReader.code(response);
      // On success the message toast appears for every type except bank, and the screen closes
      // either way.
      if (code == 0) {
        if (!withdrawType.equals("bank")) {
          ShortToastHelper.show(ServerReplyReader.message(response));
        }
        finish();
      } else if (code == 7006) {
        // Code 7006 reopens the password dialog through fragmentHelper and shows the server
        // message.
        PayPasswordDialog payPasswordDialogFragment = PayPasswordDialog.newInstance();
        fragmentHelper.showFragment(payPasswordDialogFragment);
        ShortToastHelper.show(ServerReplyReader.message(response));
      } else if (code == 7061) {
        showRealNameDialog();
      } else if (code == 9060) {
        // For bank, code 9060 shows the message in a dialog that cannot be dismissed and closes
        // the screen on OK; other types get only a toast.
        if (withdrawType.equals("bank")) {
          new AlertDialogBuilder(this).create()
              .setCancelable(false)
              .setCanceledOnTouchOutside(false)
              .setTitle("操作提示")
              .setMessage(ServerReplyReader.message(response))
              .setOkButton("确定", new View.OnClickListener() {
                @Override public void onClick(View v) {
                  finish();
                }
              }).show();
        } else {
          ShortToastHelper.show(ServerReplyReader.message(response));
        }
      } else {
        ShortToastHelper.show(ServerReplyReader.message(response));
      }
    } else {
      ShortToastHelper.show("网络异常");
    }
  }

  /**
   * The dialog cannot be dismissed by touch or back; its confirm button opens the photo real-name
   * screen, and its cancel button only closes the dialog.
   */
  public final void showRealNameDialog() {
    new AlertDialogBuilder(this).create()
        .setCanceledOnTouchOutside(false)
        .setCancelable(false)
        .setMessage("您当前未实名认证，请认证后再提现")
        .setOkButton("实名认证", new View.OnClickListener() {
          @Override public void onClick(View v) {
            // 进入实名认证界面
            PhotoAuthenticationActivity.start(WithdrawActivity.this);
          }
        })
        .setCancelButton("取消", null).show();
  }

  /**
   * 启动界面
   */
  public static void start(Activity activity) {
    // Launches this screen from the given activity with a plain intent carrying no extras.
    activity.startActivity(new Intent(activity, WithdrawActivity.class));
  }
}
