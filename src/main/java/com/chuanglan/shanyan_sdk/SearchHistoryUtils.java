/*
 * Keeps per-key search history in the SearchKey SharedPreferences file as one pipe-separated
 * string, stored under Search_Key_ plus the key, newest first. saveHistory drops earlier copies of
 * the term and puts it in front, getHistory splits the string and skips empty entries, and
 * clearHistory stores an empty string.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SearchHistoryUtils {

    /**
     * This value is mutable and shared by all keys; a trimmed history keeps maxHistory + 1
     * entries.
     */
    public static int maxHistory = 9;

    /**
     * 保存搜索过的历史记录，最多保留maxHistory + 1条
     */
    public static void saveHistory(Context context, String search, String key) {
        if (context == null || TextUtils.isEmpty(search)) return;
        StringBuilder sb;
        String oldText = context.getSharedPreferences("SearchKey", Context.MODE_PRIVATE)
                .getString("Search_Key_" + key, "");
        String quoted = Pattern.quote(search);
        // Matches the term at the start of the string or after pipes, when followed by pipes, and
        // replaces it with a single pipe. For example, saving a over the stored value a|b yields
        // |b, which is then stored as a||b.
        String reg = "(((\\|)+)|^)" + quoted + "(\\|)+";
        String text;
        try {
            text = oldText.replaceAll(reg, "|");
        } catch (Exception e) {
            // A regex failure leaves the stored history unchanged.
            return;
        }
        sb = new StringBuilder(search + "|" + text);
        String[] histories = sb.toString().split("\\|");
        // Split entries include empty ones, such as the middle of a||b; with 12 entries, only
        // indices 0 to 9 are kept.
        if (histories.length > maxHistory) {
            sb = new StringBuilder(histories[0]);
            for (int i = 1; i <= maxHistory; i++) {
                sb.append("|").append(histories[i]);
            }
            context.getSharedPreferences("SearchKey", Context.MODE_PRIVATE)
                    .edit().putString("Search_Key_" + key, sb.toString()).apply();
        } else {
            context.getSharedPreferences("SearchKey", Context.MODE_PRIVATE)
                    .edit().putString("Search_Key_" + key, sb.toString()).apply();
        }
    }

    /**
     * 获得搜索历史记录
     */
    public static List<String> getHistory(Context context, String key) {
        List<String> historyList = new ArrayList<>();
        // context must be non-null here, unlike in saveHistory.
        String history = context.getSharedPreferences("SearchKey", Context.MODE_PRIVATE).getString("Search_Key_" + key, "");
        String[] hist = history.split("\\|");
        for (String s : hist) {
            // Empty entries from doubled pipes or an empty stored string are skipped.
            if (!TextUtils.isEmpty(s)) {
                historyList.add(s);
            }
        }
        return historyList;
    }

    /**
     * 清空历史
     */
    public static void clearHistory(Context context, String key) {
        context.getSharedPreferences("SearchKey", Context.MODE_PRIVATE)
                .edit().putString("Search_Key_" + key, "").apply();
    }

}
