/*
 * Binds a selection bar above an order list to an OrderListViewModel: a checkbox, a text showing
 * the selection, and a pay action. Three observable fields are watched: hasSelection (id 0),
 * selectedText (id 1) and limitReached (id 2). A change to any of them sets its dirty bit, and
 * executeBindings then refreshes only the affected views. The checkbox is two-way: limitReached
 * sets its checked state, and checkedListener writes the user's change back into the same field,
 * while the model's selectAllListener also receives the change. The swipe and recycler slots go to
 * the parent class.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderSelectBinding extends OrderListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 5);
        // Slots 5 and 6 hold views that have ids but no bound expressions; they are passed to the
        // parent constructor.
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 6);
    }
    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes. It copies isChecked into
        // orderList.limitReached only when both the model and the field are non-null; otherwise
        // the change is dropped. Setting the field fires onField2Changed, which marks bit 0x4 and
        // reapplies the same checked value on the next pass.
        @Override
        public void onChange() {
            // Inverse of orderList.limitReached
            //         is orderList.limitReached = callbackArg_0
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            com.zentarex.yj.order.orderList.OrderListViewModel orderList = mOrderList;
            // The model is read once into a local, so a setViewModel call made during this
            // callback cannot swap it between the null check and the write.
            boolean orderListJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Boolean> orderListLimitReached = null;
            boolean orderListLimitReachedJavaLangObjectNull = false;



            orderListJavaLangObjectNull = (orderList) != (null);
            if (orderListJavaLangObjectNull) {


                orderListLimitReached = orderList.getLimitReached();

                orderListLimitReachedJavaLangObjectNull = (orderListLimitReached) != (null);
                if (orderListLimitReachedJavaLangObjectNull) {




                    orderListLimitReached.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public OrderSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 are the bound views, and 5 and 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OrderSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registrations, matching local field ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x18, 0x19, 0x1a and 0x1c) includes 0x10,
                // so this bit forces a full re-read.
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
        // Only variable id 28 is accepted; any other id returns false, and a value of another type
        // makes the cast throw.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.order.orderList.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Id 1 is the String field, unlike the Boolean fields at ids 0 and 2.
                return onField1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onField0Changed(androidx.databinding.ObservableField<java.lang.Boolean> field0, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change from ObservableField.set; the true return lets
            // the framework schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField1Changed(androidx.databinding.ObservableField<java.lang.String> field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField2Changed(androidx.databinding.ObservableField<java.lang.Boolean> field2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }



    public void setViewModel(@Nullable com.zentarex.yj.order.orderList.OrderListViewModel ViewModel) {
        this.mOrderList = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new model re-reads and
            // re-registers all three fields and its listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during the update are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderListHasSelectionGet = false;
        boolean orderListLimitReachedGet = false;
        android.view.View.OnClickListener orderListPayClickListener = null;
        android.view.View.OnClickListener orderListClearListener = null;
        java.lang.String orderListSelectedTextGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener orderListSelectAllListener = null;
        com.zentarex.yj.order.orderList.OrderListViewModel orderList = mOrderList;
        androidx.databinding.ObservableField<java.lang.Boolean> orderListHasSelection = null;
        androidx.databinding.ObservableField<java.lang.String> orderListSelectedText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> orderListLimitReached = null;


        // For example, after the user ticks the checkbox, limitReached changes and the mask is
        // 0x4. Only the 0x1c blocks run: limitReached is re-read and setChecked is called, and
        // setChecked leaves the box alone because it already matches.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (orderList != null) {
                        // read orderList.hasSelection
                        orderListHasSelection = orderList.getHasSelection();
                    }
                    updateRegistration(0, orderListHasSelection);

                    // read orderList.hasSelection.get()
                    orderListHasSelectionGet = androidx.databinding.ViewDataBinding.safeUnbox(orderListHasSelection != null ? orderListHasSelection.get() : null);
            }
            // The three listeners are plain values, so they are re-read only for a new model or a
            // full refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (orderList != null) {
                        // read orderList.payClickListener
                        orderListPayClickListener = orderList.getPayClickListener();
                        // read orderList.clearListener
                        orderListClearListener = orderList.getClearListener();
                        // read orderList.selectAllListener
                        orderListSelectAllListener = orderList.getSelectAllListener();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // The value for selectedText is obtained through getSelectedCount, typed as a
                    // String field.
                    if (orderList != null) {
                        // read orderList.selectedText
                        orderListSelectedText = orderList.getSelectedCount();
                    }
                    updateRegistration(1, orderListSelectedText);

                    // read orderList.selectedText.get()
                    orderListSelectedTextGet = orderListSelectedText != null ? orderListSelectedText.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (orderList != null) {
                        // read orderList.limitReached
                        orderListLimitReached = orderList.getLimitReached();
                    }
                    // With a null model this unregisters id 2, so later changes to the old field
                    // no longer update the checkbox.
                    updateRegistration(2, orderListLimitReached);

                    // read orderList.limitReached.get()
                    orderListLimitReachedGet = androidx.databinding.ViewDataBinding.safeUnbox(orderListLimitReached != null ? orderListLimitReached.get() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView1's visibility follows hasSelection through setVisGone; a null model or
            // value counts as false.
            BindingAdapters.setVisGone(this.mboundView1, orderListHasSelectionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, orderListLimitReachedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setListeners installs both the model's OnCheckedChangeListener and checkedListener
            // on the checkbox. This block runs only for a new model or a full refresh, so
            // checkedListener stays the same object across models.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)orderListSelectAllListener, (androidx.databinding.InverseBindingListener)checkedListener);
            // titleText gets the clear click listener here and its text from the 0x1a block below.
            this.titleText.setOnClickListener(orderListClearListener);
            this.actionText.setOnClickListener(orderListPayClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The selected text is not unboxed, so a null model, field or value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderListSelectedTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderList.hasSelection
        flag 1 (0x2L): orderList.selectedText
        flag 2 (0x4L): orderList.limitReached
        flag 3 (0x8L): orderList
        flag 4 (0x10L): null
    flag mapping end*/
}
