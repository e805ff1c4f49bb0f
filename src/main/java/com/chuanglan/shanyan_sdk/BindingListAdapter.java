/*
 * Extends BaseAdapter2 so that a BaseRecyclerAdapter2 set through setSelectionConfig can supply
 * layouts and bind each kind of holder. Empty, footer and presenter holders are bound by the base
 * class first and then passed to the config. Item holders go only to the config. Without a config,
 * the layouts given at construction are used and items are left unbound.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public class BindingListAdapter<T> extends BaseAdapter2<T>
{

  public BaseRecyclerAdapter2<T> selectionConfig;

  public BindingListAdapter(ActivityHost activityHost)
  {
    super(activityHost, 0);
  }

  public BindingListAdapter(ActivityHost activityHost, List<T> list)
  {
    super(activityHost, list);
  }

  public BindingListAdapter(ActivityHost activityHost, @LayoutRes int itemLayout)
  {
    super(activityHost, itemLayout);
  }

  public BindingListAdapter(ActivityHost activityHost, int emptyLayout, List<T> list)
  {
    super(activityHost,emptyLayout, list);
  }

  @Override
  public void bindEmptyHolder(BindingViewHolder holder)
  {
    super.bindEmptyHolder(holder);
    if (selectionConfig != null)
    {
      selectionConfig.onBindEmpty(this,holder);
    }
  }

  @Override
  public void bindFooterHolder(BindingViewHolder holder)
  {
    super.bindFooterHolder(holder);
    if (selectionConfig != null)
    {
      selectionConfig.onBindFooter(this,holder);
    }
  }

  @Override
  public void bindItem(BindingViewHolder holder, int position)
  {
    if (selectionConfig != null)
    {
      selectionConfig.onBindItem(this,holder,position);
    }
  }

  @Override
  public void bindPresenterHolder(BindingViewHolder holder)
  {
    super.bindPresenterHolder(holder);
    if (selectionConfig != null)
    {
      selectionConfig.onBindPresenter(this,holder);
    }
  }

  /**
   * Takes the item type from the first type argument of the config class's direct generic
   * superclass and looks up that type's public setSelected(boolean). If the superclass is not
   * parameterized or the method is missing, the exception is swallowed and selectedMethod keeps
   * its previous value.
   */
  public void setSelectionConfig(@NonNull BaseRecyclerAdapter2<T> selectionConfig)
  {
    this.selectionConfig = selectionConfig;
    try
    {
      Class<?> clz = (Class<?>)((ParameterizedType)selectionConfig.getClass().getGenericSuperclass())
          .getActualTypeArguments()[0];
      selectedMethod = clz.getMethod("setSelected", boolean.class);
    }
    catch (Exception ignored)
    {
    }

    // A layout id of -1 from the config means the current layout is kept.
    if (selectionConfig.itemLayoutId() != -1)
    {
      itemLayout = selectionConfig.itemLayoutId();
    }
    if(selectionConfig.emptyLayoutId() != -1){
      emptyLayout = selectionConfig.emptyLayoutId();
    }
    if (selectionConfig.errorLayoutId() != -1)
    {
      errorLayout = selectionConfig.errorLayoutId();
    }
    if (selectionConfig.headerLayoutId()!=-1){
      headerLayout = selectionConfig.headerLayoutId();
    }
    if (selectionConfig.footerLayoutId() != -1)
    {
      footerLayout = selectionConfig.footerLayoutId();
    }
  }

  /**
   * Asks the config for a layout for this view type, and falls back to the base layout when the
   * config returns -1 or none is set.
   */
  @Override
  public int getItemLayout(int viewType){
    if (selectionConfig!=null&&selectionConfig.getViewTypeLayout(this,viewType)!=-1){
      return selectionConfig.getViewTypeLayout(this,viewType);
    }
    return super.getItemLayout(viewType);
  }
}
