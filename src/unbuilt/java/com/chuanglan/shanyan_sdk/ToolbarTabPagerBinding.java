/*
 * Data binding for a toolbar page with a search box, a tab indicator and a view pager; its only
 * bound expression is the view model's search click listener. The constructor maps seven views,
 * passes them to the superclass and calls invalidateAll. setViewModel and invalidateAll set dirty
 * bits and request a rebind, and executeBindings then snapshots and clears the bits and sets the
 * listener on the search text and its layout.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.AutoToolbar;
import com.zentarex.yj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ToolbarTabPagerBinding extends ViewDataBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Indexes 0 to 2 are absent here, so mapBindings must reach the root, search text and
        // search layout without these ids; the constructor clears their tags once they are mapped.
        sparseIds.put(R.id.toolbar, 3);
        sparseIds.put(R.id.iv_search, 4);
        sparseIds.put(R.id.tab, 5);
        sparseIds.put(R.id.pager, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public ToolbarTabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts,
            sparseIds));
    }
    public ToolbarTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order must match sparseIds: 4 is the icon, 6 the pager, 1 the search text, 2
        // the search layout, 5 the indicator and 3 the toolbar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ViewPager) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (MagicIndicator) bindings[5]
            , (AutoToolbar) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchText.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public void setViewModel(@Nullable ClassifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model, and the rebind request lets executeBindings pick
            // it up.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((ClassifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener searchClickViewModelObject = null;
        ClassifyViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both the view-model bit and the invalidateAll bit; for example, after
        // setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is read
        // and applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchClick
                    searchClickViewModelObject = viewModel.getSearchClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the listener stays null, which clears any earlier click
            // handler on both views.
            this.searchText.setOnClickListener(searchClickViewModelObject);
            this.searchLayout.setOnClickListener(searchClickViewModelObject);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
