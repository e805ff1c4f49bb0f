/*
 * Sends one finished log file from a directory to a listener and deletes older files. uploadLogs
 * sorts the file names, skips today's yyyyMMdd.log file, reads the newest remaining file with
 * LogFileReader, wraps its contents with buildErrorJson and passes the result to
 * listener.logCollect. If logCollect returns false, that file is kept. startUploadAsync starts a
 * new thread with a LogUploadTask built on this uploader. uploadLogs is synchronized, so two calls
 * on the same uploader do not overlap.
 */
package com.chuanglan.shanyan_sdk;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogUploader {
    // Log目录
    public File logDir = null;

    public com.alipay.sdk.m.b0.a listener = null;


    //构造器
    public LogUploader(String home, com.alipay.sdk.m.b0.a bVar){
        logDir = new File(home);
        listener = bVar;
    }

    public static String buildErrorJson(String id){
        JSONObject json = new JSONObject();
        try {
            json.put("type", "id");
            json.put("error", id);
            return json.toString();
        } catch (Exception e) {
            // If the JSON cannot be built, an empty string is returned and still handed to the
            // listener.
            return "";
        }

    }


    public final void startUploadAsync(){
        Thread uploadThread = new Thread(new LogUploadTask(this));
        uploadThread.start();
    }


    public final synchronized void uploadLogs() throws JSONException{
        if (logDir == null)
            return;
        // A missing path, a path that is not a directory or an empty directory returns early and
        // deletes nothing.
        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0)
            return;

        //排序
        List<String> fileNames = new ArrayList<>();
        for(String f : logDir.list())
            fileNames.add(f);
        // For names in yyyyMMdd.log form, this lexical sort puts them in date order, so the last
        // entry is the newest.
        Collections.sort(fileNames);


        String currentFileName = fileNames.get(fileNames.size() - 1);
        int end = fileNames.size();

        // Exclude the last one(current day log).
        Date now = Calendar.getInstance().getTime();
        // With files a, b and today's file, today's file is skipped, b becomes the file to send,
        // and end drops from 3 to 2.
        if(currentFileName.equals(new SimpleDateFormat("yyyyMMdd").format(now) + ".log")) {
            if (fileNames.size() < 2)
                return;
            currentFileName = fileNames.get(fileNames.size() - 2);
            end = end - 1;
        }

        String path = logDir.getAbsolutePath();
        String lastFileJSON = buildErrorJson(LogFileReader.read(path, currentFileName));
        boolean deleteLastFile = listener.logCollect(lastFileJSON);


        // When the listener returns false, end drops by one so the file just sent is not deleted.
        // In the a, b example, true deletes a and b, while false deletes only a.
        if(!deleteLastFile)
            end = end - 1;

        //删除旧的
        for(int i = 0; i < end; ++i){
            String name = fileNames.get(i);
            new File(logDir, name).delete();
        }

    }


    /**
     * Runs uploadLogs on the calling thread.
     */
    public static void triggerUpload(LogUploader uploader) throws JSONException {
        uploader.uploadLogs();
    }

}
