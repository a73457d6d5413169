package com.google.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the games sign-in helper. d(), the user's sign-in, connects and tells g() while a
 * network is active, else f(); c() signs out. onStop disconnects, onStart signs in again when the
 * user had; a result of 10001 (signed out in a games screen) signs out and tells f().
 */
public class a {
    private final Activity activity;
    private final GoogleApiClient client = new GoogleApiClient();
    private c listener;
    private boolean signedIn;

    public a(Activity activity, int clients) {
        this.activity = activity;
    }

    /** Debug logging: none here. */
    public void a(boolean enabled) {}

    public void a(c listener) {
        this.listener = listener;
    }

    /** Sign-in attempts made at start on their own: none here. */
    public void b(int attempts) {}

    public GoogleApiClient a() {
        return client;
    }

    public void a(Activity activity) {
        if (signedIn) {
            d();
        }
    }

    public void b() {
        client.connect(false);
    }

    public void a(int requestCode, int responseCode) {
        if (responseCode == 10001) {
            c();
            listener.f();
        }
    }

    public void d() {
        signedIn = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        client.connect(signedIn);
        if (signedIn) {
            listener.g();
        } else {
            listener.f();
        }
    }

    public void c() {
        signedIn = false;
        client.connect(false);
    }
}
