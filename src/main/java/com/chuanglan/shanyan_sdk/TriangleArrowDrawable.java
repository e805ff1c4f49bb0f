/*
 * Draws a filled downward arrow, a shaft with a wider head whose tip sits at the bottom center of
 * its bounds. The path depends only on the bounds size, so it is rebuilt only when width or height
 * changes and reused on every other draw. Fill uses the paint inherited from the base drawable.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class TriangleArrowDrawable extends SolidColorDrawable {

    /**
     * The bounds size the cached path was built for. It starts at 0, so the first draw with
     * non-zero bounds builds the path.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();

        // rebuild the arrow path only when the bounds changed
        if (lastWidth != width || lastHeight != height) {

            // Integer math sets the shaft width to 30/225 of the width: 225 gives 30, and 100
            // gives 13 because of truncation.
            int arrowWidth = width * 30 / 225;

            path.reset();

            // 0.70710677 is cos 45°. Multiplying gives the 45° offset of the head's outer edge,
            // and dividing gives the head height: for a shaft width of 30 these are about 21.2 and
            // 42.4.
            float arrowAngleWidth = (float) arrowWidth * 0.70710677f;
            float arrowHeight = (float) arrowWidth / 0.70710677f;

            // The path starts at the tip and moves to the left wing at mid-height. For a 225×225
            // bound, the shaft runs from x 97.5 to 127.5 and meets the head at y ≈ 225 − 42.4 − 15
            // ≈ 167.6.
            path.moveTo((float) width / 2f, (float) height);
            path.lineTo(0, (float) height / 2f);
            path.lineTo(arrowAngleWidth, (float) height / 2f - arrowAngleWidth);
            path.lineTo((float) width / 2f - arrowWidth / 2f, (float) height - arrowHeight - arrowWidth / 2f);
            path.lineTo((float) width / 2f - arrowWidth / 2f, 0);

            path.lineTo((float) width / 2f + arrowWidth / 2f, 0);
            path.lineTo((float) width / 2f + arrowWidth / 2f, (float) height - arrowHeight - arrowWidth / 2f);

            path.lineTo((float) width - arrowAngleWidth, (float) height / 2f - arrowAngleWidth);
            path.lineTo((float) width, (float) height / 2f);

            path.close();

            // Saved only after the path is built, so the next draw with the same size skips the
            // rebuild.
            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(path, paint);
    }
}
