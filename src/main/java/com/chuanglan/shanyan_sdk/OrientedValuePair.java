/*
 * Holds a start/end pair of ints that comes from defaults or from an override and can be swapped
 * by setReversed; Integer.MIN_VALUE means "no value". The fields getActiveStart and getStartValue
 * hold the current pair, getEndValue and getActiveEnd keep the last override, and defaultStart and
 * defaultEnd keep the defaults. The getters with these names read across the fields rather than
 * returning the field of the same name.
 */
package com.chuanglan.shanyan_sdk;

public class OrientedValuePair {
    public int getActiveStart = 0;
    public int getStartValue = 0;
    public int getEndValue = Integer.MIN_VALUE;
    public int getActiveEnd = Integer.MIN_VALUE;
    public int defaultStart = 0;
    public int defaultEnd = 0;
    public boolean reversed = false;
    public boolean overridden = false;

    /**
     * Example: after setDefaults(4, 8) and setReversed(true) with no override, the fields hold 4
     * and 8; this returns 8 and getActiveEnd() returns 4.
     */
    public int getActiveStart() {
        return reversed ? getStartValue : getActiveStart;
    }

    public int getStartValue() {
        return getActiveStart;
    }

    public int getEndValue() {
        return getStartValue;
    }

    public int getActiveEnd() {
        return reversed ? getActiveStart : getStartValue;
    }

    public void setDefaults(int newDefaultStart, int newDefaultEnd) {
        // If a default value is changed, we reset overridden.
        overridden = false;

        // Integer.MIN_VALUE leaves that side and its default unchanged, so setDefaults(5,
        // Integer.MIN_VALUE) changes only the start.
        if (newDefaultStart != Integer.MIN_VALUE) {
            defaultStart = newDefaultStart;
            getActiveStart = newDefaultStart;
        }
        if (newDefaultEnd != Integer.MIN_VALUE) {
            defaultEnd = newDefaultEnd;
            getStartValue = newDefaultEnd;
        }
    }

    public void setReversed(boolean reversed) {
        if (reversed == this.reversed) {
            return;
        }
        this.reversed = reversed;
        // Inverting means we also atomically invert the active start/end variables,
        // both the default values, and overridden ones.
        if (overridden) {
            // An override side left at Integer.MIN_VALUE falls back to its default. For example,
            // setOverride(2, Integer.MIN_VALUE) while unreversed, then setReversed(true), leaves
            // field getActiveStart at defaultStart and field getStartValue at 2.
            if (reversed) {
                getActiveStart = getActiveEnd == Integer.MIN_VALUE ? defaultStart : getActiveEnd;
                getStartValue = getEndValue == Integer.MIN_VALUE ? defaultEnd : getEndValue;
            } else {
                getActiveStart = getEndValue == Integer.MIN_VALUE ? defaultStart : getEndValue;
                getStartValue = getActiveEnd == Integer.MIN_VALUE ? defaultEnd : getActiveEnd;
            }
        } else {
            getActiveStart = defaultStart;
            getStartValue = defaultEnd;
        }
    }

    public void setOverride(int sdstartValue, int newActiveEnd) {
        getEndValue = sdstartValue;
        getActiveEnd = newActiveEnd;
        // A call to setOverride() means we will freeze our returned values.
        overridden = true;
        // Integer.MIN_VALUE for either argument keeps that current field; while reversed, the two
        // arguments land in the opposite fields.
        if (reversed) {
            if (newActiveEnd != Integer.MIN_VALUE) {
                getActiveStart = newActiveEnd;
            }
            if (sdstartValue != Integer.MIN_VALUE) {
                getStartValue = sdstartValue;
            }
        } else {
            if (sdstartValue != Integer.MIN_VALUE) {
                getActiveStart = sdstartValue;
            }
            if (newActiveEnd != Integer.MIN_VALUE) {
                getStartValue = newActiveEnd;
            }
        }
    }
}
