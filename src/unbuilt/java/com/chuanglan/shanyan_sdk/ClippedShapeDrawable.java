package com.chuanglan.shanyan_sdk;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A subclass of {@link MaterialShapeDrawable} that adds methods to set and clear clip bounds.
 */
public class ClippedShapeDrawable extends MaterialShapeDrawable {

  @NonNull public final RectF clipBounds = new RectF();

  /**
   * Creates a drawable that clips out {@link #clipBounds} when drawing its shape, using the given
   * shape appearance.
   */
  public static ClippedShapeDrawable createClipped(@Nullable ShapeAppearanceModel shapeAppearance) {
    // Only ClipCompatDrawable applies the clip when drawing. The base class just stores the
    // bounds.
    return new ClipCompatDrawable(shapeAppearance);
  }

  /**
   * Creates a drawable with the given shape appearance, or a default one if it is null.
   */
  public ClippedShapeDrawable(@Nullable ShapeAppearanceModel shapeAppearanceModel) {
    // A null model falls back to a default ShapeAppearanceModel.
    super(shapeAppearanceModel == null ? new ShapeAppearanceModel() : shapeAppearanceModel);
  }

  /**
   * Returns {@code true} if {@link #setClipBounds(float, float, float, float)} has set non-empty
   * clip bounds; {@code false} otherwise.
   */
  public boolean hasClipBounds() {
    // RectF.isEmpty is also true when left >= right or top >= bottom, so an inverted rect counts
    // as no clip.
    return !clipBounds.isEmpty();
  }

  /**
   * Removes all clip bounds set by {@link #setClipBounds(float, float, float, float)} and
   * {@link #setClipBoundsRect(RectF)}.
   */
  public void clearClipBounds() {
    // A zero rect is empty, so drawing is not clipped.
    setClipBounds(0, 0, 0, 0);
  }

  /**
   * Sets the clip bounds for the canvas. Each time this method is called, the previous bounds are
   * discarded. {@link #clearClipBounds()} disables clipping.
   */
  public void setClipBounds(float left, float top, float right, float bottom) {
    // An unchanged rect skips invalidateSelf, which avoids a needless redraw.
    if (left != clipBounds.left
        || top != clipBounds.top
        || right != clipBounds.right
        || bottom != clipBounds.bottom) {
      clipBounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  /**
   * Sets the clip bounds for the canvas from the given rect. Each time this method is called, the
   * previous bounds are discarded. {@link #clearClipBounds()} disables clipping.
   */
  public void setClipBoundsRect(@NonNull RectF rect) {
    setClipBounds(rect.left, rect.top, rect.right, rect.bottom);
  }

  /**
   * A subclass of {@link ClippedShapeDrawable} that clips out the clip bounds while drawing.
   */
  @TargetApi(18)
  public static class ClipCompatDrawable extends ClippedShapeDrawable {
    public ClipCompatDrawable(@Nullable ShapeAppearanceModel shapeAppearance) {
      super(shapeAppearance);
    }

    @Override
    public void q(@NonNull Canvas canvas) {
      if (clipBounds.isEmpty()) {
        super.q(canvas);
      } else {
        // Saving and restoring keeps the clip from affecting anything drawn after this drawable.
        canvas.save();
        // Exclude the clip bounds from the drawn area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          // clipOutRect exists from API 26. Older versions use the DIFFERENCE region op for the
          // same effect.
          canvas.clipOutRect(clipBounds);
        } else {
          canvas.clipRect(clipBounds, Region.Op.DIFFERENCE);
        }

        super.q(canvas);

        canvas.restore();
      }
    }
  }
}
