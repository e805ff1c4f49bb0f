/*
 * Binds the arbitration layout on top of OrderProofBinding. The constructor passes the eight views
 * found by id up to the base, then attaches a text watcher so each edit is copied into the
 * presenter's description. In the other direction, executeBindings writes the presenter's
 * description into the field and attaches the presenter's submit listener. A presenter arrives
 * through setVariable or setViewModel, and both mark the binding dirty and schedule that pass.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.order.view.OrderProofVideoView;

/**
 * Binding of act_arbitration: the explanation goes both ways with the model's description, and the
 * submit button sends the application (ArbitratePresenter).
 */
public class ActArbitrationBindingImpl extends OrderProofBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 8; slot 0 is the root, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(com.zentarex.yj.R.id.et_desc, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_proof, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.proof_video, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_submit, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.view_top, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.view_bottom, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_title, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_tip, 8);
    }
    public long mDirtyFlags = -1L;

    public ActArbitrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ActArbitrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (View) bindings[5], (View) bindings[6],
                (EditText) bindings[1], (RecyclerView) bindings[2], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8], (OrderProofVideoView) bindings[3]);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a presenter is set are not stored anywhere.
                if (mViewModel != null) {
                    mViewModel.description = s.toString();
                }
            }
        });
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ArbitratePresenter viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // The presenter is accepted only under the id BaseModuleBR.c; any other id returns false.
        if (BaseModuleBR.c == variableId) {
            setViewModel((ArbitratePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ArbitratePresenter vm = mViewModel;
        String desc = vm != null ? vm.description : null;
        // Only a different, non-null text is written back. Without this check the watcher's own
        // copy would cause a setText, which moves the cursor and runs afterTextChanged again. For
        // example, typing "ab" stores "ab", and the next pass finds the same text and skips the
        // write.
        if (desc != null && !desc.equals(inputEdit.getText().toString())) {
            inputEdit.setText(desc);
        }
        // With no presenter the listener is removed, so the button does nothing.
        submitButton.setOnClickListener(vm != null ? vm.submitListener : null);
    }
}
