/*
 * The dirty cycle uses a single bit. The constructor and invalidateAll set 0x1 and schedule a
 * rebind, hasPendingBindings reports any non-zero value, and executeBindings clears the bit
 * without writing any view. The five views are kept only so the dialog can fill them in itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;
import com.zentarex.yj.R;

/**
 * Binding of buy_fixed_price_goods: its views are found by id; the layout binds no expressions, so the
 * binding only holds them.
 */
public class BuyFixedPriceGoodsBindingImpl extends BuyFixedPriceGoodsBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll right after overwrites it
     * with 1; any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public BuyFixedPriceGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null for an id the inflated layout lacks, so each id here has to
        // exist in buy_fixed_price_goods.
        super(bindingComponent, root, 0, root.<ImageView>findViewById(R.id.img), root.<TextView>findViewById(R.id.tv_name), root.<TextView>findViewById(R.id.tv_price), root.<TextView>findViewById(R.id.tv_address), root.<TextView>findViewById(R.id.bn_buy));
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
        // Returns false for every id, so any variable offered to this binding is rejected.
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
    }
}
