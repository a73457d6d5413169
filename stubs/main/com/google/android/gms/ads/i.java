package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial. a(d) loads (see d) and tells the listener a() or d();
 * c() shows a loaded one, which closes at once: the listener hears c().
 */
public final class i {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public i(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {}

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(d request) {
        loaded = request.loads(context);
        if (listener != null) {
            if (loaded) {
                listener.a();
            } else {
                listener.d();
            }
        }
    }

    public boolean a() {
        return loaded;
    }

    /** Loads end at once, so none is ever under way. */
    public boolean b() {
        return false;
    }

    public void c() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.c();
            }
        }
    }
}
