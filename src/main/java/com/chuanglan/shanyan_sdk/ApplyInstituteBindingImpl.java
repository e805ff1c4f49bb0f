/*
 * Binds an institution application form to ApplyInstitutionViewModel in both directions.
 * TextWatchers attached in the constructor copy typed text into four of the model's
 * ObservableFields. executeBindings copies all six text fields, the three picture urls and five
 * click listeners back onto the views. Any registered field or LiveData change sets a bit in
 * mDirtyFlags and schedules a rebind; executeBindings then clears the flags and rebinds every
 * view, not only the one that changed. Nothing is bound until setVariable supplies a view model.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zentarex.yj.BR;

/**
 * The generated form of ApplyInstituteBinding: the text fields are bound both ways to ApplyInstitutionViewModel's fields, the region and
 * the cooperation way follow them, the pictures show the uploaded urls, and the region, picture
 * and submit views take ApplyInstitutionViewModel's listeners.
 */
public class ApplyInstituteBindingImpl extends ApplyInstituteBinding {
    @Nullable
    public ApplyInstitutionViewModel vm;

    public ApplyInstituteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the array mapBindings fills; the private constructor reads indexes 1
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private ApplyInstituteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observed fields, matching the registration ids 0 to 8 used in
        // executeBindings.
        super(bindingComponent, root, 9, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
                (TextView) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10]);
        // Clears the tags mapBindings used to locate the views.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Only the inputs b, c, d and f get watchers; e and g only display address and
        // cooperationMode, which change through the model.
        watch(b, 1);
        watch(c, 2);
        watch(d, 3);
        watch(f, 4);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind; while vm is still null that bind
        // returns without touching the views.
        invalidateAll();
    }

    /** Writes typed text into the view model: 1 name, 2 contact, 3 phone, 4 introduction. */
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
                // Before setVariable, or after vm is set to null, typed text is dropped rather
                // than stored.
                if (vm == null) return;
                // Setting the field fires its change callback, so onFieldChange sets a bit and a
                // rebind follows; setTextIfChanged then finds the same text and leaves the input
                // alone.
                fieldOf(vm, field).set(s.toString());
            }
        });
    }

    private static ObservableField<String> fieldOf(ApplyInstitutionViewModel model, int field) {
        switch (field) {
            case 1:
                return model.orgName;
            case 2:
                return model.username;
            case 3:
                return model.phone;
            // Any id other than 1 to 3 maps to intro, so the watcher for f, registered with 4,
            // lands here.
            default:
                return model.intro;
        }
    }

    private static void setTextIfChanged(TextView view, String text) {
        // A null model value shows as an empty field.
        String value = text == null ? "" : text;
        // Equal text is skipped, so a rebind does not call setText on the input being typed in,
        // which would run its watcher again and move the cursor.
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 9 (value 512) lies above the field bits 0 to 8 and only makes the flags
            // non-zero.
            mDirtyFlags = 1L << 9;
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
            vm = (ApplyInstitutionViewModel) variable;
            synchronized (this) {
                // Bit 10 marks a new view model; the rebind registers on that model's fields.
                mDirtyFlags |= 1L << 10;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId is the id given to updateRegistration, 0 to 8; for example, a phone
            // change sets bit 2 (value 4).
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so a change that arrives during the bind sets a
            // new bit and asks for another pass.
            mDirtyFlags = 0;
        }
        ApplyInstitutionViewModel model = vm;
        // Without a view model, the views keep what they showed.
        if (model == null) return;
        // Registering on every pass keeps the observers on the current model's fields after vm is
        // replaced.
        updateRegistration(0, model.orgName);
        updateRegistration(1, model.username);
        updateRegistration(2, model.phone);
        updateRegistration(3, model.address);
        updateRegistration(4, model.intro);
        updateRegistration(5, model.cooperationMode);
        // The LiveData ids 6 to 8 follow the ObservableField ids 0 to 5, and each id is one bit of
        // mDirtyFlags.
        updateLiveDataRegistration(6, model.businessLicense);
        updateLiveDataRegistration(7, model.heritageAuctionPermit);
        updateLiveDataRegistration(8, model.auctionCertificate);
        setTextIfChanged(b, model.orgName.get());
        setTextIfChanged(c, model.username.get());
        setTextIfChanged(d, model.phone.get());
        setTextIfChanged(e, model.address.get());
        setTextIfChanged(f, model.intro.get());
        setTextIfChanged(g, model.cooperationMode.get());
        BindingAdapters.setImageUrl(h, model.businessLicense.getValue(), null, null, null);
        BindingAdapters.setImageUrl(i, model.heritageAuctionPermit.getValue(), null, null, null);
        BindingAdapters.setImageUrl(j, model.auctionCertificate.getValue(), null, null, null);
        // e is the region text; a tap on it goes to regionClickListener instead of being typed
        // into.
        e.setOnClickListener(model.regionClickListener);
        h.setOnClickListener(model.businessClickListener);
        i.setOnClickListener(model.permitClickListener);
        j.setOnClickListener(model.certificateClickListener);
        k.setOnClickListener(model.submitClickListener);
    }

    /**
     * All bits are set at construction; the constructor's invalidateAll replaces this with bit 9
     * alone.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
