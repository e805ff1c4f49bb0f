package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of back_price_dailog (ResaleFormBinding): the price, the choice between an expected
 * price and a direct return, the expected price input with its hint, and the close and submit
 * buttons. The views come in the order of their ids.
 */
public abstract class BaseResaleFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView expectedPriceHint;
    @NonNull
    public final TextView closeView;
    @NonNull
    public final TextView submitView;
    @NonNull
    public final EditText etExpectedPrice;
    @NonNull
    public final RadioGroup priceTypeGroup;
    @NonNull
    public final RelativeLayout expectedPriceLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RadioButton expectedPriceOption;

    public BaseResaleFormBinding(Object bindingComponent, View root, int localFieldCount,
            TextView addC2cResale, TextView addYoupinSale, TextView bottomButton1,
            LinearLayout bottomButtonLayout, TextView bottomButtonTv, EditText etExpectedPrice,
            TextView idRmbIcon, RadioGroup radioGroup, RelativeLayout relativeLayout,
            RadioButton tvColseText, TextView tvPiceText, RadioButton tvPiext, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.expectedPriceHint = addYoupinSale;
        this.closeView = bottomButton1;
        this.submitView = bottomButtonTv;
        this.etExpectedPrice = etExpectedPrice;
        this.priceTypeGroup = radioGroup;
        this.expectedPriceLayout = relativeLayout;
        this.priceView = tvPiceText;
        this.expectedPriceOption = tvPiext;
    }
}
