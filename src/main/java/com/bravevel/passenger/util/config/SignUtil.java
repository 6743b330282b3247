/*
 * Produces the request signature. It adds appid and noncestr to the caller's map, sorts the keys,
 * joins them as key=value& pairs, appends key= and CHECK_TOKEN, and hashes the result with
 * HashUtil. For a map holding only a=x, the hashed text is a=x&appid=…&noncestr=1&key=….
 */
package com.bravevel.passenger.util.config;

import com.bravevel.passenger.constant.CarConstants;
import com.bravevel.utils.Logger;
import com.bravevel.utils.crypto.HashUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SignUtil {

    public static String sign(HashMap<String, String> map) {
        // Any appid or noncestr entries the caller put in the map are overwritten.
        map.put("appid", CarConstants.DEFAULT_APP_ID);
        map.put("noncestr", "1");

        StringBuilder sb = new StringBuilder();
        ArrayList<String> sl = new ArrayList<String>(map.keySet());
        Collections.sort(sl, KeyOrderComparator.getInstance());

        for (String key : sl) {
            sb.append(key);
            sb.append("=");
            sb.append(map.get(key));
            sb.append("&");
        }

        sb.append("key=");
        // 密钥不写入日志
        Logger.print("stringSignTemp = " + sb + "***");
        String stringSignTemp = sb.append(CarConstants.CHECK_TOKEN).toString();
        return HashUtil.hash(stringSignTemp);
    }

    static int compareKeys(String lhs, String rhs) {
        // String.compareTo orders by UTF-16 code units, so the order is case-sensitive and
        // uppercase keys sort before lowercase ones.
        return lhs.toString().compareTo(rhs);
    }
}
