/*
 * Binds a layout to a PorcelainFilterDialog; the layout has a title, content text, a RecyclerView
 * and two tappable texts. The title and content ObservableFields fill titleText and contentText,
 * the reset listener goes on resetText and the confirm listener goes on mboundView4. setViewModel
 * and field changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose bits are set. Bits 0x1
 * and 0x2 are the title and content slots, 0x4 marks a new model and 0x8 marks a full rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class ExplainDialogBindingImpl extends RecyclerPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.bottom is placed in slot 6 by its id and passed to the superclass as the
        // LinearLayout.
        sViewsWithIds.put(R.id.bottom, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * mapBindings fills a 7-slot array, and the other constructor takes the views out of it.
     */
    public ExplainDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ExplainDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the title and content slots. Slots 0 and 4 are kept
        // here, and the other five slots go to the superclass.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.resetText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which every mask in executeBindings includes (0xd, 0xe, 0xc, 0x8), so the
     * next pass refreshes every view and applies the spacing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 28 is accepted. A non-null value that is not a PorcelainFilterDialog throws
        // ClassCastException, and any other id returns false.
        if (28 == variableId) {
            setViewModel((PorcelainFilterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new model causes the title, content and both
     * listeners to be re-read and the observers to move to its fields.
     */
    public void setViewModel(@Nullable PorcelainFilterDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Slots 0 and 1 are the ones passed to updateRegistration for title and content. Returning
     * true makes ViewDataBinding request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false, and no rebind follows.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeTitle, but sets bit 0x2 for slot 1.
     */
    public final boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> viewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside one lock, so changes made during binding set new
     * bits for a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.view.View.OnClickListener viewModelResetListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelContentGet = null;
        android.view.View.OnClickListener viewModelConfirmListener = null;
        PorcelainFilterDialog viewModel = this.viewModel;

        // Mask 0xd is 0x1 + 0x4 + 0x8. For example, a title change alone leaves the flags at 0x1:
        // 0x1 & 0xd != 0 but 0x1 & 0xe == 0, so only the title is re-read and set.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering a null title removes any observer still held in slot 0.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // The listeners are not observed, so they are re-read only for a new model or a full
        // rebind (0xc).
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmListener
                    viewModelConfirmListener = viewModel.getConfirmListener();
                    // read viewModel.resetListener
                    viewModelResetListener = viewModel.getResetListener();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.resetText.setOnClickListener(viewModelResetListener);
            this.mboundView4.setOnClickListener(viewModelConfirmListener);
        }
        // The spacing is applied only on a full rebind, and the string is passed unchanged to
        // BindingAdapters.setSpacing.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setSpacing(this.recyclerView, "16,12,12,25");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or a null title field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
