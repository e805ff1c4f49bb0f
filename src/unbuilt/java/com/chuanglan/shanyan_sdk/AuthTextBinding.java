/*
 * Data-binding class for a layout with a root LinearLayout, a TextView bound to a view model's
 * seller type text, and an image and relative layout handed to the superclass. The constructor
 * maps the root's views into a four-slot array, using viewIdMap for the two views found by id,
 * then invalidates so a first bind runs. setViewModel and setVariable mark a dirty bit and request
 * a rebind; executeBindings takes and clears the flags under the lock and, when either low bit is
 * set, pushes the text into authText.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class AuthTextBinding extends ImageLayoutBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.to_auth, 2);
        viewIdMap.put(R.id.img, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView authText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public AuthTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public void setViewModel(@Nullable BindableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        // Uses the same id 28 that setVariable accepts, then schedules executeBindings through
        // requestRebind.
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so flags set by another thread during binding stay for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BindableViewModel viewModel = this.viewModel;
        String authTypeText = null;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll; a null view model
        // binds null text.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            authTypeText = viewModel.getSellerTypeText();
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.authText, authTypeText);
        }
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
            // Sets bit 2 alone, which mask 3 in executeBindings includes, so the text is rebound.
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the only variable id accepted; any other returns false to tell the caller this
        // binding lacks it.
        if (28 == variableId) {
            setViewModel((BindableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public AuthTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are the views listed in viewIdMap; slots 0 and 1 hold the root and the
        // text view, whose tags are cleared.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.authText = (TextView)bindings[1];
        this.authText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings so authText gets its initial value.
        invalidateAll();
    }
}
