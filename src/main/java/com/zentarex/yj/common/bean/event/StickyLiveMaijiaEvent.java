/*
 * Subclass of LiveMaijiaBean that adds nothing, giving that bean a distinct event type.
 */
package com.zentarex.yj.common.bean.event;

import com.zentarex.yj.common.bean.LiveMaijiaBean;

public class StickyLiveMaijiaEvent extends LiveMaijiaBean {
}
