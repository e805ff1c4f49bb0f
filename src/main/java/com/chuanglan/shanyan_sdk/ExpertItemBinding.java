/*
 * Abstract data-binding base for an expert item layout. It holds four view references from its
 * constructor and a bindable RcmdExpertBean, expert. After ViewDataBinding receives the component,
 * root and local field count, each view argument is stored in its matching field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.ugc.RcmdExpertBean;

public abstract class ExpertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final CusImageView avatarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @Bindable
  public RcmdExpertBean expert;

  public ExpertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, CusImageView avatarView, TextView titleView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.descView = descView;
  }
}
