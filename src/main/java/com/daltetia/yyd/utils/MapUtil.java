/*
 * Joins a string map into one key-sorted query-style string for signing.
 */
package com.daltetia.yyd.utils;

import java.util.Map;
import java.util.TreeMap;

public class MapUtil {

    /**
     * 按key排序拼成 k1=v1&k2=v2，值为null的跳过
     */
    public static String coverMap2SignString(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys in natural String order and leaves the caller's map
        // unchanged: {b=2, a=1, c=null} gives "a=1&b=2", and an empty map gives "".
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }
}
