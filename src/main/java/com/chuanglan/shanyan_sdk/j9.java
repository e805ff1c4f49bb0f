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
 * Binding of act_arbitration: the explanation goes both ways with the model's a, and the submit
 * button sends the application (sx).
 */
public class j9 extends i9 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.et_desc, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_proof, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.proof_video, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_submit, 4);
    }
    public final EditText descEdit;
    public final View submitButton;
    @Nullable
    public sx mViewModel;
    public long mDirtyFlags = -1L;

    public j9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public j9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (OrderProofVideoView) bindings[3]);
        descEdit = (EditText) bindings[1];
        submitButton = (View) bindings[4];
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mViewModel != null) {
                    mViewModel.a = s.toString();
                }
            }
        });
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable sx viewModel) {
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
        if (t60.c == variableId) {
            setViewModel((sx) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        sx vm = mViewModel;
        String desc = vm != null ? vm.a : null;
        if (desc != null && !desc.equals(descEdit.getText().toString())) {
            descEdit.setText(desc);
        }
        submitButton.setOnClickListener(vm != null ? vm.submitClick : null);
    }
}
