/*
 * Wraps one shared Gson instance to turn objects into JSON and JSON back into a given class.
 */
package com.daltetia.yyd.utils;

import com.google.gson.Gson;

public class JsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * json转对象，null或空串返回null
     */
    public static <T> T object(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
