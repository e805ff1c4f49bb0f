package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Base for builders that hold the {@link TransitionFactory} used for transitions between
 * resources.
 *
 * @param <CHILD>         the type extending {@link TransitionRequestBuilder}
 * @param <TranscodeType> the type of resource the transition applies to
 */
public abstract class TransitionRequestBuilder<CHILD extends TransitionRequestBuilder<CHILD,
        TranscodeType>, TranscodeType> implements Cloneable {
  /**
   * Stays at no transition until transition() is called.
   */
  public TransitionFactory<? super TranscodeType> transitionFactory = com.bumptech.glide.request.transition.NoTransition.getFactory();

  @SuppressWarnings("unchecked")
  public final CHILD self() {
    // The unchecked cast holds only if each subclass passes itself as CHILD.
    return (CHILD) this;
  }

  /**
   * Sets the {@link TransitionFactory} on this builder.
   *
   * @param transitionFactory The transition factory.
   * @return This builder.
   */
  @NonNull
  public final CHILD transition(@NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
    this.transitionFactory = Preconditions.checkNotNull(transitionFactory);
    return self();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @Override
  public final CHILD clone() {
    try {
      // Object.clone is shallow, so the copy shares the same TransitionFactory. Because this class
      // implements Cloneable, the checked exception cannot occur here and is only rethrown
      // unchecked.
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }

  public final TransitionFactory<? super TranscodeType> getTransitionFactory() {
    return transitionFactory;
  }
}
