/*
 * CommonMark emphasis delimiter processor configured for asterisk runs, such as *text* or
 * **text**.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.internal.inline.EmphasisDelimiterProcessor;

public class AsteriskMarker extends EmphasisDelimiterProcessor {

    public AsteriskMarker() {
        super('*');
    }
}
