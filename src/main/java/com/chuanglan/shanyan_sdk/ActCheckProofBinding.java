package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.order.view.OrderProofVideoView;

/**
 * Data-binding base of act_check_proof (ActCheckProofBindingImpl): the proof photos (a), the description (c), the proof
 * video (d) and its header (e).
 */
public abstract class ActCheckProofBinding extends ViewDataBinding {
    public final RecyclerView a;
    public final TextView c;
    public final OrderProofVideoView d;
    public final View e;

    public ActCheckProofBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a, TextView c,
              OrderProofVideoView d, View e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
