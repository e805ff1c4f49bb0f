/*
 * Key listener wrapper that offers each key-down first to an emoji handler backed by EmojiCompat
 * and passes it to the wrapped listener only when the handler declines. Input type, key-up,
 * other-key and meta-state calls go straight to the wrapped listener. The handler is its own
 * nested class, so a different instance can be supplied through the two-argument constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

/**
 * {@link KeyListener} 的包装类，按键按下时先交给 EmojiCompat 处理表情符号。
 */
@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class EmojiKeyListener implements KeyListener {

    /**
     * 其余调用全部转交的 KeyListener。
     */
    @NonNull
    public final KeyListener delegate;

    /**
     * 按键按下时处理表情符号的处理器。
     */
    @NonNull
    public final EmojiKeyHandler emojiHandler;

    /**
     * 创建一个 EmojiKeyListener，并使用一个新的
     * {@link EmojiKeyHandler} 实例。
     *
     * @param delegate 实际处理事件的按键监听器
     */
    public EmojiKeyListener(@NonNull final KeyListener delegate) {
        // Each listener built this way gets its own handler instance.
        this(delegate, new EmojiKeyHandler());
    }

    /**
     * 创建一个 EmojiKeyListener，并使用所提供的
     * {@link EmojiKeyHandler}。
     *
     * @param delegate 实际处理事件的按键监听器
     * @param emojiHandler EmojiKeyHandler 实例
     */
    public EmojiKeyListener(
            @NonNull final KeyListener delegate,
            @NonNull final EmojiKeyHandler emojiHandler) {
        this.delegate = delegate;
        this.emojiHandler = emojiHandler;
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    /**
     * Because of the short-circuit, a key-down the handler consumes never reaches the delegate,
     * while the matching key-up below still does.
     */
    @Override
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // 表情符号处理器未处理时再交给 delegate
        return emojiHandler.handleKeyEvent(content, keyCode, event)
                || delegate.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return delegate.onKeyOther(view, text, event);
    }

    /**
     * 将按键事件交给 EmojiCompat 处理的包装类。
     */
    public static class EmojiKeyHandler {
        public boolean handleKeyEvent(
                @NonNull final Editable content,
                final int keyCode,
                @NonNull final KeyEvent event) {
            // Returns true when EmojiCompat consumed the key, for example a delete key that
            // removes a whole emoji span; otherwise false.
            return EmojiCompat.handleOnKeyDown(content, keyCode, event);
        }
    }
}
