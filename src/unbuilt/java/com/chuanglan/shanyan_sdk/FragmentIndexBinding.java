/*
 * Data binding for a layout with a search button, a sliding tab strip and a view pager under a
 * LinearLayout root. mapBindings collects four views, putting the root at index 0 and the three
 * ids in sparseIds at 1 to 3, and the second constructor passes those to the superclass. Only the
 * variable with id 28 is accepted, and executeBindings binds nothing beyond clearing the dirty
 * flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zentarex.yj.R;

public class FragmentIndexBinding extends ActOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // These index values must match the bindings array positions cast in the second
        // constructor.
        sparseIds.put(R.id.bn_search, 1);
        sparseIds.put(R.id.tl_fragment_index_tab, 2);
        sparseIds.put(R.id.vp_fragment_index_display, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts,
            sparseIds));
    }
    public FragmentIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because executeBindings ignores the individual bits, any nonzero value here simply
            // marks a rebind as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable AdapterItems viewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 28 must be an AdapterItems or null; anything else makes the cast throw
        // ClassCastException.
        if (28 == variableId) {
            setViewModel((AdapterItems) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
