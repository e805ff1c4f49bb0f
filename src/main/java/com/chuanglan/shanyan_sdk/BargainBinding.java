/*
 * Maps the root of bargain_goods and four of its id-tagged views into fields at construction, then
 * runs a minimal binding cycle. invalidateAll sets one dirty bit and asks for a rebind,
 * executeBindings only clears the flags, and no field is observed. Construction goes in this
 * order: mapBindings fills the array, the fields are read from it, the root is tagged, and only
 * then is a rebind requested.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

/**
 * Binding of bargain_goods: the counter-offer sheet (its panel, the original price, the offer
 * field and the confirm button). BargainDialog sets them up itself; the view model is only held.
 */
public class BargainBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array, and slot 0 is the root, so these start
        // at 1 and must match the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 1);
        sViewsWithIds.put(R.id.tv_original_price, 2);
        sViewsWithIds.put(R.id.et_bargain_price, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout layoutBg;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final EditText etBargainPrice;
    @NonNull
    public final TextView btnConfirm;

    @Bindable
    public PlaceholderViewModel viewModel;

    public BargainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots: the root plus the four ids above. Adding a view to
        // sViewsWithIds means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BargainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag below then links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        this.layoutBg = (LinearLayout) bindings[1];
        this.tvOriginalPrice = (TextView) bindings[2];
        this.etBargainPrice = (EditText) bindings[3];
        this.btnConfirm = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings clears it.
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
        // Only variable id 28 is accepted, and the value is cast without a check, so an object
        // that is not a PlaceholderViewModel throws ClassCastException.
        if (28 == variableId) {
            setViewModel((PlaceholderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PlaceholderViewModel viewModel) {
        // Only stores the model: it sets no dirty flag and requests no rebind, and executeBindings
        // reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and there is never a change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The write is locked like the read in hasPendingBindings, since a long write need not
            // be atomic.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, so the binding counts as pending from the start; invalidateAll in the
     * constructor then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
