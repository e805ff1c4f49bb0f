/*
 * Abstract binding for a topic list item: it holds a TextView named bn, the cover image, and the
 * title and join texts handed in by the concrete binding, plus two public bindable variables, the
 * TopicBean shown and the TopicSquareViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.circle.topic.TopicSquareViewModel;
import com.zentarex.yj.common.bean.TopicBean;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TopicItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView bn;
  @NonNull
  public final CusImageView coverImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView joinText;
  /**
   * Public and not set by the constructor, so both stay null until assigned.
   */
  @Bindable
  public TopicBean mTopic;
  @Bindable
  public TopicSquareViewModel mPresenter;

  public TopicItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView bn, CusImageView coverImage, TextView titleText, TextView joinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bn = bn;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.joinText = joinText;
  }
}
