/*
 * Binds apply_individual to a JoinUsViewModel. setVm and changes to the model's phoneField set
 * dirty bits. executeBindings then puts the phone text into c and the model's submitClickListener
 * onto d. It also installs a watcher that copies edits back into phoneField. Bit 0x1 means
 * phoneField changed, 0x2 that vm was replaced, and 0x4 a full invalidation, and each step checks
 * only the bits that affect it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * The generated form of ApplyIndividualBinding: the phone is bound both ways to vm.phoneField and the submit button
 * calls vm.submitClickListener.
 */
public class ApplyIndividualBindingImpl extends ApplyIndividualBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without bindings are listed. Slots 0 to 2 (root, phone, submit) are found
        // through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tab_box, 4);
        sViewsWithIds.put(R.id.add_collection, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Runs on each edit of c and writes the text into the current vm's phoneField; it does nothing
     * while vm is null. The field change then sets the same text back, which
     * TextViewBindingAdapter.setText skips because the text is unchanged.
     */
    public final InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(c);
            JoinUsViewModel model = vm;
            if (model != null) {
                model.phoneField.set(text);
            }
        }
    };

    public ApplyIndividualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the phone, the submit button and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ApplyIndividualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets a from slot 5, b from slot 4, c from slot 1, d from slot 2 and e from slot
        // 3. localFieldCount 1 reserves registration slot 0 for phoneField.
        super(bindingComponent, root, 1, (View) bindings[5], (LinearLayout) bindings[4],
                (EditText) bindings[1], (TextView) bindings[2], (ScrollView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.c.setTag(null);
        this.d.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes all three checks in executeBindings, so the first pass sets the
            // text, the click listener and the watcher.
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
            setVm((JoinUsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable JoinUsViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // 0x2 refreshes the text and the click listener. The watcher reads vm when an edit
            // happens, so it needs no reinstall.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new phone value sets 0x1 and the text is
        // rewritten on the next pass.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        JoinUsViewModel model = this.vm;
        String phone = null;
        // Any of the three bits re-reads phoneField. updateRegistration(0, …) moves the listener
        // to the current vm's field, or drops it when vm is null, so a replaced vm stops feeding
        // the old field's changes. For example, setVm(null) gives 0x2, phone becomes null and c is
        // cleared.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> phoneField = model != null ? model.phoneField : null;
            updateRegistration(0, phoneField);
            phone = phoneField != null ? phoneField.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.c, phone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Skipped on 0x1 alone, because a phone change leaves the listener as it is.
            this.d.setOnClickListener(model != null ? model.submitClickListener : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.c, null, null, null, phoneAttrChanged);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
