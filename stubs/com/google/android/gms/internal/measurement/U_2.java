package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for measurement's bundle receiver binder interface, handed in by the caller. */
public interface U_2 {
    void Y(Bundle result) throws RemoteException;
}
