/*
 * Draws a set of filled paths parsed from path strings, each in its own color, using the paint
 * inherited from SolidColorDrawable. setPathStrings parses the strings, and recalculateBounds
 * measures their combined box, storing its top-left as the offset and its size as width and
 * height. The first size measured becomes the base size. Later setBounds calls rescale the
 * original paths by the new size over the base size and measure again. draw paints the paths
 * straight onto the canvas when the paint is fully opaque, and otherwise renders them into a
 * cached bitmap drawn with the paint's alpha.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PathDrawable extends SolidColorDrawable {
    /**
     * Scratch region reused by every recalculateBounds call. After use it holds the last path's
     * area, so it is not empty.
     */
    public static final Region emptyRegion = new Region();
    // Clip region covering the whole coordinate space
    public static final Region unboundedRegion = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * Off-screen copy of the paths, used only when the paint is translucent. bitmapDirty says the
     * copy must be redrawn.
     */
    public Bitmap cacheBitmap;
    public List<Path> paths;
    public List<Path> originalPaths;
    public List<String> pathStrings;
    public List<Integer> pathColors;
    public boolean bitmapDirty;
    public int width = 1;
    public int height = 1;
    /**
     * Size the paths had when first measured after setPathStrings, or as set by setOffsetAndSize.
     * setBounds scales relative to it, so repeated resizes do not compound.
     */
    public int baseWidth;
    public int baseHeight;
    public int offsetX = 0;
    public int offsetY = 0;

    public final void ensureBitmapSize(int widthPixels, int heightPixels) {
        // Reallocates only when the requested size differs. createBitmap throws for a zero or
        // negative size, so the bounds must be non-empty on this path.
        if (cacheBitmap == null || widthPixels != cacheBitmap.getWidth() || heightPixels != cacheBitmap.getHeight()) {
            cacheBitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
            bitmapDirty = true;
        }
    }

    public void setOffsetAndSize(int offsetX, int offsetY, int width, int height) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.baseWidth = width;
        this.height = height;
        this.baseHeight = height;
        final Rect bounds = getBounds();
        // Calls the superclass directly, skipping the overriding setBounds, so setting the size
        // does not rescale the paths.
        super.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
    }

    public final void drawPaths(Canvas canvas) {
        // Shifts the paths so their top-left offset lands at the canvas origin. A path beyond the
        // end of pathColors is drawn in whatever color the paint last had.
        canvas.translate(-offsetX, -offsetY);

        if (paths != null) {
            for (int i = 0; i < paths.size(); ++i) {
                if (pathColors != null && i < pathColors.size()) {
                    paint.setColor(pathColors.get(i));
                }

                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int widthPixels = bounds.width();
        final int heightPixels = bounds.height();
        final int alpha = paint.getAlpha();

        if (alpha == 255) {
            // Draw directly to canvas when not transparent
            canvas.save();
            canvas.translate(bounds.left - offsetX, bounds.top - offsetY);

            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (pathColors != null && i < pathColors.size()) {
                        paint.setColor(pathColors.get(i));
                    }

                    canvas.drawPath(paths.get(i), paint);
                }

                // setColor may have replaced the alpha with a color's own alpha. Resetting it to
                // 255 keeps the next draw on this direct branch.
                paint.setAlpha(255);
            }

            canvas.restore();
        } else {
            // Use cache bitmap for transparent
            ensureBitmapSize(widthPixels, heightPixels);

            if (bitmapDirty) {
                cacheBitmap.eraseColor(Color.TRANSPARENT);
                drawPaths(new Canvas(cacheBitmap));
                // setColor in drawPaths replaced the paint's alpha, so restore it for the bitmap.
                paint.setAlpha(alpha);
                bitmapDirty = false;
            }

            // The paint carries the translucent alpha here, so the whole cached image fades evenly
            // rather than each overlapping path blending separately.
            canvas.drawBitmap(cacheBitmap, bounds.left, bounds.top, paint);
        }
    }

    public boolean recalculateBounds() {
        Integer pT = null;
        Integer pL = null;
        Integer pR = null;
        Integer pB = null;

        if (paths != null) {
            for (Path path : paths) {
                // Clipped by the unbounded region, setPath yields the path's full rasterized area,
                // whose integer bounds feed the union below.
                emptyRegion.setPath(path, unboundedRegion);

                Rect bounds = emptyRegion.getBounds();

                if (pT == null) {
                    pT = bounds.top;
                }

                if (pL == null) {
                    pL = bounds.left;
                }

                if (pR == null) {
                    pR = bounds.right;
                }

                if (pB == null) {
                    pB = bounds.bottom;
                }

                // Example: path boxes (2,3)-(10,8) and (5,1)-(12,6) give offset (2,1), width
                // 12-2=10 and height 8-1=7.
                pT = Math.min(pT, bounds.top);
                pL = Math.min(pL, bounds.left);
                pR = Math.max(pR, bounds.right);
                pB = Math.max(pB, bounds.bottom);
            }
        }

        offsetX = pL == null ? 0 : pL;
        offsetY = pT == null ? 0 : pT;
        width = (pR == null ? 0 : pR) - offsetX;
        height = (pB == null ? 0 : pB) - offsetY;

        // The base size is set only when it was reset to 0, so it keeps the size measured right
        // after setPathStrings.
        if (baseWidth == 0) {
            baseWidth = width;
        }

        if (baseHeight == 0) {
            baseHeight = height;
        }

        final Rect bounds = getBounds();

        // On success the bounds keep their left and top and take the measured size. On failure
        // nothing is set on the superclass.
        if (width != 0 && height != 0) {
            super.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
            return true;
        } else {
            // Forcing the base and current sizes to 1 keeps the scale factors in setBounds finite
            // when no path has any area.
            if (baseWidth == 0) {
                baseWidth = 1;
            }

            if (baseHeight == 0) {
                baseHeight = 1;
            }

            width = height = 1;
        }

        return false;
    }

    /**
     * Set the fill colors for each filled path.
     *
     * @param colors The colors for each filled path.
     */
    public void setPathColors(int... colors) {
        // Colors apply to paths by index. A shorter list leaves the remaining paths in the paint's
        // last color.
        pathColors = new ArrayList<>();

        for (int color: colors) {
            pathColors.add(color);
        }
    }

    /**
     * Set the filled paths.
     *
     * @param paths The path data of the filled paths.
     * @return true if non-zero width and height were computed.
     */
    public boolean setPathStrings(String... paths) {
        // Clearing the base size lets recalculateBounds record the freshly parsed size as the new
        // base.
        baseWidth = baseHeight = 0;

        pathStrings = new ArrayList<>();
        // Both fields start as the same list. setBounds later points paths at the list scalePaths
        // returns, while originalPaths keeps the parsed paths.
        this.originalPaths = this.paths = new ArrayList<>();

        for (String path : paths) {
            pathStrings.add(path);
            this.originalPaths.add(PathParser.parsePath(path));
        }

        return recalculateBounds();
    }

    public void scaleToHeight(int height) {
        Rect bounds = getBounds();
        // Scales all four edges by one factor, which keeps the aspect ratio: bounds (0,0)-(40,20)
        // with height 30 give factor 1.5 and (0,0)-(60,30). The left and top edges are scaled too,
        // so a drawable placed away from the origin also moves.
        float scale = 1.0f * height / bounds.height();
        setBounds(
                (int)(bounds.left * scale),
                (int)(bounds.top * scale),
                (int)(bounds.right * scale),
                (int)(bounds.bottom * scale));
    }

    public void scaleToWidth(int width) {
        Rect bounds = getBounds();
        // Same as scaleToHeight, with the factor taken from the width.
        float scale = 1.0f * width / bounds.width();
        setBounds(
                (int)(bounds.left * scale),
                (int)(bounds.top * scale),
                (int)(bounds.right * scale),
                (int)(bounds.bottom * scale));
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int newWidth = right - left;
        int newHeight = bottom - top;

        // Rescaling runs only when paths exist and the size changes. A move that keeps the width
        // and height goes straight to the superclass.
        if (originalPaths != null && originalPaths.size() > 0 && (newWidth != width || newHeight != height)) {
            int oldOffsetX = this.offsetX;
            int oldOffsetY = this.offsetY;

            // The factors are relative to the base size: a 10x10 base resized to 20x15 scales by
            // 2.0 and 1.5.
            this.paths = PathParser.scalePaths(
                    1.0f * newWidth / baseWidth,
                    1.0f * newHeight / baseHeight,
                    originalPaths,
                    pathStrings);

            // When the scaled paths measure non-empty, recalculateBounds has already set the
            // bounds from the measured size, which can differ from the requested right and bottom
            // through rounding. Otherwise the requested rectangle is used, and the old offset is
            // scaled by the same factors.
            if (!recalculateBounds()) {
                this.width = newWidth;
                this.height = newHeight;

                this.offsetX = (int)(1.0f * oldOffsetX * newWidth / baseWidth);
                this.offsetY = (int)(1.0f * oldOffsetY * newHeight / baseHeight);

                super.setBounds(left, top, right, bottom);
            }
        } else {
            super.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setBounds(@NonNull Rect r) {
        // Routes through the int overload, so the Rect form also rescales the paths.
        setBounds(r.left, r.top, r.right, r.bottom);
    }
}
