/*
 * Shows a full-width dialog pinned to the bottom of the screen that collects a payment password
 * through a custom on-screen keyboard, with the system keyboard suppressed. onCreate sets the
 * style. onCreateView reads the id and sceneType arguments, then initViews wires the
 * forgot-password link and calls initPasswordInput. onActivityCreated sizes and places the window.
 * When the input reports it is finished, the password is posted on EventBus and the dialog
 * dismisses itself, so callers receive the result only by subscribing to the posted event. The
 * remaining lifecycle overrides forward to an analytics helper.
 */
package com.chuanglan.shanyan_sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.chuanglan.sdk.utils.StringUtils;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.PasswordEvent;
import com.zentarex.yj.main.pay.PayPasswordResetActivity;
import com.zentarex.yj.payclient.bean.BalancePwdResp;
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity;
import com.zentarex.yj.widget.PasswordInputView;
import com.zentarex.yj.widget.vipkeyboard.MyKeyboardView;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入支付密码的dialogFragment
 *
 */
public class PayPasswordDialogFragment extends DialogFragment {

	//控件
	public PasswordInputView passwordInput;
	public TextView forgotPasswordText;

	// 传递过来的参数
	public String sceneType;
	/**
	 * A value of 0 selects the PasswordEvent path that carries sceneType. Any other value is sent
	 * back inside BalancePwdResp together with the password.
	 */
	public int dialogId;

	public MyKeyboardView keyboardView;
	public VipKeyboardHelper keyboard;

	/**
	 * With no arguments set, onCreateView reads sceneType as null and dialogId as 0, so the result
	 * goes out as a PasswordEvent.
	 */
	public static PayPasswordDialogFragment newInstance() {
		PayPasswordDialogFragment fragment = new PayPasswordDialogFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Passing 0 here behaves the same as newInstance, because 0 is also the default read in
	 * onCreateView.
	 */
	public static PayPasswordDialogFragment newInstanceWithId(int id) {
		PayPasswordDialogFragment fragment = new PayPasswordDialogFragment();
		Bundle args = new Bundle();
		args.putInt("id", id);
		fragment.setArguments(args);
		return fragment;
	}

	public static PayPasswordDialogFragment newInstanceWithSceneType(String sceneType) {
		PayPasswordDialogFragment fragment = new PayPasswordDialogFragment();
		Bundle args = new Bundle();
		args.putString("sceneType", sceneType);
		fragment.setArguments(args);

		return fragment;
	}
	//初始化控件
	public final void initPasswordInput(View mView) {
		passwordInput = mView.findViewById(R.id.id_password_et);
		// Runs when the input view reports that entry is complete. The password is posted before
		// dismiss, so a subscriber receives it even though the dialog closes immediately
		// afterwards.
		passwordInput.setOnFinishListener(new PasswordInputView.OnFinishListener() {
			@Override
			public void setOnPasswordFinished() {
				String password = passwordInput.getOriginText();
				if (dialogId == 0) {
					PasswordEvent event = new PasswordEvent();
					event.setAction(1);
					event.setPassword(password);
					event.setSceneType(sceneType);
					EventBus.getDefault().post(event);
				} else {
					EventBus.getDefault().post(new BalancePwdResp(password, dialogId));
				}
				dismiss();
			}
		});

		//禁用系统自带输入法
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Looks up the public setShowSoftInputOnFocus(boolean) on EditText and calls it with false
		// on the password field, so focusing the field does not bring up the system keyboard. If
		// the lookup or the call fails, the error is only printed and the custom keyboard below is
		// still shown.
		try {
			Class<EditText> cls = EditText.class;
			Method setShowSoftInputOnFocus;
			setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
			setShowSoftInputOnFocus.setAccessible(true);
			setShowSoftInputOnFocus.invoke(passwordInput, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		//显示自定义输入法键盘
		keyboardView = mView.findViewById(R.id.customKeyboard);
		// The helper is given the password field as its target, so key presses on keyboardView are
		// entered into passwordInput.
		keyboard = new VipKeyboardHelper(getActivity(), keyboardView, passwordInput);
		keyboard.show();
	}



	public final void initViews(View view) {
		forgotPasswordText = view.findViewById(R.id.id_wangji);
		forgotPasswordText.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// If no logged-in user info is cached, the click does nothing apart from the
				// analytics call.
				PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
				if (userInfo != null) {
					// The reset screen opens only when the cached phone number is non-empty.
					// Otherwise a toast asks for a phone number first and the phone-edit screen
					// opens with an empty number.
					if (!StringUtils.isNotEmpty(userInfo.getPhone())) {
						ShortToastHelper.show("请先填写手机号码");
						PersonalPhoneModiActivity.startWithPhone(getActivity(), "");
					} else {
						PayPasswordResetActivity.start(getActivity());
					}
				}
				// The click is reported to analytics on every path, including when the user info
				// is null.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		initPasswordInput(view);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Window window = getDialog().getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// Bottom-left gravity combined with a width equal to the display width makes the dialog
		// span the whole bottom edge of the screen.
		attributes.gravity = Gravity.BOTTOM | Gravity.LEFT;

		// 对话框宽度占全屏
		WindowManager wm = getActivity().getWindowManager();
		Display display = wm.getDefaultDisplay();
		attributes.width = display.getWidth() ;
		window.setAttributes(attributes);

		// The dialog is not cancelable with the back key, but a touch outside it closes it.
		getDialog().setCancelable(false);
		getDialog().setCanceledOnTouchOutside(true);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.CustomFragmentDialog2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.common_password_dialog_layout, container);
		// getArguments() is used without a null check, so instances must come from the factory
		// methods, which always set a Bundle. Missing keys give a null sceneType and a dialogId of
		// 0.
		sceneType = getArguments().getString("sceneType");
		dialogId = getArguments().getInt("id", 0);
		initViews(view);

		return view;

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger2.log("DialogFragment", "FragmentPassWordDialog onDestroy");
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Does nothing more once the host activity is gone or finishing. Otherwise it calls
		// dismiss() so the fragment is removed along with the closed dialog.
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		dismiss();
	}

	@Override
	@SensorsDataInstrumented
	public void onHiddenChanged(boolean hidden) {
		// This override and the ones after it call super first and then report the lifecycle step
		// to the analytics helper.
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(PayPasswordDialogFragment.this, hidden);
	}

	@Override
	@SensorsDataInstrumented
	public void onPause() {
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(PayPasswordDialogFragment.this);
	}

	@Override
	@SensorsDataInstrumented
	public void onResume() {
		super.onResume();
		FragmentTrackHelper.trackFragmentResume(PayPasswordDialogFragment.this);
	}

	@Override
	@SensorsDataInstrumented
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentTrackHelper.onFragmentViewCreated(PayPasswordDialogFragment.this, view, savedInstanceState);
	}

	@Override
	@SensorsDataInstrumented
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(PayPasswordDialogFragment.this, isVisibleToUser);
	}
}
