/*
 * Data-binding class for a search layout backed by a TopicSelectViewModel. It maps the layout's
 * views into fields and observes the view model's emptyState and keyword ObservableFields. It
 * passes their values, plus the view model's click listeners and keyword watcher, into the views.
 * The long bitmask dirtyFlags records what changed: observers and setViewModel set bits under the
 * object lock, and executeBindings takes a snapshot, clears it, and updates only the views tied to
 * the set bits. Text typed into inputEdit flows back into viewModel.keyword through the inverse
 * listener, which makes keyword a two-way binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;

public class SearchInputBinding extends BaseSearchDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray SPARSE_INT_ARRAY;

    static {
        INCLUDES = null;
        // Views with no tag are mapped by id into slots 7 to 10 of the bindings array; slots 0 to
        // 6 are found through their layout tags.
        SPARSE_INT_ARRAY = new android.util.SparseIntArray();
        SPARSE_INT_ARRAY.put(R.id.bn_close, 7);
        SPARSE_INT_ARRAY.put(R.id.tags_frame, 8);
        SPARSE_INT_ARRAY.put(R.id.rv, 9);
        SPARSE_INT_ARRAY.put(R.id.stretch_view, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;

    /**
     * Bit 1 means emptyState changed, 2 means keyword changed, 4 means the view model was replaced
     * and 8 means a full invalidation. Starting at -1 sets every bit, so hasPendingBindings is
     * true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    // constructor
    public SearchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, matching slots 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_INT_ARRAY));
    }

    public SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching localFieldId 0 (emptyState) and 1
        // (keyword) handled in onFieldChange.
        super(bindingComponent, root, 2
                ,(com.norvonor.widget.AutoToolbar) bindings[7]
                ,(RecyclerView) bindings[9]
                ,(com.norvonor.widget.StrechView) bindings[10]
                ,(android.widget.TextView) bindings[2]
                ,(android.widget.TextView) bindings[3]
                ,(android.widget.TextView) bindings[4]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[8]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEdit = (android.widget.EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[5];
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[6];
        this.secondTextView.setTag(null);
        this.actionView1.setTag(null);
        this.actionView2.setTag(null);
        this.actionView3.setTag(null);
        // invalidateAll sets the flags to 8 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops other pending bits without loss, because 8
            // passes every mask in executeBindings (8&12, 8&13 and 8&14 are all non-zero).
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the Boolean emptyState field
        // and 1 for the String keyword field. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onBooleanFieldChange((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onStringFieldChange((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onBooleanFieldChange(ObservableField<Boolean> object, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onStringFieldChange(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted, and the value must be a TopicSelectViewModel or null or
        // the cast throws. Any other id returns false.
        if (28 == variableId) {
            setViewModel((TopicSelectViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicSelectViewModel viewModel) {
        // Nothing is registered here; the view model's ObservableFields are registered again in
        // executeBindings when bit 4 is set.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive while views are
        // being written set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopicSelectViewModel viewModelValue = viewModel;
        boolean emptyStateBoolean = false;
        View.OnClickListener closeClickListenerValue = null;
        TextViewBindingAdapter.OnTextChanged keywordGetKeyword = null;
        java.lang.String keywordGet = null;
        View.OnClickListener viewModelDeleteClickListenerValue = null;

        // 15 matches any bit. Example: if only emptyState changed, flags are 1, so 1&12 and 1&14
        // are 0 and only firstTextView updates. setViewModel gives 4, which passes 12, 13 and 14,
        // so everything rebinds.
        if ((dirtyFlags & 15) != 0) {
            // Listeners are read only when the view model changed or everything was invalidated;
            // with a null view model they stay null and the views' listeners are cleared below.
            if ((dirtyFlags & 12) != 0 && viewModelValue != null) {
                closeClickListenerValue = viewModelValue.getCloseClickListener();
                keywordGetKeyword = viewModelValue.getKeywordWatcher();
                viewModelDeleteClickListenerValue = viewModelValue.getDeleteClickListener();
            }
            if ((dirtyFlags & 13) != 0) {
                // field viewModel.emptyState
                ObservableField<Boolean> emptyStateViewModel = viewModelValue != null ? viewModelValue.getEmptyState() : null;
                // Registering slot 0 routes later emptyState changes to onFieldChange; passing
                // null drops the earlier registration.
                updateRegistration(0, emptyStateViewModel);
                // safeUnbox turns a missing field or null value into false.
                emptyStateBoolean = safeUnbox(emptyStateViewModel != null ? emptyStateViewModel.get() : null);
            }
            if ((dirtyFlags & 14) != 0) {
                // field viewModel.keyword
                ObservableField<String> keywordObservableField = viewModelValue != null ? viewModelValue.getKeyword() : null;
                updateRegistration(1, keywordObservableField);
                keywordGet = keywordObservableField != null ? keywordObservableField.get() : null;
            }
        }

        // check if any value changed
        if ((dirtyFlags & 14) != 0) {
            // The library setter returns early when the text is unchanged, so writing keyword back
            // from the inverse listener does not loop.
            TextViewBindingAdapter.setText(this.inputEdit, keywordGet);
        }
        if ((dirtyFlags & 12) != 0) {
            // The view model's watcher becomes the on-text-changed callback, alongside the inverse
            // listener that copies text back into keyword.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, keywordGetKeyword, null, inputEditandroidTextAttrChanged);
            this.secondTextView.setOnClickListener(viewModelDeleteClickListenerValue);
            this.actionView1.setOnClickListener(closeClickListenerValue);
            this.actionView2.setOnClickListener(closeClickListenerValue);
            this.actionView3.setOnClickListener(closeClickListenerValue);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setVisInv(this.firstTextView, emptyStateBoolean);
        }
    }
    // listeners
    public InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.keyword
            java.lang.String keywordGet = TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel
            TopicSelectViewModel viewModelValue = viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModelValue) != (null);
            // When the view model or its keyword field is null, the edited text is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {
                // viewModel.keyword
                ObservableField<String> keywordObservableField = viewModelValue.getKeyword();

                // viewModel.keyword != null
                boolean viewModelKeywordJavaLangObjectNull = (keywordObservableField) != (null);
                if (viewModelKeywordJavaLangObjectNull) {
                    keywordObservableField.set(keywordGet);
                }
            }
        }
    };
}
