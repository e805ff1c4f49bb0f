package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

public class SpanUtilsTest {

    @Test
    public void amountsInCentsShowAsYuanWithTwoDecimals() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        try {
            assertEquals("123.45", SpanUtils.formatMillis(12345));
            assertEquals("-0.05", SpanUtils.formatMillis(-5));
            // Callers parse the answer back to a number (the deposit check).
            assertEquals(1.0, Double.parseDouble(SpanUtils.formatMillis(100)), 0);
        } finally {
            Locale.setDefault(saved);
        }
    }
}
