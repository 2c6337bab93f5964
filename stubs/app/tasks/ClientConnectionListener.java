package app.tasks;

import java.util.Set;

import gmscommon.AccountAccessor;
import gmsstatus.ConnectionStatus;

/** Stand-in for the API manager's connection-progress callback of one client. */
public class ClientConnectionListener {
    public Object manager;
    public Object apiKey;
    public boolean ready;
    public Object client;
    public AccountAccessor accountAccessor;
    public Set scopes;

    /** A failure goes to the holder that the manager keeps for this client's key. */
    public void onConnectionFailed(ConnectionStatus status) {
        ApiClientHolder holder = ((ApiManager) manager).clientsByKey.get(apiKey);
        if (holder != null) {
            holder.onFailure(status, null);
        }
    }
}
