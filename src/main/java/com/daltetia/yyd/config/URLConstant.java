package com.daltetia.yyd.config;

public class URLConstant {
    /**
     * Gateway base url, ending with "/"; the system property yyd.server points it at the server.
     */
    public static final String baseServiceUrl = System.getProperty("yyd.server", "http://127.0.0.1:8080/");
}
