/*
 * Data-binding class for a load-more footer layout that has no bound variables and no observed
 * fields. It maps seven child views by id into slots 1 to 7, hands them to LoadingStateBinding,
 * and keeps slot 0 as the root frame. Its dirty flags only record that a rebind was requested:
 * invalidateAll sets one bit, and executeBindings clears it without writing to any view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadMoreFooterBinding extends LoadingStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.norvonor.R.id.bn_load, 1);
        viewIdMap.put(com.norvonor.R.id.loading_progress, 2);
        viewIdMap.put(com.norvonor.R.id.loading_text, 3);
        viewIdMap.put(com.norvonor.R.id.bn_retry, 4);
        viewIdMap.put(com.norvonor.R.id.tv_prompt, 5);
        viewIdMap.put(com.norvonor.R.id.end_view, 6);
        viewIdMap.put(com.norvonor.R.id.tv_reach_end, 7);
    }

    @NonNull
    public final FrameLayout loadMoreRoot;
    /**
     * Starts with every bit set, although the constructor's invalidateAll replaces it with 0x1
     * before first use.
     */
    public long dirtyFlags = -1L;

    public LoadMoreFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public LoadMoreFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed-field count, in line with onFieldChange never reporting a change. Each
        // cast index must match viewIdMap; for example bn_retry maps to 4, so bindings[4] is cast
        // to FrameLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[6]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.loadMoreRoot = (FrameLayout) bindings[0];
        this.loadMoreRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data here, so executing only clears the pending marker.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
