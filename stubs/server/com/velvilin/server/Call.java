// Stands in for the app's backend (the replacement server in stubs/server): one parsed request.
package com.velvilin.server;

import java.util.List;
import java.util.Map;

/** The form or multipart fields of a request, its uploaded files, and the session it names. */
final class Call {
    final Store store;
    private final Map<String, String> params;
    private final Map<String, String> files;

    Call(Store store, Map<String, String> params, Map<String, String> files) {
        this.store = store;
        this.params = params;
        this.files = files;
    }

    /** The field's value, or null when it was not sent. */
    String param(String name) {
        return params.get(name);
    }

    /** The field's value; a missing or blank field is refused with the given message. */
    String required(String name, String message) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiException(message);
        }
        return value.trim();
    }

    /** The rows of page pageNumber (1-based) of pageSize rows, defaultSize when none is sent. */
    <T> List<T> page(List<T> rows, int defaultSize) {
        int size = Math.max(intParam("pageSize", defaultSize), 1);
        int from = (Math.max(intParam("pageNumber", 1), 1) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    int intParam(String name, int fallback) {
        String value = params.get(name);
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The served URL path ("files/...") of the uploaded file part, or null when none was sent. */
    String file(String name) {
        return files.get(name);
    }

    /** The session named by the sessionId field; unknown or blank answers "登录已过期". */
    Store.Session session() {
        String id = params.get("sessionId");
        Store.Session session = id == null ? null : store.sessions.get(id);
        if (session == null) {
            throw new ApiException(Store.EXPIRED);
        }
        return session;
    }

    Account account() {
        return store.accounts.get(session().accountId);
    }
}
