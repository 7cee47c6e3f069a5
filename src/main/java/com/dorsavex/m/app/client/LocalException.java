package com.dorsavex.m.app.client;

/**
 * A failure on the client's side of a gateway call (a parameter that can't be serialised, a call
 * that can't be sent or read). The name says what failed, the code is the client's error code.
 */
public class LocalException extends RuntimeException {
    private final String name;
    private final int code;

    public LocalException(String name, int code, Throwable cause) {
        super(name + " (" + code + ")", cause);
        this.name = name;
        this.code = code;
    }

    public LocalException(String name, int code) {
        this(name, code, null);
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
