/*
 * Concrete binding for a sale-publishing panel driven by a BargainPriceViewModel. executeBindings
 * reads four observable fields from the view model: note, checked radio id, price and
 * bargain-checked flag. It registers each one so its changes set a single dirty bit, pushes the
 * values into the tag text, radio group, edit text and bottom layout, and installs the view
 * model's check and click listeners. Two inverse listeners carry user edits back into the
 * checked-id and price fields, and each write then triggers a partial rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.norvonor.widget.TagTextView;

public class PublishSaleBinding extends PublishSaleBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids mark views that carry no binding expression; mapBindings puts them in slots 8
        // to 12, after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.add_c2c_resale, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.view_line, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.add_youpin_sale, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.bottom_button_layout, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 12);
    }
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TagTextView tagText;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView closeButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener radioGroupListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the newly checked id in the view model's checked-id field; a null view model
            // or field leaves nothing stored, and a stored value comes back through
            // onFieldRadioChanged.
            int hRadioCheckedId = radioGroup.getCheckedRadioButtonId();
            boolean hRadioCheckedIdJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Integer> hRadioCheckedId1 = null;
            // The view model is read when the change happens, not captured when the listener is
            // attached, so a later setViewModel needs no new listener.
            BargainPriceViewModel viewModel = PublishSaleBinding.this.viewModel;

            hRadioCheckedIdJavaLangObjectNull = (viewModel) != (null);
            if (hRadioCheckedIdJavaLangObjectNull) {
                hRadioCheckedId1 = viewModel.getCheckedId();

                hRadioCheckedIdJavaLangObjectNull = (hRadioCheckedId1) != (null);
                if (hRadioCheckedIdJavaLangObjectNull) {
                    hRadioCheckedId1.set(hRadioCheckedId);
                }
            }
        }
    };
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for the edit text: the current text becomes the view model's price,
            // which rebinds only the price block through bit 0x4.
            java.lang.String hPriceJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            boolean hPriceJavaLangObjectNull1 = false;
            androidx.databinding.ObservableField<java.lang.String> hPrice = null;
            BargainPriceViewModel viewModel = PublishSaleBinding.this.viewModel;

            hPriceJavaLangObjectNull1 = (viewModel) != (null);
            if (hPriceJavaLangObjectNull1) {
                hPrice = viewModel.getPrice();

                hPriceJavaLangObjectNull1 = (hPrice) != (null);
                if (hPriceJavaLangObjectNull1) {
                    hPrice.set(((java.lang.String) hPriceJavaLangObjectNull));
                }
            }
        }
    };

    public PublishSaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PublishSaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, local ids 0 to 3, hold the note, checked-id, price and
        // bargain-checked fields registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[9]
            );
        // The binding tags put on the views at inflation are cleared now that mapBindings has
        // located them.
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tagText = (com.norvonor.widget.TagTextView) bindings[1];
        this.tagText.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.radioGroup.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.editText = (android.widget.EditText) bindings[6];
        this.editText.setTag(null);
        this.closeButton = (android.widget.TextView) bindings[7];
        this.closeButton.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x20, which every mask in executeBindings includes, so the first
        // pass binds all values and is also the pass that attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 28 is the generated id of the viewModel variable; other ids return false and change
        // nothing.
        if (28 == variableId) {
            setViewModel((BargainPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BargainPriceViewModel viewModel) {
        // Bit 0x10 is in every value mask but not in the 0x20 block, so all fields and listeners
        // are reread from the new view model while the inverse listeners stay as attached.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is the note, 1 the checked id, 2 the price
        // and 3 the bargain-checked flag; each handler reacts only to fieldId 0, the id an
        // ObservableField notifies with on set.
        switch (localFieldId) {
            case 0 :
                return onFieldTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldRadioChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                // This handler sets 0x4, the price bit, matching the price field registered in
                // slot 2.
                return onFieldSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldTitleChanged(androidx.databinding.ObservableField<java.lang.String> hTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldRadioChanged(androidx.databinding.ObservableField<java.lang.Integer> hRadioCheckedId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> hSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> hVisible, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets a field change that arrives
            // mid-pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hSubtitleJavaLangObjectNull = null;
        int hRadioCheckedIdInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> hSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> hRadioCheckedId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> hVisible = null;
        CompoundButton.OnCheckedChangeListener checkedListener = null;
        boolean hVisibleJavaLangBooleanUnboxed = false;
        java.lang.Boolean hVisibleJavaLangBooleanNull = null;
        java.lang.Integer hRadioCheckedIdJavaLangObjectNull2 = null;
        java.lang.String hPriceJavaLangObjectNull = null;
        com.chuanglan.shanyan_sdk.BargainPriceViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> hPrice = null;
        android.view.View.OnClickListener clickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            hSubtitle = viewModel.getNote();
                        }
                        // Registration runs even when the field is null, so the slot tracks
                        // whichever field the current view model returns; get() is then skipped
                        // and the note stays null.
                        updateRegistration(0, hSubtitle);

                        if (hSubtitle != null) {
                            hSubtitleJavaLangObjectNull = hSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            hRadioCheckedId = viewModel.getCheckedId();
                        }
                        updateRegistration(1, hRadioCheckedId);

                        if (hRadioCheckedId != null) {
                            hRadioCheckedIdJavaLangObjectNull2 = hRadioCheckedId.get();
                        }

                        // safeUnbox turns a missing id into 0, so with no view model or an empty
                        // field the group receives id 0.
                        hRadioCheckedIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(hRadioCheckedIdJavaLangObjectNull2);
                }
                // Mask 0x30 reruns only for a new view model or a full rebind, since the listener
                // getters are not observables.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            checkedListener = viewModel.getCheckedListener();
                            clickListener = viewModel.getClickListener();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            hPrice = viewModel.getPrice();
                        }
                        updateRegistration(2, hPrice);

                        if (hPrice != null) {
                            hPriceJavaLangObjectNull = hPrice.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            hVisible = viewModel.getBargainChecked();
                        }
                        updateRegistration(3, hVisible);

                        if (hVisible != null) {
                            hVisibleJavaLangBooleanNull = hVisible.get();
                        }

                        // A null flag unboxes to false.
                        hVisibleJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hVisibleJavaLangBooleanNull);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null inverse argument, only the view model's OnCheckedChangeListener is set
            // on each radio button.
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, checkedListener, null);
            CompoundButtonBindingAdapter.setListeners(this.secondRadio, checkedListener, null);
            this.closeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.chuanglan.shanyan_sdk.BindingAdapters.setText(this.tagText, hSubtitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setCheckedButton checks a button only when the id differs from the current one, so
            // echoing back an id stored by radioGroupListener does not start a loop.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, hRadioCheckedIdInt0);
        }
        // Only a full rebind reaches this block, so the inverse listeners are attached once and
        // reused for every later view model.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (androidx.databinding.adapters.RadioGroupBindingAdapter.OnCheckedChanged)null, radioGroupListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Bottom layout visibility follows the bargain-checked flag through setVisGone.
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.bottomLayout, hVisibleJavaLangBooleanUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Worked case: typing 12 stores "12" in price and sets 0x4; the next pass meets only
            // the 0x3f and 0x34 masks, and setText skips writing text that already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, hPriceJavaLangObjectNull);
        }
    }
    // dirty bits: 0x1 note, 0x2 checked id, 0x4 price, 0x8 bargain checked, 0x10 view model, 0x20 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
