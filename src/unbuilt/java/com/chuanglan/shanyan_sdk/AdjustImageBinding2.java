/*
 * Shows an image from a view model's current session entry in an AdjustImageView and follows
 * changes to that entry. executeBindings reads the session, registers it as observed field 0 and
 * loads its image URL. When the entry reports a change, onChangeState sets a dirty bit so the next
 * pass reloads the image.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;

public class AdjustImageBinding2 extends AdjustImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AdjustImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public AdjustImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the entry that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (AdjustImageView) bindings[1]
            );
        this.adjustImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits here are 0x1 for an entry change, 0x2 for a new model and 0x4 for a
                // full refresh.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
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
        // Only id 12 routes to setItemViewModel; other ids return false, and a non-null value of
        // another type throws ClassCastException.
        if (12 == variableId) {
            setItemViewModel((DeepThinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and announces property 12; the new model's session is read and registered on
     * the next pass.
     */
    public void setItemViewModel(@Nullable DeepThinkViewModel ItemViewModel) {
        this.viewModel = ItemViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered entry, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((ItemEntry) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeState(ItemEntry State, int fieldId) {
        // Returning true for field id 0 reports the change as relevant; other field ids return
        // false without marking anything dirty.
        switch (fieldId) {
            // any change of the observed entry
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeepThinkViewModel itemViewModel = viewModel;
        java.lang.String stateImg = null;
        ItemEntry state = null;

        // Any of the three bits passes the 0x7 mask; for example an entry change leaves 0x1, and
        // 0x1 & 0x7 = 0x1, so the session is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.session
                    state = itemViewModel.getSession();
                }
                // Registering on each pass keeps field 0 on the session the model holds now;
                // passing null drops observation when the model or its session is null.
                updateRegistration(0, state);


                // With no entry the URL stays null, and the image adapter receives null.
                if (state != null) {
                    // read state.imageUrl
                    stateImg = state.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setImageUrl(this.adjustImageView, stateImg, null, null, null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
