/*
 * Supplies a DialogFragment whose dialog is an AppCompatDialog built with the fragment's theme.
 * onCreateDialog creates that dialog, and setupDialog then applies the fragment's style constant
 * to it through the support window-feature call. A dialog of any other type falls back to the base
 * class handling.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class BaseDialogFragment3 extends androidx.fragment.app.DialogFragment {

    public BaseDialogFragment3() {
        super();
    }

    /**
     * The layout id goes to the androidx Fragment constructor, which inflates it as the fragment's
     * view.
     */
    public BaseDialogFragment3(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // Only AppCompatDialog takes the support feature request; any other dialog keeps the
        // framework behaviour.
        if (dialog instanceof androidx.appcompat.app.AppCompatDialog) {
            androidx.appcompat.app.AppCompatDialog appCompatDialog = (androidx.appcompat.app.AppCompatDialog) dialog;
            // STYLE_NORMAL matches no case and changes nothing. STYLE_NO_INPUT adds its window
            // flags and then also drops the title, as STYLE_NO_FRAME and STYLE_NO_TITLE do.
            switch (style) {
                case STYLE_NO_INPUT:
                    dialog.getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // fall through
                case STYLE_NO_FRAME:
                case STYLE_NO_TITLE:
                    appCompatDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
            }
        } else {
            super.setupDialog(dialog, style);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Always an AppCompatDialog here, so setupDialog normally takes the first branch.
        return new androidx.appcompat.app.AppCompatDialog(getContext(), getTheme());
    }
}
