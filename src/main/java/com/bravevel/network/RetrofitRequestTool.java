/*
 * Keeps the identity values used by the HTTP layer. Key and appid live in static fields that last
 * only for the process. Token, uuid, phone and extra headers are kept in the given
 * PreferenceHelper. Extra headers are stored together as one map and read back from JSON, so each
 * change rewrites the whole set.
 */
package com.bravevel.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bravevel.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求公共参数：key/appid 在启动时设置，token/uuid/phone 和附加请求头保存在本地
 */
public class RetrofitRequestTool {

    /**
     * The class-name prefix keeps these preference keys apart from other entries in the same
     * store.
     */
    private static final String KEY_TOKEN = "RetrofitRequestTool#token";
    private static final String KEY_UUID = "RetrofitRequestTool#uuid";
    private static final String KEY_PHONE = "RetrofitRequestTool#phone";
    private static final String KEY_HEADERS = "RetrofitRequestTool#headers";

    private static String key;
    private static String appid;

    public static void setKey(String key) {
        RetrofitRequestTool.key = key;
    }

    public static String getKey() {
        return key;
    }

    public static void setAppid(String appid) {
        RetrofitRequestTool.appid = appid;
    }

    public static String getAppid() {
        return appid;
    }

    public static String getToken(PreferenceHelper helper) {
        return helper.getString(KEY_TOKEN);
    }

    public static void saveToken(PreferenceHelper helper, String token) {
        helper.put(KEY_TOKEN, token);
    }

    public static String getUuid(PreferenceHelper helper) {
        return helper.getString(KEY_UUID);
    }

    public static void saveUuid(PreferenceHelper helper, String uuid) {
        helper.put(KEY_UUID, uuid);
    }

    public static String getPhone(PreferenceHelper helper) {
        return helper.getString(KEY_PHONE);
    }

    public static void savePhone(PreferenceHelper helper, String phone) {
        helper.put(KEY_PHONE, phone);
    }

    /**
     * 保存一个附加请求头（如 Cookie），之后的请求都会带上
     */
    public static void addHeader(PreferenceHelper helper, String name, String value) {
        // Read-modify-write: an existing name is overwritten, so adding Cookie twice keeps only
        // the later value.
        Map<String, String> headers = getHeaders(helper);
        headers.put(name, value);
        helper.put(KEY_HEADERS, headers);
    }

    public static Map<String, String> getHeaders(PreferenceHelper helper) {
        String json = helper.getString(KEY_HEADERS);
        // An empty stored string means nothing is saved yet. A parse that yields null also falls
        // back to a fresh empty map, so callers always get a mutable map.
        Map<String, String> headers = json.isEmpty() ? null
                : JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {});
        return headers == null ? new HashMap<String, String>() : headers;
    }
}
