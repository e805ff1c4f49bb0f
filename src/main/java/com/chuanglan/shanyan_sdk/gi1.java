package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.live.DutchDepositInfo;

/**
 * Binding of the Dutch deposit page (layout create_goods_suc), bound to the live's deposit info.
 */
public abstract class gi1 extends ViewDataBinding {
    public gi1(Object o, View root, int index) {
        super(o, root, index);
    }

    public abstract void setInfo(@Nullable DutchDepositInfo info);
}
