package com.google.android.gms.ads;

/** Stand-in for the ad service's banner size; g is the smart banner. */
public final class f {
    public static final f g = new f();
}
