package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of ac_b_auth (BusinessAuthInfoActivity): the business licence image, which the screen fills and whose tap
 * opens it large (the view model's licenseClickListener).
 * No implementation of it was found among the restored files, so this one is written.
 */
public class AcBAuthBindingImpl extends AcBAuthBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_license, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public ShopInfoViewModel viewModel;
    public long dirtyFlags = -1L;

    public AcBAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public AcBAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            setViewModel((ShopInfoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ShopInfoViewModel viewModel) {
        this.viewModel = viewModel;
        a.setOnClickListener(viewModel != null ? viewModel.licenseClickListener : null);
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
