/*
 * Keeps an add-goods form in step with an AddGoodsViewModel in both directions. Seven
 * ObservableField<String> values on the view model are watched under local ids 0 to 6, and a
 * change to one of them sets one bit in dirtyFlags. setViewModel and invalidateAll set broader
 * bits, after which executeBindings reads only the fields whose bits are set and writes their
 * text, listeners and watchers into the views. Typing in the two edit fields flows back through
 * the inverse listeners into the view model's content and goodsName fields. Every update of
 * dirtyFlags in this class after construction happens under a lock on the binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class ContentFormBinding extends ViewBindingBase3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 hold views found by id and are only handed to the base class; the views
        // in slots 0 to 9 have their tags cleared by the constructor.
        sViewsWithIds.put(R.id.content_frame, 10);
        sViewsWithIds.put(R.id.label_cate2, 11);
        sViewsWithIds.put(R.id.ll_choose_face, 12);
        sViewsWithIds.put(R.id.botm_frame, 13);
    }

    // views
    @NonNull
    public final EditText contentEdit;
    /**
     * Shows viewModel.ageName and receives the age click listener.
     */
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Shows viewModel.levelName and receives the level click listener.
     */
    @NonNull
    public final TextView secondTextView;
    /**
     * Shows viewModel.trendName and receives the trend click listener.
     */
    @NonNull
    public final TextView thirdTextView;
    /**
     * Shows viewModel.wordCount; no listener is set on it.
     */
    @NonNull
    public final TextView fourthTextView;
    /**
     * Receives the view model's SyncClicker as its click listener; its text is not bound here.
     */
    @NonNull
    public final TextView fifthTextView;
    // Inverse Binding Event Handlers
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentInput);
            // viewModel
            AddGoodsViewModel viewModel = ContentFormBinding.this.viewModel;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;

            // Each level is checked for null, so edits made before a view model or its content
            // field exists are dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for contentEdit and viewModel.goodsName, but attached only when bit 0x100 is
     * set. It reads this.viewModel at call time, so a new view model needs no re-attach.
     */
    public InverseBindingListener editTextChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsName.get()
            //         is viewModel.goodsName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // viewModel
            AddGoodsViewModel viewModel = ContentFormBinding.this.viewModel;
            // viewModel.goodsName != null
            boolean viewModelGoodsNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.goodsName
            androidx.databinding.ObservableField<java.lang.String> viewModelGoodsName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGoodsName = viewModel.getGoodsName();

                viewModelGoodsNameJavaLangObjectNull = (viewModelGoodsName) != (null);
                if (viewModelGoodsNameJavaLangObjectNull) {

                    viewModelGoodsName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    public  long dirtyFlags = -1L;

    public ContentFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, one for each index the three-argument constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public static EditText getContentEdit(ContentFormBinding binding) {
        return binding.contentEdit;
    }

    public ContentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observable local fields to track, matching ids 0 to
        // 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ScrollView) bindings[10]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.categoryTextView.setTag(null);
        this.contentInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[3];
        this.contentEdit.setTag(null);
        this.labelTextView = (android.widget.TextView) bindings[4];
        this.labelTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[5];
        this.secondTextView.setTag(null);
        this.thirdTextView = (android.widget.TextView) bindings[6];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (android.widget.TextView) bindings[8];
        this.fourthTextView.setTag(null);
        this.fifthTextView = (android.widget.TextView) bindings[9];
        this.fifthTextView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last so that the first full bind is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x100 is part of every mask in executeBindings, so setting it alone rebinds all
            // text, listeners and watchers, including the two blocks that depend on nothing but
            // this bit.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; a value that is not an AddGoodsViewModel throws
        // ClassCastException.
        if (28 == variableId) {
            setViewModel((AddGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: the next bind then sets every bound text to null and removes the listeners.
     */
    public void setViewModel(@Nullable AddGoodsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask except the block that tests 0x100 alone. A new view
            // model therefore rereads all seven fields and listeners but leaves the contentEdit
            // watcher and the grid divider as they are.
            dirtyFlags |= 0x80L;
        }
        // Notifies observers of property 28 and schedules a rebind instead of binding right away.
        notifyPropertyChanged(28);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for that local id; an id outside 0 to 6 is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldBit0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldBit1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldBit2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldBit3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFieldBit4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldBit5Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFieldBit6Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldBit0Changed(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Each handler sets bit 1<<N for its id N, for example 0x8 for id 3, the category name.
        // Only fieldId 0 sets the bit; returning true lets the base class schedule a rebind, while
        // false leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit1Changed(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit2Changed(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit3Changed(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit4Changed(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit5Changed(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit6Changed(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under the lock means a field change that
        // arrives while views are being updated sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddGoodsViewModel viewModel = this.viewModel;
        // local android:onClick values
        android.view.View.OnClickListener viewModelCategoryClick = null;
        android.view.View.OnClickListener viewModelLevelClick = null;
        android.view.View.OnClickListener viewModelTrendClick = null;
        android.view.View.OnClickListener viewModelAgeClick = null;
        SyncClicker viewModelSubmitClickListener = null;
        // local textWatcher
        TextViewBindingAdapter.OnTextChanged viewModelContentChanged = null;
        // local android:text values
        java.lang.String viewModelWordCountGet = null;
        java.lang.String viewModelTrendNameGet = null;
        java.lang.String viewModelAgeNameGet = null;
        java.lang.String viewModelCategoryNameGet = null;
        java.lang.String viewModelLevelNameGet = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelGoodsNameGet = null;

        // 0x1ff covers all nine bits, so nothing is read when no bit is set. Read values stay null
        // when their bit is clear, but each one is written to a view only under the same mask that
        // read it, so such a null never reaches a view.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: a wordCount change sets 0x1, which matches 0x181 here and again below, so
            // only the text of fourthTextView is reread and rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.wordCount
                ObservableField<String> viewModelWordCount = ((viewModel) != (null)) ? viewModel.getWordCount() : null;
                // Points local id 0 at the current wordCount field, so its later changes arrive in
                // onFieldChange with id 0. With a null view model nothing stays registered under
                // that id.
                updateRegistration(0, viewModelWordCount);
                viewModelWordCountGet = ((viewModelWordCount) != (null)) ? viewModelWordCount.get() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.trendName
                ObservableField<String> viewModelTrendName = ((viewModel) != (null)) ? viewModel.getTrendName() : null;
                updateRegistration(1, viewModelTrendName);
                viewModelTrendNameGet = ((viewModelTrendName) != (null)) ? viewModelTrendName.get() : null;
            }
            // With a null view model the listeners stay null, and the block below then clears the
            // views' click listeners and the change callback of the content watcher.
            if ((dirtyFlags & 0x180L) != 0 && (viewModel) != (null)) {
                viewModelCategoryClick = viewModel.getCategoryClickListener();
                viewModelLevelClick = viewModel.getLevelClickListener();
                viewModelTrendClick = viewModel.getTrendClickListener();
                viewModelAgeClick = viewModel.getAgeClickListener();
                viewModelContentChanged = viewModel.getContentChangedListener();
                viewModelSubmitClickListener = viewModel.getSubmitClicker();
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.ageName
                ObservableField<String> viewModelAgeName = ((viewModel) != (null)) ? viewModel.getAgeName() : null;
                updateRegistration(2, viewModelAgeName);
                viewModelAgeNameGet = ((viewModelAgeName) != (null)) ? viewModelAgeName.get() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.categoryName
                ObservableField<String> viewModelCategoryName = ((viewModel) != (null)) ? viewModel.getCategoryName() : null;
                updateRegistration(3, viewModelCategoryName);
                viewModelCategoryNameGet = ((viewModelCategoryName) != (null)) ? viewModelCategoryName.get() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.levelName
                ObservableField<String> viewModelLevelName = ((viewModel) != (null)) ? viewModel.getLevelName() : null;
                updateRegistration(4, viewModelLevelName);
                viewModelLevelNameGet = ((viewModelLevelName) != (null)) ? viewModelLevelName.get() : null;
            }
            // content feeds contentInput, and textChangeListener copies edits back into it.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.content
                ObservableField<String> viewModelContent = ((viewModel) != (null)) ? viewModel.getContent() : null;
                updateRegistration(5, viewModelContent);
                viewModelContentGet = ((viewModelContent) != (null)) ? viewModelContent.get() : null;
            }
            // goodsName is written to contentEdit, and edits to that field come back through
            // editTextChangeListener.
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.goodsName
                ObservableField<String> viewModelGoodsName = ((viewModel) != (null)) ? viewModel.getGoodsName() : null;
                updateRegistration(6, viewModelGoodsName);
                viewModelGoodsNameGet = ((viewModelGoodsName) != (null)) ? viewModelGoodsName.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            this.categoryTextView.setOnClickListener(viewModelCategoryClick);
            // The view model's on-change callback and the inverse listener share one watcher on
            // contentInput, so typing both notifies the view model and updates viewModel.content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelContentChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.labelTextView.setOnClickListener(viewModelAgeClick);
            this.secondTextView.setOnClickListener(viewModelLevelClick);
            this.thirdTextView.setOnClickListener(viewModelTrendClick);
            this.fifthTextView.setOnClickListener(viewModelSubmitClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Each text mask pairs bits 0x80 and 0x100 with one field bit, for example 0x188 for
            // categoryName written into categoryTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextChangeListener);
            // The divider spec string is passed unchanged to BindingAdaptersKt.setGridDivider, and
            // only on the full-refresh bit.
            BindingAdaptersKt.setGridDivider(this.recyclerView, "16,10,0,18");
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, viewModelAgeNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelLevelNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewModelTrendNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, viewModelWordCountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.wordCount
        flag 1 (0x2L): viewModel.trendName
        flag 2 (0x4L): viewModel.ageName
        flag 3 (0x8L): viewModel.categoryName
        flag 4 (0x10L): viewModel.levelName
        flag 5 (0x20L): viewModel.content
        flag 6 (0x40L): viewModel.goodsName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
