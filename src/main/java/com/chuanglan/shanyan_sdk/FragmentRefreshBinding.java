/*
 * Holds the four views of a pull-to-refresh list layout and one view model slot. The constructor
 * maps views by id into a four-slot array (root plus three), stores them and marks the binding
 * dirty. setViewModel, reached directly or through setVariable, is the only place behaviour is
 * attached: it wires a ServiceHolder as both refresh listener and refresh target. No layout
 * expressions run, so executeBindings only clears the dirty flag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;

/**
 * Binding of simple_refresh_with_backtop: a pull-to-refresh list with a back-to-top button over
 * it. A paged view model gets the pull-to-refresh; the page wires the rest itself.
 */
public class FragmentRefreshBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are indexes into the bindings array. Index 0 is kept for the root, so 1 to 3 here
        // line up with the casts in the second constructor.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.bn_top, 3);
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView bnTop;

    @Bindable
    public ActivityHost viewModel;

    public FragmentRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh = (SwipeRefreshLayout) bindings[1];
        this.recycler = (RecyclerView) bindings[2];
        this.bnTop = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 28 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (28 == variableId) {
            setViewModel((ActivityHost) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ActivityHost viewModel) {
        // A null or non-ServiceHolder model leaves in place any listener and refresh view that an
        // earlier model set.
        this.viewModel = viewModel;
        // A paged view model reloads on pull and ends the spinner when its load returns.
        if (viewModel instanceof ServiceHolder) {
            refresh.setOnRefreshListener((ServiceHolder<?>) viewModel);
            ((ServiceHolder<?>) viewModel).bindRefreshView(this, new SwipeRefreshVirtualView(refresh));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start never survives construction. Field initializers run right after super()
     * returns, and the constructor body's invalidateAll then sets 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
