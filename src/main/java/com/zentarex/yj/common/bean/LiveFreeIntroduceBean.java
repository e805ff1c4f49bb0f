package com.zentarex.yj.common.bean;

/**
 * The introduction of the free live-streaming service.
 */
public class LiveFreeIntroduceBean extends BaseBean {
}
