package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.auction.fenxiao.FenXiaoAuctionViewModel;

public class FxStoreListFragBindingImpl extends FxStoreListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts k;
    @Nullable
    public static final SparseIntArray l;
    static {
        k = null;
        // Only swipe and rv are listed here, at slots 5 and 6 of the bindings array. The views at
        // slots 0-4 are found by their tags.
        l = new SparseIntArray();
        l.put(com.zentarex.yj.R.id.swipe, 5);
        l.put(com.zentarex.yj.R.id.rv, 6);
    }
    // views
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final CheckBox f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    // writes the checkbox state back into viewModel.allChecked
    public InverseBindingListener i = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its allChecked is null, the checkbox state is dropped silently.
            boolean checked = f.isChecked();
            FenXiaoAuctionViewModel viewModel = FxStoreListFragBindingImpl.this.c;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelAllChecked = viewModel.getAllChecked();
                if (viewModelAllChecked != null) {
                    viewModelAllChecked.postValue(checked);
                }
            }
        }
    };

    public FxStoreListFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are needed because the highest index used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, k, l));
    }
    public FxStoreListFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local ids 0-2 in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.d = (LinearLayout) bindings[0];
        // mapBindings has already located these views, so their tags are cleared.
        this.d.setTag(null);
        this.e = (LinearLayout) bindings[1];
        this.e.setTag(null);
        this.f = (CheckBox) bindings[2];
        this.f.setTag(null);
        this.g = (TextView) bindings[3];
        this.g.setTag(null);
        this.h = (TextView) bindings[4];
        this.h.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 forces a full pass: every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c)
                // includes it.
                j = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (j != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts. Any other id returns false and nothing
        // changes.
        if (28 == variableId) {
            e((FenXiaoAuctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void e(@Nullable FenXiaoAuctionViewModel viewModel) {
        this.c = viewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model rereads listeners and all three
            // observables.
            j |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 allChecked, 1
        // bulkActionEnabled, 2 summaryText.
        switch (localFieldId) {
            case 0 :
                return b((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return c((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return d((MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean b(MutableLiveData<java.lang.Boolean> viewModelAllChecked, int fieldId) {
        // Only fieldId 0 marks the flag dirty. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    j |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean c(MutableLiveData<java.lang.Boolean> viewModelBulkActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    j |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean d(MutableLiveData<java.lang.CharSequence> viewModelSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    j |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes arriving during binding then set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = j;
            j = 0;
        }
        MutableLiveData<java.lang.CharSequence> viewModelSummaryText = null;
        boolean viewModelBulkActionEnabledJavaLangObjectNull = false;
        boolean viewModelAllCheckedJavaLangObjectNull = false;
        View.OnClickListener viewModelClickListener = null;
        MutableLiveData<java.lang.Boolean> viewModelBulkActionEnabled = null;
        java.lang.CharSequence viewModelSummaryTextGetValue = null;
        CompoundButton.OnCheckedChangeListener viewModelCheckedListener = null;
        MutableLiveData<java.lang.Boolean> viewModelAllChecked = null;
        java.lang.Boolean viewModelAllCheckedGetValue = null;
        java.lang.Boolean viewModelBulkActionEnabledGetValue = null;
        FenXiaoAuctionViewModel viewModel = this.c;

        // Listeners are reread only when the view model itself changes or on a full pass.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                    // read viewModel.checkedListener
                    viewModelCheckedListener = viewModel.getCheckedListener();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.allChecked
                        viewModelAllChecked = viewModel.getAllChecked();
                    }

                    // Registration runs even with null, so slot 0 always follows the current view
                    // model's allChecked.
                    updateLiveDataRegistration(0, viewModelAllChecked);


                    if (viewModelAllChecked != null) {
                        // read viewModel.allChecked.getValue()
                        viewModelAllCheckedGetValue = viewModelAllChecked.getValue();
                    }


                    // read safeUnbox(viewModel.allChecked.getValue())
                    viewModelAllCheckedJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelAllCheckedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bulkActionEnabled
                        viewModelBulkActionEnabled = viewModel.getBulkActionEnabled();
                    }

                    updateLiveDataRegistration(1, viewModelBulkActionEnabled);


                    if (viewModelBulkActionEnabled != null) {
                        // read viewModel.bulkActionEnabled.getValue()
                        viewModelBulkActionEnabledGetValue = viewModelBulkActionEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.bulkActionEnabled.getValue())
                    viewModelBulkActionEnabledJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelBulkActionEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText = viewModel.getSummaryText();
                    }

                    updateLiveDataRegistration(2, viewModelSummaryText);



                    if (viewModelSummaryText != null) {
                        // read viewModel.summaryText.getValue()
                        viewModelSummaryTextGetValue = viewModelSummaryText.getValue();
                    }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisGone(this.e, viewModelBulkActionEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.f, viewModelAllCheckedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // i is passed with the view model's listener so a user tap is written back into
            // allChecked.
            CompoundButtonBindingAdapter.setListeners(this.f, viewModelCheckedListener, i);
            this.h.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.g, viewModelSummaryTextGetValue);
        }
    }
    // dirty flag
    public long j = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allChecked
        flag 1 (0x2L): viewModel.bulkActionEnabled
        flag 2 (0x4L): viewModel.summaryText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
