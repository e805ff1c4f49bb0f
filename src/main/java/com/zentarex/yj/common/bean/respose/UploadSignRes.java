/*
 * An empty subclass of BaseRes that holds only what BaseRes holds.
 */
package com.zentarex.yj.common.bean.respose;

public class UploadSignRes extends BaseRes {
}
