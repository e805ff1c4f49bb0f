package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Mm5Test {

    @Test
    public void acceptsOnlyElevenDigitNumbersStartingWithOne() {
        assertTrue(mm5.a("13800138000"));
        assertFalse(mm5.a("23800138000"));
        assertFalse(mm5.a("1380013800"));
        assertFalse(mm5.a("138 0013 8000"));
        assertFalse(mm5.a(null));
        assertTrue(TextEmptyChecker.a(""));
        assertFalse(TextEmptyChecker.a(" "));
    }
}
