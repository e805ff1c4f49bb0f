/*
 * Binds a layout whose root LinearLayout holds two CardViews and a TextView located by id; the
 * constructor fills the superclass and root fields from the mapBindings array and requests one
 * bind. setViewModel only stores the view model: it sets no dirty bit and notifies no one.
 * executeBindings just zeroes dirtyFlags, so no view changes from bound data.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class CardStatusBinding extends BaseViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 and 3 hold the two CardViews and slot 2 the TextView. Slot 0 is the root, so
        // mapBindings is given four slots.
        viewIdMap.put(R.id.bn_status, 1);
        viewIdMap.put(R.id.tv_suc, 2);
        viewIdMap.put(R.id.bn_tips, 3);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CardStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public CardStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted, cast to ItemViewModel4; any other id returns false.
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags makes hasPendingBindings turn false after a pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
