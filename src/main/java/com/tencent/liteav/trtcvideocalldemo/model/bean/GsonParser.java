/*
 * Static JSON helpers over Gson; each call creates its own default Gson, so calls share no
 * configuration or state.
 */
package com.tencent.liteav.trtcvideocalldemo.model.bean;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Module:   GsonParser
 * Function: JSON解析
 */
public class GsonParser {

    public static <T> T fromJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }

    /**
     * Takes a Type so generic targets such as a List of UserModel keep their element type.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, typeOfT);
    }

    public static <T> String toJson(T src) {
        Gson gson = new Gson();
        return gson.toJson(src);
    }
}
