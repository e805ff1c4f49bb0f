package com.chuanglan.shanyan_sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zentarex.yj.common.bean.ExplainBean;

import java.util.List;

/**
 * The deposit explanation sheet when the deposit is too low to apply: its button leads to the
 * recharge (onConfirm); the "next" toggle has nothing to do here.
 */
public abstract class BondRechargeDialog extends ExplainDialog {

    public BondRechargeDialog(@NonNull Context context, List<ExplainBean.MsgBean> data, double price) {
        super(context, data, price);
    }

    @Override
    public void onNextChecked() {
    }

    @Override
    public void onNextUnchecked() {
    }
}
