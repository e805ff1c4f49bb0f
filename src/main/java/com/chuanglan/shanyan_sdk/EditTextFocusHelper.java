package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public final class EditTextFocusHelper {

    /**
     * Gives all fields one shared focus listener that calls {@code ViewUtils.l} on the
     * changed view once none of the fields holds focus, then calls {@code ViewUtils.q}
     * on the first field.
     */
    public static void setupFocusClearing(@NonNull EditText... fields) {
        // Without this return, fields[0] below would throw on an empty array.
        if (fields.length == 0) {
            return;
        }
        View.OnFocusChangeListener listener = (v, hasFocus) -> {
            // Every field is checked, not only v, so the call happens only once focus has left the
            // whole set.
            boolean anyFocused = false;
            for (EditText field : fields) {
                if (field.hasFocus()) {
                    anyFocused = true;
                    break;
                }
            }
            if (!anyFocused) {
                ViewUtils.hideKeyboard(v);
            }
        };

        for (EditText field : fields) {
            field.setOnFocusChangeListener(listener);
        }

        ViewUtils.requestFocusAndShowKeyboard(fields[0]);
    }
}
