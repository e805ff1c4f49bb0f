/*
 * Two-way binding between the goods form's views and a PublishGoodsViewModel, which is set through
 * setVariable. Each bind pass reads every observable field of the model into the views and
 * registers those fields under ids 0 to 7. A later change to any of them then marks a dirty bit
 * and requests another pass. In the other direction, text watchers installed in the constructor
 * copy each edit straight into the matching model field, and setTextIfChanged keeps that round
 * trip from writing equal text back into an input.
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
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.BR;

/**
 * Binding of create_live_mall_goods: the photo list (rv) and the attribute list (d), the goods
 * name, price, original price (pre-orders only), quantity and description inputs, which write
 * back into the view model, the category row and the submit button.
 */
public class CreateLiveMallGoodsBindingImpl extends CreateLiveMallGoodsBindingBase {
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final EditText priceInput;
    @NonNull
    public final EditText marketPriceInput;
    @NonNull
    public final EditText quantityInput;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final View submitButton;

    /**
     * Set only through setVariable; while it is null, edits are not stored and bind passes leave
     * the views as they are.
     */
    @Nullable
    public PublishGoodsViewModel vm;

    public CreateLiveMallGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private CreateLiveMallGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 of the looked-up views is the goods list and index 2 the attribute list; 8 is
        // the number of observable slots that executeBindings registers.
        super(bindingComponent, root, 8, (RecyclerView) bindings[2], (RecyclerView) bindings[1]);
        this.nameInput = (EditText) bindings[3];
        this.categoryText = (TextView) bindings[4];
        this.priceInput = (EditText) bindings[5];
        this.marketPriceInput = (EditText) bindings[6];
        this.quantityInput = (EditText) bindings[7];
        this.descInput = (EditText) bindings[8];
        this.submitButton = (View) bindings[9];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        watch(nameInput, 1);
        watch(priceInput, 2);
        watch(marketPriceInput, 3);
        watch(quantityInput, 4);
        watch(descInput, 5);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    private ObservableField<String> field(int field) {
        PublishGoodsViewModel model = vm;
        if (model == null) return null;
        // Any id other than 1 to 4 maps to the description, which is how id 5 reaches it.
        switch (field) {
            case 1: return model.getProductName();
            case 2: return model.getPromotionPrice();
            case 3: return model.getMarketPrice();
            case 4: return model.getQuantity();
            default: return model.getProductDesc();
        }
    }

    /** Writes the typed text into the view model: 1 name, 2 price, 3 original price, 4 quantity, 5 description. */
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
                ObservableField<String> target = field(field);
                // Setting the field notifies this binding through its registration, so
                // onFieldChange marks the field's bit and a rebind follows. With no model, the
                // edit is dropped.
                if (target != null) target.set(s.toString());
            }
        });
    }

    private static void setTextIfChanged(TextView view, String text) {
        // Null becomes "" so that a cleared model field empties the input. Equal text is skipped
        // because setText would fire the watchers again.
        String value = text == null ? "" : text;
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            vm = (PublishGoodsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // One bit per registration slot: a change to the pre-order flag in slot 3 sets 1L << 3
            // = 0x8, and returning true asks ViewDataBinding to rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a change arriving during the pass
            // sets a bit again and schedules a fresh pass.
            mDirtyFlags = 0;
        }
        PublishGoodsViewModel model = vm;
        if (model == null) return;
        // Registering on every pass moves the observers to a newly set model's fields; the slot
        // numbers match the bits that onFieldChange sets.
        updateRegistration(0, model.getProductName());
        updateRegistration(1, model.getCategoryName());
        updateRegistration(2, model.getPriceHint());
        updateRegistration(3, model.isPreOrder());
        updateRegistration(4, model.getPromotionPrice());
        updateRegistration(5, model.getMarketPrice());
        updateRegistration(6, model.getQuantity());
        updateRegistration(7, model.getProductDesc());
        setTextIfChanged(nameInput, model.getProductName().get());
        categoryText.setText(model.getCategoryName().get());
        setTextIfChanged(priceInput, model.getPromotionPrice().get());
        priceInput.setHint(model.getPriceHint().get());
        setTextIfChanged(marketPriceInput, model.getMarketPrice().get());
        // Only Boolean.TRUE shows the original-price input; false or null hides it without keeping
        // its space.
        marketPriceInput.setVisibility(Boolean.TRUE.equals(model.isPreOrder().get()) ? View.VISIBLE : View.GONE);
        setTextIfChanged(quantityInput, model.getQuantity().get());
        setTextIfChanged(descInput, model.getProductDesc().get());
        categoryText.setOnClickListener(model.getCategoryClickListener());
        submitButton.setOnClickListener(model.getGoodsSubmitClicker());
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
