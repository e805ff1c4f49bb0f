/*
 * Keeps the filter dialog and an AuctionFilterViewModel in step in both directions. Listeners
 * added in the constructor push typed text and checked ids into the model's observable fields.
 * setVariable registers those seven fields, so any change to them sets the single dirty bit, and
 * executeBindings copies them back into the views. The write-back compares each value with the
 * view first, so echoes of the user's own edits stop there. Buttons forward to the model's
 * listeners only while a model is set.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of goods_square_filter_frag to its AuctionFilterViewModel (vm): the price fields and the
 * choice groups follow the model's fields both ways; the looks explanation, reset and confirm call
 * the model's click listeners.
 */
public class GoodsSquareFilterFragBindingImpl extends GoodsSquareFilterFragBinding {
    public final EditText minPrice;
    public final EditText maxPrice;
    /**
     * Order matters: index i here matches case i in selection and local field 2 + i.
     */
    public final RadioGroup[] groups;
    @Nullable
    public AuctionFilterViewModel mVm;
    public long mDirtyFlags = -1L;

    public GoodsSquareFilterFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Local fields 0-6: the two price texts and the five selections, registered weakly.
        super(bindingComponent, root, 7);
        minPrice = root.findViewById(R.id.et_min);
        maxPrice = root.findViewById(R.id.et_max);
        groups = new RadioGroup[] {
                root.findViewById(R.id.rg_auction_type), root.findViewById(R.id.rg_appraisal_type),
                root.findViewById(R.id.rg_postage), root.findViewById(R.id.rg_looks),
                root.findViewById(R.id.rg_seller_rank)
        };
        // Each edit goes straight to the model; watcher index 0 is the minimum, any other the
        // maximum.
        minPrice.addTextChangedListener(new FieldWatcher(0));
        maxPrice.addTextChangedListener(new FieldWatcher(1));
        for (int i = 0; i < groups.length; i++) {
            final int index = i;
            // The lambda captures the final copy of i, so each group keeps its own index.
            groups[i].setOnCheckedChangeListener((group, checkedId) -> {
                if (mVm != null) {
                    // checkedId is -1 when a group is cleared, and that -1 is stored as is.
                    selection(mVm, index).set(checkedId);
                }
            });
        }
        root.findViewById(R.id.tv_looks_desc).setOnClickListener(v -> {
            if (mVm != null) mVm.getCategoryClickListener().onClick(v);
        });
        root.findViewById(R.id.bn_reset).setOnClickListener(v -> {
            if (mVm != null) mVm.getResetClickListener().onClick(v);
        });
        root.findViewById(R.id.bn_confirm).setOnClickListener(v -> {
            if (mVm != null) mVm.getConfirmClickListener().onClick(v);
        });
        setRootTag(root);
        invalidateAll();
    }

    private static ObservableField<Integer> selection(AuctionFilterViewModel vm, int index) {
        switch (index) {
            case 0: return vm.getAuctionTypeSelected();
            case 1: return vm.getAppraisalTypeSelected();
            case 2: return vm.getPostageSelected();
            case 3: return vm.getLooksSelected();
            // Any index past 3 falls to the seller rank, so the five groups must use exactly
            // indexes 0 to 4.
            default: return vm.getSellerRankSelected();
        }
    }

    private final class FieldWatcher implements TextWatcher {
        private final int index;

        FieldWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no model the edit is dropped; it stays only in the view until a later
            // setVariable and rebind write the model's value over it.
            if (mVm != null) {
                (index == 0 ? mVm.getMinPriceText() : mVm.getMaxPriceText()).set(s.toString());
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit serves every cause: model set, field changed or full rebind.
            mDirtyFlags = 1L;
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
            AuctionFilterViewModel vm = (AuctionFilterViewModel) variable;
            // Replaces the old vm's registrations, and holds this binding only weakly.
            updateRegistration(0, vm != null ? vm.getMinPriceText() : null);
            updateRegistration(1, vm != null ? vm.getMaxPriceText() : null);
            for (int i = 0; i < groups.length; i++) {
                // Selection k goes in slot 2 + k, so slots 2 to 6 follow the groups array order.
                updateRegistration(2 + i, vm != null ? selection(vm, i) : null);
            }
            mVm = vm;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field and property id counts, so a change in any of the seven fields leads
        // to a full pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        // Without a model the views keep what they show. The flag is already cleared, so only a
        // later setVariable refreshes them.
        if (mVm == null) return;
        setText(minPrice, mVm.getMinPriceText().get());
        setText(maxPrice, mVm.getMaxPriceText().get());
        for (int i = 0; i < groups.length; i++) {
            Integer id = selection(mVm, i).get();
            // Both null and -1 mean no choice. clearCheck runs only when something is checked,
            // which avoids another round through the change listener.
            if (id == null || id == -1) {
                if (groups[i].getCheckedRadioButtonId() != -1) groups[i].clearCheck();
            } else if (groups[i].getCheckedRadioButtonId() != id) {
                // Only a differing id is checked, because check calls the listener above, which
                // writes into the model again.
                groups[i].check(id);
            }
        }
    }

    private static void setText(EditText view, @Nullable String text) {
        String value = text == null ? "" : text;
        // Comparing first avoids a setText that would reset the cursor and send the same text back
        // through the watcher; if the model holds "12" after the user typed "12", nothing is set.
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }
}
