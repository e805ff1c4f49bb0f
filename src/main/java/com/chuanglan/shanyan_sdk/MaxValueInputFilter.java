/*
 * Rejects an edit when the text it would produce is not an integer or is above maxValue, by
 * applying the edit to a copy first.
 */
package com.chuanglan.shanyan_sdk;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {
    public int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 尝试将输入的字符序列和当前已有文本合并
        try {
            // 获取当前文本并将新的输入合并
            StringBuilder sb = new StringBuilder(dest);
            // E.g. dest "12" with "5" typed at the end gives "125"; with maxValue 100 the filter
            // returns "" and the keystroke is dropped.
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            // 将合并后的字符串转为整数
            int inputValue = Integer.parseInt(sb.toString());
            // 如果输入值大于允许的最大值，阻止输入
            if (inputValue > maxValue) {
                return "";
            }
        } catch (NumberFormatException ignored) {
            // 如果是非数字输入，直接阻止
            return "";
        }

        // 允许输入
        return null;
    }
}
