/*
 * Plain counter holder: a string and four int totals, all public, starting as an empty string and
 * zeros.
 */
package com.zentarex.yj.common.bean.event;

public class NumEvent {
    public String str = "";
    public int total = 0;
    public int useTotal = 0;
    public int chgTotal = 0;
    public int getTotal = 0;
}
