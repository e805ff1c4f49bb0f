package util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks the phone numbers that users type before an SMS code is sent to them or a form is sent:
 * a mainland mobile number, eleven digits starting with 1 and a second digit from 3 to 9.
 */
public final class PhoneUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneUtil() {
    }

    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }
}
