/*
 * Static helpers around one shared Gson instance, plus a JSONObject merge. getGson builds the
 * instance on first use with the default-0 adapters registered for boxed and primitive int, double
 * and long. Every conversion method goes through that instance.
 */
package com.chuanglan.shanyan_sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.zentarex.yj.common.model.DoubleDefault0Adapter;
import com.zentarex.yj.common.model.IntegerDefault0Adapter;
import com.zentarex.yj.common.model.LongDefault0Adapter;

import java.lang.reflect.Type;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static Gson gson;

    /**
     * Copies the keys of first, then the keys of second, so a key present in both ends with
     * second's value: {a:1,b:2} and {b:3} give {a:1,b:3}. A null argument is skipped, and on a
     * JSONException the keys copied so far are returned.
     */
    public static JSONObject merge(JSONObject first, JSONObject second) {
        JSONObject merged = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[]{first, second}) {
                if (source != null) {
                    Iterator<String> keys = source.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        merged.put(key, source.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        return merged;
    }

    /**
     * Registering each adapter for both the boxed and the primitive type makes, for example,
     * Integer and int fields deserialize the same way.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(long.class, new LongDefault0Adapter())
                    .create();
        }

        return gson;
    }

    public static <T> T convert(Object object, Class<T> classOfT) {
        // Serializes to a JSON string and parses it back, so fields are matched by their JSON
        // names and the result is a separate object of the target class.
        return getGson().fromJson(getGson().toJson(object), classOfT);
    }

    public static <T> T fromJsonElement(JsonElement element, Class<T> classOfT) {
        return getGson().fromJson(element, classOfT);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return getGson().fromJson(json, classOfT);
    }

    /**
     * Any parse failure is printed and turned into null. Gson also returns null for a null or
     * empty json string.
     */
    public static <T> T fromJsonOrNull(String json, Class<T> classOfT) {
        try {
            return getGson().fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJsonType(String json, Type classOfT) {
        return getGson().fromJson(json, classOfT);
    }

    /**
     * 创建空的实体对象
     *
     * @param classOfT 实体类
     * @param <T>      类型
     * @return 空的实体对象
     */
    public static <T> T createEmpty(Class<T> classOfT) {
        // Yields an instance with no fields taken from JSON, or null if the class cannot be built
        // from "{}".
        return fromJsonOrNull("{}", classOfT);
    }

    public static <T> String toJson2(T result) {
        return getGson().toJson(result);
    }
}
