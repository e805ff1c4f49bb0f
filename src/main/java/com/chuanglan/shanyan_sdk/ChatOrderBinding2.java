/*
 * Abstract data-binding holder for a chat order layout, with two ShapeTexts, a cover image, three
 * TextViews and a bindable ChatOrder. The constructor forwards the binding component, root and
 * field count to ViewDataBinding and stores the supplied views in final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.chat.ChatOrder;

public abstract class ChatOrderBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeText shapeTextFirst;

  @NonNull
  public final ShapeText shapeTextSecond;

  @NonNull
  public final CusImageView coverImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  public ChatOrder mChatOrder;

  /**
   * Parameters are matched by position; swapping two same-typed views compiles but wires the wrong
   * field.
   */
  public ChatOrderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeText shapeTextFirst, ShapeText shapeTextSecond, CusImageView coverImage,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeTextFirst = shapeTextFirst;
    this.shapeTextSecond = shapeTextSecond;
    this.coverImage = coverImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
