package gmscommon;

import android.os.IBinder;

/** Stand-in for the IAccountAccessor proxy over a remote binder. */
public class AccountAccessorProxy implements AccountAccessor {
    private final IBinder remote;
    public final String descriptor;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
