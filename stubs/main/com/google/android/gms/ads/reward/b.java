package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.d;

/**
 * Stand-in for the ad service's rewarded video ad. a(String, d) loads (see ads.d) and tells the
 * listener a(), or a(2) on failure; b() shows a loaded one, which closes at once: the listener
 * hears d(). a(Context) destroys it.
 */
public final class b {
    private final Context context;
    private c listener;
    private boolean loaded;

    public b(Context context) {
        this.context = context;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, d request) {
        loaded = request.loads(context);
        if (listener != null) {
            if (loaded) {
                listener.a();
            } else {
                listener.a(2);
            }
        }
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.d();
            }
        }
    }

    public void a(Context context) {
        loaded = false;
        listener = null;
    }
}
