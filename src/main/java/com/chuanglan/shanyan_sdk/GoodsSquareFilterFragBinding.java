package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the goods square filter dialog (layout goods_square_filter_frag).
 */
public abstract class GoodsSquareFilterFragBinding extends ViewDataBinding {

    public GoodsSquareFilterFragBinding(Object o, View root, int index) {
        super(o, root, index);
    }
}
