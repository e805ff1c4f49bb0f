/*
 * RelativeLayout that infers soft-keyboard visibility from its own bottom edge across layout
 * passes. It reports to a listener as -1 on the first layout, -3 when it has shrunk and -2 when it
 * is back at full height. fullBottom keeps the largest bottom seen, which is taken as the height
 * without a keyboard.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ResizeLayout extends RelativeLayout {
	public boolean initialized = false;
	public int fullBottom;
	public boolean keyboardShown = false;
	public IOnKeyboardStateChangedListener keyboardListener;

	public ResizeLayout(Context context) {
		super(context);
	}

	public ResizeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ResizeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		if (!initialized) {
			initialized = true;
			fullBottom = b;
			if (keyboardListener != null)
				keyboardListener.onKeyboardStateChanged(ON_KEYBOARD_INIT);  //已经初始化
		} else {
			// Keeping the maximum means a later, taller layout raises the baseline.
			this.fullBottom = this.fullBottom < b ? b : this.fullBottom;
		}

		// Fires on every layout pass while the bottom stays above the baseline, not only on the
		// change: with a baseline of 1800, a b of 1100 reports shown.
		if (initialized && fullBottom > b) {
			keyboardShown = true;   //键盘弹出
			if (keyboardListener != null)
				keyboardListener.onKeyboardStateChanged(ON_KEYBOARD_SHOWN);
		}
		// Requiring keyboardShown makes hidden report only once, after a shown state.
		if (initialized && keyboardShown && fullBottom == b) {
			keyboardShown = false;  //键盘隐藏
			if (keyboardListener != null)
				keyboardListener.onKeyboardStateChanged(ON_KEYBOARD_HIDDEN);
		}
	}

	public interface IOnKeyboardStateChangedListener {
		void onKeyboardStateChanged(int state);
	}

	private static final int ON_KEYBOARD_INIT = -1;
	private static final int ON_KEYBOARD_HIDDEN = -2;
	private static final int ON_KEYBOARD_SHOWN = -3;

	/**
	 * Must be set before the first layout pass for the listener to receive the init event.
	 */
	public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener l) {
		this.keyboardListener = l;
	}
}
