/*
 * Wraps one private SharedPreferences file. put chooses how to store a value by its runtime type,
 * and each getter must match the type used when writing. Plain getters read native values, while
 * get(key, clazz) and getList parse JSON text.
 */
package com.bravevel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * SharedPreferences 存取工具：基本类型按原类型保存，其它对象按 JSON 字符串保存。
 */
public class PreferenceHelper {

    private static final String FILE_NAME = "passenger_preferences";

    private final SharedPreferences sp;

    public PreferenceHelper(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据；null 删除该键
     */
    public void put(String key, Object value) {
        // Each put makes its own editor and ends with apply, so every call commits asynchronously
        // and independently of the others.
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Every other type, including Double, lists and beans, is written as JSON text; a List
            // of two items, for example, becomes a JSON array that getList can read back.
            editor.putString(key, JSON.toJSONString(value));
        }
        editor.apply();
    }

    public String get(String key) {
        return getString(key);
    }

    /**
     * 读取按 JSON 保存的对象，没有时返回 null
     */
    public <T> T get(String key, Class<T> clazz) {
        // A missing key gives null here, while getString gives an empty string. A value written by
        // the String branch is stored raw, not as JSON.
        String json = sp.getString(key, null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public Float getFloat(String key) {
        return sp.getFloat(key, 0f);
    }

    public Long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public <T> void putList(String key, List<T> list) {
        put(key, list);
    }

    /**
     * 读取按 JSON 保存的列表，没有时返回 null
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        return json == null ? null : JSON.parseArray(json, clazz);
    }
}
