/*
 * Supplies SLF4J with a logger factory through the LoggerFactoryBinder interface. One eagerly
 * created binder holds one AbbreviatingLoggerFactory, returns it from getLoggerFactory, and
 * reports that factory's class name.
 */
package com.chuanglan.shanyan_sdk;

import org.slf4j.ILoggerFactory;
import org.slf4j.spi.LoggerFactoryBinder;

public class LoggerBinder implements LoggerFactoryBinder{
    public static final LoggerBinder instance = new LoggerBinder();
    public static String version = "1.6.99";
    public static final String loggerFactoryClassName = AbbreviatingLoggerFactory.class.getName();
    public final ILoggerFactory loggerFactory = new AbbreviatingLoggerFactory();

    public static LoggerBinder getInstance() {
        return instance;
    }

    @Override
    public ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    @Override
    public String getLoggerFactoryClassStr(){
        return loggerFactoryClassName;
    }
}
