package com.google.android.gms.common.api;

/** Stand-in for the games service's result of a call. */
public interface v {}
