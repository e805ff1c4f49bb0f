/*
 * Holds references to the dialog_share_discount views so that other code can fill them directly.
 * Six views are found by id and the root by tag, and no expression binds any of them to data. The
 * ShareDiscountViewModel passed in is only stored. Setting it changes no dirty bit and requests no
 * rebind, and executeBindings only clears mDirtyFlags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

/**
 * Binding of dialog_share_discount: the tips panel (title, subtitle), the max-discount panel (its
 * amount) and the action button. ShareDiscountDialog fills and switches them itself; the view
 * model is only held.
 */
public class DialogShareDiscountBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The six ids take indexes 1–6 in order; index 0, the root, is found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_layout, 1);
        sViewsWithIds.put(R.id.tips_title, 2);
        sViewsWithIds.put(R.id.tips_subtitle, 3);
        sViewsWithIds.put(R.id.max_discount_layout, 4);
        sViewsWithIds.put(R.id.max_discount_text, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final TextView tipsTitle;
    @NonNull
    public final TextView tipsSubtitle;
    @NonNull
    public final LinearLayout maxDiscountLayout;
    @NonNull
    public final TextView maxDiscountText;
    @NonNull
    public final TextView actionButton;

    @Bindable
    public ShareDiscountViewModel viewModel;

    public DialogShareDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in the array: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogShareDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no field is watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsLayout = (LinearLayout) bindings[1];
        this.tipsTitle = (TextView) bindings[2];
        this.tipsSubtitle = (TextView) bindings[3];
        this.maxDiscountLayout = (LinearLayout) bindings[4];
        this.maxDiscountText = (TextView) bindings[5];
        this.actionButton = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here; it just marks a pending pass.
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
        // 28 is the view-model variable id; any other id returns false.
        if (28 == variableId) {
            setViewModel((ShareDiscountViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ShareDiscountViewModel viewModel) {
        // Only the reference changes: no dirty bit, no notification and no rebind, so none of the
        // six views update from the model.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Instance initializers run before the constructor body, so this all-ones start is replaced by
     * invalidateAll's 0x2 during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
