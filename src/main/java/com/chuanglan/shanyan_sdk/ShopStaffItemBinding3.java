/*
 * Keeps a staff-item layout in step with a ShopStaffViewModel through Android data binding,
 * two-way for the phone text. Four observables from the view model are registered in numbered
 * listener slots, and onFieldChange turns a change in each slot into a dirty bit. setViewModel and
 * invalidateAll set their own bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock, and recomputes and applies only the groups whose bits are set. Text typed
 * into editText flows back through textChangedListener into the view model's phone field, which in
 * turn marks the text bit.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeView;
import com.zentarex.yj.auction.shop.ShopStaffViewModel;
import com.zentarex.yj.common.bean.shop.ShopStaff;

public class ShopStaffItemBinding3 extends ShopFormBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have an id but no binding expression; shape_view is found by id and stored in
     * binding slot 10 so it can be passed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.shape_view, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView staffNameText;
    @NonNull
    public final TextView staffPhoneText;
    @NonNull
    public final TextView addedText;
    @NonNull
    public final TextView enabledText;
    // Inverse Binding Event Handlers
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed on the first bind, and reads shop
        // at call time so it follows the latest setViewModel.
        @Override
        public void onChange() {
            // writes the edited text back into the view model's input field
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            ShopStaffViewModel viewModel = shop;
            // With no view model or a null phone field, the edit is not stored and only the view
            // holds it.
            if (viewModel != null) {
                ObservableField<String> viewModelInputText = viewModel.getPhone();
                if (viewModelInputText != null) {
                    // Setting the field notifies slot 2, so onChangeNameField sets 0x4 and the
                    // next bind writes the same text back into editText, which
                    // TextViewBindingAdapter.setText skips when the text is unchanged.
                    viewModelInputText.set(callbackArg_0);
                }
            }
        }
    };
    // state
    // dirty flag bits: 0x1 staff, 0x2 empty tip, 0x4 input text, 0x8 result, 0x10 view model, 0x20 initial bind
    public long mDirtyFlags = -1L;

    /**
     * Locates the 11 binding slots, indices 0 to 10, in the inflated root and hands them to the
     * other constructor.
     */
    public ShopStaffItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ShopStaffItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by the registration calls and onFieldChange;
        // slots 1, 5 and 10 become the base class's editText, imageView and third view.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (CusImageView) bindings[5]
            , (ShapeView) bindings[10]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.editButton = (android.widget.TextView) bindings[3];
        this.editButton.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[4];
        this.statusLayout.setTag(null);
        this.staffNameText = (android.widget.TextView) bindings[6];
        this.staffNameText.setTag(null);
        this.staffPhoneText = (android.widget.TextView) bindings[7];
        this.staffPhoneText.setTag(null);
        this.addedText = (android.widget.TextView) bindings[8];
        this.addedText.setTag(null);
        this.enabledText = (android.widget.TextView) bindings[9];
        this.enabledText.setTag(null);
        setRootTag(root);
        // Starts with only the initial-bind bit set; since every mask in executeBindings includes
        // 0x20, the first bind computes and applies every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone already selects every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit waits for executeBindings to clear it.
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
        // Only variable id 28 is handled; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (28 == variableId) {
            setViewModel((ShopStaffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which selects the listener group and, through the wider masks, re-fetches and
     * re-registers all four observables from the new model.
     */
    public void setViewModel(@Nullable ShopStaffViewModel ViewModel) {
        this.shop = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the registration calls in executeBindings: 0
        // selected staff, 1 empty flag, 2 phone, 3 has-selected-staff; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStaffHolder((androidx.lifecycle.MutableLiveData<ShopStaff>) object, fieldId);
            case 1 :
                return onChangeFlagField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLoadingLive((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStaffHolder(androidx.lifecycle.MutableLiveData<ShopStaff> ShopStaffHolder, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other field id changes nothing, and
        // the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagField(ObservableField<Boolean> FlagField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingLive(LiveData<Boolean> LoadingLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits for another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // shop is read once, so every group in this pass uses the same view model.
        ShopStaffViewModel viewmodel = shop;
        View.OnClickListener searchListener = null;
        View.OnClickListener addListener = null;
        View.OnClickListener clearListener = null;
        String staffUserName = null;
        String staffUserImg = null;
        boolean staffUserAdded = false;
        boolean staffUserNotAdded = false;
        boolean flagFieldValue = false;
        String nameFieldGet = null;
        boolean nameFieldNotEmpty = false;
        boolean loadingLiveValue = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners are fetched only when the model changes or on the first bind; with a null
            // model they stay null, and null is what the views get below.
            if ((dirtyFlags & 0x30L) != 0 && viewmodel != null) {
                searchListener = viewmodel.getOnSearchClick();
                addListener = viewmodel.getOnConfirmClick();
                clearListener = viewmodel.getOnClearClick();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<ShopStaff> staffHolder = null;
                if (viewmodel != null) {
                    staffHolder = viewmodel.getSelectedStaff();
                }
                // Registering slot 0 with a null holder drops the listener left on a previous
                // model's holder.
                updateLiveDataRegistration(0, staffHolder);

                ShopStaff staffHolderGetValue = null;
                if (staffHolder != null) {
                    staffHolderGetValue = staffHolder.getValue();
                }
                // A missing holder or value leaves name and image null and staffUserAdded false,
                // so staffUserNotAdded is true; a value whose isAdded() is true gives true and
                // false.
                if (staffHolderGetValue != null) {
                    staffUserName = staffHolderGetValue.getStaffUserName();
                    staffUserAdded = staffHolderGetValue.isAdded();
                    staffUserImg = staffHolderGetValue.getStaffUserImg();
                }
                staffUserNotAdded = !staffUserAdded;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> flagField = null;
                if (viewmodel != null) {
                    flagField = viewmodel.getEmptyFlag();
                }
                updateRegistration(1, flagField);
                // safeUnbox turns a null Boolean into false, so a missing field counts as false.
                flagFieldValue = ViewDataBinding.safeUnbox(flagField != null ? flagField.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> nameField = null;
                if (viewmodel != null) {
                    nameField = viewmodel.getPhone();
                }
                updateRegistration(2, nameField);
                if (nameField != null) {
                    nameFieldGet = nameField.get();
                }
                // A null text gives false from the ternary and true after negation, the same as
                // non-empty text; only an empty string gives false, while "abc" gives true.
                nameFieldNotEmpty = !(nameFieldGet != null ? nameFieldGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> loadingLive = null;
                if (viewmodel != null) {
                    loadingLive = viewmodel.getHasSelectedStaff();
                }
                // Slot 3 holds LiveData, so its changes reach onChangeLoadingLive only while the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(3, loadingLive);
                loadingLiveValue = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
            }
        }
        // Applies the values computed above under the same masks, so a view changes only when its
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
                TextViewBindingAdapter.setText(this.editText, nameFieldGet);
                BindingAdapters.setVisGone(this.avatarImage, nameFieldNotEmpty);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Installed only on the bind after invalidateAll, because textChangedListener
                // itself never changes.
                TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangedListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                BindingAdapters.setImageUrl(this.imageView, staffUserImg, null, null, null);
                TextViewBindingAdapter.setText(this.staffNameText, staffUserName);
                // staffPhoneText and addedText get opposite flags from the same isAdded value.
                BindingAdapters.setVisGone(this.staffPhoneText, staffUserNotAdded);
                BindingAdapters.setVisGone(this.addedText, staffUserAdded);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.avatarImage.setOnClickListener(clearListener);
                this.editButton.setOnClickListener(searchListener);
                this.staffPhoneText.setOnClickListener(addListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                BindingAdapters.setVisGone(this.statusLayout, loadingLiveValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                BindingAdapters.setVisGone(this.enabledText, flagFieldValue);
        }
    }
}
