/*
 * Keeps the search screen's views and the view model held in vm in step in both directions. Typing
 * in d copies the text into the keyword straight away. Changes to the keyword, hasHistory or
 * hasCards set a bit in mDirtyFlags under the object's lock, and executeBindings later writes the
 * current values to the views. hasPendingBindings reports true until executeBindings resets the
 * mask to 0.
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
 * The generated form of AppraiseSearchBinding: the input is bound both ways to AppraiseSearchViewModel.keyword, the search button takes
 * AppraiseSearchViewModel's listener, and each section shows while AppraiseSearchViewModel says it has rows.
 */
public class AppraiseSearchBindingImpl extends AppraiseSearchBinding {
    @Nullable
    public AppraiseSearchViewModel vm;

    public AppraiseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private AppraiseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (View) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3],
                (EditText) bindings[4], (TextView) bindings[5], (View) bindings[6], (View) bindings[7]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // This is the view-to-model half of the keyword binding: each edit is stored in the
        // keyword, so the search click listener reads what is on screen.
        d.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made while vm is null are kept only in the view; once a model is set,
                // executeBindings replaces them with its keyword, or with "" if that keyword is
                // null.
                if (vm != null) {
                    vm.getKeyword().set(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is set to 1L << 3 = 8 rather than OR-ed; executeBindings does not check
            // which bits are set, so any nonzero mask leads to a full pass.
            mDirtyFlags = 1L << 3;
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
            vm = (AppraiseSearchViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L << 4;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 keyword, 1 hasHistory, 2
        // hasCards), so a hasCards change sets 1L << 2 = 4.
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the values are read, so a change that arrives during this
            // pass sets a new bit and is bound on the next pass.
            mDirtyFlags = 0;
        }
        AppraiseSearchViewModel model = vm;
        if (model == null) return;
        // Registering on every pass moves the listeners to a new model's observables when vm is
        // replaced, and the order fixes the slot numbers onFieldChange receives.
        updateRegistration(0, model.getKeyword());
        updateRegistration(1, model.getHasHistory());
        updateRegistration(2, model.getHasCards());
        String text = model.getKeyword().get() == null ? "" : model.getKeyword().get();
        // Skipping equal text keeps the TextWatcher from writing back the value it has just
        // stored: after typing "ab", the keyword holds "ab", so the pass leaves d alone.
        if (!text.contentEquals(d.getText())) {
            d.setText(text);
        }
        f.setVisibility(Boolean.TRUE.equals(model.getHasHistory().get()) ? View.VISIBLE : View.GONE);
        g.setVisibility(Boolean.TRUE.equals(model.getHasCards().get()) ? View.VISIBLE : View.GONE);
        e.setOnClickListener(model.getSearchClickListener());
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
