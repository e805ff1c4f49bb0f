/*
 * Appends a short identity summary of an object to a StringBuilder, for use in toString output.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

/**
 * Implementation helper to generate {@link Object#toString()} method output.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ObjectStringUtils {

    /**
     * Appends "null" for null. Otherwise it appends the class's simple name, then '{', then the
     * identity hash in hex; an ArrayList gives "ArrayList{" followed by hex digits. The closing
     * brace is left to the caller.
     */
    public static void appendObjectSummary(Object object, StringBuilder result) {
        if (object == null) {
            result.append("null");
        } else {
            String name = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name. In that case the full binary name is
            // used with its package prefix removed, so com.x.Foo$1 becomes Foo$1.
            if (name.length() <= 0) {
                name = object.getClass().getName();
                final int idx = name.lastIndexOf('.');
                if (idx > 0) {
                    name = name.substring(idx + 1);
                }
            }

            result.append(name);
            result.append('{');
            result.append(Integer.toHexString(System.identityHashCode(object)));
        }
    }

}
