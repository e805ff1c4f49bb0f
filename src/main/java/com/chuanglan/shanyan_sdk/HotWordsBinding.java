/*
 * Declares the base binding for a hot-word item: it holds the single TextView for the word and a
 * bindable HotWordsBean, and leaves variable handling and view updates to a concrete subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.live.HotWordsInfo;

public abstract class HotWordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView wordText;

  @Bindable
  public HotWordsInfo.HotWordsBean hotWord;

  public HotWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordText = wordText;
  }
}
