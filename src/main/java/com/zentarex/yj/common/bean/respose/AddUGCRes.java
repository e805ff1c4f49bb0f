/*
 * Adds nothing to BaseRes; every accessor on it is inherited.
 */
package com.zentarex.yj.common.bean.respose;

public class AddUGCRes extends BaseRes {
}
