/*
 * Keeps the create-goods form views in step with an AddChatGoodsViewModel through a bitmask of
 * dirty flags. Bits 0 to 7 stand for the view model's eight observable fields, in the order
 * executeBindings registers them; 0x100 marks a new view model and 0x200 a full invalidation.
 * setVm and field changes set bits, and requestRebind schedules executeBindings, which reads and
 * clears the mask and updates only the views whose bits are set. The three inputs and the checkbox
 * also write back through inverse listeners.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of create_goods_for_order: the picture (1), category (2), age (3) and looks (4) pickers,
 * the name (5), spec (6) and price (7) inputs, the negotiable box (8) and the submit button (9),
 * all bound to AddChatGoodsViewModel; the express-fee note e is set by the dialog.
 */
public class CreateGoodsForOrderBindingImpl extends CreateGoodsForOrderBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_explain has no binding expression; mapping it to slot 10 lets the constructor hand it
        // to the base class as e.
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_explain, 10);
    }

    @NonNull private final ImageView mboundView1;
    @NonNull private final TextView mboundView2;
    @NonNull private final TextView mboundView3;
    @NonNull private final TextView mboundView4;
    @NonNull private EditText mboundView5;
    @NonNull private EditText mboundView6;
    @NonNull private EditText mboundView7;
    @NonNull private CheckBox mboundView8;
    @NonNull private final View mboundView9;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200.
     */
    public long mDirtyFlags = -1L;

    // Two-way bindings: the inputs write back into the view model's fields.
    private final InverseBindingListener nameListener = () -> setIfBound(mVm == null ? null : mVm.getGoodsName(), mboundView5);
    private final InverseBindingListener specListener = () -> setIfBound(mVm == null ? null : mVm.getGoodsSpec(), mboundView6);
    private final InverseBindingListener priceListener = () -> setIfBound(mVm == null ? null : mVm.getGoodsPrice(), mboundView7);
    /**
     * With no view model bound, checkbox changes are dropped.
     */
    private final InverseBindingListener negotiableListener = () -> {
        if (mVm != null) mVm.getNegotiable().set(mboundView8.isChecked());
    };

    public CreateGoodsForOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the nine bound views at 1 to 9, and tv_explain at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public CreateGoodsForOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields registered in executeBindings.
        super(bindingComponent, root, 8, (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (EditText) bindings[5];
        mboundView6 = (EditText) bindings[6];
        mboundView7 = (EditText) bindings[7];
        mboundView8 = (CheckBox) bindings[8];
        mboundView9 = (View) bindings[9];
        for (int i = 1; i <= 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A null field, meaning no view model is bound, makes typing a no-op.
     */
    private static void setIfBound(@Nullable ObservableField<String> field, EditText input) {
        if (field != null) field.set(TextViewBindingAdapter.getTextString(input));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 alone is enough: every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x200L;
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
            setVm((AddChatGoodsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable AddChatGoodsViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x100 falls in the 0x300 part of every mask except the listener block, so a new view
            // model rebinds all views and registrations but does not reattach the watchers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Each registered field sets its own bit: goodsPrice, registered as 6, sets 1 << 6 =
            // 0x40, so only the 0x340 block rewrites the price input.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a change arriving during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddChatGoodsViewModel vm = mVm;
        if ((dirtyFlags & 0x300L) != 0) {
            mboundView1.setOnClickListener(vm == null ? null : vm.getPhotoClickListener());
            mboundView2.setOnClickListener(vm == null ? null : vm.getCategoryClickListener());
            mboundView3.setOnClickListener(vm == null ? null : vm.getAgeClickListener());
            mboundView4.setOnClickListener(vm == null ? null : vm.getLooksClickListener());
            mboundView9.setOnClickListener(vm == null ? null : vm.getSubmitClicker());
            // Registration indices 0 to 7 must match the masks below, from goodsTitle at 0x01 to
            // negotiable at 0x80; passing null drops the old view model's registration.
            updateRegistration(0, (androidx.databinding.Observable) (vm == null ? null : vm.getGoodsTitle()));
            updateRegistration(1, (androidx.databinding.Observable) (vm == null ? null : vm.getGoodsCategory()));
            updateRegistration(2, (androidx.databinding.Observable) (vm == null ? null : vm.getGoodsLevel()));
            updateRegistration(3, (androidx.databinding.Observable) (vm == null ? null : vm.getGoodsLooks()));
            updateRegistration(4, (androidx.databinding.Observable) (vm == null ? null : vm.getGoodsName()));
            updateRegistration(5, (androidx.databinding.Observable) (vm == null ? null : vm.getGoodsSpec()));
            updateRegistration(6, (androidx.databinding.Observable) (vm == null ? null : vm.getGoodsPrice()));
            updateRegistration(7, (androidx.databinding.Observable) (vm == null ? null : vm.getNegotiable()));
        }
        // With no view model, the views keep whatever they last showed.
        if (vm == null) return;
        if ((dirtyFlags & 0x301L) != 0) {
            String url = vm.getGoodsTitle().get();
            // A null or empty url leaves the previous picture in place.
            if (url != null && !url.isEmpty()) GlideUtils.loadWithPlaceholder(mboundView1, url);
        }
        if ((dirtyFlags & 0x302L) != 0) TextViewBindingAdapter.setText(mboundView2, vm.getGoodsCategory().get());
        if ((dirtyFlags & 0x304L) != 0) TextViewBindingAdapter.setText(mboundView3, vm.getGoodsLevel().get());
        if ((dirtyFlags & 0x308L) != 0) TextViewBindingAdapter.setText(mboundView4, vm.getGoodsLooks().get());
        // TextViewBindingAdapter.setText skips the call when the text already matches, so the
        // write-back from typing does not reset the input.
        if ((dirtyFlags & 0x310L) != 0) TextViewBindingAdapter.setText(mboundView5, vm.getGoodsName().get());
        if ((dirtyFlags & 0x320L) != 0) TextViewBindingAdapter.setText(mboundView6, vm.getGoodsSpec().get());
        if ((dirtyFlags & 0x340L) != 0) TextViewBindingAdapter.setText(mboundView7, vm.getGoodsPrice().get());
        // A null flag shows the box unchecked.
        if ((dirtyFlags & 0x380L) != 0) CompoundButtonBindingAdapter.setChecked(mboundView8, Boolean.TRUE.equals(vm.getNegotiable().get()));
        // Watchers are attached only on full invalidation. They read mVm when fired, so a later
        // setVm needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(mboundView6, null, null, null, specListener);
            TextViewBindingAdapter.setTextWatcher(mboundView7, null, null, null, priceListener);
            CompoundButtonBindingAdapter.setListeners(mboundView8, null, negotiableListener);
        }
    }
}
