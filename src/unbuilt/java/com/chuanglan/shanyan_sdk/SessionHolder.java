/*
 * Subclass of Callback2 that passes a ListenerTask up; createDefault builds one from
 * FrameTimers.createTicker().
 */
package com.chuanglan.shanyan_sdk;

public class SessionHolder extends Callback2 {
  public SessionHolder(ListenerTask dataExtractor) {
    super(dataExtractor);
  }

  public static SessionHolder createDefault() {
    return new SessionHolder(FrameTimers.createTicker());
  }
}
