/*
 * Two-way binding between four ObservableField<String> values of a CreateCounterGoodsViewModel and
 * the form views. executeBindings copies field values into the views and registers each field at
 * its own slot, while three inverse listeners copy edited text back into the name, price and
 * description fields. Dirty state is a bit mask: bits 0 to 3 follow the four fields, bit 4 the vm
 * variable and bit 5 a full invalidate. Each view is refreshed only when its field's bit or bit 4
 * or 5 is set. The category text has no listener writing back, and mboundView2 and mboundView5 get
 * click listeners.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of act_create_counter_goods: the picture list c (rv_media), the name (1), category (2),
 * price (3) and description (4) of the goods and the submit button (5), bound to CreateCounterGoodsViewModel; the inputs
 * write back into the view model's fields.
 */
public class ActCreateCounterGoodsBindingImpl extends ActCreateCounterGoodsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_media is slot 6. Slots 1 to 5 have no id entry and are located by mapBindings, and 0
        // is the root, giving 7 slots.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_media, 6);
    }

    @NonNull private EditText mboundView1;
    @NonNull private final TextView mboundView2;
    @NonNull private EditText mboundView3;
    @NonNull private EditText mboundView4;
    @NonNull private final View mboundView5;
    @Nullable private CreateCounterGoodsViewModel mVm;
    public long mDirtyFlags = -1L;

    /**
     * Each listener reads mVm at the moment the text changes, so it writes into whichever model is
     * current and does nothing while none is set.
     */
    private final InverseBindingListener nameListener = () -> setIfBound(mVm == null ? null : mVm.getGoodsName(), mboundView1);
    private final InverseBindingListener priceListener = () -> setIfBound(mVm == null ? null : mVm.getPrice(), mboundView3);
    private final InverseBindingListener descListener = () -> setIfBound(mVm == null ? null : mVm.getDescInfo(), mboundView4);

    public ActCreateCounterGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ActCreateCounterGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four updateRegistration slots 0 to 3.
        super(bindingComponent, root, 4, (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (EditText) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (EditText) bindings[3];
        mboundView4 = (EditText) bindings[4];
        mboundView5 = (View) bindings[5];
        // Clears the tags on slots 1 through 5; slot 0 was cleared just above.
        for (int i = 1; i <= 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    private static void setIfBound(@Nullable ObservableField<String> field, EditText input) {
        // A null field means no model is set, so the edit is dropped.
        if (field != null) field.set(TextViewBindingAdapter.getTextString(input));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone suffices because every check below includes 0x20. A full invalidate
            // therefore refreshes every view and installs the text watchers.
            mDirtyFlags = 0x20L;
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
        if (com.zentarex.yj.BR.vm == variableId) {
            mVm = (CreateCounterGoodsViewModel) variable;
            synchronized (this) {
                // Bit 4 redoes the listeners, the registrations and all four texts, but unlike bit
                // 5 it does not install the text watchers.
                mDirtyFlags |= 0x10L;
            }
            // Tells observers of this binding's vm property that it changed.
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId 0 to 3 maps to bits 0x1 to 0x8. For example, a price change at slot 2
            // sets 0x4, which matches only the 0x34 check and refreshes mboundView3 alone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateCounterGoodsViewModel vm = mVm;
        // 0x30 covers bits 4 and 5, so listeners and registrations are redone only when the model
        // or the whole binding changes, not on a single field change.
        if ((dirtyFlags & 0x30L) != 0) {
            mboundView2.setOnClickListener(vm == null ? null : vm.getCategoryClickListener());
            mboundView5.setOnClickListener(vm == null ? null : vm.getSubmitClicker());
            updateRegistration(0, vm == null ? null : vm.getGoodsName());
            updateRegistration(1, vm == null ? null : vm.getCategoryName());
            updateRegistration(2, vm == null ? null : vm.getPrice());
            updateRegistration(3, vm == null ? null : vm.getDescInfo());
        }
        // Returning here also skips installing the watchers, which happens only on a pass that has
        // bit 5 set and a model present.
        if (vm == null) return;
        // For example, flags of 0x1 after a name change match 0x31 and reset only mboundView1.
        if ((dirtyFlags & 0x31L) != 0) TextViewBindingAdapter.setText(mboundView1, vm.getGoodsName().get());
        if ((dirtyFlags & 0x32L) != 0) TextViewBindingAdapter.setText(mboundView2, vm.getCategoryName().get());
        if ((dirtyFlags & 0x34L) != 0) TextViewBindingAdapter.setText(mboundView3, vm.getPrice().get());
        if ((dirtyFlags & 0x38L) != 0) TextViewBindingAdapter.setText(mboundView4, vm.getDescInfo().get());
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, priceListener);
            TextViewBindingAdapter.setTextWatcher(mboundView4, null, null, null, descListener);
        }
    }
}
