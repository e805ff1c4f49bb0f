/*
 * Binds a ChatHistoryViewModel to a search header: an edit text, two image buttons and a
 * container, with indicator, close button and pager taken from the parent binding. Each observable
 * field or event sets one dirty bit, and executeBindings reads and applies only the parts whose
 * bits are set. Edits typed into the edit text flow back into the view model's keyword field, and
 * that change then triggers a rebind of the text.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class IndicatorSearchBinding extends TabPagerBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots in the 8-entry bindings array built by mapBindings. Slots 5 to 7
        // are views reached only by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.indicator, 5);
        viewsWithIds.put(R.id.bn_close, 6);
        viewsWithIds.put(R.id.viewpager, 7);
    }


    /**
     * Bits: 0x1 hasText, 0x2 checked, 0x4 keyword, 0x8 goodsTab, 0x10 view model, 0x20 full
     * refresh. The constructor replaces the initial -1 with 0x20 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;


    public IndicatorSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }


    public IndicatorSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching updateRegistration ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.editText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[4];
        this.secondImage.setTag(null);
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 falls inside every mask that executeBindings tests, so the next pass
            // re-reads and re-applies everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id sets the view model. Any other id returns false and leaves the binding
        // unchanged.
        if (28 == variableId) {

            setViewModel((ChatHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChatHistoryViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is also in every partial mask, so a new view model re-reads all of its
            // fields and listeners.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets its own dirty
        // bit, and an unknown slot returns false with no rebind.
        switch (localFieldId) {
            case 0:
                return onHasTextChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onGoodsTabChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onHasTextChanged(ObservableField<Boolean> viewModelHasText, int fieldId) {
        // Only fieldId 0 marks hasText dirty. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCheckedChanged(ObservableField<Boolean> viewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextFieldChanged(ObservableField<String> viewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGoodsTabChanged(ObservableField<Boolean> viewModelGoodsTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatHistoryViewModel viewModel = this.viewModel;
        java.lang.String viewModelKeyword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasText = null;
        boolean viewModelHasTextGet = false;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        boolean viewModelCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGoodsTab = null;
        android.view.View.OnClickListener viewModelClearClickListener = null;
        boolean viewModelGoodsTabGet = false;
        android.view.View.OnClickListener viewModelCheckClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a keyword change alone sets 0x4. 0x4 & 0x31 is 0, so this block is skipped,
            // while 0x4 & 0x34 runs the keyword block.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHasText()
                    viewModelHasText = viewModel.getHasText();
                }
                // Points observer slot 0 at whatever field the current view model returns,
                // including null when there is no view model.
                updateRegistration(0, viewModelHasText);


                if (viewModelHasText != null) {
                    // read viewModel.getHasText().get()
                    viewModelHasTextGet = ViewDataBinding.safeUnbox(viewModelHasText.get());
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getChecked()
                    viewModelChecked = viewModel.getChecked();
                }
                updateRegistration(1, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.getChecked().get()
                    viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelChecked.get());
                }
            }
            // The listeners are plain getters with no observable, so they are refreshed only on a
            // view model change or a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editorActionListener
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.getTextWatcher();
                    // read viewModel.checkClickListener
                    viewModelCheckClickListener = viewModel.getCheckClickListener();
                    // read viewModel.clearClickListener
                    viewModelClearClickListener = viewModel.getClearClickListener();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKeyword()
                    viewModelKeyword1 = viewModel.getKeyword();
                }
                updateRegistration(2, viewModelKeyword1);


                if (viewModelKeyword1 != null) {
                    // read viewModel.getKeyword().get()
                    viewModelKeyword = viewModelKeyword1.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getGoodsTab()
                    viewModelGoodsTab = viewModel.getGoodsTab();
                }
                updateRegistration(3, viewModelGoodsTab);


                if (viewModelGoodsTab != null) {
                    // read viewModel.getGoodsTab().get()
                    viewModelGoodsTabGet = ViewDataBinding.safeUnbox(viewModelGoodsTab.get());
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.editText.setOnEditorActionListener(viewModelEditorActionListener);
            // The inverse listener is attached here, so user typing is written back into the
            // keyword field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, viewModelTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editTextandroidTextAttrChanged);
            this.firstImage.setOnClickListener(viewModelCheckClickListener);
            this.secondImage.setOnClickListener(viewModelClearClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // This stops the write-back from the inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelKeyword);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // firstImage follows goodsTab, secondImage follows hasText and the container follows
            // checked, each in its own block below.
            BindingAdapters.setVisGone(this.firstImage, viewModelGoodsTabGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setVisInv(this.secondImage, viewModelHasTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setVisGone(this.container, viewModelCheckedGet);
        }
    }


    /**
     * Copies the edit text's current string into the view model's keyword. The edit is dropped if
     * the view model or its keyword field is null.
     */
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {


            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);

            ChatHistoryViewModel viewModel = IndicatorSearchBinding.this.viewModel;


            if (viewModel != null) {


                androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = viewModel.getKeyword();

                if (viewModelKeyword != null) {

                    viewModelKeyword.set(textString);
                }
            }
        }
    };

}
