package com.chuanglan.shanyan_sdk;

public class AsteriskMarker extends EmphasisDelimiterProcessor {

    /**
     * Emphasis delimiter processor that uses the asterisk character.
     */
    public AsteriskMarker() {
        super('*');
    }
}
