/*
 * Gathers device identifiers, hardware details and OS details into one ReportInfo on a background
 * thread. It stores the record through a lazily created ReportStore, then uploads whatever records
 * that store returns through LogReporter. Both steps share context, so setContext must be called
 * before reportFullInfo. A successful upload copies the store's report id into preferences.
 */
package com.chuanglan.sdk.core;

import android.content.Context;

import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.listener.ReportListener;
import com.chuanglan.sdk.model.ReportInfo;
import com.chuanglan.sdk.store.ReportStore;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.CommonUtils;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.DeviceUtils;
import com.chuanglan.sdk.utils.MacAddressUtils;
import com.chuanglan.sdk.utils.RuntimeInfoUtils;
import com.chuanglan.sdk.utils.SimInfoUtils;

import org.json.JSONArray;

/**
 * Collects device and app info into a report record, then uploads the stored
 * log records.
 */
public class ReportManager {
    private static volatile ReportManager instance;
    private Context context;
    /**
     * Created on the first background run of reportFullInfo and reused afterwards.
     * reportCachedLogs depends on that run having set it.
     */
    private ReportStore reporter;

    /**
     * Asynchronously collects device metadata and saves it via
     * {@link ReportStore}.
     */
    public void reportFullInfo() {
        AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("fullReport") {
            @Override
            public void command(KVPair<Integer, String> param) {
                try {
                    // Built here rather than in the constructor because the context is only known
                    // after setContext.
                    if (reporter == null) {
                        reporter = new ReportStore(context);
                    }
                    ReportInfo task = new ReportInfo();
                    task.did = CommonUtils.getDid(context);
                    task.oaid = CommonUtils.getOaid(context);
                    task.imei = DeviceUtils.getDeviceImei(context);
                    task.imsi = SimInfoUtils.getImis(context);
                    task.simSerial = SimInfoUtils.getSIMSerial(context);
                    task.mac = MacAddressUtils.getMacAddress(context);
                    task.platform = "2";
                    task.model = DeviceUtils.getModel();
                    task.brand = DeviceUtils.getBrand();
                    task.deviceName = DeviceUtils.getDeviceName();
                    task.osVersion = DeviceUtils.getOsVersion();
                    task.runtimeInfo = RuntimeInfoUtils.getInfo();
                    task.screenHeight = DeviceUtils.getScreenHeight(context);
                    task.screenWidth = DeviceUtils.getScreenWidth(context);
                    task.totalStorage = DeviceUtils.getTotalStorage(context);
                    // The checksum is the MD5 of the listed fields concatenated as strings in this
                    // order. Changing the order or the set of fields changes the checksum even for
                    // identical data.
                    task.checksum = DataProcessUtils.md5(task.did + task.oaid + task.imei + task.imsi + task.simSerial
                            + task.mac + task.platform + task.model + task.brand + task.deviceName + task.osVersion
                            + task.runtimeInfo + task.runtimeInfo
                            + task.screenHeight + task.screenWidth + task.totalStorage);
                    reporter.save(task);
                    // The upload runs on the same background thread and only after save returns
                    // without throwing.
                    reportCachedLogs();
                } catch (Exception e) {
                    // An exception from any collector or from the store skips both the save and
                    // the upload, and nothing here retries.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uploads the stored log records and saves the report id on success.
     */
    private void reportCachedLogs() {
        JSONArray logs = reporter.getCachedLogs(context);
        // A null or empty result means no request is made.
        if (logs != null && logs.length() > 0) {
            LogReporter.getInstance().sendReport(context, "1.0.0.1", 1, "core",
                    logs.toString(), new ReportListener() {
                        @Override
                        public void successed() {
                            // Reads the id from the store when the callback fires and keeps it in
                            // preferences.
                            SpTool.putInt(context, "report_id",
                                    reporter.getReportId());
                        }

                        // On failure nothing is written, so report_id keeps its previous value.
                        @Override
                        public void failed() {
                        }
                    });
        }
    }

    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the context used when collecting and dispatching reports.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    private ReportManager() {
    }
}
