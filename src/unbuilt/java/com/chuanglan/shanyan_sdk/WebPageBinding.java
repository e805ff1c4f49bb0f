/*
 * Binds a web page layout to typed fields: a ConstraintLayout root, a View, a ShapeView, a
 * TextView and a WebView. It accepts one presenter variable. The short constructor fills a
 * five-slot array with the root in slot 0 and the four id-mapped views in slots 1 to 4. The array
 * constructor then passes them to the parent and schedules the first bind, and no view values are
 * written during binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class WebPageBinding extends WebDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.shape_view, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public WebPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must stay one more than the highest slot in the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
        ));
    }

    public WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes these in its own order, so slot 3 comes before slot 2.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.norvonor.widget.ShapeView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.webkit.WebView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used, and executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 28 is the id of the presenter variable
        if (28 == variableId) {
            setPresenter((WebPresenter) variable);
            variableSet = true;
        }
        // Other ids return false, so the caller knows the variable belongs elsewhere.
        return variableSet;
    }

    /**
     * The presenter goes into the inherited viewModel field, and nothing is marked dirty, so no
     * rebind follows.
     */
    public void setPresenter(@Nullable WebPresenter Presenter) {
        this.viewModel = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound values, so this only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
