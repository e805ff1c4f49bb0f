/*
 * Keeps a single append-only text log in the app's internal files directory. write appends one
 * line per call, opening and closing the file each time. isOversized and hasContent check its
 * length, while ensureFile, clear and read create, delete and return it. The file methods catch
 * and print their own exceptions instead of throwing them.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class LogFileManager {

    // 日志文件
    public final File logFile;


    public LogFileManager(Context context) {
        File filesDir = context.getFilesDir();
        // The path is fixed at construction; the file itself is not created here.
        logFile = new File(filesDir, "AliveLog.txt");
    }


    /**
     * 写入日志
     *
     * @param log 日志
     */
    public void write(String log) {
        FileWriter fw = null;
        BufferedWriter bw = null;
        try {
            // true opens the file in append mode, so earlier entries are kept; FileWriter creates
            // the file when it is missing.
            fw = new FileWriter(logFile, true);
            bw = new BufferedWriter(fw);
            bw.write(log);
            bw.newLine();
            bw.flush();
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
                if (fw != null){
                    fw.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * 判断文件大小是否达到2MB
     * @return true 达到或超过
     */
    public boolean isOversized()
    {
        try{
            // The threshold is 2 * 1024 * 1024 = 2,097,152 bytes; a missing file has length 0 and
            // so reports false.
            if (logFile.length() < 2 * 1024 * 1024) {
                return false;
            }
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * 判断文件是否有内容
     * @return true 存在并有内容
     */
    public boolean hasContent()
    {
        try{
            // A missing file, or one of length 0, counts as having no content.
            if (!logFile.exists() || logFile.length() <= 0) {
                return false;
            }
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 创建文件（如果不存在的话）
     */
    public void  ensureFile()
    {
        try{
            // 确保文件存在
            if (!logFile.exists()) {
                // 确保父目录存在
                File parentDir = logFile.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                logFile.createNewFile();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 删除文件（如果存在）
     */
    public void clear()
    {
        try{
            if (logFile.exists()) {
                logFile.delete();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 读取文件
     */
    public String read() {
        // A missing or empty file returns an empty string without being opened.
        if (!hasContent()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        FileReader reader = null;
        BufferedReader br = null;
        try {
            reader = new FileReader(logFile);
            br = new BufferedReader(reader);
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line terminators and none are added back, so entries written as
                // "a" and "b" come back as "ab".
                sb.append(line);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return sb.toString();
    }
}
