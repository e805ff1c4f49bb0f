/*
 * Holds an immutable name, start, end and extra int; the three-argument constructor sets extra to
 * -1, so -1 is the value whenever none is supplied.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class NamedRange {
    public final String name;
    public final int start;
    public final int end;
    public final int extra;
    public NamedRange(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.extra = -1;
    }
    public NamedRange(String name, int start, int end, int extra) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.extra = extra;
    }
}
