/*
 * Data binding for a card that shows a SpecialistUGCBean's avatar image and content text. setUgc
 * stores the bean, observes it as local field 0 and marks it dirty. A whole-object change
 * notification from the bean also marks it dirty through onFieldChange. executeBindings takes and
 * clears dirtyFlags under the lock, reads the bean once and writes both views, clearing them when
 * the bean is null.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class UgcItemBinding6 extends BaseUgcBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	
	@Nullable
	public static final SparseIntArray SPARSE_VIEW_IDS;
	
	// views
	@NonNull
	public final androidx.cardview.widget.CardView cardView;
	
	/**
	 * Bit 0x1 marks the bean as changed and 0x2 a full refresh; the initial -1 sets every bit.
	 */
	public long dirtyFlags = -1;
	
	static {
		SPARSE_VIEW_IDS = new android.util.SparseIntArray();
		// Views without expressions are located by id into slots 3 to 9. Slots 0 to 2 come from
		// binding tags, so mapBindings is asked for 10 slots.
		SPARSE_VIEW_IDS.put(R.id.riv_ugc_img, 3);
		SPARSE_VIEW_IDS.put(R.id.iv_media_type_four_three, 4);
		SPARSE_VIEW_IDS.put(R.id.iv_media_type, 5);
		SPARSE_VIEW_IDS.put(R.id.tv_ugc_user_name, 6);
		SPARSE_VIEW_IDS.put(R.id.rl_give_thumbs_up_area, 7);
		SPARSE_VIEW_IDS.put(R.id.iv_give_thumbs_up, 8);
		SPARSE_VIEW_IDS.put(R.id.tv_ugc_likes_num, 9);
	}
	
	public UgcItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
		this(bindingComponent, v, mapBindings(bindingComponent, v, 10,
				INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
	}
	
	public UgcItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of observable fields, matching the single registration slot 0 used by
		// setUgc.
		super(bindingComponent, root, 1,
				(android.widget.ImageView) bindings[8],
				(android.widget.ImageView) bindings[5],
				(android.widget.ImageView) bindings[4],
				(android.widget.ImageView) bindings[3],
				(com.makeramen.roundedimageview.RoundedImageView) bindings[2],
				(android.widget.RelativeLayout) bindings[7],
				(android.widget.TextView) bindings[1],
				(android.widget.TextView) bindings[9],
				(android.widget.TextView) bindings[6]
		);
		this.cardView = (androidx.cardview.widget.CardView) bindings[0];
		this.cardView.setTag(null);
		this.avatarView.setTag(null);
		this.contentView.setTag(null);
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
		if (12 == variableId) {
			setUgc((com.zentarex.yj.common.bean.SpecialistUGCBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the observed bean; any other id falls through to false, and no
				// rebind is requested.
				return onUgcFieldChanged((com.zentarex.yj.common.bean.SpecialistUGCBean) object, fieldId);
		}
		return false;
	}
	
	public final boolean onUgcFieldChanged(com.zentarex.yj.common.bean.SpecialistUGCBean Ugc, int fieldId) {
		// 0: all fields
		if (fieldId == 0) {
			// Only a whole-object change (field id 0) dirties the binding. Notifications for
			// individual properties return false and leave the views as they are.
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	public void setUgc(@Nullable com.zentarex.yj.common.bean.SpecialistUGCBean Ugc) {
		// Moves the observation from any previous bean to this one, or drops it when the bean is
		// null, so an old bean's changes no longer reach onFieldChange.
		updateRegistration(0, Ugc);
		this.ugc = Ugc;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Notifies with the same id 12 that setVariable accepts.
		notifyPropertyChanged(12);
		super.requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.zentarex.yj.common.bean.SpecialistUGCBean ugc = this.ugc;
		java.lang.String user_Avatar = null;
		java.lang.String mName = null;
		
		// Mask 0x3 covers both the bean bit and a full refresh.
		if ((dirtyFlags & 0x3L) != 0) {
			
			if (ugc != null) {
				// read ugc.avatar
				user_Avatar = ugc.getAvatar();
				// read ugc.content
				mName = ugc.getContent();
			}
		}
		// When the bean is null both values stay null, so the avatar gets a null URL and the text
		// is cleared rather than keeping its earlier content.
		if ((dirtyFlags & 0x3L) != 0) {
			
			BindingAdapters.setImageUrl(this.avatarView, user_Avatar, null, null, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, mName);
		}
	}
// flag mapping
//   flag 0 (0x1L): ugc
//   flag 1 (0x2L): null
// end
}
