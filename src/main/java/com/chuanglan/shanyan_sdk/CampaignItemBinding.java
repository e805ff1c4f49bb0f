/*
 * Abstract data-binding base for a campaign row. It holds the row's title and subtitle views plus
 * two bindable variables, a list loader and a campaign bean. Concrete subclasses implement
 * bindCampaign, which accepts a campaign that may be null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ugc.CampaignBean;

public abstract class CampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CampaignListLoader dataModel;

  @Bindable
  public CampaignBean campaign;

  public CampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void bindCampaign(@Nullable CampaignBean campaign);
}
