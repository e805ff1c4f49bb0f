/*
 * Pretty-prints a JSON string when its first non-whitespace character opens an object or array,
 * and otherwise returns it as given; format uses an indent of 4.
 */
package com.chuanglan.shanyan_sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 格式化Json字符串
 */
public final class JsonFormatter {

    public static String format(String json) {
        return formatJson(json, 4);
    }

    /**
     * 将json字符串格式化
     * @param json 待格式化数据
     * @param indentSpaces 缩进空格数量
     * @return 格式化后的json字符串
     */
    public static String formatJson(String json, int indentSpaces) {
        try {
            int length = json.length();
            char c;
            // Leading whitespace is skipped and the first other character decides. For example, "
            // [1,2]" becomes a JSONArray printed with indentSpaces, while "abc" or "" comes back
            // unchanged.
            for (int i = 0; i < length; i++) {
                c = json.charAt(i);
                if (c == '{') {
                    json = new JSONObject(json).toString(indentSpaces);
                    break;
                } else if (c == '[') {
                    json = new JSONArray(json).toString(indentSpaces);
                    break;
                } else if (!Character.isWhitespace(c)) {
                    break;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed; json still holds the input, so the unformatted text
            // is returned.
            e.printStackTrace();
        }
        return json;
    }
}
