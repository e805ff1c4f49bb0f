/*
 * Keeps the fixed-price form and FixedPriceViewModel in step in both directions. executeBindings
 * registers six ObservableFields as local fields 0 to 5, so a change in any of them sets its bit
 * through onFieldChange. setVm sets 0x40 and invalidateAll sets 0x80, and each view is refreshed
 * only when its own bit, 0x40 or 0x80 is set. Edits flow back through the price text watcher and
 * the switch listeners, which write into the same fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.BR;

/**
 * The generated form of FixedPriceFragBinding (fixed_price_frag): the texts follow FixedPriceViewModel's fields, the price and the two
 * switches write back into them, and the submit button calls FixedPriceViewModel.submitClickListener.
 */
public class FixedPriceFragBindingImpl extends FixedPriceFragBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public EditText priceEdit;
    @NonNull
    public final CompoundButton freePostageSwitch;
    @NonNull
    public final CompoundButton chafferSwitch;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView submitView;
    @Nullable
    public FixedPriceViewModel vm;

    /**
     * Called by the text watcher on each edit of the price box; it copies the current text into
     * vm.price and does nothing while no view model is set.
     */
    public final InverseBindingListener priceAttrChanged = () -> {
        FixedPriceViewModel model = vm;
        if (model != null) model.price.set(TextViewBindingAdapter.getTextString(priceEdit));
    };

    public FixedPriceFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the six form views at 1 to 6 and the agreement text i at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FixedPriceFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one for each ObservableField the view model exposes; bindings[7] is the
        // agreement text that the base class holds as i.
        super(bindingComponent, root, 6, (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.priceEdit = (EditText) bindings[1];
        this.freePostageSwitch = (CompoundButton) bindings[2];
        this.chafferSwitch = (CompoundButton) bindings[3];
        this.feeText = (TextView) bindings[4];
        this.ruleText = (TextView) bindings[5];
        this.submitView = (TextView) bindings[6];
        this.mboundView0.setTag(null);
        this.priceEdit.setTag(null);
        this.freePostageSwitch.setTag(null);
        this.chafferSwitch.setTag(null);
        this.feeText.setTag(null);
        this.ruleText.setTag(null);
        this.submitView.setTag(null);
        this.i.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit; it also decides whether the price text watcher is
            // attached.
            mDirtyFlags = 0x80L;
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
        if (BR.vm == variableId) {
            setVm((FixedPriceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable FixedPriceViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change reported with BR._all sets the field's own bit: for example, a change to
        // price, local field 3, sets 1 << 3 = 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FixedPriceViewModel model = this.vm;
        ObservableField<CharSequence> agreement = model != null ? model.agreement : null;
        ObservableField<String> rule = model != null ? model.rules : null;
        ObservableField<String> fee = model != null ? model.feeExplanation : null;
        ObservableField<String> price = model != null ? model.price : null;
        ObservableField<Boolean> free = model != null ? model.freePostage : null;
        ObservableField<Boolean> chaffer = model != null ? model.chaffer : null;
        // Re-pointing the registrations on each pass makes the new view model's fields the ones
        // observed; a null field drops its registration.
        updateRegistration(0, agreement);
        updateRegistration(1, rule);
        updateRegistration(2, fee);
        updateRegistration(3, price);
        updateRegistration(4, free);
        updateRegistration(5, chaffer);
        // 0xC1 is agreement (0x1), vm (0x40) or the full rebind (0x80). For example, a price edit
        // sets only 0x8, so this line is skipped, while the 0xC8 check refreshes the price.
        if ((dirtyFlags & 0xC1L) != 0) this.i.setText(agreement != null ? agreement.get() : null);
        if ((dirtyFlags & 0xC2L) != 0) TextViewBindingAdapter.setText(this.ruleText, rule != null ? rule.get() : null);
        if ((dirtyFlags & 0xC4L) != 0) TextViewBindingAdapter.setText(this.feeText, fee != null ? fee.get() : null);
        if ((dirtyFlags & 0xC8L) != 0) TextViewBindingAdapter.setText(this.priceEdit, price != null ? price.get() : null);
        // The switch is checked only when the field holds Boolean.TRUE; a null field or a null
        // value leaves it unchecked.
        if ((dirtyFlags & 0xD0L) != 0) this.freePostageSwitch.setChecked(free != null && Boolean.TRUE.equals(free.get()));
        if ((dirtyFlags & 0xE0L) != 0) this.chafferSwitch.setChecked(chaffer != null && Boolean.TRUE.equals(chaffer.get()));
        // The listeners depend only on which view model is bound, so they are replaced on setVm or
        // a full rebind and removed when the view model is null.
        if ((dirtyFlags & 0xC0L) != 0) {
            this.submitView.setOnClickListener(model != null ? model.submitClickListener : null);
            this.freePostageSwitch.setOnCheckedChangeListener(model == null ? null
                    : (CompoundButton.OnCheckedChangeListener) (b, checked) -> model.freePostage.set(checked));
            this.chafferSwitch.setOnCheckedChangeListener(model == null ? null
                    : (CompoundButton.OnCheckedChangeListener) (b, checked) -> model.chaffer.set(checked));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher reads vm each time it fires, so attaching it only on a full rebind is
            // enough, and it keeps working when setVm later swaps the view model.
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, null, null, priceAttrChanged);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
