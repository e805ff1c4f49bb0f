/*
 * Abstract binding that keeps eight views handed in by a subclass constructor: the card, the
 * voucher image, three LinearLayouts and three TextViews. It also keeps a public viewModel field.
 * Nothing here looks views up or writes values to them; that work is left to the subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the repayment QR code screen (act_pay_qc): the code card, the uploaded voucher image, the three step frames and the code and tips texts, for a RepaymentViewModel2.
 */
public abstract class ItemBindingBase3 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView voucherImage;

    @NonNull
    public final LinearLayout l1;

    @NonNull
    public final LinearLayout l2;

    @NonNull
    public final LinearLayout l3;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCode2;

    @NonNull
    public final TextView tvTips;

    /**
     * A plain public field, so assigning it directly neither marks the binding dirty nor requests
     * a rebind; it stays null until something sets it.
     */
    @Bindable
    @Nullable
    public RepaymentViewModel2 viewModel;

    public ItemBindingBase3(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView voucherImage, LinearLayout l1, LinearLayout l2, LinearLayout l3, TextView tvCode, TextView tvCode2, TextView tvTips) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.voucherImage = voucherImage;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.tvCode = tvCode;
        this.tvCode2 = tvCode2;
        this.tvTips = tvTips;
    }
}
