/*
 * Data binding for a frame holding an included ugc_detail_desc layout, forwarding a UGCDetailVM
 * view model into that include. Setting the view model or invalidating sets bits in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, then pushes the view model and, on a
 * full refresh, a collapsed state into the include before running the include's bindings.
 * Invalidation, pending checks and the lifecycle owner are also passed on to the include.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class UgcDetailBinding4 extends BaseUgcDetailBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	
	@Nullable
	public static final SparseIntArray SPARSE_VIEW_IDS;
	
	// views
	@NonNull
	public final android.widget.FrameLayout rootFrame;
	@Nullable
	public final UgcDetailDescBinding
			includedDescBinding;
	
	/**
	 * Bit 0x1 marks a new view model and 0x2 a full refresh. The initial -1 sets every bit until
	 * the constructor's invalidateAll replaces it with 0x2.
	 */
	public long dirtyFlags = -1;
	
	static {
		// Two binding slots: slot 0 is the root frame and slot 1 is the included layout,
		// registered as an include of slot 0.
		INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(2);
		INCLUDED_LAYOUTS.setIncludes(0, new String[]{"ugc_detail_desc"}, new int[]{1}, new int[]{com.zentarex.yj.R.layout.ugc_detail_desc});
		SPARSE_VIEW_IDS = null;
	}
	
	public UgcDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
		this(bindingComponent, v, mapBindings(bindingComponent, v, 2,
				INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
	}
	
	public UgcDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable fields are registered, which is why onFieldChange has nothing to handle.
		super(bindingComponent, root, 0
		);
		this.includedDescBinding = (UgcDetailDescBinding) bindings[1];
		setContainedBinding(this.includedDescBinding);
		this.rootFrame = (android.widget.FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		includedDescBinding.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includedDescBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 28 is recognized; any other id returns false so the caller knows it was
		// not applied.
		if (28 == variableId) {
			setViewModel((com.zentarex.yj.circle.detail.UGCDetailVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable com.zentarex.yj.circle.detail.UGCDetailVM ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}
	
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includedDescBinding.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.zentarex.yj.circle.detail.UGCDetailVM ViewModel = this.viewModel;
		
		// Mask 0x3 covers both bits, so either a new view model or a full refresh passes the view
		// model on, even when it is null.
		if ((dirtyFlags & 0x3L) != 0) {
			
			includedDescBinding.setViewModel(ViewModel);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			
			// Only a full refresh resets the include to not expanded; a later view model change
			// alone leaves its expanded state untouched.
			includedDescBinding.setExpanded(Boolean.FALSE);
		}
		// Runs the include's own pending bindings within this same pass.
		executeBindingsOn(includedDescBinding);
	}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
// end
}
