/*
 * Wraps a single public content string, which is null until assigned.
 */
package com.zentarex.yj.common.bean;

public class CommonContentBean {

  public String content;
}
