/*
 * Checks keyword highlighting and the formatting of cent amounts as yuan text in SpanUtils.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpanUtilsTest {

    /** A keyword "(" colours the bracket only, instead of throwing. */
    @Test
    public void aBracketKeywordHighlightsTheBracketOnly() {
        // In "青花(清)" the bracket sits at index 2, so a single span from 2 to 3 shows the keyword
        // was matched as plain text.
        android.text.SpannableStringBuilder text = SpanUtils.highlight("青花(清)", "(");
        Object[] spans = text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
    }

    @Test
    public void amountsInCentsShowAsYuanWithTwoDecimals() {
        // The default locale is switched to China and restored in finally, so later tests keep
        // their locale even when an assertion here fails.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        try {
            // 12345 cents gives 123.45, and -5 gives -0.05, so the sign survives amounts under one
            // yuan.
            assertEquals("123.45", SpanUtils.formatMillis(12345));
            assertEquals("-0.05", SpanUtils.formatMillis(-5));
            // Callers parse the answer back to a number (the deposit check).
            assertEquals(1.0, Double.parseDouble(SpanUtils.formatMillis(100)), 0);
        } finally {
            Locale.setDefault(saved);
        }
    }
}
