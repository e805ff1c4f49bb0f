/*
 * Keeps the expanded state and an expanded-component id hint for a view that implements
 * ExpandableWidget, and saves and restores both through a Bundle. On a state change it asks a
 * parent CoordinatorLayout to re-evaluate the views that depend on this one. It notifies only when
 * the state actually flips or when a restored state is expanded.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableBehaviorHelper {
  @NonNull public final View view;
  public boolean expanded = false;
  @IdRes public int expandedComponentIdHint = 0;

  /**
   * The widget is cast to View, so it must also be a View or construction throws
   * ClassCastException.
   */
  public ExpandableBehaviorHelper(ExpandableWidget view) {
    this.view = (View) view;
  }

  /**
   * Does nothing when the direct parent is not a CoordinatorLayout.
   */
  public final void notifyCoordinatorLayout() {
    ViewParent parent = view.getParent();
    if (parent instanceof CoordinatorLayout) {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
      coordinatorLayout.dispatchDependentViewsChanged(view);
    }
  }

  @IdRes
  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  public boolean isExpanded() {
    return expanded;
  }

  /**
   * Missing keys fall back to collapsed and id 0. A restored expanded state is announced so that
   * dependents can lay out against it.
   */
  public void onRestoreInstanceState(@NonNull Bundle bundle) {
    expanded = bundle.getBoolean("expanded", false);
    expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
    if (expanded) {
      notifyCoordinatorLayout();
    }
  }

  @NonNull
  public Bundle onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return bundle;
  }

  /**
   * Returns true only when the value changed; setting the same value again neither notifies nor
   * reports a change.
   */
  public boolean setExpanded(boolean expanded) {
    if (this.expanded != expanded) {
      this.expanded = expanded;
      notifyCoordinatorLayout();
      return true;
    }
    return false;
  }

  public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
    this.expandedComponentIdHint = expandedComponentIdHint;
  }
}
