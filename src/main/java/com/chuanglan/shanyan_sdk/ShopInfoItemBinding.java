/*
 * Binds one InfoItemBean to a row. setItem, reached directly or through setVariable with id 12,
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings reads and clears the flags
 * under the lock, then writes the item's name and value into the two text views. The four-slot
 * bindings array holds the root, both text views and the income_faith view. incomeFaith is never
 * written by this class.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.InfoItemBean;

/**
 * Binding of info_item: one name/value line of the shop detail's info list; the first row's
 * income_faith link is shown and wired by ShopDetailActivity. Bit 0x1 marks a new item, 0x2 a full rebind.
 */
public class ShopInfoItemBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // income_faith goes to slot 3; slots 0 to 2, the root and the two text views, are found by
        // their binding tags.
        sViewsWithIds.put(R.id.income_faith, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView incomeFaith;
    @Nullable
    public InfoItemBean item;
    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll narrows it at once to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ShopInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ShopInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        // Unlike the bound views, its tag is not cleared, because it was found by id and carries
        // no binding expression.
        this.incomeFaith = (TextView) bindings[3];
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
        // 12 is BR.item, which the row adapter sets.
        if (12 == variableId) {
            setItem((InfoItemBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable InfoItemBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        // If neither bit is set, nothing has changed since the last pass and the views are left
        // alone. Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so both texts are
        // rewritten.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A null item writes null into both texts, which empties them rather than leaving the
        // previous row's name and value.
        InfoItemBean b = this.item;
        TextViewBindingAdapter.setText(this.nameText, b == null ? null : b.name);
        TextViewBindingAdapter.setText(this.valueText, b == null ? null : b.value);
    }
}
