/*
 * Data binding for a layout whose FrameLayout root includes a nested item_preview_catalogue
 * binding. The constructor maps two slots, the root frame at 0 and the included binding at 1. It
 * registers the included binding as contained and marks this binding dirty. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are all passed on to the
 * included binding. The item variable is stored without requesting any rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zentarex.yj.R;

public class PreviewCatalogueBinding extends PreviewCatalogueBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Include index 0 says the included layout sits inside the view in slot 0; its binding is
        // placed in slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"item_preview_catalogue"}, 
            new int[] {1}, 
            new int[] {R.layout.item_preview_catalogue});
        sViewsWithIds = null;
    }

    // views
    @Nullable
    public final CatalogueBinding previewCatalogue;
    @NonNull
    public final FrameLayout rootFrame;

    public PreviewCatalogueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough: the root frame and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PreviewCatalogueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.previewCatalogue = (CatalogueBinding) bindings[1];
        // Registering the child as contained links it to this binding, so its rebinds are driven
        // through this parent.
        setContainedBinding(this.previewCatalogue);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh reaches the nested views too.
        previewCatalogue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding pending even when its own flags are clear.
        if (previewCatalogue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and it is routed to setItem; any other id returns
        // false.
        if (12 == variableId) {
            setItem((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Object Item) {
        // This sets no dirty bit and requests no rebind, and executeBindings never reads item, so
        // setting it does not change anything on screen.
        this.item = Item;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any lifecycle-aware data it observes follows
        // this binding's owner.
        previewCatalogue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being checked because this layout has no expressions
            // of its own. Only the child's bindings are executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(previewCatalogue);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
