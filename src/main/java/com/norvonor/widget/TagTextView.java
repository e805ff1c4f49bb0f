/*
 * Shows a string whose leading run of ¥, +, - or characters in the A-z range is drawn at a
 * separate pixel size, while the rest keeps the normal text size.
 */
package com.norvonor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvonor.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagTextView extends AppCompatTextView {
    /**
     * The pattern is anchored at the start, so find() only matches a prefix; a string that starts
     * with a digit gets no tag span.
     */
    public static final Pattern tagPattern = Pattern.compile("^[¥+\\-A-z]+");
    public final int tagSize;

    public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagTextView);
        // Pixel size from the tagSize attribute, or 20px when it is unset.
        tagSize = typedArray.getDimensionPixelSize(R.styleable.TagTextView_tagSize, 20);
        typedArray.recycle();
    }

    /**
     * Overloads TextView.setText(CharSequence) rather than overriding it, so only calls with a
     * String argument get the tag sizing; null shows empty text.
     */
    public void setText(String text) {
        if (null == text) {
            super.setText("");
        } else {
            Matcher matcher = tagPattern.matcher(text);
            if (matcher.find()) {
                // Example: "¥12.50" matches "¥", so tagEnd is 1 and only the ¥ is drawn at
                // tagSize.
                int tagEnd = matcher.end();
                Spannable spannable = new SpannableString(text);
                spannable.setSpan(new AbsoluteSizeSpan(tagSize), 0, tagEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                super.setText(spannable);
            } else {
                super.setText(text);
            }
        }

    }
}
