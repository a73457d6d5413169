package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner: a plain "Test ad" line. a(d) loads (see d) and tells the
 * listener a() or d(); e() destroys it.
 */
public final class g extends TextView {
    private AdListener listener;

    public g(Context context) {
        super(context);
        setText("Test ad");
    }

    public void a(String adUnitId) {}

    public void a(f size) {}

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(d request) {
        if (listener != null) {
            if (request.loads(getContext())) {
                listener.a();
            } else {
                listener.d();
            }
        }
    }

    public void e() {
        listener = null;
    }
}
