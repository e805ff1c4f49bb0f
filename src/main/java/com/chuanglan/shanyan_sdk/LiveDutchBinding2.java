/*
 * Data-binding base class for a layout with two linear containers, a title, an input field, an
 * action label, a list, a tag view and a count label. Subclasses pass every view into the
 * constructor, which stores each one once in a final field. The bindable viewModel field holds the
 * layout's DutchDepositViewModel3 and stays null until it is assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;

public abstract class LiveDutchBinding2 extends ViewDataBinding {

	@NonNull
	public final LinearLayout containerLayout;
	@NonNull
	public final LinearLayout footerLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final EditText inputEdit;
	@NonNull
	public final TextView actionText;
	@NonNull
	public final RecyclerView listView;
	@NonNull
	public final TagTextView tagView;
	@NonNull
	public final TextView countText;

	@Bindable
	public com.zentarex.yj.live.dutch.DutchDepositViewModel3 viewModel;

	public LiveDutchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout containerLayout, LinearLayout footerLayout, TextView titleText,
			EditText inputEdit, TextView actionText, RecyclerView listView, TagTextView tagView,
			TextView countText) {
		// The superclass gets the binding component, root view and local field count before the
		// view fields are filled.
		super(_bindingComponent, _root, _localFieldCount);
		this.containerLayout = containerLayout;
		this.footerLayout = footerLayout;
		this.titleText = titleText;
		this.inputEdit = inputEdit;
		this.actionText = actionText;
		this.listView = listView;
		this.tagView = tagView;
		this.countText = countText;
	}
}
