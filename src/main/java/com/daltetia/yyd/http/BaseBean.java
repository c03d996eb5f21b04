package com.daltetia.yyd.http;

import java.io.Serializable;

/**
 * Gateway answer: result_code "0" is success, result holds an object, an array or null.
 */
public class BaseBean implements Serializable {
    private String result_code;
    private String result_message;
    /**
     * It is an Object so one class fits object, array and null results. Check the type before
     * casting.
     */
    private Object result;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_message() {
        return result_message;
    }

    public Object getResult() {
        return result;
    }
}
