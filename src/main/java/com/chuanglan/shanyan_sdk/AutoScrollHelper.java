package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/**
 * Helper class for composing components that respond to touch events by automatically scrolling the
 * target view. Subclasses decide whether the target can scroll and perform the actual scrolling.
 *
 * <p>To use, first call {@link #setEnabled(boolean)} with <code>true</code>. Then make sure to call
 * {@link #onTouch(View, MotionEvent)} when processing touch events.
 */
public abstract class AutoScrollHelper implements View.OnTouchListener {
  /**
   * Read once when the class loads. Later changes to the system tap timeout are not picked up.
   */
  public static final int DEFAULT_TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

  public final ClampedScroller scroller;
  public final View target;
  public Runnable scrollRunnable;

  public int activationDelay;

  /**
   * Constructs a new helper that can animate scrolling the specified view.
   *
   * @param target the target view to scroll
   */
    public AutoScrollHelper(@NonNull View target) {
        scroller = new ClampedScroller();
        interpolator = new AccelerateInterpolator();
        relativeEdges = new float[] {0, 0};
        // Float.MAX_VALUE leaves the edge size limited only by the relative fraction.
        maximumEdges = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};
        relativeVelocity = new float[] {0, 0};
        minimumVelocity = new float[] {0, 0};
        maximumVelocity = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};
        this.target = target;

        float dp = Resources.getSystem().getDisplayMetrics().density;
        // Converts 1575 dp/s to pixels, rounding to the nearest pixel. At density 2 that is 3150
        // px/s (and 630 px/s for the minimum). The setters then store per-millisecond values, 3.15
        // and 0.63.
        int maxVelocity = (int) (dp * 1575 + 0.5f);
        setMaximumVelocity(maxVelocity, maxVelocity);
        int minVelocity = (int) (dp * 315 + 0.5f);
        setMinimumVelocity(minVelocity, minVelocity);

        setEdgeType(EDGE_TYPE_INSIDE_EXTEND);
        setMaximumEdges(Float.MAX_VALUE, Float.MAX_VALUE);
        // The edge zones are 20% of the view on each side. A 1000 px view scrolls when touched
        // within 200 px of either end.
        setRelativeEdges(0.2f, 0.2f);
        // A relative velocity of 1 becomes 0.001 per ms. At full edge strength the target scrolls
        // about its own size each second, before clamping.
        setRelativeVelocity(1f, 1f);
        setActivationDelay(DEFAULT_TAP_TIMEOUT);
        setRampUpDuration(DEFAULT_RAMP_UP_DURATION);
        setRampDownDuration(DEFAULT_RAMP_DOWN_DURATION);
    }

  /**
   * Sets whether scrolling is enabled for this helper. When disabled, {@link
   * #onTouch(View, MotionEvent)} will have no effect until the helper is re-enabled. Disabling an
   * enabled helper also requests the current scroll to stop.
   *
   * @param enabled <code>true</code> to enable scrolling, <code>false</code> to disable it
   * @return the modified object, allowing chaining
   */
  public AutoScrollHelper setEnabled(boolean enabled) {
    // Only an enabled-to-disabled change stops scrolling. Disabling twice does nothing extra.
    if (this.enabled && !enabled) {
      requestStop();
    }
    this.enabled = enabled;

    return this;
  }

  /**
   * Sets the type of edge where automatic scrolling will occur.
   *
   * <p>Use {@link #EDGE_TYPE_INSIDE_EXTEND} to continue scrolling past the visible edges as the
   * pointer moves further outside the target.
   *
   * @param type one of {@link #EDGE_TYPE_INSIDE}, {@link #EDGE_TYPE_INSIDE_EXTEND} of {@link
   *     #EDGE_TYPE_OUTSIDE}
   * @return the modified object, allowing chaining
   */
  @NonNull
  public AutoScrollHelper setEdgeType(int type) {
    edgeType = type;
    return this;
  }

  /**
   * Sets the relative edge size. For example, an edge value of {@code 0.25f} will cause scrolling
   * to occur within the leading and trailing 25% of the view's bounds.
   *
   * @param horizontal the relative edge size in the horizontal direction
   * @param vertical the relative edge size in the vertical direction
   * @return the modified object, allowing chaining
   */
  @NonNull
  public AutoScrollHelper setRelativeEdges(float horizontal, float vertical) {
    relativeEdges[0] = horizontal;
    relativeEdges[1] = vertical;
    return this;
  }

  /**
   * Sets the maximum edge size in pixels.
   *
   * @param horizontal the maximum edge size in the horizontal direction
   * @param vertical the maximum edge size in the vertical direction
   * @return the modified object, allowing chaining
   */
  @NonNull
  public AutoScrollHelper setMaximumEdges(float horizontal, float vertical) {
    maximumEdges[0] = horizontal;
    maximumEdges[1] = vertical;
    return this;
  }

  /**
   * Sets the relative velocity in the specified units when the pointer is at the maximum scroll
   * position.
   *
   * @param horizontal the non-scaled horizontal scroll velocity in pixels per second
   * @param vertical the non-scaled vertical scroll velocity in pixels per second
   * @return the modified object, allowing chaining
   */
  @NonNull
  public AutoScrollHelper setRelativeVelocity(float horizontal, float vertical) {
    // Velocities are kept per millisecond because ClampedScroller multiplies them by elapsed
    // milliseconds.
    relativeVelocity[0] = horizontal / 1000f;
    relativeVelocity[1] = vertical / 1000f;
    return this;
  }

  /**
   * Sets the minimum scrolling velocity in pixels per second.
   *
   * @param horizontal the minimum horizontal scroll velocity in pixels per second
   * @param vertical the minimum vertical scroll velocity in pixels per second
   * @return the modified object, allowing chaining
   */
  @NonNull
  public AutoScrollHelper setMinimumVelocity(float horizontal, float vertical) {
    minimumVelocity[0] = horizontal / 1000f;
    minimumVelocity[1] = vertical / 1000f;
    return this;
  }

  /**
   * Sets the maximum scrolling velocity in pixels per second.
   *
   * @param horizontal the maximum horizontal scroll velocity in pixels per second
   * @param vertical the maximum vertical scroll velocity in pixels per second
   * @return the modified object, allowing chaining
   */
  @NonNull
  public AutoScrollHelper setMaximumVelocity(float horizontal, float vertical) {
    maximumVelocity[0] = horizontal / 1000f;
    maximumVelocity[1] = vertical / 1000f;
    return this;
  }

  /**
   * Sets the number of milliseconds before scrolling should be started once the pointer enters the
   * scrolling activation area.
   *
   * @param delayMillis the activation delay, in milliseconds
   * @return the modified object, allowing chaining
   */
  @NonNull
  public AutoScrollHelper setActivationDelay(int delayMillis) {
    activationDelay = delayMillis;
    return this;
  }

  /**
   * Sets the approximate number of milliseconds it should take for the velocity ramp-up to reach
   * its maximum value. Default is 500ms.
   *
   * @param durationMillis approximate duration of the ramp-up, in milliseconds
   * @return the modified object, allowing chaining
   */
  @NonNull
  public AutoScrollHelper setRampUpDuration(int durationMillis) {
    scroller.setRampUpDuration(durationMillis);
    return this;
  }

  /**
   * Sets the approximate number of milliseconds it should take for the velocity ramp-down to
   * complete. Default is 500ms.
   *
   * @param durationMillis approximate duration of the ramp-down, in milliseconds
   * @return the modified object, allowing chaining
   */
  @NonNull
  public AutoScrollHelper setRampDownDuration(int durationMillis) {
    scroller.setRampDownDuration(durationMillis);
    return this;
  }

    public final Interpolator interpolator;
    public float[] relativeEdges;
    public float[] maximumEdges;
    public float[] relativeVelocity;
    public float[] minimumVelocity;
    public float[] maximumVelocity;

  /**
   * Cancels a view's pressed state.
   */
  public void cancelTargetTouch() {
    // Constructs a cancel event for view pressed state.
    final long eventTime = SystemClock.uptimeMillis();
    final MotionEvent cancel =
        MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
    target.onTouchEvent(cancel);
    cancel.recycle();
  }

  /**
   * Override this method to scroll the target view by the specified number of pixels.
   *
   * @param deltaX the amount of horizontal scroll in pixels
   * @param deltaY the amount of vertical scroll in pixels
   */
  public abstract void scrollTargetBy(int deltaX, int deltaY);

  /**
   * Override this method to return whether the target view can be scrolled horizontally in a
   * certain direction.
   *
   * @param direction Negative to check scrolling left, positive to check scrolling right.
   * @return true if the target view is scrollable horizontally in the given direction.
   */
  public abstract boolean canTargetScrollHorizontally(int direction);

  /**
   * Override this method to return whether the target view can be scrolled vertically in a certain
   * direction.
   *
   * @param direction Negative to check scrolling up, positive to check scrolling down.
   * @return true if the target view is scrollable vertically in the given direction.
   */
  public abstract boolean canTargetScrollVertically(int direction);

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (!enabled) {
      return false;
    }

    // DOWN resets the per-gesture flags. It then falls through, so velocity is already computed at
    // the down point.
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        needsCancel = true;
        alreadyDelayed = false;

        // FALLTHROUGH
      case MotionEvent.ACTION_MOVE:
        // Edge zones come from the touched view's size, while speed scales with the target's size.
        final float vX =
            computeTargetVelocity(
                HORIZONTAL, event.getX(), v.getWidth(), target.getWidth());
        final float vY =
            computeTargetVelocity(
                VERTICAL, event.getY(), v.getHeight(), target.getHeight());
        scroller.setTargetVelocity(vX, vY);

        // Animation starts only when it is not already running and the target can scroll in the
        // computed direction.
        if (!animating && shouldAnimate()) {
          startAnimating();
        }
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        requestStop();
        break;
      default:
        break;
    }

    // Consume events only while exclusive and animating.
    return exclusive && animating;
  }

  public final void startAnimating() {
    if (scrollRunnable == null) {
      scrollRunnable = new ScrollRunnable();
    }

    animating = true;
    needsReset = true;

    // The first start in a gesture waits activationDelay. A restart in the same gesture, or a
    // delay of zero or less, runs at once.
    if (alreadyDelayed || activationDelay <= 0) {
      scrollRunnable.run();
    } else {
      ViewCompat.postOnAnimationDelayed(target, scrollRunnable, activationDelay);
    }
    alreadyDelayed = true;
  }

  public final void requestStop() {
    // needsReset is still true when the runnable has not yet started the scroller. Clearing
    // animating is then enough. Otherwise the scroller ramps down.
    if (needsReset) {
      animating = false;
    } else {
      scroller.requestStop();
    }
  }

  public final float computeTargetVelocity(
      int direction, float coordinate, float sourceSize, float targetSize) {
    final float relativeEdge = relativeEdges[direction];
    final float maximumEdge = maximumEdges[direction];
    final float value =
        computeInterpolatedVelocity(relativeEdge, sourceSize, maximumEdge, coordinate);

    // Zero means the pointer is outside any active edge zone.
    if (value == 0) {
      return 0;
    }

    final float relativeVelocity = this.relativeVelocity[direction];
    final float minimumVelocity = this.minimumVelocity[direction];
    final float maximumVelocity = this.maximumVelocity[direction];

    // Example: relative 0.001 per ms on a 1000 px target gives 1 px/ms. At edge strength 0.5 that
    // is 0.5, which is clamped up to a minimum such as 0.63.
    final float velocity = relativeVelocity * targetSize;

    if (value > 0) {
      return clampFloat(value * velocity, minimumVelocity, maximumVelocity);
    } else {
      // The clamp applies to the magnitude, and the sign carries the direction.
      return -clampFloat(-value * velocity, minimumVelocity, maximumVelocity);
    }
  }

  public final float computeInterpolatedVelocity(
      float relativeEdge, float size, float maximumEdge, float coordinate) {
    // The edge width is relativeEdge times size, capped at maximumEdge. For example, 0.2 * 1000 =
    // 200 px.
    final float edge = clampFloat(relativeEdge * size, 0, maximumEdge);
    final float startValue = computeEdgeValue(coordinate, edge);
    final float endValue = computeEdgeValue(size - coordinate, edge);
    // Example: coordinate 50 in size 1000 with a 200 px edge gives start 0.75 and end 0. The value
    // is -0.75, so scrolling goes toward negative.
    final float value = endValue - startValue;
    final float interpolated;

    if (value < 0) {
      interpolated = -interpolator.getInterpolation(-value);
    } else if (value > 0) {
      interpolated = interpolator.getInterpolation(value);
    } else {
      return 0;
    }
    // The result is kept within [-1, 1] so the outside edge type cannot exceed full strength.
    return clampFloat(interpolated, -1, 1);
  }

  public final float computeEdgeValue(float coordinate, float size) {
    // A zero-width edge disables that axis and avoids dividing by zero.
    if (size == 0) {
      return 0;
    }

    switch (edgeType) {
      case EDGE_TYPE_INSIDE:
      case EDGE_TYPE_INSIDE_EXTEND:
        if (coordinate < size) {
          if (coordinate >= 0) {
            return 1 - coordinate / size;
          } else if (animating && edgeType == EDGE_TYPE_INSIDE_EXTEND) {
            return 1;
          }
        }
        break;

      case EDGE_TYPE_OUTSIDE:
        if (coordinate < 0) {
          // Strength grows with distance beyond the edge. A distance equal to the edge width gives
          // 1, and farther values are clamped by the caller.
          return coordinate / -size;
        }
        break;
      default:
        break;
    }
    return 0;
  }

  public boolean shouldAnimate() {
    final ClampedScroller scroller = this.scroller;
    final int verticalDirection = scroller.getDirectionY();
    final int horizontalDirection = scroller.getDirectionX();
    // Direction 0 means no motion on that axis, so that axis never keeps the animation alive.
    return ((verticalDirection != 0 && canTargetScrollVertically(verticalDirection))
            || (horizontalDirection != 0 && canTargetScrollHorizontally(horizontalDirection)));
  }

  /** Specifies that automatic scrolling should occur within the view's bounds. */
  public static final int EDGE_TYPE_INSIDE = 0;
  /**
   * Like {@link #EDGE_TYPE_INSIDE}, but keeps scrolling at full speed while the pointer is past an
   * edge during an animation.
   */
  public static final int EDGE_TYPE_INSIDE_EXTEND = 1;
  /** Specifies that automatic scrolling should occur outside the view's bounds. */
  public static final int EDGE_TYPE_OUTSIDE = 2;

  public static final int HORIZONTAL = 0;

  public static final int VERTICAL = 1;

  public static float clampFloat(float value, float min, float max) {
    if (value > max) {
      return max;
    } else if (value < min) {
      return min;
    } else {
      return value;
    }
  }

  public static int clampInt(int value, int min, int max) {
    if (value > max) {
      return max;
    } else if (value < min) {
      return min;
    } else {
      return value;
    }
  }

    private static final int DEFAULT_RAMP_UP_DURATION = 500;
    private static final int DEFAULT_RAMP_DOWN_DURATION = 500;

  public class ScrollRunnable implements Runnable {
    public ScrollRunnable() {}

    @Override
    public void run() {
      // A stop may land between posted frames. Such a frame is dropped and the runnable is not
      // reposted.
      if (!animating) {
        return;
      }

      // The first frame after startAnimating restarts the scroller's timing from now.
      if (needsReset) {
        needsReset = false;
        scroller.start();
      }

      final ClampedScroller scroller = AutoScrollHelper.this.scroller;
      // Animation ends once the ramp-down has finished or the target can no longer scroll the way
      // it is moving.
      if (scroller.isFinished() || !shouldAnimate()) {
        animating = false;
        return;
      }

      // Sends one cancel to the target per gesture, on the first frame that actually scrolls, so
      // its pressed state is cleared.
      if (needsCancel) {
        needsCancel = false;
        cancelTargetTouch();
      }

      // Advance the scroller.
      scroller.computeScrollDelta();
      final int deltaX = scroller.getDeltaX();
      final int deltaY = scroller.getDeltaY();

      scrollTargetBy(deltaX, deltaY);

      // Keep going until we're done.
      ViewCompat.postOnAnimation(target, this);
    }
  }

  public static class ClampedScroller {
    public int rampUpDuration;
    public int rampDownDuration;

    public float targetVelocityX;
    public float targetVelocityY;

    public int deltaX = 0;
    public int deltaY = 0;

    /**
     * startTime must be set by start() before use. effectStartTime of -1 means no stop has been
     * requested yet.
     */
    public long startTime = Long.MIN_VALUE;
    public long effectStartTime = -1;
    public long lastUpdateTime = 0;

    public int effectDuration;
    public float effectWeight;

    public ClampedScroller() {}

    public void start() {
      startTime = AnimationUtils.currentAnimationTimeMillis();
      effectStartTime = -1;
      lastUpdateTime = startTime;
      effectWeight = 0.5f;
      deltaX = 0;
      deltaY = 0;
    }

    public void requestStop() {
      final long currentTime = AnimationUtils.currentAnimationTimeMillis();

      // The ramp-down never lasts longer than the scroll has run. A stop 200 ms after start with a
      // 500 ms setting ramps down over 200 ms.
      effectDuration = clampInt((int) (currentTime - startTime), 0, rampDownDuration);
      // Ramp-down continues from the current progress value, so speed does not jump.
      effectWeight = getValueAt(currentTime);
      effectStartTime = currentTime;
    }

    public boolean isFinished() {
      // effectStartTime above 0 is set only by requestStop, so an unstopped scroller never
      // finishes.
      return effectStartTime > 0 && AnimationUtils.currentAnimationTimeMillis()
              > effectStartTime + effectDuration;
    }

    public final float getValueAt(long currentTime) {
      if (currentTime < startTime) {
        return 0;
      }

      if ((effectStartTime < 0) || currentTime < effectStartTime) {
        // Ramp-up maps 0..rampUpDuration linearly onto 0..0.5. At 250 ms of 500 the value is 0.25.
        final float value = clampFloat((float) (currentTime - startTime) / rampUpDuration, 0, 1);
        return value * 0.5f;
      }

      final float value = clampFloat((float) (currentTime - effectStartTime) / effectDuration, 0, 1);
      // Ramp-down runs from 1 - effectWeight up to 1. After interpolateValue, speed falls from its
      // current level to 0.
      return 1f - effectWeight + effectWeight * value;
    }

    public final float interpolateValue(float value) {
      // This parabola is 0 at 0 and 1 and peaks at 1 when the value is 0.5. For example, 0.25 maps
      // to 0.75.
      return -4 * value * value + 4 * value;
    }

    public void computeScrollDelta() {
      // lastUpdateTime is 0 only before start() has ever run.
      if (lastUpdateTime == 0) {
        throw new RuntimeException("Cannot compute scroll delta before calling start()");
      }

      final long currentTime = AnimationUtils.currentAnimationTimeMillis();
      final float value = interpolateValue(getValueAt(currentTime));
      final long elapsedSinceLastUpdate = currentTime - lastUpdateTime;
      lastUpdateTime = currentTime;

      // Pixels equal elapsed ms times the ramp factor times velocity, for example 16 * 1 * 2 px/ms
      // = 32. The int cast truncates, so very slow speeds can yield 0.
      final float delta = elapsedSinceLastUpdate * value;
      deltaX = (int) (delta * targetVelocityX);
      deltaY = (int) (delta * targetVelocityY);
    }

    public void setRampUpDuration(int durationMillis) {
      rampUpDuration = durationMillis;
    }

    public void setRampDownDuration(int durationMillis) {
      rampDownDuration = durationMillis;
    }

    public void setTargetVelocity(float x, float y) {
      targetVelocityX = x;
      targetVelocityY = y;
    }

    public int getDeltaX() {
      return deltaX;
    }

    public int getDeltaY() {
      return deltaY;
    }

      public int getDirectionX() {
          // Returns the sign of the velocity. For zero, 0/0 is NaN, which casts to 0.
          return (int) (targetVelocityX / Math.abs(targetVelocityX));
      }

      public int getDirectionY() {
          return (int) (targetVelocityY / Math.abs(targetVelocityY));
      }
  }

  public boolean animating;
  public boolean enabled;
  public boolean exclusive;
  public int edgeType;
  public boolean alreadyDelayed;
  public boolean needsReset;
  public boolean needsCancel;
}
