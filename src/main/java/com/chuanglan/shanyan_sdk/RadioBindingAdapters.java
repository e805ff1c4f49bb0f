/*
 * Two-way data binding adapters for two radio widgets. The setters push a bound value into the
 * view only when it differs from the current one. The listener adapters forward the view's change
 * callbacks to an InverseBindingListener, so the binding reads the value back through the getters
 * named in the class annotation.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import com.norvonor.widget.DynamicRadioView;
import com.norvonor.widget.RadioGridLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@InverseBindingMethods({
    @InverseBindingMethod(type = RadioGridLayout.class, attribute = "android:checkedButton", method = "getCheckedRadioButtonId"),
    @InverseBindingMethod(type = DynamicRadioView.class, attribute = "checkedPosition"), })
public class RadioBindingAdapters {
  @BindingAdapter("android:checkedButton")
  public static void setCheckedButton(RadioGridLayout view, int newValue) {
    // A value equal to the current checked id is skipped, so an unchanged value triggers no check
    // call.
    if (newValue != view.getCheckedRadioButtonId()) {
      view.check(newValue);
    }
  }

  @BindingAdapter("checkedPosition")
  public static void setCheckedPosition(DynamicRadioView view, int newValue) {
    if (newValue != view.getCheckedPosition()) {
      view.setCheckedPosition(newValue);
    }
  }
  @BindingAdapter(
      value = { "checkedPositionAttrChanged" },
      requireAll = false)
  public static void setCheckedPositionListener(DynamicRadioView view, final InverseBindingListener listener) {
    // With no inverse listener, nothing is installed and any existing listener on the view stays
    // in place.
    if (listener != null) {
      view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          listener.onChange();
          // Tracking runs after the binding has been told of the change, for every checked-state
          // callback.
          SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
      });
    }
  }
  @BindingAdapter(value = { "android:onCheckedChanged", "android:checkedButtonAttrChanged" }, requireAll = false)
  public static void setCheckedChangeListeners(RadioGridLayout view, final RadioGridLayout.OnCheckedChangeListener onCheckedChangeListener, final InverseBindingListener attrChange) {
    // With no inverse listener, the plain listener is set directly, and it may itself be null.
    if (attrChange == null) {
      view.setOnCheckedChangeListener(onCheckedChangeListener);
    } else {
      view.setOnCheckedChangeListener(new RadioGridLayout.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGridLayout group, int checkedId) {
          // The caller's listener runs first, then the binding is notified to read the new checked
          // id.
          if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(group, checkedId);
          }
          attrChange.onChange();
        }
      });
    }
  }
}
