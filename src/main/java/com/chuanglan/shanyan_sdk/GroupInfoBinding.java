/*
 * Abstract binding holder for a group card, keeping the card, name and description views. Two
 * bindable variables, groupInfo and a meeting-detail view model, are left unset by the constructor
 * and stay null until a concrete binding assigns them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.auction.porcelain.PcnMeetingDetailViewModel;
import com.zentarex.yj.common.bean.porcelain.GroupInfo;

public abstract class GroupInfoBinding extends ViewDataBinding {
   @NonNull
   public final CardView cardView;
   @NonNull
   public final TextView descView;
   @Bindable
   public GroupInfo groupInfo;
   @NonNull
   public final TextView nameView;
   @Bindable
   public PcnMeetingDetailViewModel viewModel;

   public GroupInfoBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView nameView, TextView descView) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.nameView = nameView;
      this.descView = descView;
   }
}
