/*
 * Connects a deposit layout to a DutchDepositViewModel3 through data binding. The amount text and
 * the agreement checkbox are bound both ways, while the deposit info's tag amount and four click
 * listeners flow only from the model to the views. Each source owns one bit of mDirtyFlags.
 * setViewModel, the three field-change callbacks and invalidateAll set bits and request a rebind;
 * executeBindings later takes and clears the bits under the lock and refreshes only the views
 * those bits touch. The two inverse listeners run the other way, copying user edits from the views
 * back into the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.live.DutchDepositInfo;
import com.zentarex.yj.live.dutch.DutchDepositViewModel3;

public class DutchDepositBinding extends LiveDutchBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 9 to 12 of the 13-entry array that mapBindings returns; slots 0 to
        // 8 hold the other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f1, 9);
        sViewsWithIds.put(R.id.focus_frame, 10);
        sViewsWithIds.put(R.id.tv_currency_label, 11);
        sViewsWithIds.put(R.id.rv_exp, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TagTextView tagView2;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    // data
    public InverseBindingListener textListener = new InverseBindingListener() {
        // Copies the edit field's current text into viewModel.amount as the user types; it is
        // attached as the text watcher's change callback in executeBindings. If viewModel or its
        // amount is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setData((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel
            DutchDepositViewModel3 viewModel = DutchDepositBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // Setting the LiveData sets flag 0x2 through onTextChanged and triggers a
                    // rebind; TextViewBindingAdapter.setText then finds the same text and leaves
                    // the field alone, so typing and rebinding do not loop.
                    viewModelAmount.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the checkbox state into viewModel.agreementChecked on each toggle, and is skipped if
     * viewModel or that field is null.
     */
    public InverseBindingListener checkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreementChecked.get()
            //         is viewModel.agreementChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel
            DutchDepositViewModel3 viewModel = DutchDepositBinding.this.viewModel;
            // viewModel.agreementChecked != null
            boolean viewModelAgreementCheckedJavaLangObjectNull = false;
            // viewModel.agreementChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelAgreementChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreementChecked = viewModel.getAgreementChecked();

                viewModelAgreementCheckedJavaLangObjectNull = (viewModelAgreementChecked) != (null);
                if (viewModelAgreementCheckedJavaLangObjectNull) {



                    // The primitive is boxed for the ObservableField; the resulting change sets
                    // flag 0x1, and setChecked on the rebind changes nothing because the box
                    // already shows that state.
                    viewModelAgreementChecked.set((java.lang.Boolean) (((boolean) (callbackArg_0))));
                }
            }
        }
    };

    public DutchDepositBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DutchDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange; slot 0
        // is the root layout.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[12]
            , (TagTextView) bindings[5]
            , (TextView) bindings[11]
            );
        this.titleText.setTag(null);
        this.inputEdit.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagView2 = (TagTextView) bindings[1];
        this.tagView2.setTag(null);
        this.checkBox = (CheckBox) bindings[6];
        this.checkBox.setTag(null);
        this.startText = (TextView) bindings[7];
        this.startText.setTag(null);
        this.endText = (TextView) bindings[8];
        this.endText.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask tested in executeBindings includes it, so a
                // full invalidation rereads every source. For example, 0x10 & 0x19 is nonzero, so
                // the checkbox is refreshed too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.live.dutch.DutchDepositViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.live.dutch.DutchDepositViewModel3 ViewModel) {
        // The field is written before the flag, so the pass that takes the flags sees the new
        // model. Bit 0x8 alone reaches every model-dependent branch, because each mask except the
        // bare 0x10 test includes it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the agreement flag, 1 the amount and 2 the deposit info. A true
        // result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDepositChanged((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.live.DutchDepositInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAgreementChecked, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and LiveData report; other
        // property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDepositChanged(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.live.DutchDepositInfo> ViewModelDepositInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelAgreementCheckedGet = false;
        View.OnClickListener viewModelPayClickListener = null;
        java.lang.String viewModelAmountGet = null;
        View.OnClickListener viewModelRulesClickListener = null;
        View.OnClickListener viewModelAddClickListener = null;
        View.OnClickListener viewModelSubClickListener = null;
        // localize variables for thread safety
        // viewModel
        com.zentarex.yj.live.dutch.DutchDepositViewModel3 viewModel = DutchDepositBinding.this.viewModel;
        // viewModel.depositInfo.get().tagAmtStr
        java.lang.String viewModelDepositInfoGetTagAmtStr = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.agreementChecked
                ObservableField<java.lang.Boolean> viewModelAgreementChecked = null;
                if (viewModel != null) {
                    viewModelAgreementChecked = viewModel.getAgreementChecked();
                }
                // Moves observer slot 0 onto the current agreementChecked object and drops any
                // earlier one, so swapping models moves the observer; a null field just
                // unregisters it.
                updateRegistration(0, viewModelAgreementChecked);

                // read viewModel.agreementChecked.get()
                safeUnboxViewModelAgreementCheckedGet = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.get() : null);
            }
            // Listeners depend only on the model reference, so they are reloaded only for a new
            // model or a full rebind. With a null model they stay null, and the old handlers are
            // cleared below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelRulesClickListener = viewModel.getOnRulesClick();
                viewModelAddClickListener = viewModel.getOnAddClick();
                viewModelSubClickListener = viewModel.getOnSubClick();
                viewModelPayClickListener = viewModel.getOnPayClick();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.amount
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(1, viewModelAmount);

                // read viewModel.amount.getValue()
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.getValue();
                }
            }
            // For example, a depositInfo change sets 0x4; 0x4 & 0x1c is nonzero while 0x4 & 0x19,
            // 0x18 and 0x1a are all zero, so only this read and the tagView2 update run.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.depositInfo
                ObservableField<DutchDepositInfo> viewModelDepositInfo = null;
                if (viewModel != null) {
                    viewModelDepositInfo = viewModel.getDepositInfo();
                }
                updateRegistration(2, viewModelDepositInfo);

                // read viewModel.depositInfo.get()
                DutchDepositInfo viewModelDepositInfoGet = null;
                if (viewModelDepositInfo != null) {
                    viewModelDepositInfoGet = viewModelDepositInfo.get();
                }

                // read viewModel.depositInfo.get().tagAmtStr
                if (viewModelDepositInfoGet != null) {
                    viewModelDepositInfoGetTagAmtStr = viewModelDepositInfoGet.getTagAmtStr();
                }
            }
        }
        // batch finished
            if ((dirtyFlags & 0x18L) != 0) {
                this.actionText.setOnClickListener(viewModelSubClickListener);
                this.endText.setOnClickListener(viewModelPayClickListener);
                this.startText.setOnClickListener(viewModelRulesClickListener);
                this.titleText.setOnClickListener(viewModelAddClickListener);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.inputEdit, viewModelAmountGet);
                BindingAdapters.setText(this.tagView, viewModelAmountGet);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // Attached only on a full rebind, because both listeners read the binding's
                // current model at call time and need no replacing when the model changes.
                TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
                CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkListener);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                BindingAdapters.setText(this.tagView2, viewModelDepositInfoGetTagAmtStr);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // safeUnbox turns a null agreement value into false, so an absent model leaves the
                // box unchecked.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnboxViewModelAgreementCheckedGet);
            }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreementChecked
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.depositInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
