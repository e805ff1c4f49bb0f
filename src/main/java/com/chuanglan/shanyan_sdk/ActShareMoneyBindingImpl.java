package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of act_share_money (ShareMoneyActivity): the share button and the container the web page is put in.
 * No implementation of it was found among the restored files, so this one is written: the views the screen reads
 * are found by id and handed to the base; the screen fills them itself, so no expression is bound.
 */
public class ActShareMoneyBindingImpl extends ActShareMoneyBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_share, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout container;
    @Nullable
    public AdapterItems viewModel;
    public long dirtyFlags = -1L;

    public ActShareMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ActShareMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (FrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The screen hands its view model over as BR.vm; no expression reads it.
        if (BR.vm == variableId) {
            setViewModel((AdapterItems) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AdapterItems viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view value comes from an expression; the screen fills the views itself.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
