/*
 * Serializes lists and maps to JSON text through one shared Gson instance that is reused rather
 * than built on each call. The three methods differ only in the parameter type they accept.
 */
package com.valvolin.gosneakers.utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转json字符串
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String getJsonData(List<?> list) {
        return GSON.toJson(list);
    }

    public static String mapToJsonStrObj(Map<String, Object> map) {
        return GSON.toJson(map);
    }

    public static String mapToJsonStr(HashMap<String, Object> map) {
        return GSON.toJson(map);
    }
}
