/*
 * Holds the captured property values of one view for a transition, plus the transitions that
 * target it. equals compares the view by identity and the values map by content, and hashCode
 * combines the same two parts, so targetedTransitions affects neither.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionValues {
    public View view;
    public final Map<String, Object> values = new HashMap<>();
    public final ArrayList<Transition> targetedTransitions = new ArrayList<>();

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(@NonNull View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransitionValues)) {
            return false;
        } else {
            TransitionValues that = (TransitionValues)other;
            return this.view == that.view && this.values.equals(that.values);
        }
    }

    @Override
    public int hashCode() {
        int result = this.view.hashCode();
        result = 31 * result + this.values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The header carries the hex hash code, followed by one indented line per key.
        String returnValue = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
        returnValue = returnValue + "    view = " + this.view + "\n";
        returnValue = returnValue + "    values:";

        // Keys come in HashMap order, so their order in the text is not fixed.
        for (String key : this.values.keySet()) {
            returnValue = returnValue + "    " + key + ": " + this.values.get(key) + "\n";
        }

        return returnValue;
    }
}
