package app.tasks;

import android.util.Log;

import gmsstatus.ConnectionStatus;

/** Stand-in for the API manager's per-API holder: a failed connection is logged and kept as its last failure. */
public class ApiClientHolder {
    public ConnectionStatus failure;

    public void onFailure(ConnectionStatus status, Exception exception) {
        Log.w("GoogleApiManager", "Connection failed: " + status, exception);
        failure = status;
    }
}
