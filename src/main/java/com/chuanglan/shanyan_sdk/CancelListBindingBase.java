/*
 * Declares the data binding of a single-pick dialog: three views handed in by the concrete
 * binding, and a nullable bindable AdapterItems field that the layout binds against.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;

/**
 * Base binding of dialog_single_pick: the grade-description button, the cancel icon and the list, in slot order, and the data variable.
 */
public abstract class CancelListBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView bnPxDesc;
    @NonNull
    public final ImageView idCancel;
    @NonNull
    public final SuperRecyclerView idRecyclerview;

    @Bindable
    @Nullable
    public AdapterItems data;

    /**
     * The views arrive already resolved, in slot order, and are only stored; the base class keeps
     * the root and the count of observed local fields.
     */
    public CancelListBindingBase(Object bindingComponent, View root, int localFieldCount, TextView bnPxDesc, ImageView idCancel, SuperRecyclerView idRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.bnPxDesc = bnPxDesc;
        this.idCancel = idCancel;
        this.idRecyclerview = idRecyclerview;
    }
}
