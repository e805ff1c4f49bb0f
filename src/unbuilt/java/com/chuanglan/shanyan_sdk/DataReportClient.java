/*
 * RPC client for log collection and data reporting: the constructor configures a gateway URL and
 * builds proxies for two services from one rpc client. logCollect sends a log and reads the
 * "success" field of the JSON reply. The report method runs the call on a new thread and polls the
 * static lastResult until it is set or about 300 seconds pass. getInstance caches one instance, so
 * the context and URL of the first call are kept and later arguments are ignored.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上送rpc调用客户端
 */
public class DataReportClient implements com.alipay.sdk.m.y.a {

    public com.alipay.android.phone.mrpc.core.w rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;

    /**
     * Static and volatile so the value written by the report thread is seen by the polling thread.
     */
    public static volatile DataReportResult lastResult;

    /**
     * Serializes report calls, so only one report at a time clears and waits on the shared
     * lastResult.
     */
    private static final Object REPORT_LOCK = new Object();

    public DataReportClient(Context context, String gwURL) {
        com.alipay.android.phone.mrpc.core.aa bourseConfig = new com.alipay.android.phone.mrpc.core.aa();
        bourseConfig.a(gwURL);
        rpcClient = new com.alipay.android.phone.mrpc.core.h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, bourseConfig);
        dataReportService = rpcClient.a(DataReportService.class, bourseConfig);
    }

    public static DataReportClient instance;

    public static synchronized DataReportClient getInstance(Context context, String gwUrl) {
        if (instance == null) {
            instance = new DataReportClient(context, gwUrl);
        }
        return instance;
    }

    /**
     * 日志收集
     */
    @Override
    public boolean logCollect(String log) throws JSONException {
        // A blank log returns false without calling the service; a thrown call also ends in false
        // because rltStr stays null.
        boolean rlt = false;
        String rltStr = null;

        if (StringUtils4.isBlank(log)) {
            return rlt;
        }

        if (bugTrackService != null) {
            try {
                rltStr = bugTrackService.logCollect(StringUtils4.gzipEncodeWithLength(log));
            } catch (Throwable e) {
                // 上送失败时按未成功处理
            }
            if (!StringUtils4.isBlank(rltStr)) {
                JSONObject json = new JSONObject(rltStr);
                // JSONObject.get throws JSONException when "success" is missing, and that
                // exception reaches the caller.
                rlt = (Boolean) json.get("success");
            }
        }
        return rlt;
    }

    /**
     * 数据上送接口，在后台线程中调用并轮询等待结果
     */
    @Override
    public DataReportResult a(DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }

        synchronized (REPORT_LOCK) {
        if (dataReportService != null) {
            // Cleared first so the wait loop below sees only the result of this request.
            lastResult = null;
            new Thread(new ReportRunnable(this, request)).start();

            // The budget is 300000 ms; with 50 ms steps and a >= 0 test the loop runs at most 6001
            // times, about 300 s, and returns null if nothing was set.
            int timeout = 50000 * 6;
            while (lastResult == null && timeout >= 0) {
                Thread.sleep(50);
                timeout -= 50;
            }
        }
        return lastResult;
        }
    }


    public static DataReportService getDataReportService(DataReportClient dataReportClient) {
        return dataReportClient.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult lastResult) {
        DataReportClient.lastResult = lastResult;
        return lastResult;
    }

}
