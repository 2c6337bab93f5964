package com.google.android.gms.internal.measurement;

/** Stand-in for the install-referrer service interface shaded into measurement. */
public interface I_2 {
}
