/*
 * Base of the bid sheet binding that exposes two views: b, the keyboard from slot 7, and c, the
 * price EditText from slot 3. DialogBidBindingImpl passes both in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.widget.vipkeyboard.MyKeyboardView;

/**
 * Binding of the bid keyboard dialog (layout dialog_bid).
 */
public abstract class DialogBidBinding extends ViewDataBinding {
    @NonNull
    public final MyKeyboardView b;
    @NonNull
    public final EditText c;

    public DialogBidBinding(Object o, View root, int index, MyKeyboardView b, EditText c) {
        super(o, root, index);
        this.b = b;
        this.c = c;
    }
}
