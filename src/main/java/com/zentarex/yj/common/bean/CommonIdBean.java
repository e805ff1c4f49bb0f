/*
 * Wraps a single public int id, which is zero until assigned.
 */
package com.zentarex.yj.common.bean;

public class CommonIdBean {

  public int id;
}
