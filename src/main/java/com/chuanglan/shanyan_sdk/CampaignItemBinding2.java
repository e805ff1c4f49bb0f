/*
 * Binds one campaign list row: it holds the row's views, keeps a dirty bit mask of changed inputs,
 * and copies campaign fields into the views when bindings run. bindCampaign and setClickHandler
 * each set a bit and request a rebind, and invalidateAll sets the full-rebind bit. executeBindings
 * reads and clears the mask under the lock, then updates only the views whose bits are set. The
 * click action and the campaign together drive the row click, so a change to either rebinds it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.ugc.CampaignBean;

public class CampaignItemBinding2 extends CampaignItemBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final CusImageView activeImage;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView activeNameText;
	@NonNull
	public final TextView activeDescText;
	@NonNull
	public final LinearLayout topicLayout;
	@NonNull
	public final TextView topic2Text;
	@NonNull
	public final View divider;
	@NonNull
	public final TextView activeDateText;
	// bit 0: campaign, bit 1: click handler, bit 2: rebind all
	    public long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	public CampaignItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills an array of 11 views by index, and the second constructor takes each
		// view from a fixed slot in it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	public CampaignItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 5 and 7 are handed to the superclass constructor; the other slots are kept in this
		// class's fields.
		super(bindingComponent, root, 0
			, (TextView) bindings[5]
			, (TextView) bindings[7]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.activeImage = (CusImageView) bindings[1];
		this.activeImage.setTag(null);
		this.statusText = (TextView) bindings[10];
		this.statusText.setTag(null);
		this.activeNameText = (TextView) bindings[2];
		this.activeNameText.setTag(null);
		this.activeDescText = (TextView) bindings[3];
		this.activeDescText.setTag(null);
		this.topicLayout = (LinearLayout) bindings[4];
		this.topicLayout.setTag(null);
		this.topic2Text = (TextView) bindings[6];
		this.topic2Text.setTag(null);
		this.divider = (View) bindings[8];
		this.divider.setTag(null);
		this.activeDateText = (TextView) bindings[9];
		this.activeDateText.setTag(null);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		setRootTag(root);
		// Runs here so the first pass fills every view even before any variable is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns 4 rather than OR-ing it in, which drops the single-variable bits; 4
				// alone still passes both the 5 and 7 masks in executeBindings, so every view is
				// rebound.
				mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including the initial -1, counts as pending work.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 12 is the campaign and 28 the click handler, matching the ids passed to
		// notifyPropertyChanged; any other id returns false so the caller knows the variable was
		// not taken.
		if (12 == variableId) {
			bindCampaign((CampaignBean) variable);
		}
		else if (28 == variableId) {
			setClickHandler((CampaignListLoader) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void bindCampaign(@Nullable CampaignBean campaign) {
		this.campaign = campaign;
		synchronized(this) {
			// The campaign bit is OR-ed in so that a pending click-handler or full-rebind bit is
			// kept.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}
	public void setClickHandler(@Nullable CampaignListLoader dataModel) {
		this.dataModel = dataModel;
		synchronized(this) {
			// Bit 2 marks the click handler as changed.
			mDirtyFlags |= 2L;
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
			// Taking a snapshot and clearing under the lock means a change arriving during the
			// view updates sets a fresh bit and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CampaignBean campaign = this.campaign;
		CampaignListLoader dataModel = this.dataModel;
		java.lang.String statusTextCampaignGetStatusStr = null;
		boolean topic2TextVisibleGetTopicLayoutDividerApxGoneIntTopic2ApxGoneIntTopic3GetTopicLayoutDividerApxGoneInt = false;
		boolean dividerVisible = false;
		java.lang.String statusTextCampaignActiveDesc = null;
		boolean topicLayoutVisibleCampaignShowTopic = false;
		boolean titleViewVisibleApxGoneTopic1 = false;
		java.lang.String activeNameTextCampaignActiveName = null;
		java.lang.String titleViewCampaignTopic1 = null;
		java.lang.String activeImageCampaignActiveImg = null;
		boolean statusTextCampaignStarted = false;
		java.lang.String activeDateTextCampaignActiveDate = null;
		java.lang.String subtitleViewCampaignTopic3 = null;
		boolean titleViewVisibleApxGoneTopic3 = false;
		java.lang.String topic2TextCampaignTopic2 = null;

		// Mask 5 covers the campaign bit and the full-rebind bit, so a click-handler change alone
		// (bit 2) skips reading the campaign.
		if ((dirtyFlags & 5) != 0) {

				// With a null campaign nothing is read: texts bind to null, the topic layout flag
				// is false and the divider flag true, and each topic flag is true because null is
				// not treated as empty.
				if (campaign != null) {
					// read campaign.statusStr
					statusTextCampaignGetStatusStr = campaign.getStatusStr();
					// read campaign.activeDesc
					statusTextCampaignActiveDesc = campaign.getActiveDesc();
					// read campaign.showTopic
					topicLayoutVisibleCampaignShowTopic = campaign.showTopic();
					// read campaign.started
					statusTextCampaignStarted = campaign.getStarted();
					// read campaign.topic1
					titleViewCampaignTopic1 = campaign.getTopic1();
					// read campaign.topic2
					topic2TextCampaignTopic2 = campaign.getTopic2();
					// read campaign.topic3
					subtitleViewCampaignTopic3 = campaign.getTopic3();
					// read campaign.activeName
					activeNameTextCampaignActiveName = campaign.getActiveName();
					// read campaign.activeImg
					activeImageCampaignActiveImg = campaign.getActiveImg();
					// read campaign.activeDate
					activeDateTextCampaignActiveDate = campaign.getActiveDate();
				}


				// read !campaign.showTopic
				dividerVisible = !topicLayoutVisibleCampaignShowTopic;
				// read campaign.topic2.isEmpty()
				boolean campaignTopic2Empty = (topic2TextCampaignTopic2 != null) ? topic2TextCampaignTopic2.isEmpty() : false;
				// read campaign.topic1.isEmpty()
				boolean campaignTopic1Empty = (titleViewCampaignTopic1 != null) ? titleViewCampaignTopic1.isEmpty() : false;
				// read campaign.topic3.isEmpty()
				boolean campaignTopic3Empty = (subtitleViewCampaignTopic3 != null) ? subtitleViewCampaignTopic3.isEmpty() : false;
				// read !campaign.topic2.isEmpty()
				topic2TextVisibleGetTopicLayoutDividerApxGoneIntTopic2ApxGoneIntTopic3GetTopicLayoutDividerApxGoneInt = !campaignTopic2Empty;
				// read !campaign.topic3.isEmpty()
				titleViewVisibleApxGoneTopic3 = !campaignTopic3Empty;
				// read !campaign.topic1.isEmpty()
				titleViewVisibleApxGoneTopic1 = campaignTopic1Empty ? false : true;
		}
		ClickAction clickAction = null;
		// Mask 7 includes the campaign bit because setOnClickItem also receives the campaign.
		if ((dirtyFlags & 7) != 0) {

				if (dataModel != null) {
					// read clickHandler.getItemClickAction()
					clickAction = dataModel.getItemClickAction();
				}
		}
		if ((dirtyFlags & 7) != 0) {
			BindingAdapters.setOnClickItem(this.rootLayout, clickAction, campaign);
		}
		if ((dirtyFlags & 5) != 0) {
			BindingAdapters.setImageUrl(this.activeImage, activeImageCampaignActiveImg, null, null, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextCampaignGetStatusStr);
			// The selected state follows the campaign's started flag.
			this.statusText.setSelected(statusTextCampaignStarted);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeNameText, activeNameTextCampaignActiveName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeDescText, statusTextCampaignActiveDesc);
			BindingAdapters.setVisGone(this.topicLayout, topicLayoutVisibleCampaignShowTopic);
			BindingAdapters.setVisGone(this.topic2Text, topic2TextVisibleGetTopicLayoutDividerApxGoneIntTopic2ApxGoneIntTopic3GetTopicLayoutDividerApxGoneInt);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic2Text, topic2TextCampaignTopic2);
			// The divider's flag is the negation of showTopic, so it is always the opposite of the
			// topic layout's flag.
			BindingAdapters.setVisGone(this.divider, dividerVisible);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeDateText, activeDateTextCampaignActiveDate);
			// Each topic flag is false only when its text is an empty string: topic1 "" gives
			// false for titleView, while "A" or null gives true.
			BindingAdapters.setVisGone(this.titleView, titleViewVisibleApxGoneTopic1);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewCampaignTopic1);
			BindingAdapters.setVisGone(this.subtitleView, titleViewVisibleApxGoneTopic3);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleViewCampaignTopic3);
		}
	}
}
