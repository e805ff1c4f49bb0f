package com.zentarex.yj.common.bean;

/**
 * One distribution reward record. Its fields are bound by the list adapter.
 */
public class FenxiaoJLbean extends BaseBean {
}
