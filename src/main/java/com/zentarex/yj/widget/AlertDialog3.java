/*
 * Shows a centered dialog in which the user enters an Alipay account and a real name. build
 * inflates the layout, hides both buttons and creates the Dialog. The button setters record flags
 * and wire click handlers. show calls updateButtons, which uses those flags to decide which
 * buttons appear. On confirm, both fields are checked for emptiness and the pair is posted on the
 * default EventBus as an AlipayWithdrawAccount. The static getters give the dismiss listener and
 * other callers access to the views and dialog.
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AlipayWithdrawAccount;
import com.zentarex.yj.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义对话框
 * 
 */
public class AlertDialog3 {

	public final Activity activity;
	public Dialog dialog;

	public EditText accountEdit, nameEdit;

	public LinearLayout backgroundLayout;

	public TextView cancelView, confirmView;
	/**
	 * Set by the button setters and read by updateButtons on each show.
	 */
	public boolean hasConfirmButton = false;
	public boolean hasCancelButton = false;
	public final Display display;

	public AlertDialog3(Activity activity) {
		this.activity = activity;
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public AlertDialog3 build() {
		// 获取Dialog布局
		View view = LayoutInflater.from(activity).inflate(R.layout.view_alertdialog3, null);
		backgroundLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		accountEdit = (EditText) view.findViewById(R.id.account_et);
		nameEdit = (EditText) view.findViewById(R.id.realname_et);
		cancelView = (TextView) view.findViewById(R.id.id_btn_canel);
		// Both buttons stay hidden until updateButtons reveals the ones that were requested.
		cancelView.setVisibility(View.GONE);
		confirmView = (TextView) view.findViewById(R.id.id_btn_ok);
		confirmView.setVisibility(View.GONE);

		// 定义Dialog布局和参数
		dialog = new Dialog(activity, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// On dismiss, both buttons lose their click handlers, so the setters must be
				// called again before the dialog is reused.
				if(getCancelView(AlertDialog3.this) != null) {
					getCancelView(AlertDialog3.this).setOnClickListener(null);
				}

				if (getConfirmView(AlertDialog3.this) != null) {
					getConfirmView(AlertDialog3.this).setOnClickListener(null);
				}
			}
		});
		// 调整dialog背景大小
		backgroundLayout.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

	public AlertDialog3 setCancelable(boolean cancel) {
		// Before build these calls have no effect.
		if(dialog == null) {
			return this;
		}
		dialog.setCancelable(cancel);
		return this;
	}

	public AlertDialog3 setCanceledOnTouchOutside(boolean cancel) {
		if(dialog == null) {
			return this;
		}
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public final void updateButtons() {
		// 至少需要有一个确定按钮，默认就是确定，不可null
		if (!hasConfirmButton && !hasCancelButton) {
			confirmView.setText("确定");
			confirmView.setVisibility(View.VISIBLE);
			confirmView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}
		// 同时拥有确定和取消
		if (hasConfirmButton && hasCancelButton) {
			confirmView.setVisibility(View.VISIBLE);
			cancelView.setVisibility(View.VISIBLE);
		}
		// 只有确定
		if (hasConfirmButton && !hasCancelButton) {
			confirmView.setVisibility(View.VISIBLE);
		}
		// 只有取消
		if (!hasConfirmButton && hasCancelButton) {
			cancelView.setVisibility(View.VISIBLE);
		}
	}

	// 取消按钮
	public AlertDialog3 setCancelButton(String text,final View.OnClickListener cancelListener) {
		// The flag is set before the null check, so a call made before build still makes
		// updateButtons show the cancel view, without the text and handler set here.
		this.hasCancelButton = true;
		if(cancelView == null) {
			return this;
		}
		// A null or empty label falls back to 取消.
		if (TextUtils.isEmpty(text)) {
			cancelView.setText("取消");
		} else {
			cancelView.setText(text);
		}
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(cancelListener != null) {
					cancelListener.onClick(v);
				}
				// The dialog closes after the optional listener runs.
				dialog.dismiss();
			}
		});
		return this;
	}

	public static TextView getConfirmView(AlertDialog3 alertDialog3) {
		return alertDialog3.confirmView;
	}

	// 确定按钮
	public AlertDialog3 setConfirmButton(String text, final OnSwithItemClickListener listener) {
		// Like the cancel setter, the flag is recorded even when called before build.
		this.hasConfirmButton = true;
		if(confirmView == null) {
			return this;
		}
		if (TextUtils.isEmpty(text)) {
			confirmView.setText("确定");
		} else {
			confirmView.setText(text);
		}

		confirmView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both fields are read when the button is clicked, not when this method is called.
				String account = accountEdit.getText().toString();
				String name = nameEdit.getText().toString();

				// TextUtils.isEmpty treats only null or zero-length text as empty, so whitespace
				// passes; an empty field shows a toast and leaves the dialog open.
				if(TextUtils.isEmpty(account)) {
					ShortToastHelper.show("请输入支付宝账号");
					return;
				}

				if(TextUtils.isEmpty(name)) {
					ShortToastHelper.show("请输入您的真实姓名");
					return;
				}

				AlipayWithdrawAccount pair = new AlipayWithdrawAccount();
				pair.setAccount(account);
				pair.setRealName(name);
				// Subscribers to the default EventBus receive the entered account and name; the
				// dialog closes only after a successful post.
				EventBus.getDefault().post(pair);
				dialog.dismiss();

			}
		});
		return this;
	}

	public void show() {
		// Button visibility is decided here from the flags, so the setters must be called before
		// show.
		updateButtons();
		if(activity!=null &&!activity.isFinishing()){
			dialog.show();
		}
	}

	public interface OnSwithItemClickListener {
		void onClick(int which);
	}

	public static TextView getCancelView(AlertDialog3 alertDialog3) {
		return alertDialog3.cancelView;
	}

	public static Dialog getDialog(AlertDialog3 alertDialog3) {
		return alertDialog3.dialog;
	}



}
