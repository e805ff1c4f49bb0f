/*
 * Static helpers that inspect the current event of an XmlPullParser: attribute lookup by exact or
 * prefix-stripped name, and checks for start or end tags, optionally with a given name. None of
 * them advances the parser, so callers drive it themselves and use these to test where they are.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Utility methods for working with {@link XmlPullParser}. */
@UnstableApi
public final class XmlPullParserUtil {

    /**
     * Scans attributes in order and returns the first whose full name, prefix included, equals
     * name; null means no match.
     */
    @Nullable
    public static String getAttributeValue(XmlPullParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Strips any prefix from each attribute name before comparing, so for "lang" both "xml:lang"
     * and "lang" match. The first match in attribute order wins, and null means none matched.
     */
    @Nullable
    public static String getAttributeValueIgnoringPrefix(XmlPullParser parser, String attributeName) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attributeWithoutNamespace = removeNamespacePrefix(parser.getAttributeName(i));
            if (attributeWithoutNamespace.equals(attributeName)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isEndTag(XmlPullParser parser, String name)
            throws XmlPullParserException {
        return isEndTag(parser) && parser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return isStartTag(parser) && parser.getName().equals(name);
    }

    public static boolean isStartTagIgnoringNamespace(XmlPullParser parser, String name)
            throws XmlPullParserException {
        return isStartTag(parser) && removeNamespacePrefix(parser.getName()).equals(name);
    }

    /**
     * Cuts at the first colon only: "a:b:c" becomes "b:c", and a name with no colon comes back
     * unchanged.
     */
    public static String removeNamespacePrefix(String qName) {
        int namespaceDelimterIndex = qName.indexOf(':');
        return namespaceDelimterIndex != -1 ? qName.substring(namespaceDelimterIndex + 1) : qName;
    }
}
