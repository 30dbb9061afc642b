/*
 * Base addresses for API calls and pictures; BASE_URL_LIST holds release at index 0 and local at
 * index 1.
 */
package com.velvilin.base.config;

public class BaseUrl {
    public static final String BASEURL_RELEASE = "http://203.0.113.10:8888/imMall/api/";
    public static final String BASEURL_LOCAL = "http://api.mall-server.example/imMall/api/";
    public static final String BASEPICURL = "https://pictures.example/";
    public static final String[] BASE_URL_LIST = {BASEURL_RELEASE, BASEURL_LOCAL};
}
