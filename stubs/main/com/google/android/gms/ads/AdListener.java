package com.google.android.gms.ads;

/** Stand-in for the ad service's ad listener: a() loaded, c() closed, d() failed to load. */
public abstract class AdListener {
    public void a() {}

    public void c() {}

    public void d() {}
}
