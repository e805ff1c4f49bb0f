/*
 * Declares an empty type with no fields, no methods and no supertype.
 */
package com.zentarex.yj.common.bean;

public class SharePicBean {
}
