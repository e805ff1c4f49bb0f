package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of search_order (SearchOrderActivity): the filter anchor a, the end-date anchor o and the start-date anchor p.
 */
public abstract class SearchOrderBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View o;

    @NonNull
    public final View p;

    public SearchOrderBinding(Object bindingComponent, View root, int localFieldCount, View a, View o, View p) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.o = o;
        this.p = p;
    }
}
