/*
 * Mutable holder for stream settings: public fields written by plain setters with no checks, with
 * a getter only for the StreamConfig; the other fields are read directly.
 */
package com.chuanglan.shanyan_sdk;

public final class StreamOptions {

  public boolean enabled;
  public int count;
  public int mode;
  public int bufferSize;
  public StreamConfig config;

  public StreamConfig getConfig() {
    return this.config;
  }

  public void setBufferSize(int byteSize) {
    this.bufferSize = byteSize;
  }

  public void setEnabled(boolean val) {
    this.enabled = val;
  }

  public void setMode(int val) {
    this.mode = val;
  }

  public void setConfig(StreamConfig config) {
    this.config = config;
  }

  public void setCount(int val) {
    this.count = val;
  }

}
