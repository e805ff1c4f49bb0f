/*
 * Checks whether a string is a well-formed 18-character ID number using only the checks below. The
 * string must have the right shape, its month and day fields must be in range, and its last
 * character must equal the weighted checksum character.
 */
package com.chuanglan.alivedetected.util;

/** Checks an 18-character resident ID number: digits, birth date and the ISO 7064 check char. */
public class IdCardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    public static boolean isValid(String idCard) {
        // The regex needs 17 digits followed by a digit or X in either case, so null, short or
        // long strings fail before any parsing.
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        // Characters 10–11 are the month and 12–13 the day; the day may be anything from 1 to 31
        // whatever the month, and the year is not checked.
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The sum of each of the first 17 digits times its weight, taken mod 11, indexes
        // CHECK_CHARS. For example, sum%11 = 2 selects 'X', and the last character is upper-cased
        // first so 'x' matches too.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CHARS.charAt(sum % 11);
    }
}
