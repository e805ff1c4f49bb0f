/*
 * Binds a nine-view edit form to a view model's six observable fields, its click handlers and its
 * text watchers, with two-way text for the two EditTexts. A change in an observed field sets that
 * field's bit in dirtyFlags through onFieldChange, and a new view model sets a broader bit.
 * executeBindings later snapshots and clears those bits and refreshes only the views whose masks
 * match. Text typed into the EditTexts flows back through the two inverse listeners into the view
 * model's fields, which marks their bits again. The constructor ends with invalidateAll so that
 * the first pass binds every view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.listener.SyncClicker;

public class ExpChangeEditBinding extends BindableDataBinding {

    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray SPARSE_INCLUDES = null;

    /**
     * Each view field is filled once in the constructor from the mapBindings array, at a fixed
     * index.
     */
    @NonNull
    public final FrameLayout clickArea;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout innerLayout;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final CusImageView imageView;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;

    // one bit per observed field (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
    public long dirtyFlags = -1L;

    /**
     * Routes a change from the observable registered under localFieldId to the handler that owns
     * its bit. Ids 0 to 5 match the updateRegistration calls in executeBindings, so id 1 carries
     * the content-count field and id 5 carries the image-count field. Unknown ids return false, so
     * no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object viewModel, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) viewModel, fieldId);
            case 1:
                return onLabelChanged((ObservableField<String>) viewModel, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) viewModel, fieldId);
            case 3:
                return onContentChanged((ObservableField<String>) viewModel, fieldId);
            case 4:
                return onImageUrlChanged((ObservableField<String>) viewModel, fieldId);
            case 5:
                return onSelectionChanged((ObservableField<Integer>) viewModel, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, which an ObservableField sends when its value is set, marks bit 0x8 and
     * returns true so that a rebind is scheduled. Any other id returns false and leaves the flags
     * unchanged. The five handlers below follow the same pattern, each with its own bit.
     */
    public final boolean onContentChanged(ObservableField<String> fieldValue, int fieldId) {
        switch (fieldId) {
            case 0:
                // The lock guards dirtyFlags against executeBindings, which reads and clears the
                // flags under the same monitor.
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x2 belongs to local field 1, the content-count observable, and makes the next pass
     * refresh titleText.
     */
    public final boolean onLabelChanged(ObservableField<String> fieldValue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x1 belongs to the title observable, and only the text of titleEdit depends on it.
     */
    public final boolean onTitleChanged(ObservableField<String> fieldValue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x4 belongs to the title-count observable, whose value is written to subtitleText.
     */
    public final boolean onSubtitleChanged(ObservableField<String> fieldValue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x20 belongs to the image-count observable, whose value only positions the cursor in
     * titleEdit.
     */
    public final boolean onSelectionChanged(ObservableField<Integer> fieldValue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x10 belongs to the pictures observable, which drives both the image and its visibility.
     */
    public final boolean onImageUrlChanged(ObservableField<String> fieldValue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        CreateTopicViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        View.OnClickListener viewModelClickListener = null;
        String viewModelContentCountGet = null;
        String viewModelTitleCountGet = null;
        String viewModelContentGet = null;
        String viewModelImageUrlGet = null;
        // the image stays visible unless its url is an empty string
        boolean imageVisible = false;
        int viewModelSelectionGet = 0;
        SyncClicker viewModelSyncClicker = null;
        TextViewBindingAdapter.OnTextChanged viewModelTitleWatcher = null;
        TextViewBindingAdapter.OnTextChanged viewModelContentWatcher = null;
        // 0xff covers all eight bits; if none is set, nothing below is read or written.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                // updateRegistration ties this observable to local field 0 so its later changes
                // come back through onFieldChange. Repeating the call on each pass keeps the
                // registration on the current view model's field.
                updateRegistration(0, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            // Listeners and watchers are fetched only when the view model changed or a full rebind
            // is pending, never on a field change alone. With a null view model they stay null,
            // and both click listeners are set to null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelClickListener = viewModel.getClickListener();
                viewModelSyncClicker = viewModel.getSyncClicker();
                viewModelTitleWatcher = viewModel.getTitleWatcher();
                viewModelContentWatcher = viewModel.getContentWatcher();
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelContentCount = viewModel != null ? viewModel.getContentCount() : null;
                updateRegistration(1, viewModelContentCount);
                viewModelContentCountGet = viewModelContentCount != null ? viewModelContentCount.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelTitleCount = viewModel != null ? viewModel.getTitleCount() : null;
                updateRegistration(2, viewModelTitleCount);
                viewModelTitleCountGet = viewModelTitleCount != null ? viewModelTitleCount.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelContent = viewModel != null ? viewModel.getContent() : null;
                updateRegistration(3, viewModelContent);
                viewModelContentGet = viewModelContent != null ? viewModelContent.get() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelImageUrl = viewModel != null ? viewModel.getPictures() : null;
                updateRegistration(4, viewModelImageUrl);
                viewModelImageUrlGet = viewModelImageUrl != null ? viewModelImageUrl.get() : null;
                imageVisible = !(viewModelImageUrlGet != null ? viewModelImageUrlGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Integer> viewModelSelection = viewModel != null ? viewModel.getImageCount() : null;
                updateRegistration(5, viewModelSelection);
                // safeUnbox turns a null Integer, or a missing field, into 0, which puts the
                // cursor at the start.
                viewModelSelectionGet = ViewDataBinding.safeUnbox(viewModelSelection != null ? viewModelSelection.get() : null);
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // This runs after the text is set above, so the clamp uses the new length. For
            // example, a count of 12 with a 5-character title places the cursor at 5.
            this.titleEdit.setSelection(Math.min(viewModelSelectionGet, this.titleEdit.length()));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The inverse listener is passed as the text-attribute hook, so each edit also runs
            // titleChangeListener and writes the text back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, viewModelTitleWatcher, null, titleChangeListener);
            this.clickArea.setOnClickListener(viewModelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, viewModelContentWatcher, null, contentChangeListener);
            this.actionText.setOnClickListener(viewModelSyncClicker);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Visibility and image url are always updated together, whenever bit 0x10, 0x40 or
            // 0x80 is set.
            BindingAdapters.setVisInv(this.imageView, imageVisible);
            BindingAdapters.setImageUrl(this.imageView, viewModelImageUrlGet, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelContentCountGet);
        }
    }

    public ExpChangeEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine views into an array by index, and the three-argument
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, SPARSE_INCLUDES));
    }
    public ExpChangeEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved, one for each observable registered in executeBindings
        // under ids 0 to 5.
        super(bindingComponent, root, 6);
        this.clickArea = (FrameLayout) bindings[4];
        this.subtitleText = (TextView) bindings[3];
        this.innerLayout = (LinearLayout) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.contentEdit = (EditText) bindings[6];
        this.titleEdit = (EditText) bindings[2];
        this.imageView = (CusImageView) bindings[5];
        this.actionText = (TextView) bindings[8];
        this.titleText = (TextView) bindings[7];

        // The tags are cleared once the views are mapped, and setRootTag then links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        this.innerLayout.setTag(null);
        this.titleEdit.setTag(null);
        this.subtitleText.setTag(null);
        this.clickArea.setTag(null);
        this.imageView.setTag(null);
        this.contentEdit.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 with the full-rebind bit and schedules the first pass, so every
        // view gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough here, because 0x80 alone already matches every
            // mask in executeBindings.
            dirtyFlags = 0x80L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 makes the next pass read every observable from the new view model, register it
     * again and reattach all listeners and watchers.
     */
    public void setViewModel(@Nullable CreateTopicViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // 28 is the only variable id that setVariable accepts, and the same id is used to announce
        // the change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((CreateTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // writes the title edit text back into the view model's title
    public androidx.databinding.InverseBindingListener titleChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting the title field marks bit 0x1, so the next pass sends this same text back to
            // titleEdit.
            java.lang.String titleFieldGet = TextViewBindingAdapter.getTextString(ExpChangeEditBinding.this.titleEdit);
            CreateTopicViewModel viewModel = ExpChangeEditBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no title field, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTitle = viewModel.getTitle();

                if (((viewModelTitle) != (null))) {
                    viewModelTitle.set(((java.lang.String) (titleFieldGet)));
                }
            }
        }
    };
    // writes the content edit text back into the view model's content
    public androidx.databinding.InverseBindingListener contentChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same flow as titleChangeListener, but for contentEdit and the content
            // field, whose change marks bit 0x8.
            java.lang.String currentViewModelContentGet = TextViewBindingAdapter.getTextString(ExpChangeEditBinding.this.contentEdit);
            CreateTopicViewModel viewModel = ExpChangeEditBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelContent = viewModel.getContent();

                if (((viewModelContent) != (null))) {
                    viewModelContent.set(((java.lang.String) (currentViewModelContentGet)));
                }
            }
        }
    };
}
