/*
 * Data binding for a list item describing an ExpertBean: avatar, display name, slogan, tag price,
 * recommended field, a weekly task-count label and a recommendation badge. setExpert observes the
 * bean as local field 0 and marks it dirty, and a whole-object change notification does the same.
 * executeBindings takes and clears dirtyFlags under the lock and reads every property once. It
 * then writes all bound views together, with the bean's isRcmd flag feeding three views' activated
 * state and the badge.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class ExpertItemBinding4 extends BaseExpertBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	
	@Nullable
	public static final SparseIntArray SPARSE_VIEW_IDS;
	
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	public final android.widget.TextView sloganView;
	@NonNull
	public final com.norvonor.widget.TagTextView tagPriceView;
	@NonNull
	public final android.widget.TextView rcmdFieldView;
	@NonNull
	public final com.norvonor.widget.ShapeText taskCountView;
	
	/**
	 * Bit 0x1 marks the bean as changed and 0x2 a full refresh; the initial -1 sets every bit
	 * until invalidateAll replaces it with 0x2.
	 */
	public long dirtyFlags = -1;
	
	static {
		SPARSE_VIEW_IDS = new android.util.SparseIntArray();
		SPARSE_VIEW_IDS.put(R.id.bg, 9);
		// Only bg and bn_appre are located by id, into slots 9 and 10. Slots 0 to 8 come from
		// binding tags, which together make the 11 slots passed to mapBindings.
		SPARSE_VIEW_IDS.put(R.id.bn_appre, 10);
	}
	
	public ExpertItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
		this(bindingComponent, v, mapBindings(bindingComponent, v, 11,
				INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
	}
	
	public ExpertItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the observable-field count, backing the bean's registration slot 0. Slots 9,
		// 10, 1, 3, 6 and 8 go to the base class, and slots 0, 2, 4, 5 and 7 go to fields declared
		// here.
		super(bindingComponent, root, 1,
				(com.norvonor.widget.ShapeView) bindings[9],
				(android.widget.TextView) bindings[10],
				(android.widget.ImageView) bindings[1],
				(android.widget.TextView) bindings[3],
				(android.widget.TextView) bindings[6],
				(com.norvonor.widget.ShapeText) bindings[8]
		);
		this.avatarView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.sloganView = (android.widget.TextView) bindings[2];
		this.sloganView.setTag(null);
		this.tagPriceView = (com.norvonor.widget.TagTextView) bindings[4];
		this.tagPriceView.setTag(null);
		this.rcmdFieldView = (android.widget.TextView) bindings[5];
		this.rcmdFieldView.setTag(null);
		this.taskCountView = (com.norvonor.widget.ShapeText) bindings[7];
		this.taskCountView.setTag(null);
		this.rcmdTagView.setTag(null);
		this.nameView.setTag(null);
		this.rcmdBadgeView.setTag(null);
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
		// Only variable id 12 is accepted; any other id returns false.
		if (12 == variableId) {
			setExpert((com.zentarex.yj.common.bean.ExpertBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onExpertFieldChanged((com.zentarex.yj.common.bean.ExpertBean) object, fieldId);
		}
		return false;
	}
	
	public final boolean onExpertFieldChanged(com.zentarex.yj.common.bean.ExpertBean Expert, int fieldId) {
		// 0: all fields
		if (fieldId == 0) {
			// Only a whole-object change (field id 0) dirties the binding; notifications for
			// individual properties return false and cause no rebind.
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	public void setExpert(@Nullable com.zentarex.yj.common.bean.ExpertBean Expert) {
		// Moves the observation to the new bean, or drops it when null, so an earlier bean's
		// changes stop reaching onFieldChange.
		updateRegistration(0, Expert);
		this.expert = Expert;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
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
		java.lang.String titleName = null;
		java.lang.String headImg = null;
		java.lang.String taskCountString = null;
		com.zentarex.yj.common.bean.ExpertBean Expert = this.expert;
		java.lang.String tagPrice = null;
		java.lang.String rcmdField = null;
		int taskCount = 0;
		// This single boolean from isRcmd drives four views: the activated state of the slogan,
		// recommended field and recommendation tag, plus the badge.
		boolean activatedActivateVipBoolean = false;
		java.lang.String slogan = null;
		
		// The task label is built after the null check. A null bean therefore still yields a label
		// with a count of 0 rather than a null text, and a taskCnt of 5 places 5 between the fixed
		// prefix and suffix.
		if ((dirtyFlags & 0x3L) != 0) {
			
			// With a null bean every local keeps its default: null strings, false and a count of
			// 0.
			if (Expert != null) {
				// read Expert.rcmd
				activatedActivateVipBoolean = Expert.isRcmd();
				// read Expert.headImg
				headImg = Expert.getHeadImg();
				// read Expert.slogan
				slogan = Expert.getSlogan();
				// read Expert.realNameVertically
				titleName = Expert.getRealNameVertically();
				// read Expert.taskCnt
				taskCount = Expert.getTaskCnt();
				// read Expert.tagPrice
				tagPrice = Expert.getTagPrice();
				// read Expert.rcmdField
				rcmdField = Expert.getRcmdField();
			}
			// read ('上周鉴定：' + taskCount + '次')
			taskCountString = "上周" + "鉴定：" + taskCount + "次";
		}
		if ((dirtyFlags & 0x3L) != 0) {
			
			// The avatar loads through setImageUrl2, with null for the remaining three arguments.
			BindingAdapters.setImageUrl2(this.avatarView, headImg, null, null, null);
			BindingAdapters.setActivated(this.sloganView, activatedActivateVipBoolean);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganView, slogan);
			BindingAdapters.setText(this.tagPriceView, tagPrice);
			BindingAdapters.setActivated(this.rcmdFieldView, activatedActivateVipBoolean);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcmdFieldView, rcmdField);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskCountView, taskCountString);
			BindingAdapters.setActivated(this.rcmdTagView, activatedActivateVipBoolean);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, titleName);
			// The badge receives the same recommendation flag, but through setVisGone rather than
			// setActivated.
			BindingAdapters.setVisGone(this.rcmdBadgeView, activatedActivateVipBoolean);
		}
	}
// flag mapping
//   flag 0 (0x1L): Expert
//   flag 1 (0x2L): null
// end
}
