/*
 * Part of the stand-in server (see ErpServer): a refused request, answered as {code, message}.
 */
package com.example.erpserver;

public class ApiException extends Exception {
    public static final int NOT_LOGGED_IN = -9999;
    final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A refusal with code 1 and the message the app shows. */
    public ApiException(String message) {
        this(1, message);
    }
}
