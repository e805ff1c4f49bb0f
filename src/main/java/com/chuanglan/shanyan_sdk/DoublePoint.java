/*
 * Mutable pair of double coordinates; the factory runs both values through UnitConverter, while
 * the constructor stores them as given.
 */
package com.chuanglan.shanyan_sdk;

public class DoublePoint {
    public double xValue;
    public double yValue;

    public static DoublePoint DEFAULT = DoublePoint.of(40.0, 7.0);

    public DoublePoint(double toX, double toY) {
        xValue = toX;
        yValue = toY;
    }

    public static DoublePoint of(double toX, double toY) {
        return new DoublePoint(UnitConverter.convertLevelB(toX),UnitConverter.convertLevelA(toY));
    }



}
