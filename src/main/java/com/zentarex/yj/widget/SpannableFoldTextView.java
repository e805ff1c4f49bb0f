/*
 * Keeps the caller's text in originalText, and on each measure swaps the shown text for a folded
 * or expanded version built by buildDisplay. The settingDisplay flag marks text the view sets
 * itself, so setText can tell a display swap from new caller text, which resets to folded. A tap
 * on a tip flips expanded, restores originalText and requests layout, and the next measure
 * rebuilds the display.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarex.yj.R;

/**
 * Text folded to showMaxLine lines with an expand tip at the end of the last line; tapping the tip
 * shows the whole text, followed by a fold tip when showTipAfterExpand is set. getOriginalText
 * gives the whole text.
 */
public class SpannableFoldTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "…";

    private CharSequence originalText = "";
    private final int showMaxLine;
    private final String expandText;
    private final String foldText;
    private final int tipColor;
    private final boolean showTipAfterExpand;
    private boolean expanded;
    private boolean settingDisplay;

    public SpannableFoldTextView(Context context) {
        this(context, null);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FoldTextView);
        showMaxLine = a.getInt(R.styleable.FoldTextView_showMaxLine, 4);
        String expand = a.getString(R.styleable.FoldTextView_expandText);
        String fold = a.getString(R.styleable.FoldTextView_foldText);
        tipColor = a.getColor(R.styleable.FoldTextView_tipColor, 0xFFB79B5B);
        showTipAfterExpand = a.getBoolean(R.styleable.FoldTextView_showTipAfterExpand, true);
        a.recycle();
        expandText = expand != null ? expand : "展开";
        foldText = fold != null ? fold : "收起";
        // LinkMovementMethod is what lets taps on the ClickableSpan tips reach onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Text given in XML is set during the superclass constructor, before the field initializer
        // resets originalText to "", so it is read back here.
        originalText = getText();
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingDisplay) {
            originalText = text == null ? "" : text;
            expanded = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (settingDisplay || layout == null || originalText == null) return;
        CharSequence display = buildDisplay(layout);
        if (display != null && !TextUtils.equals(display, getText())) {
            settingDisplay = true;
            setText(display);
            settingDisplay = false;
            // Measures again so the view's size fits the new display text rather than the
            // original.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** The text to show for the current state, or null to keep what is shown. */
    private CharSequence buildDisplay(Layout layout) {
        // Only a layout of the original text gets folded. Once a display version is shown, nothing
        // changes until a tip tap or new caller text puts originalText back.
        if (!TextUtils.equals(getText(), originalText)) {
            return null;
        }
        // Text that fits within showMaxLine lines gets no tip in either state.
        if (layout.getLineCount() <= showMaxLine) {
            return null;
        }
        if (expanded) {
            if (!showTipAfterExpand) return null;
            SpannableStringBuilder all = new SpannableStringBuilder(originalText);
            appendTip(all, foldText, false);
            return all;
        }
        // For example, showMaxLine 4 uses line index 3. Characters are dropped from the end of
        // that line until its text fits the layout width minus the width of "…" and the expand
        // tip.
        int lineStart = layout.getLineStart(showMaxLine - 1);
        int end = layout.getLineEnd(showMaxLine - 1);
        TextPaint paint = getPaint();
        float room = layout.getWidth() - paint.measureText(ELLIPSIS + expandText);
        while (end > lineStart && paint.measureText(originalText, lineStart, end) > room) {
            end--;
        }
        // Trailing newlines are dropped as well, so the ellipsis stays on the last shown line
        // rather than starting a new one.
        while (end > lineStart && originalText.charAt(end - 1) == '\n') {
            end--;
        }
        SpannableStringBuilder folded = new SpannableStringBuilder(originalText.subSequence(0, end));
        folded.append(ELLIPSIS);
        appendTip(folded, expandText, true);
        return folded;
    }

    private void appendTip(SpannableStringBuilder text, String tip, final boolean expand) {
        int start = text.length();
        text.append(tip);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The state is set first. Because settingDisplay is true, the setText below keeps
                // this value of expanded, and the measure after requestLayout builds the display
                // for it.
                expanded = expand;
                settingDisplay = true;
                setText(originalText);
                settingDisplay = false;
                requestLayout();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(tipColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
