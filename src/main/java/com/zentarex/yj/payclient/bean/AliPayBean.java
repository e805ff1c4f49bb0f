/*
 * Bean class with no fields or methods, so its instances carry no data.
 */
package com.zentarex.yj.payclient.bean;

public class AliPayBean {
}
