/*
 * Binds a search screen header with tabs and a pager to a UgcEntryViewModel presenter, and drives
 * an included publishing layout. setPresenter, or a change in the presenter's ObservableField,
 * sets a dirty bit and requests a rebind. executeBindings clears the bits, attaches the
 * presenter's three click listeners and passes the current PostProgress to the included binding.
 * The included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one, so callers only need to drive this binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.search.SearchVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchTabsBinding extends SearchTabsBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @Nullable
    public final BaseItemBinding5 publishingBinding;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout bottomContainer;

    static {
        // The included inset_publishing layout sits inside view slot 2, and its binding goes into
        // slot 5 of the 8-slot array. The tab and pager ids map to slots 6 and 7.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"inset_publishing"}, new int[]{5}, new int[]{R.layout.inset_publishing});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab, 6);
        sparseIntArray.put(R.id.pager, 7);
    }

    public SearchTabsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0, the presenter's ObservableField. It sets
     * bit value 1 so the publishing state is read again.
     */
    public final boolean onStateChanged(ObservableField<PostProgress> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        PostProgress postProgress;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UgcEntryViewModel ugcEntryViewModel = this.presenter;
        AuthClickListener authClickListener = null;
        // Bit 0: publishing state, bit 1: presenter, bit 3: full invalidation.
        long publishingChanged = 11 & dirtyFlags;
        if (publishingChanged != 0) {
            // Listeners are fetched only when the presenter bit or the full-invalidation bit is
            // set. With a null presenter all three are null, which detaches the old ones.
            if ((dirtyFlags & 10) != 0 && ugcEntryViewModel != null) {
                onClickListener = ugcEntryViewModel.getShareClickListener();
                onClickListener2 = ugcEntryViewModel.getOpenClickListener();
                authClickListener = ugcEntryViewModel.getAuthClickListener();
            } else {
                onClickListener = null;
                onClickListener2 = null;
                authClickListener = null;
            }
            // The field is read and registered in slot 0 again whenever the state, presenter or
            // full bit is set. A new presenter moves the observation to its own field, and a null
            // presenter drops it.
            ObservableField<PostProgress> publishing = ugcEntryViewModel != null ? ugcEntryViewModel.getPageInfo() : null;
            updateRegistration(0, publishing);
            postProgress = publishing != null ? publishing.get() : null;
        } else {
            postProgress = null;
            onClickListener = null;
            onClickListener2 = null;
        }
        if ((dirtyFlags & 10) != 0) {
            // The auth listener goes on actionButton, the share listener on the icon and the open
            // listener on the bottom container.
            this.actionButton.setOnClickListener(authClickListener);
            this.iconView.setOnClickListener(onClickListener);
            this.bottomContainer.setOnClickListener(onClickListener2);
        }
        if (publishingChanged != 0) {
            this.publishingBinding.setViewModel(postProgress);
        }
        // This runs outside the bit checks, so the included binding flushes its own pending
        // changes on every pass, even when nothing here changed.
        ViewDataBinding.executeBindingsOn(this.publishingBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.publishingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 8 matches both masks, 11 and 10, in executeBindings. The included binding
            // is invalidated too, so it also refreshes fully.
            this.mDirtyFlags = 8L;
        }
        this.publishingBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onStateChanged((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData under the same
        // lifecycle.
        this.publishingBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setPresenter(@Nullable UgcEntryViewModel ugcEntryViewModel) {
        this.presenter = ugcEntryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setSearchViewModel(@Nullable SearchVM searchVM) {
        // Only stores the view model. It sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.searchViewModel = searchVM;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 28 routes to setPresenter and id 24 to setSearchViewModel. Any other id is rejected
        // with false.
        if (28 == variableId) {
            setPresenter((UgcEntryViewModel) value);
        } else if (24 == variableId) {
            setSearchViewModel((SearchVM) value);
        } else {
            return false;
        }
        return true;
    }

    public SearchTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields, slot 0 only. Slots 4, 7 and 6 supply the
        // superclass views.
        super(dataBindingComponent, view, 1, (ImageView) bindings[4], (ViewPager) bindings[7], (MagicIndicator) bindings[6]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.iconView = imageView;
        imageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.leftContainer = linearLayout;
        linearLayout.setTag(null);
        BaseItemBinding5 baseItemBinding5 = (BaseItemBinding5) bindings[5];
        this.publishingBinding = baseItemBinding5;
        // setContainedBinding links the included binding to this one as its parent.
        setContainedBinding(baseItemBinding5);
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        this.bottomContainer = linearLayout2;
        linearLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
