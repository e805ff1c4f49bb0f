/*
 * Turns a decimal amount string into uppercase Chinese financial numerals with place units, so
 * "105.5" becomes "壹佰零伍元伍角". convertNumber validates the text, stores it reversed in
 * reversedNumber and starts a fresh sb. convertReversed then writes the integer digits with their
 * units, appends the fraction, and runs two cleanup passes over sb. Both fields are reset by each
 * convertNumber call, and the helpers only work after it has set them.
 */
package com.chuanglan.shanyan_sdk;

public class ChineseNumberConverter {
    ///大写汉字,0~9
    public final String[] num = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    public final String[] unit0 = {"元", "拾", "佰", "仟",
            "万", "拾", "佰", "仟",
            "亿", "拾", "佰", "仟"};
    //3个小数位
    public final String[] unit1 = {"角", "分", "厘"};
    ///待转换的目标数字字符串
    public String reversedNumber = null;
    public StringBuffer sb = null;

    public final void removeLeadingZeroUnits(StringBuffer sb) {
        if (sb.toString().equals("零元零角") || sb.toString().equals("零元")) {
            return;
        }
        char zeroChar = sb.charAt(0);
        while (zeroChar == '零' || zeroChar == '元' || zeroChar == '拾' || zeroChar == '佰' || zeroChar == '仟' ||
                zeroChar == '万' || zeroChar == '亿' || zeroChar == '厘' || zeroChar == '分' || zeroChar == '角') {
            sb.deleteCharAt(0);
            if (sb.length() > 0) {
                zeroChar = sb.charAt(0);
            } else {
                zeroChar = ' ';
            }
        }
        if (sb.length() == 0) {
            sb.append("零元");
        }
    }

    public String convertReversed() {
        appendTrailingZero();
        // Because the text is reversed, m2[1] holds the reversed integer part and m2[0] the
        // reversed fraction: "105.5" reverses to "5.501", giving integer "501" and fraction "5".
        String[] m2 = reversedNumber.split("\\.");
        if (m2.length == 1) {
            processInteger(reversedNumber);
        } else {
            processInteger(m2[1]);
            processDecimal(m2[0]);
        }
        simplifyZeros(sb);
        removeLeadingZeroUnits(sb);
        return sb.toString();
    }

    public final void processDecimal(String m2) {
        StringBuffer sb1 = new StringBuffer();
        int y = m2.length() - 1;
        for (int u = 0; u < m2.length(); u++) {
            // y counts down from the last position, so the fraction "25" (reversed "52") gives
            // 分伍角贰, which the reverse below turns into 贰角伍分.
            sb1.append(unit1[y]);
            sb1.append(num[m2.charAt(u) - '0']);
            --y;
        }
        sb1.reverse();
        sb.append(sb1);
    }

    public final void processInteger(String m) {
        //先处理整数
        for (int j = 0; j < m.length(); j++) {
            // Digits arrive least significant first, so j picks the matching unit; for "501", j=0
            // gives 元伍, j=1 gives 拾零 and j=2 gives 佰壹, which reverse to 壹佰零拾伍元.
            sb.append(unit0[j]);
            sb.append(num[m.charAt(j) - '0']);
        }
        ///倒置
        sb.reverse();
    }

    public boolean isValidNumber(String number) {
        if (number == null || number.isEmpty()) {
            return false;
        }
        // Allows at most 12 integer digits and 3 fraction digits, matching the sizes of unit0 and
        // unit1, so the unit lookups stay in range; a lone "." also passes.
        return number.
                matches("\\d{0,12}(\\.|\\.\\d{0,3})?");
    }

    public String convertNumber(String number) {
        if (!isValidNumber(number))
            return "";
        reversedNumber = new StringBuffer(number).reverse()
                .toString().trim();
        sb = new StringBuffer();
        return convertReversed();
    }

    /**
     * ".5" reverses to "5.", whose split drops the empty tail and would read the fraction as the
     * integer part; appending 0 gives "5.0" and an integer part of 零.
     */
    public final void appendTrailingZero() {
        if (reversedNumber.charAt(reversedNumber.length() - 1) == '.') {
            reversedNumber = reversedNumber + "0";
        }
    }

    public final void simplifyZeros(StringBuffer sb) {
        if (sb.toString().equals("零元零角") || sb.toString().equals("零元")) {
            return;
        }
        replaceAll(sb, "零拾", "零");
        replaceAll(sb, "零佰", "零");
        replaceAll(sb, "零仟", "零");
        replaceAll(sb, "零万", "万");
        replaceAll(sb, "零亿", "亿");
        replaceAll(sb, "零角", "零");
        replaceAll(sb, "零分", "零");
        replaceAll(sb, "零厘", "零");
        replaceAll(sb, "零零", "零");
        replaceAll(sb, "亿万", "亿");
        replaceAll(sb, "零元", "元");
        // For "0.00" the text has become "元" here; removeLeadingZeroUnits then strips it and
        // refills the empty buffer with "零元".
        if (sb.charAt(sb.length() - 1) == '零') {
            sb.deleteCharAt(sb.length() - 1);
        }
    }

    public final void replaceAll(StringBuffer sb, String str1, String str2) {
        int start = sb.indexOf(str1);
        while (start != -1) {
            sb.replace(start, start + str1.length(), str2);
            // The search restarts from the beginning after each replacement, so runs such as 零零零
            // collapse fully to 零.
            start = sb.indexOf(str1);
        }
    }
}
