package com.google.android.gms.ads;

/** Stand-in for the ad service's request builder. Every ad here is a test ad, so b() adds nothing. */
public final class e {
    public e b(String testDeviceId) {
        return this;
    }

    public d a() {
        return new d();
    }
}
