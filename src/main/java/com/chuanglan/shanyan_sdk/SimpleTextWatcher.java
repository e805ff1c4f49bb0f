/*
 * TextWatcher with empty bodies for all three callbacks, so a subclass overrides only the
 * callbacks it needs. RestrictTo limits its use to the same library group.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(@NonNull Editable editable) {
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
    }
}
