/*
 * Abstract binding holding the check button TagTextView handed in by a subclass and a public
 * renewal field; it writes nothing to the view itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.Renewal;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataBinding2 extends ViewDataBinding {
  @NonNull
  public final TagTextView bnCheck;
  @Bindable
  public Renewal mRenewal;

  public ItemDataBinding2(Object _bindingComponent, View _root, int _localFieldCount, TagTextView bnCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnCheck = bnCheck;
  }
}
