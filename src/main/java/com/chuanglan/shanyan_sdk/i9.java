package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.order.view.OrderProofVideoView;

/**
 * Base binding of act_arbitration (ArbitrationActivity): the proof photo grid e and the proof video h.
 */
public abstract class i9 extends ViewDataBinding {

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final OrderProofVideoView h;

    public i9(Object bindingComponent, View root, int localFieldCount, RecyclerView e, OrderProofVideoView h) {
        super(bindingComponent, root, localFieldCount);
        this.e = e;
        this.h = h;
    }
}
