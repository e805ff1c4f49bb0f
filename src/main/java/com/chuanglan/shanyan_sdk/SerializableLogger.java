/*
 * Serializable SLF4J logger base that keeps a logger name. On deserialization readResolve swaps
 * the read object for whatever LoggerFactory returns under that name, so the caller gets the
 * factory's logger.
 */
package com.chuanglan.shanyan_sdk;

import org.slf4j.LoggerFactory;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Logger;

public abstract class SerializableLogger implements Logger, Serializable {

  private static final long serialVersionUID = 7535258609338176893L;

  public String loggerName;

  @Override
  public String getName() {
    return this.loggerName;
  }

  public Object readResolve() throws ObjectStreamException {
    return LoggerFactory.getLogger(this.getName());
  }
}
