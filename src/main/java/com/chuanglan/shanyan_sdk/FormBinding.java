/*
 * Abstract data binding base that keeps final references to five views of its layout: a title, an
 * icon, a content container, a text input and a DynamicRadioView. A subclass constructor supplies
 * these views, and the class also exposes a bindable AppealViewModel slot.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final android.widget.EditText inputEdit;
  @NonNull
  public final com.norvonor.widget.DynamicRadioView radioGroup;
  /**
   * Nothing in this class assigns or reads this field; it stays null until it is set from outside.
   */
  @Bindable
  public AppealViewModel viewModel;

  public FormBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.TextView titleText, android.widget.ImageView iconImage,
      android.widget.LinearLayout contentLayout, android.widget.EditText inputEdit,
      com.norvonor.widget.DynamicRadioView radioGroup) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.inputEdit = inputEdit;
    this.radioGroup = radioGroup;
  }

}
