package com.chuanglan.shanyan_sdk;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Appends prefixed lines to one file under dirPath. Every entry point is synchronized on the
 * class, so lines written from different threads in this process never interleave.
 */
public final class FileLogger  {
    /**
     * Largest size the log file may reach; a write that would pass it rewrites the file from scratch.
     */
    private static final int BUFFER_LENGTH = 1024 * 50;
    public static String dirPath = "";
    public static String fileName = "";
    public static String tagPrefix = "";

    /**
     * configure the params
     *
     * @param dirPath   the log file dir path
     * @param fileName  the log file name
     * @param tagPrefix the prefix written at the start of each log line
     */
    public static synchronized void configure(String dirPath, String fileName,
                                              String tagPrefix) {
        FileLogger.dirPath = dirPath;
        FileLogger.fileName = fileName;
        FileLogger.tagPrefix = tagPrefix;

    }

    /**
     * log a message
     *
     * @param message the message to log
     */
    public static synchronized void log(String message) {
        List<String> messages = new ArrayList<String>();
        messages.add(message);
        writeLines(messages);
    }

    /**
     * log the exception throwable 's stackTrace info
     *
     * @param throwable the throwable whose stack trace is logged, may be null
     */
    public static synchronized void logThrowable(Throwable throwable) {
        List<String> messages = new ArrayList<String>();
        String stackTrace = "";
        // A null throwable still writes an entry, with an empty message: the prefix, ", " and a
        // newline.
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            stackTrace = stringWriter.toString();
        }
        messages.add(stackTrace);
        writeLines(messages);
    }

    /**
     * Writes nothing while fileName or tagPrefix is blank. Any I/O failure is swallowed, so
     * logging never throws to the caller.
     */
    public static synchronized void writeLines(List<String> messages) {
        if (StringUtils4.isBlank(fileName)
                || StringUtils4.isBlank(tagPrefix)) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(tagPrefix);
        for (String message : messages) {
            // Each message is preceded by ", ". Prefix "P" with messages "a" and "b" gives "P, a,
            // b\n".
            buffer.append(", " + message);
        }

        buffer.append("\n");

        try {
            File pathDir = new File(dirPath);
            if (!pathDir.exists()) {
                pathDir.mkdirs();
            }
            File file = new File(dirPath, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            long fileLength = file.length();

            FileWriter fwStream = null;
            // Compares the characters to write plus the current file bytes against 51,200.
            // Example: a 51,190-byte file and a 20-character line exceed it, so the file is
            // truncated and then holds only this line.
            if (buffer.length() + fileLength <= BUFFER_LENGTH) {
                fwStream = new FileWriter(file, true);//追加
            } else {
                fwStream = new FileWriter(file);//覆盖
            }

            try {
                fwStream.write(buffer.toString());
                fwStream.flush();
            } finally {
                fwStream.close();
            }
        } catch (Exception e) {
        }
    }
}
