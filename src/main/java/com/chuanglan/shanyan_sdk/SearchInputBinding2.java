/*
 * Two-way binds a search input to a ClearableInputViewModel. The EditText shows
 * viewModel.inputText, and typing writes back through textWatcherListener. A clear ImageView gets
 * the model's click listener and a visibility derived from whether the text is empty. Three dirty
 * bits drive executeBindings: 0x1 when the observed inputText field changes, 0x2 when setViewModel
 * replaces the model, and 0x4 on invalidateAll. Each pass re-registers the observer on the current
 * inputText, so slot 0 in onFieldChange tracks the field of the model last bound.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class SearchInputBinding2 extends BankCardInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds= new SparseIntArray();
    static {
        // These ids get binding slots 3 to 5. Slots 0 to 2 (container, inputView, clearButton)
        // come from tagged views, six slots in all.
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.bn_close, 4);
        sViewsWithIds.put(R.id.bn2, 5);
    }
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView clearButton;
    /**
     * Runs on each edit of inputView: it reads the view's text and stores it into
     * viewModel.inputText, and does nothing if the model or the field is null. The set dirties 0x1
     * and rebinds, but the text written back equals the view's own, so
     * TextViewBindingAdapter.setText leaves the view unchanged.
     */
    public InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String textHolderInputTextGet = TextViewBindingAdapter.getTextString(inputView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ClearableInputViewModel viewModel = SearchInputBinding2.this.viewModel;
            // viewModel.inputText
            ObservableField<java.lang.String> viewModelInputText = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();
                // viewModel.inputText != null
                boolean viewModelInputTextJavaLangObjectNull = false;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    viewModelInputText.set(((java.lang.String) (textHolderInputTextGet)));
                }
            }
        }
    };

    public SearchInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for inputText.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[3]
        );
        this.inputView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, but the 0x7 and 0x6 masks below both include it. So a full
                // invalidate refreshes the text, the visibility and the click listener, and also
                // attaches the watcher.
                mDirtyFlags = 0x4L;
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
        if (28 == variableId) {
            setViewModel((ClearableInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClearableInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the inputText registration made in executeBindings.
                return markFieldDirty((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean markFieldDirty(ObservableField<java.lang.String> VmInputText, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that whole-value change dirties
        // 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClearableInputViewModel viewModel = this.viewModel;
        boolean vmInputTextNotEmpty = false;
        java.lang.String viewModelInputTextGet = null;
        View.OnClickListener vmClearClickClick = null;

        if (((dirtyFlags & 0x7L) != 0)) {

                ObservableField<java.lang.String> viewModelInputText = null;
                if (viewModel != null) {
                    // viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }

                // Moves the slot-0 observer onto the current inputText and drops the one on any
                // previous field; with a null field it only unregisters.
                updateRegistration(0, viewModelInputText);

                if (viewModelInputText != null) {
                    viewModelInputTextGet = viewModelInputText.get();
                }
                // viewModel.inputText.get() != null
                if (viewModelInputTextGet != null) {
                    // Holds isEmpty at first and is negated just below, so "" ends as false and
                    // "ab" ends as true.
                    vmInputTextNotEmpty = viewModelInputTextGet.isEmpty();
                }
                // !vm.inputText.get().empty
                vmInputTextNotEmpty = !vmInputTextNotEmpty;


                // The click listener depends only on the model, so it is re-read when 0x2 or 0x4
                // is set and not when only the text changed.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read vm.clearClick
                            vmClearClickClick = viewModel.getClearClickListener();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.inputView, viewModelInputTextGet);
            BindingAdapters.setVisInv(this.clearButton, vmInputTextNotEmpty);
        }
        // The watcher is attached only on the invalidate-all pass, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, textWatcherListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.clearButton.setOnClickListener(vmClearClickClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inputText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
