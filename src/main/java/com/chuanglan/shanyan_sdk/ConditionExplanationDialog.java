/*
 * Builds a plain AlertDialog that lists the grades in CommonSingleDialog.defaultOptions, one row
 * per comma-separated entry; no row or button has a listener, so the dialog only shows them.
 */
package com.chuanglan.shanyan_sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zentarex.yj.widget.CommonSingleDialog;

/**
 * The condition explanation (品相说明): the grades a condition is chosen from, in a dialog.
 */
public class ConditionExplanationDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // String.split drops trailing empty entries, so a trailing comma adds no blank row.
        String[] grades = CommonSingleDialog.defaultOptions.split(",");
        return new AlertDialog.Builder(requireContext())
                .setTitle("品相说明")
                .setItems(grades, null)
                .setPositiveButton("知道了", null)
                .create();
    }
}
