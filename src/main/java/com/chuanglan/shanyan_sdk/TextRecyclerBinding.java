/*
 * Data binding that shows a view model's number string in countText and keeps it current.
 * setViewModel stores a LiveGiftViewModel, sets flag 2 and requests a rebind. executeBindings then
 * fetches the model's ObservableField, registers it in observed slot 0 and writes its value to
 * countText. When that field changes later, onFieldChange sets flag 1 and the framework rebinds.
 * invalidateAll uses flag 4, so mask 7 covers all three causes.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;

public class TextRecyclerBinding extends ViewDataBindingItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView has an id; slot 1 is countText and slot 0 is the root, so
        // mapBindings gets three slots.
        sViewsWithIds.put(R.id.rv, 2);
    }

    public TextRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TextRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 1 reserves the single observed slot, which holds the number field.
        super(bindingComponent, root, 1, (RecyclerView)bindings[2], (TextView)bindings[1]);
        rootLayout = (FrameLayout)bindings[0];
        rootLayout.setTag(null);
        countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if(28 == variableId)
        {
            setViewModel((LiveGiftViewModel)variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LiveGiftViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized(this)
        {
            // For example, setViewModel leaves the flags at 2, and 2 & 7 is nonzero, so the next
            // pass rebinds the text.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
            case 0:
                // Slot 0 is the only observed slot, and any other index is ignored.
                return handleFieldChange((ObservableField<String>)object, fieldId);
        }
        return false;
    }

    public final boolean handleFieldChange(ObservableField<String> viewModelNumber, int fieldId)
    {
        // Only a change of the whole field, id 0, marks it dirty; other property ids return false
        // and cause no rebind.
        if(fieldId != 0)
        {
            return false;
        }
        synchronized(this)
        {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveGiftViewModel viewModel = this.viewModel;
        String viewModelNumberGet = null;
        ObservableField<String> viewModelNumber = null;

        if((dirtyFlags & 7L) != 0)
        {
            if(viewModel != null)
            {
                viewModelNumber = viewModel.getNumber();
            }
            // Registering again on every pass moves the listener to the current field, or drops it
            // when the model or field is null.
            updateRegistration(0, viewModelNumber);
            if(viewModelNumber != null)
            {
                viewModelNumberGet = viewModelNumber.get();
            }
        }
        if((dirtyFlags & 7 & 7) != 0) {
            // With no model or no field, the text is set from null.
            TextViewBindingAdapter.setText(this.countText, viewModelNumberGet);
        }
    }
}
