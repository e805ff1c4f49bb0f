/*
 * Base data-binding class for a layout with five text views, keeping those views and a bindable
 * ApplyLiveViewModel; a concrete subclass supplies the actual binding logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.live.apply.ApplyLiveViewModel;

public abstract class LiveApplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView quaternaryText;
    @NonNull
    public final TextView quinaryText;
    /**
     * Starts null because the constructor does not set it.
     */
    @Bindable
    public ApplyLiveViewModel mViewModel;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding and stores
     * the five text views as given for direct access by callers.
     */
    public LiveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView primaryText, TextView secondaryText, TextView tertiaryText,
        TextView quaternaryText, TextView quinaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
    }
}
