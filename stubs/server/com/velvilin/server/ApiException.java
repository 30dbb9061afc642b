// Stands in for the app's backend (the replacement server in stubs/server): a refused request.
package com.velvilin.server;

/** Thrown by a handler; the server answers code "1" with this message. */
final class ApiException extends RuntimeException {
    ApiException(String message) {
        super(message);
    }
}
