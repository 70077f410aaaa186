package com.renbera.app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JSONUtil {
    private static final Gson GSON = new Gson();

    /**
     * Null for null input, so an absent cache entry reads as no list.
     */
    public static <T> T fromJson(String json, Type type) {
        return json == null ? null : GSON.<T>fromJson(json, type);
    }

    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }
}
