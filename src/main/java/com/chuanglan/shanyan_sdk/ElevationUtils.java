/*
 * Gives a view a StateListAnimator that drives its elevation, taken either from the
 * stateListAnimator attribute in XML and styles or built from a given elevation value. It can also
 * set the view's outline from its bounds. The class requires API 21, where StateListAnimator and
 * outline providers exist.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

@RequiresApi(21)
public class ElevationUtils {
  public static final int[] STATE_LIST_ANIMATOR_ATTRS =
      new int[] {android.R.attr.stateListAnimator};

  public static void loadStateListAnimator(
      @NonNull View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    Context context = view.getContext();

    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
    try {
      // Index 0 is the only attribute requested. When it is absent, the view keeps whatever
      // animator it already has.
      if (a.hasValue(0)) {
        StateListAnimator stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0));
        view.setStateListAnimator(stateListAnimator);
      }
    } finally {
      // Running recycle in finally returns the TypedArray even when inflation throws.
      a.recycle();
    }
  }

  public static void applyElevation(@NonNull View view, float elevation) {
    int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

    StateListAnimator stateListAnimator = new StateListAnimator();
    // The first matching state wins, so this entry must come before the plain enabled entry. It
    // applies to an enabled, liftable view that is not lifted, where the minus sign means the
    // state is absent, and animates to 0.
    stateListAnimator.addState(
        new int[] {android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
        ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));
    stateListAnimator.addState(
        new int[] {android.R.attr.state_enabled},
        ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));
    // An empty state set matches anything the entries above did not, such as a disabled view. It
    // drops to 0 with no animation.
    stateListAnimator.addState(
        new int[0], ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));
    view.setStateListAnimator(stateListAnimator);
  }

  public static void applyBoundsOutline(@NonNull View view) {
    view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
  }
}
