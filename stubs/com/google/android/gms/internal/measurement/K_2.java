package com.google.android.gms.internal.measurement;

import android.os.Parcel;

/**
 * Stand-in for the install-referrer service proxy. The Play Store's referrer service cannot be had here: every
 * request is answered with no referrer bundle.
 */
public class K_2 implements I_2 {
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    /** A request parcel that starts with the interface token. */
    public Parcel Q() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Sends the request with the transaction code and returns the reply parcel. */
    public Parcel P2(Parcel data, int code) {
        data.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeInt(0);
        reply.setDataPosition(0);
        return reply;
    }
}
