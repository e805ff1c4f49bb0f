/*
 * Binds RealizeApplyViewModel's canEdit flag, attrEnabled flag and detailsData bean onto the
 * apply_realize views. The three text inputs write straight into the current bean through
 * TextWatchers. executeBindings reads the bean back into five text views, sets the name input's
 * enabled state and the spec row's visibility, and attaches four listeners. A change to any of the
 * three registered observables sets a dirty bit and schedules a rebind that redoes all of this.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.BR;
import com.zentarex.yj.common.bean.realize.RealizeModificationDetailsBean;

/**
 * Binding of apply_realize: the form fields show the application being edited and write what is
 * typed back into it; the fidelity number, the spec row and the editable name follow the view
 * model; the looks row, the agreement, the protocol and submit take its listeners.
 */
public class ApplyRealizeBindingImpl extends ApplyRealizeBinding {
    @NonNull
    public final View agreementBox;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TextView fidelityText;
    @NonNull
    public final View attrRow;

    @Nullable
    public RealizeApplyViewModel vm;

    public ApplyRealizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 14 entries; indexes 1 to 13 are used, and 9, 10, 12 and 13 go to the
        // fields declared here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private ApplyRealizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observed fields, registration ids 0 to 2. The array is not read
        // in field order: d comes from index 5, e from 4 and h from 11.
        super(bindingComponent, root, 3,
                (View) bindings[1], (View) bindings[2], (EditText) bindings[3], (TextView) bindings[5],
                (View) bindings[4], (View) bindings[6], (View) bindings[11], (ViewGroup) bindings[7],
                (RecyclerView) bindings[8]);
        this.agreementBox = (View) bindings[9];
        this.protocolText = (TextView) bindings[10];
        this.fidelityText = (TextView) bindings[12];
        this.attrRow = (View) bindings[13];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // a and b are declared as View in the base, so they are cast here; the layout must place
        // EditTexts at indexes 1 and 2.
        watch((EditText) a, 1);
        watch((EditText) b, 2);
        watch(c, 3);
        setRootTag(root);
        invalidateAll();
    }

    /** Writes the typed text into the application: 1 the name, 2 the spec, 3 the expected price. */
    private void watch(EditText input, int field) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no view model, or no bean loaded yet, typed text is not kept.
                RealizeModificationDetailsBean bean = vm != null ? vm.getDetailsData().getValue() : null;
                if (bean == null) return;
                String text = s.toString();
                // The bean is changed in place and detailsData is not set again, so typing
                // triggers no LiveData update or rebind. Any field other than 1 or 2, here 3 from
                // c, writes the expected price.
                if (field == 1) bean.setGoodsName(text);
                else if (field == 2) bean.attr = text;
                else bean.setExpectedPrice(text);
            }
        });
    }

    private static void setTextIfChanged(TextView view, String text) {
        // Null shows as empty.
        String value = text == null ? "" : text;
        // Equal text is left alone, so a rebind does not run the watcher again or move the cursor
        // of the input being typed in.
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies above the field bits 0 to 2 and the variable bit 3, and only makes the
            // flags non-zero.
            mDirtyFlags = 0x10L;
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
            vm = (RealizeApplyViewModel) variable;
            synchronized (this) {
                // Bit 3 marks a new view model.
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Bits 0, 1 and 2 stand for canEdit, attrEnabled and detailsData; for example, a new
            // bean sets bit 2 (value 4).
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so a change during the bind schedules another
            // pass.
            mDirtyFlags = 0;
        }
        RealizeApplyViewModel model = vm;
        // Without a view model, the views and listeners stay as they were.
        if (model == null) return;
        updateRegistration(0, model.getCanEdit());
        updateRegistration(1, model.getAttrEnabled());
        updateLiveDataRegistration(2, model.getDetailsData());
        // A null canEdit counts as false, so the name input stays disabled until canEdit is true;
        // b and c are not affected.
        boolean canEdit = Boolean.TRUE.equals(model.getCanEdit().get());
        a.setEnabled(canEdit);
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        attrRow.setVisibility(Boolean.TRUE.equals(model.getAttrEnabled().get()) ? View.VISIBLE : View.GONE);
        RealizeModificationDetailsBean bean = model.getDetailsData().getValue();
        // With no bean yet, the texts are left unchanged, but the listeners below are still set.
        if (bean != null) {
            setTextIfChanged((TextView) a, bean.getGoodsName());
            setTextIfChanged((TextView) b, bean.attr);
            setTextIfChanged(c, bean.getExpectedPrice());
            setTextIfChanged(d, bean.getLooks());
            setTextIfChanged(fidelityText, bean.getFidelityNo());
        }
        e.setOnClickListener(model.getFidelityListener());
        agreementBox.setOnClickListener(model.getAgreementListener());
        protocolText.setOnClickListener(model.getProtocolListener());
        h.setOnClickListener(model.getSubmitListener());
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with bit 4 alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
