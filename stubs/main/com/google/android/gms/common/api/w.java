package com.google.android.gms.common.api;

/** Stand-in for the games service's result callback. */
public interface w {
    void a(v result);
}
