/*
 * Checks the mobile number rule: exactly eleven digits with a leading 1 are accepted, and null is
 * rejected. Also checks that an empty string counts as empty but a lone space does not.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MobileNumberCheckerTest {

    @Test
    public void acceptsOnlyElevenDigitNumbersStartingWithOne() {
        assertTrue(MobileNumberChecker.isMobileNumber("13800138000"));
        assertFalse(MobileNumberChecker.isMobileNumber("23800138000"));
        assertFalse(MobileNumberChecker.isMobileNumber("1380013800"));
        assertFalse(MobileNumberChecker.isMobileNumber("138 0013 8000"));
        assertFalse(MobileNumberChecker.isMobileNumber(null));
        assertTrue(TextEmptyChecker.isEmpty(""));
        assertFalse(TextEmptyChecker.isEmpty(" "));
    }
}
