package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Stand-in for the ad service's ad request. There is no ad server: a load ends at once, on the
 * calling thread, and succeeds while the device has an active network.
 */
public final class d {
    public boolean loads(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
}
