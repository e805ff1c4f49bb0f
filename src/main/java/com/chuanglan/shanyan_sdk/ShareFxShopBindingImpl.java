package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;
import com.zentarex.yj.R;

/**
 * Binding of share_fx_shop, the distribution poster of a shop: the picture (iv), the sharer's
 * avatar (iv_head), the code (ivc) and the title (tv_name), all filled by the share dialog; the
 * view model is only stored.
 */
public class ShareFxShopBindingImpl extends ImageTextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.iv, 1);

        VIEWS_WITH_IDS.put(R.id.iv_head, 2);

        VIEWS_WITH_IDS.put(R.id.tv_name, 3);

        VIEWS_WITH_IDS.put(R.id.ivc, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public ShareFxShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers the root at slot 0 plus the four id'd views in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public ShareFxShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match VIEWS_WITH_IDS; note that ivc (4) is passed before tv_name (3).
        super(bindingComponent, root, 0
                , (AdjustImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is updated from viewModel.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending while any flag bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false and changes nothing.
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
