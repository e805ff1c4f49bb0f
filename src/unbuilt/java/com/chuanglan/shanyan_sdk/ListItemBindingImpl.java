/*
 * Binds a ListPageViewModel to a list page layout: a title, a spanned description, a button label
 * and a click listener on the content layout. Changes arrive in two ways. setViewModel marks the
 * whole model dirty, while each of three ObservableFields, registered as local fields 0 to 2,
 * reports its own change through onFieldChange. Both paths set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then rereads and rewrites only the views whose
 * mask overlaps the pending bits.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ListItemBindingImpl extends ListItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The swipe layout and the recycler view carry only ids, not binding tags, so they are
        // mapped by id into slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 6);
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Bits: 0x1 title field, 0x2 description field, 0x4 button text field, 0x8 view model
     * replaced, 0x10 full refresh; the starting value of -1 keeps a binding pending until the
     * first pass.
     */
    public long mDirtyFlags = -1;

    public ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    public ListItemBindingImpl(DataBindingComponent vdc, View root, Object[] bindings) {
        // Three local fields are reserved, one for each ObservableField registered in
        // executeBindings; the superclass receives the views in slots 2 to 6.
        super(vdc, root, 3
                , (TextView) bindings[2], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[3], (TextView) bindings[4]
        );
        this.buttonText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every view mask in executeBindings, so a full invalidate refreshes
            // all four targets.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((ListPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ListPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0, 1 and 2 map to the title,
        // description and button text fields; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onTitleFieldChange((ObservableField<String>) object, fieldId);
            case 1:
                return onSpannedFieldChange((ObservableField<Spanned>) object, fieldId);

            case 2:
                return onButtonTextFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleFieldChange(ObservableField<String> title, int fieldId) {
        // Only field id 0 marks the title dirty; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSpannedFieldChange(ObservableField<Spanned> spanned, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onButtonTextFieldChange(ObservableField<String> buttonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String pTitleGet = null;
        Spanned nSpannedGet = null;
        View.OnClickListener itemViewModelOnItemClickAndroidViewViewOnClickListener = null;
        ListPageViewModel itemViewModel = this.viewModel;
        String qButtonTextGet = null;

        // 0x1f is the union of all five bits, so the model is read only when something is pending.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The title mask 0x19 is the title bit plus the model and refresh bits. For example,
            // setting the title field gives flags 0x1: 0x1 & 0x19 is nonzero, so the title is
            // rewritten, while 0x1 & 0x18, 0x1a and 0x1c are zero, leaving the click listener,
            // description and button untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> titleField = null;
                if (itemViewModel != null) {
                    // read item.title
                    titleField = itemViewModel.getTitle();
                }
                // Registration is redone on each pass so that a replaced field object is watched
                // from then on; a null model passes null and leaves slot 0 unwatched.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    pTitleGet = titleField.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (itemViewModel != null) {
                    // read item::onItemClick
                    itemViewModelOnItemClickAndroidViewViewOnClickListener = itemViewModel.getOnItemClick();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Spanned> spannedField = null;
                if (itemViewModel != null) {
                    // read item.spanned
                    spannedField = itemViewModel.getDescText();
                }
                updateRegistration(1, spannedField);
                if (spannedField != null) {
                    nSpannedGet = spannedField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> buttonTextField = null;
                if (itemViewModel != null) {
                    // read item.buttonText
                    buttonTextField = itemViewModel.getButtonText();
                }
                updateRegistration(2, buttonTextField);
                if (buttonTextField != null) {
                    qButtonTextGet = buttonTextField.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, qButtonTextGet);
        }
        // Replacing the model or a full refresh also replaces the click listener, and a null model
        // clears it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentLayout.setOnClickListener(itemViewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, pTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.descText, nSpannedGet);
        }
    }
}
