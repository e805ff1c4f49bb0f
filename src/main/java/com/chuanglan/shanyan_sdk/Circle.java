package com.chuanglan.shanyan_sdk;

import static java.lang.Math.abs;

public final class Circle extends Point2F {
    public final float radius;

    public Circle(float initialX, float initialY, float initialRadius) {
        super(initialX, initialY);
        this.radius = initialRadius;
    }

    /// Checks if the point is within the margin of the center and the margin is close to the radius.
    public boolean isWithinRadius(float snapMargin, float candidateY, float candidateX) {
        if (abs(candidateY - getY()) <= snapMargin && abs(candidateX - getX()) <= snapMargin) {
            float distance = abs(snapMargin - radius);
            return distance <= 1 || distance <= radius;
        } else {
            return false;
        }
    }

    /// Creates a circle which has a center that is the midpoint of both and has the average radius.
    public Circle midpoint(float otherY, float otherX, float otherRadius) {
        float midX = (getX() + otherX) / 2.0f;
        float midY = (getY() + otherY) / 2.0f;
        float midRadius = (radius + otherRadius) / 2.0f;

        return new Circle(midX, midY, midRadius);
    }
}
