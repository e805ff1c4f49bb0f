/*
 * Static adapters that the data-binding runtime calls when a layout sets the named attributes,
 * each mapping an attribute value onto a view call. Image attributes pass through to GlideUtils,
 * and visibility, activation and check state turn booleans into view state. The divider attributes
 * parse a comma string into four bounds and add a RecyclerView decoration. The click attributes
 * install a listener that runs the action and then records the click with the analytics helper.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.DecorHeadView;
import com.norvonor.widget.TagTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BindingAdapters {
  @BindingAdapter("android:src")
  public static void setImageResource(ImageView imageView, int resource) {
    GlideUtils.loadResource(imageView, resource);
  }

  @BindingAdapter("android:text")
  public static void setText(TagTextView tv, String text) {
    tv.setText(text);
  }

  /**
   * With requireAll false a layout may set any subset of these attributes, and the unset ones
   * arrive as null.
   */
  @BindingAdapter(value = {"android:src", "placeSrc", "errorSrc", "showHolder"}, requireAll = false)
  public static void setImageUrl(ImageView imageView, String url, Drawable placeholder, Drawable error, Boolean holderShow) {
    // A missing or null showHolder counts as true, so only an explicit false turns the placeholder
    // off.
    GlideUtils.loadImage(imageView,
            url,
            placeholder,
            error,
            holderShow == null || holderShow);
  }


  @BindingAdapter("visGone")
  public static void setVisGone(View view, boolean show) {
    view.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter("visInv")
  public static void setVisInv(View view, boolean show) {
    // INVISIBLE keeps the view's layout space, unlike setVisGone, which removes the view from
    // layout with GONE.
    view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
  }

  @BindingAdapter("android:textColor")
  public static void setTextColor(TextView view, int color) {
    view.setTextColor(color);
  }

  @BindingAdapter("android:textStyle")
  public static void setTypeface(TextView view, Typeface typeface) {
    view.setTypeface(typeface);
  }

  @BindingAdapter("active")
  public static void setActivated(View view, boolean activated) {
    view.setActivated(activated);
  }

  @BindingAdapter("android:checked")
  public static void setChecked2(View view, boolean checked) {
    // A CompoundButton gets its checked state; any other view shows the value through its
    // activated state instead.
    if (view instanceof CompoundButton)
      ((CompoundButton) view).setChecked(checked);
    else
      view.setActivated(checked);
  }

  @BindingAdapter(value = {"lineDivider", "diviColor"}, requireAll = false)
  public static void setLineDivider(RecyclerView view, String padding, int color) {
    // The string holds one to four comma-separated numbers, and entries not given stay 0. An empty
    // string splits into one empty entry, which parseFloat rejects.
    String[] paras = padding.split(",");
    if (paras.length > 4 || paras.length == 0) throw new IllegalArgumentException("check the number of parameters");
    int[] bounds = new int[4];
    for (int i = 0; i < Math.min(paras.length, 4); i++) {
      float value = Float.parseFloat(paras[i]);
      // Each value is scaled by 100/375 before conversion, so 12 becomes 3.2 and 375 becomes 100.
      bounds[i] = GlideUtils.getWidthPercent(view.getContext(), value * 100 / 375);
    }
    view.addItemDecoration(new LineDividerDecoration(
            bounds[0],
            bounds[1],
            bounds[2],
            bounds[3]
    ));
  }

  @BindingAdapter("gridDivider")
  public static void setGridDivider(RecyclerView view, String padding) {
    String[] paras = padding.split(",");
    if (paras.length > 4 || paras.length == 0) throw new IllegalArgumentException("check the number of parameters");
    int[] bounds = new int[4];
    for (int i = 0; i < Math.min(paras.length, 4); i++) {
      float value = Float.parseFloat(paras[i]);
      bounds[i] = GlideUtils.getWidthPercent(view.getContext(), value * 100 / 375);
    }
    // Values are parsed before this check, so bad input throws even when the layout manager is not
    // a grid. In that case no decoration is added.
    if (!(view.getLayoutManager() instanceof GridLayoutManager)) return;
    // A three-column grid gets GridItemDecoration, and any other span count gets
    // GridSpacingItemDecoration.
    if (((GridLayoutManager) view.getLayoutManager()).getSpanCount() == 3)
      view.addItemDecoration(new GridItemDecoration(
              bounds[0],
              bounds[1],
              bounds[2],
              bounds[3]
      ));
    else
      view.addItemDecoration(new GridSpacingItemDecoration(
              bounds[0],
              bounds[1],
              bounds[2],
              bounds[3]
      ));
  }

  @BindingAdapter(value = {"android:src", "decSrc"}, requireAll = false)
  public static void setHeadAndDecor(DecorHeadView headView, String url, String decUrl) {
    GlideUtils.loadWithPlaceholder(headView.getHeadView(), url);
    // The decoration image loads only for a non-empty decUrl, and onHeadSelected is called either
    // way with whether one was shown.
    boolean showDec = !TextUtils.isEmpty(decUrl);
    if (showDec) {
      GlideUtils.loadImage(headView.getDecView(), decUrl, null, null, false);
    }
    headView.onHeadSelected(showDec);
  }

  /**
   * Because requireAll is true, the adapter runs only when the layout sets both attributes.
   */
  @BindingAdapter(value = {"onClickItem", "item"}, requireAll = true)
  public static <T> void setOnClickItem(View view, final ClickAction<T> action, final T item) {
    view.setOnClickListener((v) -> dispatchClick(action, item, v));
  }

  @SensorsDataInstrumented
  public static <T> void dispatchClick(ClickAction<T> action, T item, View v) {
    // The action runs before the click is recorded, so an exception thrown from it skips the
    // tracking call.
    action.onClick(v, item);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

}
