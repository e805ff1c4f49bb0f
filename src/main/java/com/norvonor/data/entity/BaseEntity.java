/*
 * Response envelope with a payload msg of type T, a code retn, a desc text and a snapshot string;
 * a response counts as a success only when retn is 0.
 */
package com.norvonor.data.entity;

/**
 * 响应数据基类。
 * retn 默认为 Integer.MIN_VALUE
 */
public class BaseEntity<T> {

  private T msg;
  /**
   * Starts at Integer.MIN_VALUE, so an envelope whose code was never filled in is not a success.
   */
  private int retn = Integer.MIN_VALUE;
  private String desc;
  private String snapshot;

  public boolean isSuccess() {
    return retn == 0;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public int getRetn() {
    return retn;
  }

  public void setRetn(int retn) {
    this.retn = retn;
  }

  public String getSnapshot() {
    return snapshot;
  }

  public void setSnapshot(String snapshot) {
    this.snapshot = snapshot;
  }

  /**
   * Same value as getMsg.
   */
  public T getData() {
    return getMsg();
  }

  public T getMsg() {
    return msg;
  }

  public void setMsg(T msg) {
    this.msg = msg;
  }
}
