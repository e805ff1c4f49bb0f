/*
 * Parses an HTML string into a Spanned, picking the platform overload by API level so callers can
 * pass flags, an image getter and a tag handler on any version.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Compat methods for {@link android.text.Html}.
 */
@SuppressLint("InlinedApi")
public final class HtmlCompat {

  /**
   * See {@code android.text.Html.fromHtml(String, int, ...)}.
   */
  @NonNull
  public static Spanned fromHtml(@NonNull String source, int flags, @Nullable Html.ImageGetter imageGetter,
      @Nullable Html.TagHandler tagHandler) {
    // From API 24 on, the flags reach the platform parser. On API 23, for example, the else branch
    // runs and the flags have no effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Api24Impl.fromHtmlWithHandlers(source, flags, imageGetter, tagHandler);
    } else {
      return Html.fromHtml(source, imageGetter, tagHandler);
    }
  }

  @RequiresApi(24)
  public static class Api24Impl {

    @DoNotInline
    public static Spanned fromHtml(String text, int flags) {
      return Html.fromHtml(text, flags);
    }

    @DoNotInline
    public static Spanned fromHtmlWithHandlers(String text, int flags,
        Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
      return Html.fromHtml(text, flags, imageGetter, tagHandler);
    }

    @DoNotInline
    public static String toHtml(Spanned text, int option) {
      return Html.toHtml(text, option);
    }

  }

}
