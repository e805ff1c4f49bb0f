/*
 * Data-binding class for a collection layout. mapBindings resolves the root and two id-tagged
 * views into a three-slot array, the two views go to CollectionBinding, and setVariable accepts a
 * single CoCollectionBean. Dirty flags are kept, but executeBindings only clears them and never
 * writes to a view, so setting the bean changes nothing displayed from this class.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoCollectionBinding extends CollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array filled by mapBindings: slot 0 is the root, tab_name lands
        // in slot 1 and pic_box in slot 2.
        sViewsWithIds.put(com.zentarex.yj.R.id.tab_name, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.pic_box, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CoCollectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover every slot used here, 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CoCollectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked, which is why onFieldChange always
        // returns false. Slot 2 (pic_box) is passed before slot 1 (tab_name), so the superclass
        // parameter order decides which view is which.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after super(), so the all-ones mDirtyFlags is already set
        // here, and invalidateAll replaces it with 0x2 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false. An object that is not a
        // CoCollectionBean under id 6 throws ClassCastException.
        if (6 == variableId) {
            setCollection((com.zentarex.yj.common.bean.CoCollectionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollection(@Nullable com.zentarex.yj.common.bean.CoCollectionBean Collection) {
        // Only stores the bean in the inherited collection field; it sets no dirty bit and
        // requests no rebind.
        this.collection = Collection;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
