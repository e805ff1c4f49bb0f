/*
 * Shapes a Material corner as one straight segment from (0, r) to (r·sin a, r·cos a), where r is
 * arcHeight times interpolation and a is the angle in degrees; with a = 90 the segment ends at (r,
 * 0).
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcEdgeTreatment extends CornerTreatment {

    public float angle = -1;

    @Override
    public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation, float arcHeight) {
        shapePath.reset(0, arcHeight * interpolation, 180, 180 - angle);
        double centerx = Math.sin(Math.toRadians(angle)) * arcHeight * interpolation;
        double centery = Math.sin(Math.toRadians((90 - angle))) * arcHeight * interpolation;
        shapePath.lineTo((float) centerx, (float) centery);
    }
}
