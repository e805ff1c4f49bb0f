/*
 * Binds a UGCDetailVM to a detail layout that has a cover image and two view stubs. dirtyFlags bit
 * 0x1 marks a new view model and 0x2 is set by invalidateAll. executeBindings takes and clears the
 * flags under the lock, sets the cover's click listener, passes the view model to each stub that
 * has been inflated, and then runs that stub's own bindings. No observables are registered, so
 * onFieldChange always returns false.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zentarex.yj.R;
import com.zentarex.yj.circle.detail.UGCDetailVM;

public class UGCDetailBinding extends UgcDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map to binding indices 1, 2 and 4, which the second constructor passes to the
        // superclass as the two stubs and an ImageView.
        sViewsWithIds.put(R.id.stub_photo, 1);
        sViewsWithIds.put(R.id.stub_video, 2);
        sViewsWithIds.put(R.id.bn_back, 4);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView coverImage2;
    /**
     * Starts as all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public UGCDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UGCDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange handling nothing.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[4], new ViewStubProxy((ViewStub) bindings[1]), new ViewStubProxy((ViewStub) bindings[2]));
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage2 = (ImageView) bindings[3];
        this.coverImage2.setTag(null);
        // Registers this binding with each stub proxy so that the stub's binding can be set up
        // from here once it is inflated.
        this.headerStub.setContainingBinding(this);
        this.footerStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.circle.detail.UGCDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.circle.detail.UGCDetailVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 falls inside the 0x3 mask, so the next pass refreshes the cover listener and
            // both stub variables.
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zentarex.yj.circle.detail.UGCDetailVM viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelCoverClickListener = null;

        // Either bit triggers a new read. With a null view model the listener stays null and the
        // cover's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    viewModelCoverClickListener = viewModel.getCoverClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.coverImage2.setOnClickListener(viewModelCoverClickListener);
            // pass the view model on to whichever stub has been inflated
            if (this.headerStub.isInflated()) {
                this.headerStub.getBinding().setVariable(28, viewModel);
            }
            if (this.footerStub.isInflated()) {
                this.footerStub.getBinding().setVariable(28, viewModel);
            }
        }
        // This runs on every pass, even when no flags were set, so an inflated stub's own pending
        // changes are still applied.
        if (headerStub.getBinding() != null) {
            executeBindingsOn(headerStub.getBinding());
        }
        if (footerStub.getBinding() != null) {
            executeBindingsOn(footerStub.getBinding());
        }
    }
}
