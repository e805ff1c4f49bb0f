/*
 * Abstract base for a constraint entry that carries start and end ids, an id-matching regex,
 * visibility and custom attributes. Subclasses supply applyTo, addAttributes, clone and
 * loadFromAttributes, while the helpers here copy the shared fields and coerce loosely typed
 * values.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintBase {

    /**
     * Marks an unset id.
     */
    public static int UNSET = -1;
    public int startId = UNSET;
    public int endId = UNSET;
    public String pattern = null;
    public int visibility;
    public HashMap<String, androidx.constraintlayout.widget.a> customAttributes;

    public abstract void applyTo(HashMap<String, AttributeCurve> attrMap);

    public abstract void addAttributes(HashSet<String> attributeList);

    @Override
    public abstract ConstraintBase clone();

    /**
     * Copies the shared fields onto this instance and returns it for chaining; customAttributes is
     * assigned by reference, so both objects then share one map.
     */
    public ConstraintBase copyFrom(ConstraintBase constraintSet) {
        this.startId = constraintSet.startId;
        this.endId = constraintSet.endId;
        this.pattern = constraintSet.pattern;
        this.visibility = constraintSet.visibility;
        this.customAttributes = constraintSet.customAttributes;
        return this;
    }

    public abstract void loadFromAttributes(Context context, AttributeSet attrs);

    public boolean matchesPattern(String id) {
        if (pattern == null || id == null) {
            return false;
        }
        // String.matches needs the whole id to match: pattern "btn.*" accepts "btn_ok" but not
        // "my_btn". A null pattern or id gives false instead.
        return id.matches(pattern);
    }

    /**
     * Sets the start id.
     */
    public void setStartId(int id) {
        startId = id;

    }

    //--------------- add custom values -------------------------//

    public void addCustomValues(HashMap<String, Integer> overRides) {


    }

    public ConstraintBase setEndId(int id) {

        endId = id;
        return this;
    }

    //--------------- to Boolean -------------------------//

    public boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return Boolean.parseBoolean(value.toString());
    }

    //--------------- to Float -------------------------//

    public float toFloat(Object value) {
        if (value instanceof Float) {
            return (Float) value;
        }
        // Non-Float values are parsed from their text, so Integer 3 becomes 3.0f; unparsable text
        // throws NumberFormatException and a null value throws NullPointerException.
        return Float.parseFloat(value.toString());
    }

    //--------------- to Int -------------------------//

    public int toInt(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        // Also parsed from text, so a Float 2.5 gives "2.5", which Integer.parseInt rejects with
        // NumberFormatException.
        return Integer.parseInt(value.toString());
    }

}
