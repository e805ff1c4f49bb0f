/*
 * Converts a value to a requested Type by trying a fixed list of converters in order. parseJson
 * first trims its input. When the input is wrapped in brackets or braces, it is turned into one of
 * two parsed object types before being handed to convertValue.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonConverters {

  /**
   * Public and mutable. The static block sets the starting order, and because convertValue returns
   * the first non-null result, an earlier converter wins over a later one for the same type.
   */
  public static List<com.alipay.sdk.m.g.i> converters = new ArrayList<com.alipay.sdk.m.g.i>();

  static {
    converters.add(new PassthroughConverter());
    converters.add(new EnumTypeAdapter());
    converters.add(new com.alipay.sdk.m.g.c());
    converters.add(new com.alipay.sdk.m.g.h());
    converters.add(new JsonSetAdapter());
    converters.add(new com.alipay.sdk.m.g.b());
    converters.add(new ArrayTypeAdapter());
    converters.add(new ReflectiveSerializer());
  }

  public static final <T> T convertValue(Object objValue, Type type) {
    // A converter is asked to convert only when its check on the type passes. A null result moves
    // on to the next converter. If none yields a value, the method returns null.
    for (com.alipay.sdk.m.g.i converter : converters) {
      if (converter.a(com.alipay.sdk.m.h.a.a(type))) {
        T t = (T) converter.a(objValue, type);
        if (t != null) {
          return t;
        }
      }
    }

    return null;
  }

  public static final Object parseJson(String jsonValue, Type type) {
    // Null or empty input returns null before any converter runs. Input such as "  7 " becomes "7"
    // and goes to convertValue as a plain string.
    if (jsonValue == null || jsonValue.length() == 0) {
      return null;
    }
    Object objValue = jsonValue.trim();
    //first check value format
    if (((String)objValue).startsWith("[") && ((String)objValue).endsWith("]")) {
      objValue = new org.json.alipay.a((String)objValue);
    } else if (((String)objValue).startsWith("{") && ((String)objValue).endsWith("}")) {
      objValue = new org.json.alipay.b((String)objValue);
    } else {
      return convertValue((String)objValue, type);
    }
    return convertValue(objValue, type);
  }
}
