package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;

/**
 * Base binding of order_search_result (SearchResultActivity): the result list b.
 */
public abstract class yf5 extends ViewDataBinding {

    @NonNull
    public final SuperRecyclerView b;

    public yf5(Object bindingComponent, View root, int localFieldCount, SuperRecyclerView b) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
    }
}
