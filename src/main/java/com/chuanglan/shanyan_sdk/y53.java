package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of goods_report_detail (GoodsReportDetailActivity): the photo grid b.
 */
public abstract class y53 extends ViewDataBinding {

    @NonNull
    public final RecyclerView b;

    public y53(Object bindingComponent, View root, int localFieldCount, RecyclerView b) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
    }
}
