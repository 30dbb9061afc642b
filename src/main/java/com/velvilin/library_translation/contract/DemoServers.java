/*
 * Builds service base addresses, where the chat room address is the API server address with a
 * chatroom path segment appended.
 */
package com.velvilin.library_translation.contract;

public class DemoServers {

    private static final String API_SERVER_TEST = "http://apptest.netease.im/api/";
    private static final String API_SERVER = "https://app.netease.im/api/";

    public static String chatRoomAPIServer() {
        return apiServer() + "chatroom/";
    }

    public static String apiServer() {
        return API_SERVER;
    }
}
