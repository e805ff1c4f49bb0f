/*
 * Empty class with no fields or methods of its own.
 */
package com.zentarex.yj.common.bean.event;

public class XCourseHaveBoughtNoticeEvent {
}
