/*
 * Binds a RealNameViewModel2's content field two ways to an EditText and attaches the model's
 * SyncClicker to the confirm button. View-model edits arrive through onFieldChange as dirty bits,
 * and executeBindings pushes them into inputEdit. Typing goes the other way, through
 * textWatcherListener, into the same field.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class InputBinding extends InputBindingBase {
    @NonNull
    public final TextView confirmButton;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 1 content changed, 2 view model replaced and 4 full invalidation.
     */
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    // Writes the edited text back to the view model
    public InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting the field fires onContentChanged and a rebind that writes the same text
            // back. TextViewBindingAdapter.setText skips unchanged text, so the round trip stops
            // there.
            String str = TextViewBindingAdapter.getTextString(InputBinding.this.inputEdit);
            RealNameViewModel2 viewModel = InputBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> observableField = viewModel.getContent();
                if (observableField != null) {
                    observableField.set(str);
                }
            }
        }
    };
    
    static {
        sViewsWithIds = new SparseIntArray();
        // default_frame and bn_close take slots 3 and 4, after the three tagged views, so
        // mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.default_frame, 3);
        sViewsWithIds.put(R.id.bn_close, 4);
    }
    
    public InputBinding(@Nullable DataBindingComponent param1, @NonNull View param2) {
        this(param1, param2, mapBindings(param1, param2, 5, sIncludes, sViewsWithIds));
    }
    
    public InputBinding(DataBindingComponent param1, View param2, Object[] param3) {
        super(param1, param2, 1, (TextView) param3[4], (LinearLayout) param3[3], (EditText) param3[1]);
        inputEdit.setTag(null);
        rootLayout = (ConstraintLayout) param3[0];
        rootLayout.setTag(null);
        confirmButton = (TextView) param3[2];
        confirmButton.setTag(null);
        setRootTag(param2);
        invalidateAll();
    }
    
    /**
     * Handles slot 0, the content field. Property id 0 from ObservableField.set marks bit 1; other
     * ids are ignored.
     */
    public final boolean onContentChanged(ObservableField<String> param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1
                ;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Mask 7 re-reads content on any bit. Mask 6 re-reads the clicker only on a new model or an
     * invalidation. Mask 4 attaches the text watcher only on invalidateAll. A content change alone
     * (bit 1) therefore updates just the text.
     */
    @Override
    public void executeBindings() {
        long l3;
        synchronized (this) {
            l3 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RealNameViewModel2 viewModel = this.viewModel;
        
        String s1 = null;
        ObservableField<String> observableField1 = null;
        SyncClicker s2 = null;
        if ((l3 & 7L) != 0L) {
            if (viewModel != null) {
                observableField1 = viewModel.getContent();
            }
            // Points slot 0 at the current content field, so that later set calls reach
            // onContentChanged.
            updateRegistration(0, observableField1);
            if (observableField1 != null) {
                s1 =  observableField1.get();
            }
            if ((l3 & 6L) != 0L) {
                if (viewModel != null) {
                    s2 = viewModel.getClicker();
                }
            }
        }
        if ((l3 & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit, s1);
        }
        if ((l3 & 4L) != 0L) {
            // The three nulls mean no before, on or after text callbacks; only the inverse
            // listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textWatcherListener);
        }
        if ((l3 & 6L) != 0L) {
            confirmButton.setOnClickListener(s2);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
        
    }
    
    /**
     * Sets bit 4 alone, which masks 7, 6 and 4 all contain.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4
            ;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int param1, final Object param2, int param3) {

        switch (param1) {
            default:
                return false;
            case 0:
                return onContentChanged((ObservableField) param2, param3);
        }
    }
    
    /**
     * Only id 28 is routed to setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int param1, @Nullable Object param2) {
        boolean bool = true;
        if (28 == param1) {
            setViewModel((RealNameViewModel2) param2);
        } else {
            bool = false;
        }
        return bool;
    }
    
    /**
     * Bit 2 makes the content and the clicker be re-read from the new model. It misses mask 4, so
     * the text watcher installed earlier stays in place.
     */
    public void setViewModel(@Nullable RealNameViewModel2 param1) {
        this.viewModel = param1;
        synchronized (this) {
            this.mDirtyFlags |= 2
            ;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
