/*
 * Turns an object into a JSON string in two steps. First, toJsonCompatible runs the value through
 * the ordered CONVERTERS list. Then toJson writes the converted value either through a
 * string-based path or as a JSON array or object. Both methods throw IllegalArgumentException for
 * a type that nothing accepts, and both return null for null input.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonSerializer {

    /**
     * Converters are tried from first to last, so earlier entries take precedence. The list is
     * public and mutable, and any entry appended later is tried only after these seven.
     */
    public static List<com.alipay.sdk.m.g.j> CONVERTERS = new ArrayList<>();

    static {
        CONVERTERS.add(new PassthroughConverter());
        CONVERTERS.add(new EnumTypeAdapter());
        CONVERTERS.add(new com.alipay.sdk.m.g.c());
        CONVERTERS.add(new com.alipay.sdk.m.g.h());
        CONVERTERS.add(new com.alipay.sdk.m.g.b());
        CONVERTERS.add(new ArrayTypeAdapter());
        CONVERTERS.add(new ReflectiveSerializer());
    }

    /**
     * 序列化Json对象
     * @param obj 欲序列化对象
     * @return json
     */
    public static String toJson(Object obj) {
        String json = null;
        if (null != obj) {
            Object compatibleSrc = toJsonCompatible(obj);
            if (com.alipay.sdk.m.h.a.a(compatibleSrc.getClass())) {
                json = org.json.alipay.b.d(compatibleSrc.toString());
            } else if (Collection.class.isAssignableFrom(compatibleSrc.getClass())) {
                // Any Collection reaching this branch is treated as a List and wrapped as a JSON
                // array. A Map becomes a JSON object in the next branch.
                List<Object> collection = (List<Object>) compatibleSrc;
                org.json.alipay.a jsonArray = new org.json.alipay.a(collection);
                json = jsonArray.toString();
            } else if (Map.class.isAssignableFrom(compatibleSrc.getClass())) {
                Map<String, Object> collection = (Map<String, Object>) compatibleSrc;
                org.json.alipay.b jsonObject = new org.json.alipay.b(collection);
                json = jsonObject.toString();
            } else {
                throw new IllegalArgumentException("Unsupported Class : " + compatibleSrc.getClass());
            }
        }
        return json;
    }

    public static Object toJsonCompatible(Object src) {
        if (null == src)
            return null;
        com.alipay.sdk.m.g.j converter;
        // Each converter is asked in list order. When its class check passes but its conversion
        // returns null, that counts as a decline and the loop moves on, so the first non-null
        // result wins.
        for (Iterator iter = CONVERTERS.iterator(); iter.hasNext(); ) {
            converter = (com.alipay.sdk.m.g.j) iter.next();
            if (converter.a(src.getClass())) {
                Object transformated = converter.a(src);
                if (null == transformated)
                    continue;
                return transformated;
            }
        }
        // This is reached when no converter accepted the class or every accepting converter
        // returned null.
        throw new IllegalArgumentException("Unsupported Class : " + src.getClass());
    }
}
