/*
 * Drives a custom numeric keyboard over a KeyboardView, with keys loaded from R.xml.num_keyboard.
 * registerEditText adds a field to a shared list and hides the system input method and the
 * selection menu for it. On each key, onKey finds the focused registered field and inserts a
 * character, deletes, or fires the done action.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.text.Editable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zentarex.yj.R;
import com.zentarex.yj.widget.keyboard.KeyboardView;

import java.util.ArrayList;
import java.util.List;

public class NumberKeyboard extends Keyboard {
    public final KeyboardView keyboardView;
    /**
     * The fields onKey may type into; an EditText receives keys only after it has been registered.
     */
    public final List<EditText> editors;
    public final Context context;

    /**
     * Attaches itself to keyboardView during construction, so creating the object is enough for
     * the view to show these keys.
     */
    public NumberKeyboard(Context context, KeyboardView keyboardView) {
        super(context, R.xml.num_keyboard);
        this.keyboardView = keyboardView;
        this.context = context;
        editors = new ArrayList<>();
        this.keyboardView.setKeyboard(this);
        this.keyboardView.setPreviewEnabled(false);// 不显示预览图
        this.keyboardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the view still handles it as a
                // key press.
                return false;
            }
        });
        this.keyboardView.setOnKeyboardActionListener(new android.inputmethodservice.KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Shift inserts nothing and is not treated as a
                // character.
                if (primaryCode == Keyboard.KEYCODE_SHIFT) return;
                EditText focusEditText = null;
                // If several registered fields report focus, the last one in registration order
                // wins. If none is focused, the key is dropped.
                for (EditText et : editors) {
                    if (et.isFocused()) focusEditText = et;
                }
                if (focusEditText == null) return;
                int start = focusEditText.getSelectionStart();
                Editable editable = focusEditText.getText();
                // The codes -4 and -5 equal Keyboard.KEYCODE_DONE and Keyboard.KEYCODE_DELETE.
                if (primaryCode == -4) {// done
                    focusEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
                } else if (primaryCode == -5) {// back
                    if (editable != null && start > 0) {
                        int end = focusEditText.getSelectionEnd();
                        // Example: text 123 with the cursor at 3 deletes range 2 to 3 and leaves
                        // 12, while a selection from 1 to 3 leaves 1. A start of 0 deletes
                        // nothing, even when there is a selection.
                        if (end - start == 0) {// 如果是没有选择爱你任何内容，则删除光标前面一个，否则删除整个选择内容
                            editable.delete(start - 1, end);
                        } else {
                            editable.delete(start, end);
                        }
                    }
                } else {
                    // Any other code is cast to char and inserted at the selection start, so 49
                    // inserts 1. A selection is not replaced.
                    editable.insert(start, Character.toString((char) primaryCode));
                }
            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onText(CharSequence text) {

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
        });
    }

    /**
     * Refusing to create the action mode blocks the copy and paste menu, and
     * setShowSoftInputOnFocus(false) keeps the system keyboard from opening. Registering the same
     * field twice adds it twice.
     */
    public void registerEditText(EditText editText) {
        editText.setLongClickable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        editText.setShowSoftInputOnFocus(false);
        editors.add(editText);
    }
}
