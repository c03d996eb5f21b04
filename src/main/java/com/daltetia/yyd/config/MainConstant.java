package com.daltetia.yyd.config;

/**
 * Session values of the logged-in doctor, filled by PromoterInfo and sent with every request.
 */
public class MainConstant {
    /**
     * Both stay null until they are set.
     */
    public static String session_id;
    public static String sign_key;
}
