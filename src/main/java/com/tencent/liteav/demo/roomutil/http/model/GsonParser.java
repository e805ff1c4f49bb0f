/*
 * Thin static wrappers over one shared Gson instance. The Type overload serves generic targets
 * such as lists, which a Class cannot express.
 */
package com.tencent.liteav.demo.roomutil.http.model;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonParser {
    public static Gson gson = new Gson();


    // 解析单个对象
    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }


    // 解析对象为jsonString
    public static <T> String toJson(T object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
