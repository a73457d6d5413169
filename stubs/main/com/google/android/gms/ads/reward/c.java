package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ad service's rewarded video listener: a() loaded, a(int) failed to load, a(a)
 * rewarded, b() opened, c() started, d() closed, e() left the application.
 */
public interface c {
    void a();

    void a(int errorCode);

    void a(a reward);

    void b();

    void c();

    void d();

    void e();
}
