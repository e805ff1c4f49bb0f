/*
 * Binds a form layout to a RedPacketSendViewModel. The view model's eight ObservableFields and one
 * LiveData are observed under local field ids 0 to 8, and its text, hint, click listener and
 * boolean values are pushed into the views. State lives in mDirtyFlags: change callbacks,
 * setViewModel and invalidateAll each set their own bit, and executeBindings snapshots and clears
 * the flags, then re-reads only the values whose bits are set. Two inverse listeners carry typing
 * in countEdit and amountEdit back into countInput and amountInput, which makes those two edits
 * two-way.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;

public class PayTypeBinding extends RedPacketCreateBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Views kept only by this class, each named after its slot in the mapBindings array, e.g.
     * mboundView10 is objArr[10].
     */
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    /**
     * Dirty bits: bit n (value 2 to the n) marks local field id n for ids 0 to 8, 512 marks a new
     * view model and 1024 a full rebind. The initial -1 has every bit set until the constructor's
     * invalidateAll replaces it with 1024.
     */
    public long mDirtyFlags = -1;
    /**
     * Inverse half of the countEdit binding: each text change copies the edit's text into
     * viewModel.countInput, and does nothing while the view model or that field is null. The set
     * notifies local field 3, so the next pass writes the text back to countEdit, where
     * TextViewBindingAdapter.setText skips text that already matches.
     */
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PayTypeBinding.this.countEdit);
            RedPacketSendViewModel viewModel = PayTypeBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> countInput = viewModel.countInput;
                if (countInput != null) {
                    countInput.set(textString);
                }
            }
        }
    };
    /**
     * Same round trip for amountEdit and viewModel.amountInput, which is local field 5.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PayTypeBinding.this.amountEdit);
            RedPacketSendViewModel viewModel = PayTypeBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> amountInput = viewModel.amountInput;
                if (amountInput != null) {
                    amountInput.set(textString);
                }
            }
        }
    };

    static {
        // Views found by id rather than by layout tag; 16 to 20 are their slots in the array
        // mapBindings fills.
        viewIdMap.put(R.id.type, 16);
        viewIdMap.put(R.id.type_fens, 17);
        viewIdMap.put(R.id.type_share, 18);
        viewIdMap.put(R.id.total, 19);
        viewIdMap.put(R.id.pay_money, 20);
    }

    public PayTypeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 21 slots, indices 0 to 20, all of which the next constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 21, includedLayouts, viewIdMap));
    }

    public PayTypeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 9 is the observed local field count, ids 0 to 8 in onFieldChange. Ten of the slots
        // become superclass views, including all five id-mapped slots 16 to 20.
        super(dataBindingComponent, view, 9, (ImageView) objArr[2], (EditText) objArr[5], (TextView) objArr[15], (TextView) objArr[20], (TextView) objArr[4], (RelativeLayout) objArr[19], (EditText) objArr[7], (LinearLayout) objArr[16], (LinearLayout) objArr[17], (LinearLayout) objArr[18]);
        // Clears the binding tags on views located by tag; the id-mapped slots get no setTag call.
        this.ruleIcon.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[10];
        this.mboundView10 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[11];
        this.mboundView11 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[12];
        this.mboundView12 = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) objArr[13];
        this.mboundView13 = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) objArr[14];
        this.mboundView14 = textView6;
        textView6.setTag(null);
        TextView textView7 = (TextView) objArr[3];
        this.mboundView3 = textView7;
        textView7.setTag(null);
        TextView textView8 = (TextView) objArr[6];
        this.mboundView6 = textView8;
        textView8.setTag(null);
        TextView textView9 = (TextView) objArr[8];
        this.mboundView8 = textView9;
        textView9.setTag(null);
        TextView textView10 = (TextView) objArr[9];
        this.mboundView9 = textView10;
        textView10.setTag(null);
        this.countEdit.setTag(null);
        this.sendButton.setTag(null);
        this.messageText.setTag(null);
        this.amountEdit.setTag(null);
        setRootTag(view);
        // Sets bit 1024 and requests the first pass, the only kind of pass that attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Handler for local field 3, registered as countInput in executeBindings. Only property id 0,
     * the id ObservableField.set reports, marks bit 8 and returns true so ViewDataBinding
     * schedules a rebind; any other property id returns false and changes nothing.
     */
    public final boolean onAmountChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 7, modeLabel: marks bit 128.
     */
    public final boolean onButtonTextChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local field 6, scoreHint: marks bit 64.
     */
    public final boolean onDescriptionChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Local field 4, isScoreMode: marks bit 16, which reruns the three setVisGone calls.
     */
    public final boolean onEnabledChanged(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 5, amountInput: marks bit 32.
     */
    public final boolean onHintChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local field 8, the toastMessage LiveData: marks bit 256.
     */
    public final boolean onListChanged(androidx.lifecycle.LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local field 2, totalLabel: marks bit 4.
     */
    public final boolean onPriceChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 1, unitLabel: marks bit 2.
     */
    public final boolean onSubtitleChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 0, amountHint: marks bit 1.
     */
    public final boolean onTitleChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // 28 is the one variable id accepted, the same id setViewModel announces. Other ids return
        // false, and a value of another type fails the cast.
        if (28 != i) {
            return false;
        }
        setViewModel((RedPacketSendViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since every mask in executeBindings includes
            // 1024.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id used in updateRegistration and i2 the property id; an id outside
        // 0 to 8 returns false.
        switch (i) {
            case 0:
                return onTitleChanged((ObservableField) obj, i2);
            case 1:
                return onSubtitleChanged((ObservableField) obj, i2);
            case 2:
                return onPriceChanged((ObservableField) obj, i2);
            case 3:
                return onAmountChanged((ObservableField) obj, i2);
            case 4:
                return onEnabledChanged((ObservableField) obj, i2);
            case 5:
                return onHintChanged((ObservableField) obj, i2);
            case 6:
                return onDescriptionChanged((ObservableField) obj, i2);
            case 7:
                return onButtonTextChanged((ObservableField) obj, i2);
            case 8:
                return onListChanged((LiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Sets bit 512 after storing the model, so the next pass re-reads every field and listener
     * from it, and updateRegistration moves each observer off the previous model's fields. A null
     * model leaves every bound value null or false.
     */
    public void setViewModel(@Nullable RedPacketSendViewModel redPacketSendViewModel) {
        this.viewModel = redPacketSendViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // gets its own pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RedPacketSendViewModel redPacketSendViewModel = this.viewModel;
        boolean notScoreMode;
        boolean scoreMode;
        String amountHint;
        String unitLabel;
        String totalLabel;
        String countInput;
        String amountInput;
        String scoreHint;
        String modeLabel;
        String toastMessage;
        View.OnClickListener sendClick;
        View.OnClickListener ruleClick;
        View.OnClickListener selectClick;
        View.OnClickListener infoClick;
        // 2047 covers bits 0 to 10; with none set, every value stays null or false. Each mask
        // below is 1536, the model and full-rebind bits, plus one field bit, e.g. 1537 = 1024 +
        // 512 + 1 for amountHint.
        if ((2047 & j) != 0) {
            if ((j & 1537) != 0) {
                ObservableField<String> observableField = redPacketSendViewModel != null ? redPacketSendViewModel.amountHint : null;
                // Moves the observer for local field 0 onto the current model's field, or drops it
                // when that field is null; the later blocks do the same for ids 1 to 8.
                updateRegistration(0, observableField);
                amountHint = observableField != null ? observableField.get() : null;
            } else {
                amountHint = null;
            }
            // Click listeners are plain fields, not observables, so they refresh only on a new
            // model or a full rebind.
            if ((j & 1536) != 0 && redPacketSendViewModel != null) {
                sendClick = redPacketSendViewModel.onSendClick;
                ruleClick = redPacketSendViewModel.onRuleClick;
                selectClick = redPacketSendViewModel.onSelectClick;
                infoClick = redPacketSendViewModel.onInfoClick;
            } else {
                sendClick = null;
                ruleClick = null;
                selectClick = null;
                infoClick = null;
            }
            if ((j & 1538) != 0) {
                ObservableField<String> observableField2 = redPacketSendViewModel != null ? redPacketSendViewModel.unitLabel : null;
                updateRegistration(1, observableField2);
                unitLabel = observableField2 != null ? observableField2.get() : null;
            } else {
                unitLabel = null;
            }
            if ((j & 1540) != 0) {
                ObservableField<String> observableField3 = redPacketSendViewModel != null ? redPacketSendViewModel.totalLabel : null;
                updateRegistration(2, observableField3);
                totalLabel = observableField3 != null ? observableField3.get() : null;
            } else {
                totalLabel = null;
            }
            if ((j & 1544) != 0) {
                ObservableField<String> observableField4 = redPacketSendViewModel != null ? redPacketSendViewModel.countInput : null;
                updateRegistration(3, observableField4);
                countInput = observableField4 != null ? observableField4.get() : null;
            } else {
                countInput = null;
            }
            if ((j & 1552) != 0) {
                ObservableField<Boolean> observableField5 = redPacketSendViewModel != null ? redPacketSendViewModel.isScoreMode : null;
                updateRegistration(4, observableField5);
                // safeUnbox maps a null Boolean to false, so a missing model or field counts as
                // not score mode.
                scoreMode = ViewDataBinding.safeUnbox(observableField5 != null ? observableField5.get() : null);
                notScoreMode = !scoreMode;
            } else {
                notScoreMode = false;
                scoreMode = false;
            }
            if ((j & 1568) != 0) {
                ObservableField<String> observableField6 = redPacketSendViewModel != null ? redPacketSendViewModel.amountInput : null;
                updateRegistration(5, observableField6);
                amountInput = observableField6 != null ? observableField6.get() : null;
            } else {
                amountInput = null;
            }
            if ((j & 1600) != 0) {
                ObservableField<String> observableField7 = redPacketSendViewModel != null ? redPacketSendViewModel.scoreHint : null;
                updateRegistration(6, observableField7);
                scoreHint = observableField7 != null ? observableField7.get() : null;
            } else {
                scoreHint = null;
            }
            if ((j & 1664) != 0) {
                ObservableField<String> observableField8 = redPacketSendViewModel != null ? redPacketSendViewModel.modeLabel : null;
                updateRegistration(7, observableField8);
                modeLabel = observableField8 != null ? observableField8.get() : null;
            } else {
                modeLabel = null;
            }
            if ((j & 1792) != 0) {
                LiveData liveData = redPacketSendViewModel != null ? redPacketSendViewModel.toastMessage : null;
                updateLiveDataRegistration(8, liveData);
                // getValue is null until a value is set, and a null here clears messageText.
                toastMessage = liveData != null ? (String) liveData.getValue() : null;
            } else {
                toastMessage = null;
            }
        } else {
            toastMessage = null;
            modeLabel = null;
            countInput = null;
            scoreHint = null;
            amountHint = null;
            sendClick = null;
            ruleClick = null;
            scoreMode = false;
            selectClick = null;
            infoClick = null;
            unitLabel = null;
            totalLabel = null;
            notScoreMode = false;
            amountInput = null;
        }
        if ((j & 1536) != 0) {
            this.ruleIcon.setOnClickListener(ruleClick);
            this.mboundView1.setOnClickListener(infoClick);
            // selectClick is shared by four views.
            this.mboundView10.setOnClickListener(selectClick);
            this.mboundView11.setOnClickListener(selectClick);
            this.mboundView12.setOnClickListener(selectClick);
            this.mboundView13.setOnClickListener(selectClick);
            this.sendButton.setOnClickListener(sendClick);
        }
        // mboundView14 and mboundView9 get the negated flag and mboundView3 the flag itself, so
        // the two groups always receive opposite values.
        if ((1552 & j) != 0) {
            BindingAdapters.setVisGone(this.mboundView14, notScoreMode);
            BindingAdapters.setVisGone(this.mboundView3, scoreMode);
            BindingAdapters.setVisGone(this.mboundView9, notScoreMode);
        }
        if ((j & 1600) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, scoreHint);
        }
        if ((j & 1540) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, totalLabel);
        }
        if ((j & 1538) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, unitLabel);
        }
        // Example: countInput.set("5") arrives as onFieldChange(3, field, 0) and sets bit 8. The
        // pass sees j = 8, where only the 2047 and 1544 masks match, so only countEdit's text is
        // written.
        if ((j & 1544) != 0) {
            TextViewBindingAdapter.setText(this.countEdit, countInput);
        }
        // Watchers go on only for bit 1024, not for a new model, since the listeners read
        // this.viewModel when each edit happens.
        if ((1024 & j) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.countEdit, null, null, null, this.firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, this.secondTextListener);
        }
        if ((1664 & j) != 0) {
            TextViewBindingAdapter.setText(this.sendButton, modeLabel);
        }
        if ((1792 & j) != 0) {
            TextViewBindingAdapter.setText(this.messageText, toastMessage);
        }
        if ((j & 1537) != 0) {
            // amountEdit's hint comes from amountHint, while its text comes from amountInput under
            // mask 1568.
            this.amountEdit.setHint(amountHint);
        }
        if ((j & 1568) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, amountInput);
        }
    }
}
