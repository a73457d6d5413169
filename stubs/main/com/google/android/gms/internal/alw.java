package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.reward.b;

/** Stand-in for the ad service's entry point: a() the instance, a(Context) a new rewarded ad. */
public final class alw {
    private static final alw instance = new alw();

    public static alw a() {
        return instance;
    }

    public b a(Context context) {
        return new b(context);
    }
}
