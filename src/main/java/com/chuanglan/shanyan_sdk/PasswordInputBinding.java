/*
 * Abstract binding base for a screen with a title, a split password field, an on-screen
 * KeyboardView, left and right labels and an auto-fitting amount label, all assigned once by the
 * constructor. Its one bindable value, viewModel of type AdapterItems, is declared for subclasses
 * and is not read here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.SplitEditText;
import com.zentarex.yj.widget.keyboard.KeyboardView;

import me.grantland.widget.AutofitTextView;

public abstract class PasswordInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final SplitEditText passwordInput;
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final AutofitTextView amountText;
    /**
     * Starts as null until a subclass setter assigns it.
     */
    @Bindable
    public AdapterItems viewModel;

    public PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView titleText, SplitEditText passwordInput, KeyboardView keyboardView,
                                TextView leftText, TextView rightText, AutofitTextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.keyboardView = keyboardView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.amountText = amountText;
    }
}
