/*
 * Maps the bid dialog's layout into the fields of its base binding. The static table gives six
 * views fixed slots, and the second constructor hands those slots to the base class in the base
 * class's own parameter order. The dirty-flag methods only track whether a rebind is due:
 * executeBindings writes nothing to the views, and the view model is stored without being read.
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

import com.zentarex.yj.R;
import com.zentarex.yj.widget.SplitEditText;
import com.zentarex.yj.widget.keyboard.KeyboardView;

import me.grantland.widget.AutofitTextView;

/**
 * Generated binding of dialog_free_bid: the lot number (leftText), the typed amount (rightText)
 * and its words (amountText), the amount field with its keyboard, and the bid button (titleText).
 * BidDialogFragment fills them itself; the view model is only held.
 */
public class PasswordInputBindingImpl extends PasswordInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the array that mapBindings returns. Index 0 is kept for the
        // root, which is why seven slots are requested below.
        sViewsWithIds.put(R.id.left_text, 1);
        sViewsWithIds.put(R.id.right_text, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
        sViewsWithIds.put(R.id.password_input, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.keyboard_view, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public PasswordInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root LinearLayout, and 1 to 6 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the base constructor's order, not slot order. Slot 5 (the title) comes
        // first, then 4 (the amount field), 6 (the keyboard), and then 1, 2 and 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (SplitEditText) bindings[4]
            , (KeyboardView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AutofitTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true. executeBindings clears every bit
            // alike, so the choice of 0x2 changes nothing else.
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
        // Any other id is refused with false, telling the caller this layout has no such variable.
        if (28 == variableId) {
            setViewModel((AdapterItems) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AdapterItems viewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is written here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
