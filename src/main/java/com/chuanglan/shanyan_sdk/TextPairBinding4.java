/*
 * Binds a RealNameViewModel to a layout with two text views and a clickable row. Setting the view
 * model, or a change in either of its two LiveData fields, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose bits are set. The two LiveData fields are watched as local fields 0 and 1, and
 * onFieldChange turns their changes back into flag bits.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class TextPairBinding4 extends TextPairBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * The bits are 1 for a realNameField change, 2 for an idNumberField change, 4 for a replaced
     * view model and 8 for a full invalidate; the value stays -1 only until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView realName;
    @NonNull
    public final TextView realNameHint;
    @NonNull
    public final RelativeLayout rlRealName;

    public TextPairBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings gathers the four tagged views into the array that the other constructor
        // unpacks; viewsWithIds is null, so no view is matched by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public TextPairBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 2 reserves the two LiveData slots used by
        // updateLiveDataRegistration; the parent receives the same two text views.
        super(dataBindingComponent, view, 2, (TextView) objArr[2], (TextView) objArr[1]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.realName = (TextView) objArr[1];
        this.realName.setTag((Object) null);
        this.realNameHint = (TextView) objArr[2];
        this.realNameHint.setTag((Object) null);
        this.rlRealName = (RelativeLayout) objArr[3];
        this.rlRealName.setTag((Object) null);
        setRootTag(view);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    public final boolean onChangeViewModelIdNumberField(androidx.lifecycle.MutableLiveData<String> observableValue, int i) {
        // Only field id 0 counts as a value change; any other id is left unhandled and returns
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelRealNameField(androidx.lifecycle.MutableLiveData<String> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        View.OnClickListener onClickListener;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RealNameViewModel realNameViewModel = this.viewModel;
        // Masks: 13 (1|4|8) drives realName, 14 (2|4|8) drives realNameHint and 12 (4|8) drives
        // the click listener. For example, after a realNameField update the flags are 1, so only
        // the realName text is recomputed and set.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                LiveData realNameField = realNameViewModel != null ? realNameViewModel.realNameField : null;
                // Re-registering slot 0 moves the observer to the current model's field, so a
                // replaced view model stops feeding this binding.
                updateLiveDataRegistration(0, realNameField);
                str = realNameField != null ? (String) realNameField.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 14) != 0) {
                LiveData idNumberField = realNameViewModel != null ? realNameViewModel.idNumberField : null;
                updateLiveDataRegistration(1, idNumberField);
                str2 = idNumberField != null ? (String) idNumberField.getValue() : null;
            } else {
                str2 = null;
            }
            // With a null view model all three values are null, which clears both texts and the
            // row's listener.
            onClickListener = (j & 12) != 0 && realNameViewModel != null ? realNameViewModel.photoClickListener : null;
        } else {
            str = null;
            str2 = null;
            onClickListener = null;
        }
        if ((13 & j) != 0) {
            TextViewBindingAdapter.setText(this.realName, str);
        }
        if ((14 & j) != 0) {
            TextViewBindingAdapter.setText(this.realNameHint, str2);
        }
        if ((j & 12) != 0) {
            this.rlRealName.setOnClickListener(onClickListener);
        }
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
            // This assigns instead of ORing, so any pending bits are replaced by bit 8, which
            // passes all three masks.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModelIdNumberField((androidx.lifecycle.MutableLiveData) obj, i2);
        }
        return onChangeViewModelRealNameField((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    public void setViewModel(@Nullable RealNameViewModel realNameViewModel) {
        this.viewModel = realNameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 28 is the only variable id that setVariable accepts, and it is announced here once the
        // model is stored.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (28 != i) {
            return false;
        }
        setViewModel((RealNameViewModel) obj);
        return true;
    }
}
