/*
 * Binds a bargain form to an ApplyAuctionViewModel in both directions. executeBindings reads seven
 * observable fields of the view model and registers each under a local id from 0 to 6. It pushes
 * their values into the price input, the two switches, the status text and the description and
 * title texts. A change to a registered field comes back through onFieldChange, which sets that
 * field's dirty bit so the next pass refreshes just the views that use it. In the other direction,
 * three InverseBindingListener objects copy user edits from the price input and the switches back
 * into the view model's fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class BargainFormBinding extends FormBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button submitButton;
    /**
     * Each inverse listener reads the view's current state and writes it into the matching
     * view-model field; an edit made while no view model or field is set is dropped.
     */
    public InverseBindingListener textListener;
    public InverseBindingListener firstSwitchListener;
    public InverseBindingListener secondSwitchListener;

    public long dirtyFlags;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.set_frame, 8);
        viewIds.put(R.id.label_price, 9);
        viewIds.put(R.id.label_express, 10);
        viewIds.put(R.id.bargain_frame, 11);
        viewIds.put(R.id.label_tips, 12);
        viewIds.put(R.id.tv_rule, 13);
    }

    public BargainFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    public BargainFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids, matching the seven cases of onFieldChange.
        super(bindingComponent, root, 7, (FrameLayout) bindings[11], (EditText) bindings[2], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[12], (ConstraintLayout) bindings[8], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[6]);
        this.textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The price is read as a String from the input and written unchanged into
                // salePriceField.
                String textString = TextViewBindingAdapter.getTextString(BargainFormBinding.this.salePriceInput);
                ApplyAuctionViewModel viewModel = BargainFormBinding.this.viewModel;
                if ((viewModel != null ? true : false)) {
                    ObservableField<String> salePriceField = viewModel.salePriceField;
                    if ((salePriceField != null ? true : false)) {
                        salePriceField.set(textString);
                    }
                }
            }
        };
        this.firstSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The first switch writes to chafferFlag, the same field whose bit 8 refreshes
                // this switch, so the value round-trips through the view model.
                boolean isChecked = BargainFormBinding.getFirstSwitch(BargainFormBinding.this).isChecked();
                ApplyAuctionViewModel viewModel = BargainFormBinding.this.viewModel;
                if ((viewModel != null ? true : false)) {
                    ObservableField<Boolean> chafferFlag = viewModel.chafferFlag;
                    if ((chafferFlag != null ? true : false)) {
                        chafferFlag.set(isChecked);
                    }
                }
            }
        };
        this.secondSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The second switch feeds freePostageFlag, and its checked state comes back from
                // that same flag, registered at id 5 in executeBindings.
                boolean isChecked = BargainFormBinding.getSecondSwitch(BargainFormBinding.this).isChecked();
                ApplyAuctionViewModel viewModel = BargainFormBinding.this.viewModel;
                if ((viewModel != null ? true : false)) {
                    ObservableField<Boolean> freePostageFlag = viewModel.freePostageFlag;
                    if ((freePostageFlag != null ? true : false)) {
                        freePostageFlag.set(isChecked);
                    }
                }
            }
        };
        // -1 marks everything dirty until invalidateAll narrows it to bit 256.
        this.dirtyFlags =  -1;
        salePriceInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSwitch = (SwitchCompat) bindings[1];
        this.firstSwitch.setTag(null);
        this.secondSwitch = (SwitchCompat) bindings[3];
        this.secondSwitch.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.submitButton = (Button) bindings[7];
        this.submitButton.setTag(null);
        descriptionText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Static accessors for the switch fields, read by the inverse listeners to get the switch
     * state.
     */
    public static SwitchCompat getFirstSwitch(BargainFormBinding binding) {
        return binding.firstSwitch;
    }

    public static SwitchCompat getSecondSwitch(BargainFormBinding binding) {
        return binding.secondSwitch;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-rebind bit; every mask in executeBindings includes it, so the next
            // pass refreshes all views and attaches the switch listeners.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28, the view model, is taken; any other id returns false.
        if (28 == variableId) {
            setViewModel((ApplyAuctionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onNameTextChanged(ObservableField<String> observableField, int fieldId) {
        // Each field handler reacts only to fieldId 0, a change to the whole observable, and sets
        // one bit: ids 0 to 6 map to bits 1, 2, 4, 8, 16, 32 and 64.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onTitleTextChanged(ObservableField<CharSequence> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onDetailTextChanged(ObservableField<CharSequence> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onSwitchStateChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onHintTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onEnabledChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onFlagChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public void setViewModel(@Nullable ApplyAuctionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of every field mask in executeBindings, so a new view model re-reads
            // all seven fields and re-attaches the click handlers and price watcher.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        // The local ids are those given to updateRegistration in executeBindings: 0 is
        // salePriceField, 1 descriptionField, 2 titleField, 3 chafferFlag, 4 remarkField, 5
        // freePostageFlag and 6 freePostageDisplay.
        switch (localFieldId) {
            case 0:
                return onNameTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTitleTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onDetailTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 3:
                return onSwitchStateChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onHintTextChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    // Bits 0-6 mark the observed fields, 128 the view model, 256 a full rebind.
    @Override
    public void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ApplyAuctionViewModel viewModel = this.viewModel;
        View.OnClickListener clickAction = null;
        DebouncedClickListener clickListener = null;
        TextViewBindingAdapter.OnTextChanged textWatcher = null;
        String salePriceValue = null;
        CharSequence descriptionValue = null;
        CharSequence titleValue = null;
        boolean chafferValue = false;
        String remarkValue = null;
        boolean freePostageValue = false;
        boolean displayValue = false;
        // 511 is bits 1 through 256 together, so any dirty bit lets the view model be read.
        if ((dirtyBits & 511) != 0) {
            // 384 is the view-model bit 128 plus the full-rebind bit 256; the click listeners and
            // the text watcher depend only on which view model is set.
            if ((dirtyBits & 384) != 0 && viewModel != null) {
                clickAction = viewModel.freePostageClick;
                clickListener = viewModel.submitClick;
                textWatcher = viewModel.priceTextChanged;
            }
            // Each mask is one field bit plus 384; here 385 = 1 + 128 + 256. updateRegistration
            // swaps the observed field for the current one. With a null view model the field is
            // null, so the old observation is dropped and the view gets null.
            if ((dirtyBits & 385) != 0) {
                ObservableField<String> nameField = viewModel != null ? viewModel.salePriceField : null;
                updateRegistration(0, nameField);
                salePriceValue = nameField != null ? nameField.get() : null;
            }
            if ((dirtyBits & 386) != 0) {
                ObservableField<CharSequence> descriptionField = viewModel != null ? viewModel.descriptionField : null;
                updateRegistration(1, descriptionField);
                descriptionValue = descriptionField != null ? descriptionField.get() : null;
            }
            if ((dirtyBits & 388) != 0) {
                ObservableField<CharSequence> titleField = viewModel != null ? viewModel.titleField : null;
                updateRegistration(2, titleField);
                titleValue = titleField != null ? titleField.get() : null;
            }
            if ((dirtyBits & 392) != 0) {
                ObservableField<Boolean> switchField = viewModel != null ? viewModel.chafferFlag : null;
                updateRegistration(3, switchField);
                // safeUnbox turns a missing Boolean into false, so the switch shows unchecked when
                // the flag or the view model is absent.
                chafferValue = ViewDataBinding.safeUnbox(switchField != null ? switchField.get() : null);
            }
            if ((dirtyBits & 400) != 0) {
                ObservableField<String> hintField = viewModel != null ? viewModel.remarkField : null;
                updateRegistration(4, hintField);
                remarkValue = hintField != null ? hintField.get() : null;
            }
            if ((dirtyBits & 416) != 0) {
                ObservableField<Boolean> enabledField = viewModel != null ? viewModel.freePostageFlag : null;
                updateRegistration(5, enabledField);
                freePostageValue = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
            if ((dirtyBits & 448) != 0) {
                ObservableField<Boolean> flagField = viewModel != null ? viewModel.freePostageDisplay : null;
                updateRegistration(6, flagField);
                displayValue = ViewDataBinding.safeUnbox(flagField != null ? flagField.get() : null);
            }
        }
        if ((dirtyBits & 385) != 0) {
            TextViewBindingAdapter.setText(this.salePriceInput, salePriceValue);
        }
        if ((dirtyBits & 384) != 0) {
            // textWatcher is the view model's on-change callback, and textListener runs as the
            // inverse listener, pushing the typed price into salePriceField.
            TextViewBindingAdapter.setTextWatcher(this.salePriceInput, null, textWatcher, null, textListener);
            this.secondSwitch.setOnClickListener(clickAction);
            this.submitButton.setOnClickListener(clickListener);
        }
        // Worked case: after chafferFlag changes, onFieldChange(3) sets bit 8, so dirtyBits is 8.
        // Only 8 & 392 is nonzero, so just firstSwitch's checked state is refreshed and no
        // listener is re-attached.
        if ((dirtyBits & 392) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, chafferValue);
        }
        // The switch listeners are the binding's own fields, so they are attached only on a full
        // rebind.
        if ((dirtyBits & 256) != 0) {
            InverseBindingListener firstSwitchListenerValue = this.firstSwitchListener;
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, firstSwitchListenerValue);
            InverseBindingListener secondSwitchListenerValue = this.secondSwitchListener;
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, secondSwitchListenerValue);
        }
        if ((dirtyBits & 416) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, freePostageValue);
        }
        // statusText shows remarkField's text, refreshed on bit 16 or a new view model; its
        // visibility is handled separately on bit 64.
        if ((dirtyBits & 400) != 0) {
            TextViewBindingAdapter.setText(this.statusText, remarkValue);
        }
        if ((dirtyBits & 448) != 0) {
            // displayValue from freePostageDisplay is passed to setVisGone for statusText.
            BindingAdapters.setVisGone(this.statusText, displayValue);
        }
        // descriptionText takes descriptionField (id 1, bit 2) and titleText takes titleField (id
        // 2, bit 4), as registered above.
        if ((dirtyBits & 386) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
        }
        if ((dirtyBits & 388) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

}
