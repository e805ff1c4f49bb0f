/*
 * Binds one collection row from a CollectBean. setItem stores the bean, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings rebinds when either bit is set,
 * loading the image through BindingAdapters.setImageUrl and filling the four texts from the bean's
 * fields and getters. Nothing inside the bean is observed, so edits to a bean that is already set
 * show only after setItem or invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CollectBean;

/**
 * Binding of list_collection, one row of "my collection": the item's picture, type label, title,
 * price and seller; the divider is left to the adapter.
 */
public class ListCollectionBinding extends ViewDataBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The divider has no binding tag, so it is located by its id and placed in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView userText;
    @NonNull
    public final View divider;
    @Nullable
    public CollectBean item;

    public ListCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the tagged views and 6 for the divider from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ListCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.userText = (TextView) bindings[5];
        this.userText.setTag(null);
        // The divider's tag is left alone because it was found by id, not by tag.
        this.divider = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing discards a pending 0x1, which is harmless because 0x2
            // alone passes the 0x3 mask.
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
        if (BR.item == variableId) {
            // Any non-null value that is not a CollectBean throws ClassCastException here.
            setItem((CollectBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable CollectBean item) {
        this.item = item;
        synchronized (this) {
            // OR-ed so a pending full-rebind bit survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the flags are 0x2 after construction and 0x3 once setItem follows; both pass
        // this check, while 0 skips the whole update.
        if ((dirtyFlags & 0x3L) != 0) {
            CollectBean bean = this.item;
            // With a null bean, each view is passed null.
            String img = bean != null ? bean.contentImg : null;
            BindingAdapters.setImageUrl(this.imageView, img, null, null, null);
            TextViewBindingAdapter.setText(this.typeText, bean != null ? bean.getShowType() : null);
            TextViewBindingAdapter.setText(this.titleText, bean != null ? bean.contentTitle : null);
            TextViewBindingAdapter.setText(this.priceText, bean != null ? bean.getPrice() : null);
            TextViewBindingAdapter.setText(this.userText, bean != null ? bean.contentUsername : null);
        }
    }

    /**
     * The initial all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
