/*
 * Abstract data-binding base that holds a LabelLayout and a RecyclerView passed in by a subclass
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.widget.labelLayout.LabelLayout;

/**
 * Binding of the Dutch goods search (layout search_dutch_goods): history labels and results.
 */
public abstract class SearchDutchGoodsBinding extends ViewDataBinding {
    @NonNull
    public final LabelLayout c;
    @NonNull
    public final RecyclerView d;

    /**
     * o, root and index go unchanged to ViewDataBinding, with index in its local field count
     * position.
     */
    public SearchDutchGoodsBinding(Object o, View root, int index, LabelLayout c, RecyclerView d) {
        super(o, root, index);
        this.c = c;
        this.d = d;
    }
}
