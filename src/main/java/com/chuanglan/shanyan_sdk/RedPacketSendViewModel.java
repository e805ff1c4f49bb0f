/*
 * Backs a send-red-packet form: two-way count and amount fields, labels and hints that switch
 * between cash and points mode, click listeners, and LiveData for toasts and the created packet's
 * id. setSendType fixes the mode, sets labels at once and fetches the balance that fills the
 * remaining hints. onSelectClick picks a preset value from the clicked child's position, and
 * onSendClick validates the input, shows progress and calls service.createHongbao, whose
 * CreateRedPacketCallback hides progress and posts the id to sendResult. The info and rule clicks
 * and a matching activity result post EventBus events for subscribers to handle.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.LiveService;

import org.greenrobot.eventbus.EventBus;

public class RedPacketSendViewModel extends ServiceHolder<LiveService> {
    public int roomId = 0;
    public int sendType;
    public int subjectId;
    /**
     * Chosen by onPresetAmountClick from 0, 3, 5 or 10, and sent unchanged with the request; 0
     * until a preset is tapped.
     */
    public int presetValue = 0;
    public int sourceType;
    public ObservableField<String> countInput = new ObservableField<>();
    public ObservableField<String> amountInput = new ObservableField<>();
    /**
     * Carries the validation messages set by sendRedPacket.
     */
    public androidx.lifecycle.MutableLiveData<String> toastMessage = new androidx.lifecycle.MutableLiveData<>();

    public ObservableField<Boolean> isScoreMode = new ObservableField<>(false);
    public ObservableField<String> scoreHint = new ObservableField<>();
    public ObservableField<String> modeLabel = new ObservableField<>(); // "塞钱进红包" 或 "塞积分进红包"
    public ObservableField<String> amountHint = new ObservableField<>(); // "填写总额(10-500)"、"填写总积分(10-可用积分)" 或 "积分不足"
    public ObservableField<String> unitLabel = new ObservableField<>(); // "元" 或 ""
    public ObservableField<String> totalLabel = new ObservableField<>(); // "总积分" 或 "总金额"

    public View.OnClickListener onInfoClick = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            EventBus.getDefault().post(new IntHolder(1));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    public View.OnClickListener onRuleClick = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            EventBus.getDefault().post(new EmptyModel());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    public View.OnClickListener onSendClick = view -> sendRedPacket(view);
    public androidx.lifecycle.MutableLiveData<Integer> sendResult = new androidx.lifecycle.MutableLiveData<>();

    @SensorsDataInstrumented
    private void sendRedPacket(View v) {
        // Checks run in this order: count empty, amount empty, cash amount range, count range; the
        // first failure sets a toast and returns, and every exit records the click.
        int count = FormatUtils2.parseIntOrZero(countInput.get());
        if (TextUtils.isEmpty(countInput.get())) {
            toastMessage.setValue("请输入红包个数");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (TextUtils.isEmpty(amountInput.get())) {
            toastMessage.setValue("请输入红包总金额");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The amount range applies only in cash mode: "8" and "500.5" are rejected, "10" passes;
        // points mode skips this check.
        if (!isScoreMode.get()) {
            if (FormatUtils2.parseFloatOrZero(amountInput.get()) > 500 || FormatUtils2.parseFloatOrZero(amountInput.get()) < 10) {
                toastMessage.setValue("红包金额仅支持10-500");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        // The count is checked after the amount, so "0" is rejected here and "100" passes.
        if (count > 100 || count < 1) {
            toastMessage.setValue("红包个数仅支持1-100");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        showProgress();
        // isScore is 1 only when sendType is SEND_TYPE_SCORE, and 0 for every other type.
        int isScore = sendType == AppConfig.SEND_TYPE_SCORE ? 1 : 0;
        service.createHongbao(roomId, count, getAmount(), presetValue, subjectId, isScore)
                .subscribe(new CreateRedPacketCallback(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public long getAmount() {
        float amount = FormatUtils2.parseFloatOrZero(amountInput.get());
        // Cash mode goes through AppCommonUtils.yuanToFenDouble; every other sendType truncates
        // the amount, so "12.9" points becomes 12.
        return sendType == AppConfig.SEND_TYPE_MONEY ?
                AppCommonUtils.yuanToFenDouble(amount) : (int) amount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1005 with RESULT_OK posts the event; every other result is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != 1005) {
            return;
        }
        EventBus.getDefault().post(new EmptyModel());
    }

    @SensorsDataInstrumented
    private void onPresetAmountClick(View view) {
        LinearLayout parent = (LinearLayout) view.getParent();
        // The index picks from presetValues, so the tapped view must be one of at most four
        // TextView children of a LinearLayout; for example, the third child (index 2) sets 5.
        int indexOfChild = parent.indexOfChild(view);
        view.setBackgroundResource(R.drawable.bg_choose_yj);
        ((TextView) view).setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_2B2B2B));
        int[] presetValues = {0, 3, 5, 10};
        presetValue = presetValues[indexOfChild];
        // Every other child is reset to the normal background and grey text, so exactly one preset
        // looks chosen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (indexOfChild == i) {
                // 已点击
            } else {
                parent.getChildAt(i).setBackgroundResource(R.drawable.bg_normal_yj);
                ((TextView) parent.getChildAt(i)).setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_ff99999));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public View.OnClickListener onSelectClick = view -> onPresetAmountClick(view);

    public void setSendType(int sendType) {
        this.sendType = sendType;
        // The mode and the unit and mode labels update at once; totalLabel and amountHint change
        // only after the balance reply returns code 0.
        final boolean scoreMode = sendType == AppConfig.SEND_TYPE_SCORE;
        this.isScoreMode.set(scoreMode);
        this.unitLabel.set(scoreMode ? "" : "元");
        this.modeLabel.set(scoreMode ? "塞积分进红包" : "塞钱进红包");

        // 拉取可用积分
        ServiceLocator.getService(AuctionService.class).reqBalance(new ReqEntity<>()).subscribe(new ResponseObserver<BalanceBean>() {
            @Override
            public void onResult(BalanceBean bean, int code) {
                if (code == 0) {
                    int score = bean.score;
                    scoreHint.set("可用积分：" + score);
                    totalLabel.set(scoreMode ? "总积分" : "总金额");
                    if (scoreMode) {
                        // A balance of 25 gives "填写总积分(10-25)", and a balance of 8 gives "积分不足".
                        amountHint.set(score >= 10 ? "填写总积分(10-" + score + ")" : "积分不足");
                    } else {
                        amountHint.set("填写总额(10-500)");
                    }
                }
            }
        });
    }
}
