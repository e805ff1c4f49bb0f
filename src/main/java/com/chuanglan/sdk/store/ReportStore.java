/*
 * Each method reparses the whole "report_logs" JSON array string, so every save rewrites the full
 * list. save numbers a new entry from getReportId, which reads the last entry's id, so ids rely on
 * the list staying in append order. The "report_id" preference is only read here, never written.
 */
package com.chuanglan.sdk.store;

import android.content.Context;

import com.chuanglan.sdk.model.ReportInfo;
import com.chuanglan.sdk.tools.SpTool;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps full reports in the SDK's preferences, numbered from 1. A report whose checksum equals the
 * last one is not stored again. Reports above the stored "report_id" are the ones not yet sent.
 */
public class ReportStore {
    private final Context context;

    public ReportStore(Context context) {
        this.context = context;
    }

    /**
     * Parse errors propagate to the caller here, while the other methods swallow them.
     */
    public void save(ReportInfo info) throws Exception {
        // Only the last entry is compared, so a checksum repeated from an older entry is stored
        // again; a null checksum skips the check.
        JSONArray all = new JSONArray(SpTool.getString(context, "report_logs", "[]"));
        if (all.length() > 0 && info.checksum != null
                && info.checksum.equals(all.getJSONObject(all.length() - 1).optString("checksum"))) {
            return;
        }
        JSONObject o = new JSONObject();
        // The new id is the last stored id plus one: an empty list gives 1, and a list ending in
        // id 3 gives 4.
        o.put("id", getReportId() + 1);
        o.put("did", info.did).put("oaid", info.oaid).put("imei", info.imei).put("imsi", info.imsi);
        o.put("simSerial", info.simSerial).put("mac", info.mac).put("platform", info.platform);
        o.put("model", info.model).put("brand", info.brand).put("deviceName", info.deviceName);
        o.put("osVersion", info.osVersion).put("runtimeInfo", info.runtimeInfo);
        o.put("screenHeight", info.screenHeight).put("screenWidth", info.screenWidth);
        o.put("totalStorage", info.totalStorage).put("checksum", info.checksum);
        all.put(o);
        SpTool.putString(context, "report_logs", all.toString());
    }

    /**
     * Reads preferences through the context passed in, not the one held; a parse error yields an
     * empty or partly filled array.
     */
    public JSONArray getCachedLogs(Context context) {
        JSONArray out = new JSONArray();
        try {
            JSONArray all = new JSONArray(SpTool.getString(context, "report_logs", "[]"));
            // For example, report_id 2 with entries 1 to 4 returns entries 3 and 4; with no
            // report_id stored, every entry that has an id is returned.
            int sent = SpTool.getInt(context, "report_id", 0);
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).optInt("id") > sent) {
                    out.put(all.getJSONObject(i));
                }
            }
        } catch (Exception ignored) {
        }
        return out;
    }

    public int getReportId() {
        try {
            JSONArray all = new JSONArray(SpTool.getString(context, "report_logs", "[]"));
            // optInt gives 0 when the last entry has no id, the same result as an empty or
            // unreadable list.
            return all.length() == 0 ? 0 : all.getJSONObject(all.length() - 1).optInt("id");
        } catch (Exception e) {
            return 0;
        }
    }
}
