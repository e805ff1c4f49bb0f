/*
 * Drives an on-screen keyboard, loaded from R.xml.keyboard, that types into one EditText. The
 * constructor attaches the keyboard and keyListener to the MyKeyboardView, and show and hide
 * switch its visibility. keyListener edits the text at the cursor. The static disableSoftInput
 * keeps the system soft keyboard from opening for the same field.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentarex.yj.R;
import com.zentarex.yj.widget.vipkeyboard.MyKeyboardView;

import java.lang.reflect.Method;

public class VipKeyboardHelper {

    public final MyKeyboardView keyboardView;
    public final Keyboard keyboard;
    public final EditText editText;

    /**
     * Field initializers run before the constructor body, so keyListener is already built when it
     * is attached at the end. It reads editText only when a key arrives.
     */
    public VipKeyboardHelper(Context context, MyKeyboardView keyboardView, EditText editText) {
        this.editText = editText;
        keyboard = new Keyboard(context, R.xml.keyboard);
        this.keyboardView = keyboardView;
        this.keyboardView.setContext(context);
        this.keyboardView.setKeyboard(keyboard);
        this.keyboardView.setPreviewEnabled(false);// 输入的时候不显示气泡
        this.keyboardView.setOnKeyboardActionListener(this.keyListener);
    }


    public void show() {
        // Visibility is set only when it differs. hide uses GONE, so the keyboard takes no layout
        // space while hidden.
        if (this.keyboardView.getVisibility() != View.VISIBLE) {
            this.keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (this.keyboardView.getVisibility() == View.VISIBLE) {
            this.keyboardView.setVisibility(View.GONE);
        }
    }

    public final KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int i) {

        }

        @Override
        public void onRelease(int i) {
        }

        @Override
        public void onKey(int i, int[] ints) {
            Editable editable = editText.getText();// 借用了editable对象，很多功能都可以通过该对象来做
            int start = editText.getSelectionStart();// 同上
            switch (i) {
                case Keyboard.KEYCODE_DELETE: {// 删除-5
                    // Deletes the one character before the cursor. Nothing happens at position 0
                    // or when there is no selection, since getSelectionStart is then below 1.
                    if (editable != null && editable.length() > 0 && start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                break;
                case 9995: {// c键： 9995
                    // Clears the whole text wherever the cursor is.
                    editText.setText("");
                }
                break;
                case 9994: {// 向左：9994
                    // Left and right move the cursor by one and stop at 0 and at the text length,
                    // so the cursor cannot leave the text.
                    if (start > 0) {
                        editText.setSelection(start - 1);
                    }
                }
                break;
                case 9996: {// 向右：9996
                    if (start < editText.length()) {
                        editText.setSelection(start + 1);
                    }
                }
                break;
                default: {
                    // Any other code is inserted as the character with that code at the cursor,
                    // for example code 49 inserts "1".
                    editable.insert(start, Character.toString((char) i));
                }
                break;
            }
        }

        @Override
        public void onText(CharSequence charSequence) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {
        }
    };

    public static void disableSoftInput(@NonNull Window window, @NonNull EditText editText) {
        // The window mode keeps the soft keyboard hidden. The reflective call to
        // setShowSoftInputOnFocus(false) also stops focus on this field from opening it, and if
        // the call fails only the window mode applies.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<TextView> cls = TextView.class;
            Method method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
