/*
 * Keeps the add-card form and its view model in step both ways. Typing in the description box
 * writes the text into the view model's description LiveData. Each binding pass reads that
 * LiveData and the count back into the views and gives the two buttons the view model's click
 * listeners. Setting the vm variable, or a change in either registered LiveData, sets a dirty bit
 * and requests a rebind, which runs executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.BR;

/**
 * Binding of add_card_cbg: the description input writes into the view model's description and
 * shows its count; the add-photo and submit buttons take the view model's listeners.
 */
public class AddCardCbgBindingImpl extends ItemBindingBase2 {
    @NonNull
    public final EditText descInput;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View addPhotoButton;
    @NonNull
    public final View submitButton;

    @Nullable
    public AddCardCbgViewModel vm;

    public AddCardCbgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private AddCardCbgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the base class, and the 2 reserves local field ids 0 and 1, which
        // executeBindings registers.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (View) bindings[2]);
        this.descInput = (EditText) bindings[3];
        this.countText = (TextView) bindings[4];
        this.addPhotoButton = (View) bindings[5];
        this.submitButton = (View) bindings[6];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        descInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The equality check ends the loop with executeBindings: its setText fires this
                // watcher again, but the text then equals the LiveData value, so nothing is
                // written back.
                if (vm != null && !s.toString().equals(vm.getDescriptionLive().getValue())) {
                    vm.getDescriptionLive().setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            vm = (AddCardCbgViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Local field 0 is the description and 1 is the count, so a count change sets 1L << 1
            // = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are read, so a change during the pass sets a
            // fresh bit and asks for another pass.
            mDirtyFlags = 0;
        }
        AddCardCbgViewModel model = vm;
        if (model == null) return;
        updateLiveDataRegistration(0, model.getDescriptionLive());
        updateLiveDataRegistration(1, model.getDescriptionCount());
        String text = model.getDescriptionLive().getValue();
        // A null description leaves the box untouched, and equal text is not set again, so typing
        // is not interrupted.
        if (text != null && !text.contentEquals(descInput.getText())) {
            descInput.setText(text);
        }
        countText.setText(model.getDescriptionCount().getValue());
        addPhotoButton.setOnClickListener(model.getAddPhotoClickListener());
        submitButton.setOnClickListener(model.getSubmitClicker());
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows this to 0x4, the bit of
     * the vm variable.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
