/*
 * Abstract data-binding base that holds non-null references to a banner, three RecyclerViews, an
 * empty-state text, a collapsible text layout, a tag text and title and subtitle texts, plus a
 * bindable view model. Subclasses supply the binding logic; this class only stores what the
 * constructor receives.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.CollapseTextLayout;
import com.norvonor.widget.TagTextView;
import com.stx.xhb.androidx.XBanner;

public abstract class HomeHeaderBinding extends ViewDataBinding {
   @NonNull
   public final XBanner bannerView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final RecyclerView secondRecyclerView;
   @NonNull
   public final RecyclerView thirdRecyclerView;
   @NonNull
   public final TextView emptyTextView;
   @NonNull
   public final CollapseTextLayout collapseTextLayout;
   @NonNull
   public final TagTextView tagTextView;
   @NonNull
   public final TextView titleTextView;
   @NonNull
   public final TextView subtitleTextView;
   /**
    * Not assigned by the constructor, so it is null until set elsewhere.
    */
   @Bindable
   public BookDetailViewModel viewModel;

   public HomeHeaderBinding(Object bindingComponent, View root, int localFieldCount, XBanner bannerView, RecyclerView recyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, TextView emptyTextView, CollapseTextLayout collapseTextLayout, TagTextView tagTextView, TextView titleTextView, TextView subtitleTextView) {
      // bindingComponent, root and localFieldCount pass to ViewDataBinding unchanged; each view
      // argument is then stored in its final field.
      super(bindingComponent, root, localFieldCount);
      this.bannerView = bannerView;
      this.recyclerView = recyclerView;
      this.secondRecyclerView = secondRecyclerView;
      this.thirdRecyclerView = thirdRecyclerView;
      this.emptyTextView = emptyTextView;
      this.collapseTextLayout = collapseTextLayout;
      this.tagTextView = tagTextView;
      this.titleTextView = titleTextView;
      this.subtitleTextView = subtitleTextView;
   }
}
