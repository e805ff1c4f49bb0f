/*
 * Overrides applyCornerRadius to draw a corner scaled by interpolation times radiusFactor. It
 * calls the path's o method with that scaled radius and the angles 180 and 180 minus angle, then
 * its a method with a square box twice that size, a start of 180 and a sweep of angle.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public class RoundedCornerTreatment extends ShapeCornerPathBuilder {
    public float radius = -1;
    @Override
    public void applyCornerRadius(@NonNull com.google.android.material.shape.a shapePath, float angle, float interpolation, float radiusFactor) {

        float radius = radiusFactor * interpolation;

        shapePath.o(0,
                radius,
                180,
                180 - angle);

        float left = 0;
        float top = 0;
        // The box side is twice the scaled radius; for example, interpolation 0.5 and radiusFactor
        // 8 give radius 4 and an 8 by 8 box from (0, 0).
        float right = 2 * interpolation * radiusFactor;
        float bottom = 2 * interpolation * radiusFactor;
        float startAngle = 180;
        float sweepAngle = angle;

        shapePath.a(left, top, right, bottom, startAngle, sweepAngle);

    }
}
