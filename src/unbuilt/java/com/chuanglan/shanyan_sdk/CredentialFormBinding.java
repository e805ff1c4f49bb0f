/*
 * Binds a two-option credential form layout to a CredentialViewModel. Two radio buttons mirror the
 * view model's firstOption and secondOption booleans, two edit texts mirror firstText and
 * secondText in both directions, and three click targets take their listeners from the view model.
 * Changes are tracked as bits in dirtyFlags: each observed LiveData sets its own bit through
 * onFieldChange, setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings consumes
 * these flags and re-reads only the values whose masks match. User edits flow back through the two
 * InverseBindingListener fields, which write the edited text into the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class CredentialFormBinding extends DiscountOptionsBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// Only the close button is found through an id; it takes slot 8 of the 9-entry bindings
		// array that the constructor maps.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 8);
	}
	
	/**
	 * Runs when the first edit text changes and copies its text into viewModel.firstText. The int
	 * flags act as booleans, and nothing is written when the view model or its firstText is null.
	 */
	public InverseBindingListener firstEditTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String fromView = TextViewBindingAdapter.getTextString(firstEditText);
			
			// Inverse of viewModel.firstText.setValue((java.lang.String) callbackArg_0)
			CredentialViewModel viewModel = CredentialFormBinding.this.viewModel;
			int viewModelAndroidX = (viewModel != null ? 1 : 0);
			if(viewModelAndroidX != 0) {
				
				MutableValueData<String> viewModelFirstText = viewModel.getFirstText();
				int viewModelFirstTextAndroidX = (viewModelFirstText == null ? 0 : 1);
				if(viewModelFirstTextAndroidX != 0) {
					viewModelFirstText.setValue(fromView);
				}
			}
		}
	};
	
	/**
	 * Same as the first listener, but for the second edit text and viewModel.secondText.
	 */
	public InverseBindingListener secondEditTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String fromView = TextViewBindingAdapter.getTextString(secondEditText);
			
			// Inverse of viewModel.secondText.setValue((java.lang.String) callbackArg_0)
			CredentialViewModel viewModel = CredentialFormBinding.this.viewModel;
			int viewModelAndroidX_2 = (viewModel != null ? 1 : 0);
			if(viewModelAndroidX_2 != 0) {
				MutableValueData<String> viewModelSecondText = viewModel.getSecondText();
				int viewModelSecondTextAndroidX_2 = (viewModelSecondText == null ? 0 : 1);
				if(viewModelSecondTextAndroidX_2 != 0) {
					viewModelSecondText.setValue(fromView);
				}
			}
		}
	};
	/**
	 * Bits: 0x1 secondOption, 0x2 firstText, 0x4 secondText, 0x8 firstOption, 0x10 view model
	 * replaced, 0x20 full rebind. It starts with all bits set and is reset to 0x20 by the
	 * constructor's invalidateAll call.
	 */
	public long dirtyFlags = -1;
	@NonNull
	public final LinearLayout optionOneLayout;
	@NonNull
	public final EditText firstEditText;
	@NonNull
	public final LinearLayout optionTwoLayout;
	@NonNull
	public final EditText secondEditText;
	@NonNull
	public final TextView submitText;
	@NonNull
	public final FrameLayout rootLayout;
	
	public CredentialFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps 9 views from the layout; sViewsWithIds supplies the close button and the rest come
		// from their binding tags.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	
	public CredentialFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 4 matches the four LiveData registration slots, 0 to 3, used in
		// executeBindings. The close button and both radio buttons go to the superclass.
		super(bindingComponent, root, 4, (ImageView) bindings[8],
				(RadioButton) bindings[2],
				(RadioButton) bindings[5]);
		this.firstOption.setTag(null);
		this.secondOption.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.optionOneLayout = (LinearLayout) bindings[1];
		this.optionOneLayout.setTag(null);
		this.firstEditText = (EditText) bindings[3];
		this.firstEditText.setTag(null);
		this.optionTwoLayout = (LinearLayout) bindings[4];
		this.optionTwoLayout.setTag(null);
		this.secondEditText = (EditText) bindings[6];
		this.secondEditText.setTag(null);
		this.submitText = (TextView) bindings[7];
		this.submitText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Setting only 0x20 is enough for a full pass, since every mask checked in
			// executeBindings includes that bit.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 28 is the only one this binding accepts; any other id returns false.
		if(28 == variableId) {
			setViewModel((CredentialViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(@Nullable CredentialViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x10 makes the next executeBindings re-read every view model value, but because 0x20
			// is not set it does not re-attach the text watchers.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateLiveDataRegistration, so 0 is secondOption, 1
		// firstText, 2 secondText and 3 firstOption.
		switch(localFieldId) {
			case 0:
				return onSecondOptionChanged((MutableValueData<Boolean>) object, fieldId);
			case 1:
				return onFirstTextChanged((MutableValueData<String>) object, fieldId);
			case 2:
				return onSecondTextChanged((MutableValueData<String>) object, fieldId);
			case 3:
				return onFirstOptionChanged((MutableValueData<Boolean>) object, fieldId);
			default:
				return false;
		}
	}
	
	public final boolean onSecondOptionChanged(MutableValueData<Boolean> ViewModelSecondOption, int fieldId) {
		// Only fieldId 0 marks bit 0x1. Returning true tells the base class a rebind is needed,
		// while false leaves the flags unchanged.
		if(fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onFirstTextChanged(MutableValueData<String> ViewModelFirstText, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onSecondTextChanged(MutableValueData<String> ViewModelSecondText, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onFirstOptionChanged(MutableValueData<Boolean> ViewModelFirstOption, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared under the lock, so a change arriving while bindings run
			// sets fresh bits for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean ViewModelFirstOptionViewModelFirstOptionGet = false;
		boolean ViewModelSecondOptionViewModelSecondOptionGet = false;
		java.lang.String ViewModelFirstTextViewModelFirstTextGet = null;
		MutableValueData<String> ViewModelFirstText = null;
		java.lang.String ViewModelSecondTextViewModelSecondTextGet = null;
		MutableValueData<String> ViewModelSecondText = null;
		android.view.View.OnClickListener ViewModelSubmitListener = null;
		android.view.View.OnClickListener ViewModelOptionOneListener = null;
		android.view.View.OnClickListener ViewModelOptionTwoListener = null;
		LiveData<Boolean> ViewModelFirstOption = null;
		MutableValueData<Boolean> ViewModelSecondOption = null;
		CredentialViewModel viewModel = this.viewModel;
		
		if((dirtyFlags & 0x3fL) != 0) {
			
			// 0x31 covers secondOption's own bit, a new view model and a full rebind. For example,
			// after setViewModel alone the flags are 0x10, which passes this mask and every other
			// 0x3x mask, so all values are re-read.
			if((dirtyFlags & 0x31L) != 0) {
				
				if(viewModel != null) {
					// read viewModel.secondOption
					ViewModelSecondOption = viewModel.getSecondOption();
				}
				// Registering null when the view model or its secondOption is missing clears slot
				// 0, so an earlier LiveData no longer reaches onFieldChange.
				updateLiveDataRegistration(0, ViewModelSecondOption);
				
				// safeUnbox turns a null Boolean into false, so the radio button is unchecked when
				// the LiveData holds no value.
				if(ViewModelSecondOption != null) {
					// read viewModel.secondOption.get()
					ViewModelSecondOptionViewModelSecondOptionGet = ViewDataBinding.safeUnbox(ViewModelSecondOption.getValue());
				}
			}
			if((dirtyFlags & 0x32L) != 0) {
				
				if(viewModel != null) {
					// read viewModel.firstText
					ViewModelFirstText = viewModel.getFirstText();
				}
				updateLiveDataRegistration(1, ViewModelFirstText);
				
				if(ViewModelFirstText != null) {
					// read viewModel.firstText.get()
					ViewModelFirstTextViewModelFirstTextGet = ViewModelFirstText.getValue();
				}
			}
			if((dirtyFlags & 0x34L) != 0) {
				
				if(viewModel != null) {
					// read viewModel.secondText
					ViewModelSecondText = viewModel.getSecondText();
				}
				updateLiveDataRegistration(2, ViewModelSecondText);
				
				if(ViewModelSecondText != null) {
					// read viewModel.secondText.get()
					ViewModelSecondTextViewModelSecondTextGet = ViewModelSecondText.getValue();
				}
			}
			// The three click listeners are not observed, so they are refreshed only on a new view
			// model or a full rebind.
			if((dirtyFlags & 0x30L) != 0) {
				
				if(viewModel != null) {
					// read viewModel.submitListener
					ViewModelSubmitListener = viewModel.getSubmitListener();
					// read viewModel::optionTwoListener
					ViewModelOptionTwoListener = viewModel.getOptionTwoListener();
					// read viewModel::optionOneListener
					ViewModelOptionOneListener = viewModel.getOptionOneListener();
				}
			}
			if((dirtyFlags & 0x38L) != 0) {
				
				if(viewModel != null) {
					// read viewModel.firstOption
					ViewModelFirstOption = viewModel.getFirstOption();
				}
				updateLiveDataRegistration(3, ViewModelFirstOption);
				
				if(ViewModelFirstOption != null) {
					// read viewModel.firstOption.get()
					ViewModelFirstOptionViewModelFirstOptionGet = ViewDataBinding.safeUnbox(ViewModelFirstOption.getValue());
				}
			}
		}
		if((dirtyFlags & 0x38L) != 0) {
			
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstOption, ViewModelFirstOptionViewModelFirstOptionGet);
		}
		if((dirtyFlags & 0x31L) != 0) {
			
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondOption, ViewModelSecondOptionViewModelSecondOptionGet);
		}
		if((dirtyFlags & 0x30L) != 0) {
			
			this.optionOneLayout.setOnClickListener(((android.view.View.OnClickListener) (ViewModelOptionOneListener)));
			this.optionTwoLayout.setOnClickListener(((android.view.View.OnClickListener) (ViewModelOptionTwoListener)));
			this.submitText.setOnClickListener(((android.view.View.OnClickListener) (ViewModelSubmitListener)));
		}
		if((dirtyFlags & 0x32L) != 0) {
			
			TextViewBindingAdapter.setText(this.firstEditText, ViewModelFirstTextViewModelFirstTextGet);
		}
		// Text watchers are attached only on a full rebind (0x20), which the constructor triggers,
		// so the inverse listeners stay in place across later partial updates.
		if((dirtyFlags & 0x20L) != 0) {
			
			TextViewBindingAdapter.setTextWatcher(this.firstEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstEditTextListener);
			TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondEditTextListener);
		}
		if((dirtyFlags & 0x34L) != 0) {
			
			TextViewBindingAdapter.setText(this.secondEditText, ViewModelSecondTextViewModelSecondTextGet);
		}
	}
}
