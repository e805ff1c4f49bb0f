/*
 * Exposes the alpha of a ViewGroup's children as one Float property for animators: set stores the
 * value in a view tag and pushes it to each current child, and get reads that tag back.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * {@link Property} for the alpha of a {@link ViewGroup}'s children, stored as a tag on the group
 * under {@code mtrl_internal_children_alpha_tag}.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

  public static final Property<ViewGroup, Float> childrenAlphaProperty = new ChildrenAlphaProperty("childrenAlpha");

  public ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  @NonNull
  public Float get(@NonNull ViewGroup viewGroup) {
    Float alpha = (Float) viewGroup.getTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag);
    if (alpha != null) {
      return alpha;
    }
    // With no tag, set has never run on this group, so full opacity is reported.
    return 1f;
  }

  @Override
  public void set(@NonNull ViewGroup viewGroup, @NonNull Float alpha) {
    float alphaValue = alpha;
    viewGroup.setTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alphaValue));
    int count = viewGroup.getChildCount();
    // Only children present now are updated, and views added later keep their own alpha.
    for (int i = 0; i < count; i++) {
      viewGroup.getChildAt(i).setAlpha(alphaValue);
    }
  }
}
