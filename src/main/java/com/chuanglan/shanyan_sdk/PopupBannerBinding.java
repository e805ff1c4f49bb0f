/*
 * Data-binding class for a popup banner layout. The constructor maps the layout's views into a
 * three-slot array, hands two image views to the parent binding and schedules a full bind. Setting
 * the view model marks a dirty bit and requests a rebind. executeBindings later reads the pop-show
 * bean and click listener from the model and applies them to the second image. Dirty bits are read
 * and written under the instance lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.R;

public class PopupBannerBinding extends TwoImageBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close button is registered by id, placed at slot 2 of the three slots that
        // mapBindings fills.
        sViewsWithIds.put(R.id.bn_close, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout container;

    public PopupBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopupBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.secondImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means everything is stale, and a pending 0x1
                // bit can be dropped because executeBindings acts on either bit.
                mDirtyFlags = 0x2L;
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
        if (28 == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelPopShowBeanWinPicUrl = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        com.zentarex.yj.common.bean.PopShowBean viewModelPopShowBean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener and URL stay null, so the image gets no
                // click listener and the loader is called with a null URL.
                if (viewModel != null) {
                    // read viewModel.getPopShowBean()
                    viewModelPopShowBean = viewModel.getPopShowBean();
                    // read viewModel.getClickListener()
                    viewModelClickListener = viewModel.getClickListener();
                }


                if (viewModelPopShowBean != null) {
                    // read viewModel.getPopShowBean().winPicUrl
                    viewModelPopShowBeanWinPicUrl = viewModelPopShowBean.getWinPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.secondImage.setOnClickListener(viewModelClickListener);
            GlideUtils.loadImage(this.secondImage, viewModelPopShowBeanWinPicUrl, null, null, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
