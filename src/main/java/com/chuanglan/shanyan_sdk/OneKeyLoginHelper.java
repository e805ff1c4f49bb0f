/*
 * Static wrappers around the OneKeyLoginManager singleton. init3 sets debug mode, initialises with
 * an app id and then fetches phone info. initAuthPage and handleAction apply a theme config and
 * then open the authorization page. release finishes the page and removes all listeners. Open and
 * login results reach the caller through IoneKeyLogin, with the login token or message first taken
 * out of the JSON result string.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;

import com.android.onekeylogin.IoneKeyLogin;
import com.android.onekeylogin.utils.ConfigUtils;
import com.android.onekeylogin.view.AuthenticationActivity;
import com.android.onekeylogin.view.BindPhoneNumActivity;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginHelper {


  public static void initAuthPage(Context context, IoneKeyLogin authListener) {

    //获取UI样式
    OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.createBindPhoneConfig(context, authListener));
    // The theme is set before the page is opened, the same order handleAction uses for code 2.
    openLoginAuth3(false, authListener);
  }


  /**
   * 结束授权
   */
  public static void finishAuth() {

    OneKeyLoginManager.getInstance().finishAuthActivity();
  }

  /**
   * 获取机型信息支持授权
   */
  public static void fetchPhoneInfo() {

    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
      @Override
      public void getPhoneInfoStatus(int i, String s) {

      }
    });
  }


  /**
   * 初始化SDK
   */
  public static void init3(Context context, String appId, boolean debug) {

    OneKeyLoginManager.getInstance().setDebug(debug);
    OneKeyLoginManager.getInstance().init(context, appId, new InitListener() {
      @Override
      public void getInitStatus(int i, String s) {


      }
    });
    // fetchPhoneInfo is called right after init, without waiting for the init callback.
    fetchPhoneInfo();
  }


  /***
   * 跳转到其他界面
   */
  public static void handleAction(Context context, int code, IoneKeyLogin authListener) {
    // Code 1 opens BindPhoneNumActivity, code 2 applies the other-login theme with its dialog
    // config and opens the authorization page, and code 3 opens AuthenticationActivity; any other
    // code does nothing.
    if (code == 1) {
      Intent intent = new Intent(context, BindPhoneNumActivity.class);
      context.startActivity(intent);
    } else if (code == 2) {
      OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.createOtherLoginConfig(context, authListener), ConfigUtils.createOtherLoginDialogConfig(context, authListener));
      openLoginAuth3(false, authListener);
    } else if (code == 3) {
      Intent intent = new Intent(context, AuthenticationActivity.class);
      context.startActivity(intent);
    }
  }


  /**
   * 拉起授权页
   */
  public static void openLoginAuth3(boolean isNeedPop, IoneKeyLogin authListener) {
    OneKeyLoginManager.getInstance().openLoginAuth(isNeedPop, new OpenLoginAuthListener() {
      @Override
      public void getOpenLoginAuthStatus(int code, String result) {

        // When authListener is null, both callbacks drop the result.
        if (authListener != null) {
          authListener.openLoginAuthStatus(code, result);
        }
      }
    }, new OneKeyLoginListener() {
      @Override
      public void getOneKeyLoginStatus(int code, String result) {

        // Code 1000 forwards the "token" field and any other code forwards the "message" field,
        // both with the same code. Unparsable JSON or a missing field throws JSONException, which
        // is only printed, so the listener is not called.
        try {
          JSONObject jsonObject = new JSONObject(result);
          if (1000 == code) {
            String token = jsonObject.getString("token");
            if (authListener != null) {
              authListener.oneKeyLoginStatus(code, token);
            }
          } else {

            String msg = jsonObject.getString("message");
            if (authListener != null) {
              authListener.oneKeyLoginStatus(code, msg);
            }

          }
        } catch (JSONException e) {
          e.printStackTrace();
        }


      }
    });
  }


  /***
   * 关闭监听
   */
  public static void release() {

    // Does the same as finishAuth and then also removes every listener from the manager.
    OneKeyLoginManager.getInstance().finishAuthActivity();
    OneKeyLoginManager.getInstance().removeAllListener();

  }


}
