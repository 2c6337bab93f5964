package gmscommon;

import android.os.IBinder;

import gmsstatus.ConnectionStatus;

/** Stand-in for Play services' resolve-account response: its status and the account accessor's binder. */
public class ResolveAccountResponse {
    public final ConnectionStatus status;
    public final IBinder accessorBinder;

    public ResolveAccountResponse(ConnectionStatus status, IBinder accessorBinder) {
        this.status = status;
        this.accessorBinder = accessorBinder;
    }
}
