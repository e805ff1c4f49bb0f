/*
 * Generic holder that pairs a long total with a list of records of type T; both are public and
 * unset by default.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class HongBaoPersonRecord<T> {
    public long totalAmount;

    public List<T> list;
}
