/*
 * Declares no members of its own, so all its state comes from BaseRes.
 */
package com.zentarex.yj.common.bean.respose;

public class SearchListRes extends BaseRes {
}
