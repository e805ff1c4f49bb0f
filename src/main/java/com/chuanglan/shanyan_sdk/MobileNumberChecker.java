package com.chuanglan.shanyan_sdk;

import java.util.regex.Pattern;

/**
 * Whether a text is a mainland mobile number: 11 digits starting with 1.
 */
public final class MobileNumberChecker {
    public static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
