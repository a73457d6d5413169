package com.google.a.a.a;

/** Stand-in for the games sign-in helper's listener: f() sign-in failed, g() it succeeded. */
public interface c {
    void f();

    void g();
}
