// Stands in for the app's backend (the replacement server in stubs/server): one reply envelope.
package com.velvilin.server;

/**
 * {"code": ..., "message": ..., "data": ...}: code "0" is success, "1" an error whose message the
 * app shows, "3" a third-party identity without a bound phone.
 */
final class Reply {
    static final String OK = "0";
    static final String ERROR = "1";
    static final String NO_PHONE = "3";

    final String code;
    final String message;
    final Object data;

    Reply(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    static Reply ok(Object data) {
        return new Reply(OK, "操作成功", data);
    }

    static Reply ok(Object data, String message) {
        return new Reply(OK, message, data);
    }
}
