package com.google.android.gms.common.api;

/** Stand-in for the games service's status: d() is 0 for success, 4 when sign-in is required. */
public final class Status {
    private final int code;

    public Status(int code) {
        this.code = code;
    }

    public int d() {
        return code;
    }
}
