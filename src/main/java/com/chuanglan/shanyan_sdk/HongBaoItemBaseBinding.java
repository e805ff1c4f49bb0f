/*
 * Abstract data-binding base for one red-packet record row. It keeps the type text view and the
 * bound packet bean, and leaves setting the bean to the concrete binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.HongBaoCreateBean;

/**
 * Base binding of item_anchor_hb_record: one red packet the anchor sent (its packet type text).
 */
public abstract class HongBaoItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView packetTypeText;

    @Bindable
    protected HongBaoCreateBean mHongBao;

    public HongBaoItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView packetTypeText) {
        super(bindingComponent, root, localFieldCount);
        this.packetTypeText = packetTypeText;
    }

    public abstract void setHongBao(@Nullable HongBaoCreateBean hongBao);
}
