/*
 * Abstract data-binding base that exposes the layout's avatar CusImageView and a bindable
 * LoanUserInfo variable. The constructor stores the view handed in by a subclass, and binding the
 * variable is left to that subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.financial.LoanUserInfo;

public abstract class LoanUserBinding extends ViewDataBinding {
  public LoanUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  @NonNull
  public final CusImageView avatarImage;

  @Bindable
  public LoanUserInfo loanUser;
}
