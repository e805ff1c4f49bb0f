/*
 * Base data-binding class for a captcha dialog layout. It keeps the layout's progress bar and web
 * view as final references that are set once in the constructor and passed through by subclasses.
 * It also keeps a bindable captcha view-model field that bound expressions can read.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.dialog.CaptchaVM;

public abstract class CaptchaDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @Bindable
  public CaptchaVM captchaVm;

  public CaptchaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
