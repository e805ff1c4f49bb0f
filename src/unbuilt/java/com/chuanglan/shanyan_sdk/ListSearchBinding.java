/*
 * Abstract data-binding base for a search screen layout. It holds a back button, a search input, a
 * history list, a result list and a bindable ListSearchViewModel that a subclass binds to those
 * views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final RecyclerView historyList;
  @NonNull
  public final RecyclerView resultList;
  @NonNull
  public final EditText searchInput;
  @Bindable
  public ListSearchViewModel mViewModel;
  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding, then keeps
   * the four views the subclass resolved.
   */
  public ListSearchBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView backButton,
      final RecyclerView historyList,
      final RecyclerView resultList,
      final EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.historyList = historyList;
    this.resultList = resultList;
    this.searchInput = searchInput;
  }
}
