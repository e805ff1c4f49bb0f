package com.chuanglan.shanyan_sdk;

import org.commonmark.internal.inline.EmphasisDelimiterProcessor;

/**
 * Delimiter processor for the underscore character.
 */
public class UnderscoreSeparatedHelper extends EmphasisDelimiterProcessor {

    /**
     * Registers the underscore as the delimiter this emphasis processor matches.
     */
    public UnderscoreSeparatedHelper() {
        super('_');
    }
}
