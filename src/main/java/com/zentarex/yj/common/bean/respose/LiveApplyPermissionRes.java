/*
 * Declares no members, so it carries only what BaseRes defines.
 */
package com.zentarex.yj.common.bean.respose;

public class LiveApplyPermissionRes extends BaseRes {
}
