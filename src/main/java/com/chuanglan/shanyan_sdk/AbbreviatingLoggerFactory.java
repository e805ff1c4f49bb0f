/*
 * Shortens logger names to at most 23 characters and caches one logger per shortened name.
 * getLogger abbreviates first, so two long names that shorten to the same text share one
 * AndroidLogger2. abbreviate tries to keep the last segment whole by cutting each package segment
 * to its first letter plus '*'. When that still does not fit, abbreviateSimple keeps the last
 * segment, or a '*' plus the final 22 characters.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class AbbreviatingLoggerFactory implements ILoggerFactory {
    /**
     * Keyed by the abbreviated name, not the name passed in.
     */
    public final ConcurrentMap<String, Logger> loggers = new ConcurrentHashMap<String, Logger>();

    @Override
    public Logger getLogger(String name) {
        name = abbreviate(name);
        Logger logger = loggers.get(name);
        if (logger == null) {
            Logger newInstance = new AndroidLogger2(name);
            // putIfAbsent makes concurrent first calls for one name agree: whichever instance
            // lands first is returned to every caller.
            Logger oldInstance = loggers.putIfAbsent(name, newInstance);
            return oldInstance == null ? newInstance : oldInstance;
        } else {
            return logger;
        }
    }

    /**
     * Upper bound on the length of every name returned by abbreviate.
     */
    private static final int LOGNAME_LIMIT = 23;
    /**
     * Returns the text after the last dot when it fits. Otherwise it returns '*' plus the last 22
     * characters. For example, a 30-character last segment becomes '*' followed by its final 22
     * characters, 23 in all.
     */
    public static String abbreviateSimple(String loggerName) {
        int length = loggerName.length();
        int dotIndex = loggerName.lastIndexOf('.');
        if (dotIndex != -1 && length - (dotIndex + 1) <= LOGNAME_LIMIT) {
            return loggerName.substring(dotIndex + 1);
        } else {
            return '*' + loggerName.substring(length - LOGNAME_LIMIT + 1);
        }
    }
    /**
     * Worked example: "com.example.app.MainActivity" (28 chars) builds "c*.e*.a*." (9 chars). With
     * the 12-character suffix that makes 21, so the result is "c*.e*.a*.MainActivity".
     */
    public static String abbreviate(String loggerName) {
        if (loggerName == null)
            return "null";
        int length = loggerName.length();
        if (length <= LOGNAME_LIMIT)
            return loggerName;
        StringBuilder sb = new StringBuilder(26);
        int start = 0;
        int nextDotIndex = 0;
        while((nextDotIndex = loggerName.indexOf('.', start)) != -1) {
            sb.append(loggerName.charAt(start));
            final int nestingLevel = nextDotIndex - start;
            // A one-letter segment is copied without '*', because nothing was cut from it.
            if (nestingLevel > 1) {
                sb.append('*');
            }
            sb.append('.');
            start = nextDotIndex + 1;
            int currentLen = sb.length();
            // The prefix alone is already too long, so further segments cannot help.
            if (currentLen > LOGNAME_LIMIT) {
                return abbreviateSimple(loggerName);
            }
        }
        int currentLength = sb.length();
        // No dot was found, so there are no package segments to shorten.
        if (currentLength == 0) {
            return abbreviateSimple(loggerName);
        }
        int suffixLen = (length - start);
        if (currentLength + suffixLen <= LOGNAME_LIMIT) {
            sb.append(loggerName, start, length);
            return sb.toString();
        } else {
            return abbreviateSimple(loggerName);
        }
    }

}
