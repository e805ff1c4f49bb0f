/*
 * Binds a tips dialog's title, left text and content TextViews to three ObservableField<String>
 * properties of a TipsDialogVM. Setting the view model, or a change in any watched field, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under
 * the lock, then re-reads and re-sets only the texts whose bits are set. Each field is registered
 * again as local slot 0, 1 or 2 on every read, so its later changes come back through
 * onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.dialog.TipsDialogVM;

public class TipsDialogBinding extends KeepPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the close button gets an id entry, and mapBindings puts it at slot 4, after the
        // root and the three text views in slots 0-3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView contentText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public TipsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root, three text views and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched (title, leftTex, content). The close
        // ImageView from slot 4 goes to the parent class.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.leftText = (TextView) bindings[2];
        this.leftText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which every mask in executeBindings includes, so the first pass
        // fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits are dropped, and 0x10 alone
                // triggers every update anyway.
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
        // 28 is the only variable id accepted here. Any other id returns false and changes
        // nothing.
        if (28 == variableId) {
            setViewModel((TipsDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TipsDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three masks, so any new view model, even null or the same object,
            // re-reads and re-registers every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for title, 1 for leftTex, 2 for
        // content. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onLeftTextChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onContentChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChange(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField reports a value change with fieldId 0. Returning true lets the base
        // class schedule a rebind, while other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLeftTextChange(ObservableField<String> ViewModelLeftTex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChange(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a change during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelContentGet = null;
        TipsDialogVM viewModel = mViewModel;
        java.lang.String viewModelLeftTexGet = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.String> viewModelLeftTex = null;
        ObservableField<java.lang.String> viewModelContent = null;

        // 0x19 is 0x10 | 0x8 | 0x1, so the title is read again after a full invalidation, a new
        // view model or a title change. A lone title.set gives 0x1, and the other two blocks are
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel != null ? viewModel.title : null
            viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);

            // Registering the field read just now moves the listener off any field from an earlier
            // view model. With a null view model the slot is registered with null.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel != null ? viewModel.leftTex : null
            viewModelLeftTex = ((viewModel != null) ? viewModel.getLeftTex() : null);

            updateRegistration(1, viewModelLeftTex);


            if (viewModelLeftTex != null) {
                // read viewModel.leftTex.get()
                viewModelLeftTexGet = viewModelLeftTex.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel != null ? viewModel.content : null
            viewModelContent = ((viewModel != null) ? viewModel.getContent() : null);

            updateRegistration(2, viewModelContent);


            if (viewModelContent != null) {
                // read viewModel.content.get()
                viewModelContentGet = viewModelContent.get();
            }
        }
        // The texts are set only after all reads are done. A null view model or a null field
        // leaves the text null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.leftText, viewModelLeftTexGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.leftTex
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
