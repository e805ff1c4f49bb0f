package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stx.xhb.androidx.XBanner;

/**
 * Base binding of act_pcn_goods_detail (PcnGoodsDetailAct): the picture banner a and the attribute list b.
 */
public abstract class ActPcnGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final XBanner a;
    @NonNull
    public final RecyclerView b;

    protected ActPcnGoodsDetailBinding(Object bindingComponent, View root, int localFieldCount, XBanner a, RecyclerView b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
