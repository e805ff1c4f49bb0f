/*
 * Shows three strings of a TipsDialogVM and holds the close button. Each string is an
 * ObservableField watched in its own slot, and a whole-value change sets that slot's bit.
 * executeBindings first reads only the fields whose mask matches, then writes those values to
 * their TextViews in a second pass. A new view model or a full rebind makes every field be read
 * again. No listener is set on the close button here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.dialog.TipsDialogVM;

/**
 * Binding of tips_dialog: TipsDialogVM's title, content and leftTex in three texts, and the close
 * button (bn_close) the dialog base closes the dialog with. Dirty bits: 0x1 title, 0x2 content,
 * 0x4 leftTex, 0x8 view model replaced, 0x10 full rebind.
 */
public class TipsDialogBindingImpl extends TipsDialogBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close button is mapped by id, to slot 4; the root and the three texts, slots 0
        // to 3, come from binding tags.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 4);
    }
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView leftText;
    /**
     * Found by id, so unlike the texts its tag is left as it is.
     */
    @NonNull
    public final View closeButton;
    @Nullable
    public TipsDialogVM mVm;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;

    public TipsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three texts and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public TipsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, for the title, content and leftTex fields.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.leftText = (TextView) bindings[3];
        this.leftText.setTag(null);
        this.closeButton = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (com.zentarex.yj.BR.vm == variableId) {
            // The cast throws ClassCastException for a value of any other type.
            setVm((TipsDialogVM) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable TipsDialogVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x8 is part of every mask below, so all three fields are registered and read again.
            mDirtyFlags |= 0x8L;
        }
        // Announces the vm change to the binding's listeners, then schedules the rebind.
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are title, content and leftTex; only a whole-value change counts.
        if (fieldId != com.zentarex.yj.BR._all || localFieldId < 0 || localFieldId > 2) {
            // A sub-property change, or a slot outside 0 to 2, is ignored and reported as not
            // handled.
            return false;
        }
        synchronized (this) {
            // E.g. a content change arrives in slot 1 and sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change during binding sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TipsDialogVM vm = mVm;
        String title = null;
        String content = null;
        String leftTex = null;
        // 0x19 is title (0x1), a new view model (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> field = vm != null ? vm.getTitle() : null;
            // Points slot 0's watch at the current title field, or drops it when vm is null.
            updateRegistration(0, field);
            title = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> field = vm != null ? vm.getContent() : null;
            updateRegistration(1, field);
            content = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> field = vm != null ? vm.getLeftTex() : null;
            updateRegistration(2, field);
            leftTex = field != null ? field.get() : null;
        }
        // Uses the same mask as the read, so a text is written only when its value was read; with
        // a null vm the text is cleared to null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.leftText, leftTex);
        }
    }
}
