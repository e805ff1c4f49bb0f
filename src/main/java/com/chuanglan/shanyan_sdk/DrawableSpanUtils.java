/*
 * Builds text that begins with an inline drawable. One method returns a SpannableString whose
 * first character is covered by a centered image span; the other builds text with a leading image
 * span and pixel padding and sets it on a TextView. Both set the drawable's bounds to its
 * intrinsic size first, because an image span draws the drawable within those bounds.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.DimenRes;

public class DrawableSpanUtils {

  public static SpannableString createDrawableText(Context context, int resId,
      String title) {
    // The leading "0" is a placeholder character. The span set on range 0 to 1 below covers
    // exactly that character, so the title text starts at index 1.
    SpannableString spannableString = new SpannableString("0" + title);
    Drawable drawable = context.getResources().getDrawable(resId);
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
    spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  public static void setDrawableText(TextView textView, int resId, String title, @DimenRes int padding) {
    Drawable drawable = textView.getContext().getDrawable(resId);
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    // The padding arrives as a dimension resource id and is turned into pixels here before it is
    // handed to the span.
    int px = textView.getContext().getResources().getDimensionPixelSize(padding);
    SpannableStringBuilder spannableString = new SpannableStringBuilder();
    // Appending the single space together with its span attaches the image to that one character
    // only, so the title appended next stays plain text.
    spannableString.append(" ", new VerticalCenteredImageSpan(drawable, px), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.append(title);
    textView.setText(spannableString);
  }
}
