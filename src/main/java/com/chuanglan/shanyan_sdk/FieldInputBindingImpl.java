/*
 * Binds a RejudgeViewModel to a small search form. Its content string goes both ways with an
 * EditText, its label string goes to a TextView, and its text watcher and submit clicker go to the
 * input and the commit view. Changes are tracked in mDirtyFlags under a lock: field callbacks,
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings takes and clears
 * those bits, then reads and writes only what they cover. Typing flows back through
 * contentChangeListener into viewModel.content.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class FieldInputBindingImpl extends SearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no expression, mapped to their slots in the 7-entry bindings
        // array; slots 0 to 3 hold the root, input, label and commit views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_frame, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bn_close, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView searchCommit;
    // Inverse Binding Event Handlers
    public InverseBindingListener contentChangeListener = new InverseBindingListener() {
        // Reads the EditText's current text and stores it into viewModel.content; if the view
        // model or its content field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel.content
            ObservableField<String> viewModelContent = null;
            // viewModel
            RejudgeViewModel viewModel = searchViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContent = viewModel.getContent();

                boolean viewModelContentSet0 = ((viewModelContent) != (null));
                if (viewModelContentSet0) {
                    viewModelContent.set(((String)(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets exactly 0x8, which
     * every mask in executeBindings covers.
     */
    public long mDirtyFlags = -1L;

    public FieldInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FieldInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches viewModel.content and slot 1
        // watches viewModel.label, matching onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the tags the layout used to locate the bound views.
        this.searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        this.searchCommit = (TextView) bindings[3];
        this.searchCommit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd, 0xe and 0xc masks, so the next executeBindings rewrites
                // every bound view.
                mDirtyFlags = 0x8L;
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
        // 28 is the same id that setViewModel notifies; any other id is refused with false.
        if (28 == variableId) {
            setViewModel((RejudgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RejudgeViewModel ViewModel) {
        this.searchViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in all three masks, so a new view model re-reads content, label, watcher
            // and clicker and re-registers both observable slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the updateRegistration calls: 0 is content, 1 is label.
                return onFieldContentChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFieldLabelChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldContentChanged(ObservableField<String> ViewModelContent, int fieldId) {
        // Only property id 0 marks content dirty and asks for a rebind; any other id returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldLabelChanged(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentGet = null;
        TextViewBindingAdapter.OnTextChanged viewModelTextWatcher = null;
        SyncClicker viewModelClicker = null;
        String viewModelLabelGet = null;
        RejudgeViewModel viewModel = searchViewModel;
        ObservableField<String> viewModelContent = null;
        ObservableField<String> viewModelLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers content, view model or full refresh. Example: only content changed (0x1),
            // so this block runs, while the 0xe and 0xc tests fail and the label, watcher and
            // clicker are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Points observer slot 0 at the current content field, or releases it when
                    // that field is null, so later set calls on the field reach onFieldChange.
                    updateRegistration(0, viewModelContent);

                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    updateRegistration(1, viewModelLabel);

                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            // Watcher and clicker are plain getters, not observables, so they are refreshed only
            // when the view model itself changes or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubmitClicker()
                    viewModelClicker = viewModel.getSubmitClicker();
                    // read viewModel.getTextWatcher()
                    viewModelTextWatcher = viewModel.getTextWatcher();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // contentChangeListener is passed along with the watcher so that each edit in the
            // input is written back to viewModel.content.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)viewModelTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, contentChangeListener);
            this.searchCommit.setOnClickListener(viewModelClicker);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelLabelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
