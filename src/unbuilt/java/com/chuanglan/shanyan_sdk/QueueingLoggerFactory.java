/*
 * Hands out one QueueLogger per name, creating it on first request, and all loggers share the
 * single eventQueue. Each logger gets the queueing flag as it stands at creation, so
 * enableQueueing affects only loggers made afterwards. reset drops cached loggers and queued
 * events but leaves the flag unchanged.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class QueueingLoggerFactory implements ILoggerFactory {

    public boolean queueing = false;
    public final Map<String, QueueLogger> loggers = new HashMap<>();
    public final LinkedBlockingQueue<QueuedLogEvent> eventQueue = new LinkedBlockingQueue<>();

    public synchronized void reset() {
        loggers.clear();
        eventQueue.clear();
    }

    public LinkedBlockingQueue<QueuedLogEvent> getEventQueue() {
        return eventQueue;
    }

    public synchronized List<QueueLogger> getLoggers() {
        return new ArrayList<QueueLogger>(loggers.values());
    }

    public void enableQueueing() {
        queueing = true;
    }

    @Override
    public synchronized Logger getLogger(String name) {
        QueueLogger logger = loggers.get(name);
        if (logger == null) {
            logger = new QueueLogger(name, eventQueue, queueing);
            loggers.put(name, logger);
        }

        return logger;
    }

}
