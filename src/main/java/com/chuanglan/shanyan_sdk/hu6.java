package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;

/**
 * Binding of shop_member (ShopStaffActivity): the empty-state stub c, the staff list d and the
 * refresh layout e.
 */
public class hu6 extends gu6 {
    public long mDirtyFlags = -1L;

    public hu6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, new ViewStubProxy(root.<ViewStub>findViewById(R.id.stub_empty)),
                root.<RecyclerView>findViewById(R.id.rv), root.<SwipeRefreshLayout>findViewById(R.id.swipe));
        c.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (c.getBinding() != null) {
            executeBindingsOn(c.getBinding());
        }
    }
}
