package gmsapi;

import java.util.Set;

import gmscommon.AccountAccessor;

/**
 * Stand-in for a Play services API client (Api.Client). The remote service cannot be had here: a fetch only
 * counts the request and keeps its scopes; a disconnect closes the client.
 */
public class ApiClient {
    private final boolean signInRequired;
    private final Set defaultScopes;
    public int serviceRequests;
    public Set requestedScopes;
    public boolean connected = true;

    public ApiClient(boolean signInRequired, Set defaultScopes) {
        this.signInRequired = signInRequired;
        this.defaultScopes = defaultScopes;
    }

    public boolean requiresSignIn() {
        return signInRequired;
    }

    public Set getDefaultScopes() {
        return defaultScopes;
    }

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
        if (!connected) {
            throw new SecurityException("Client is disconnected");
        }
        serviceRequests++;
        requestedScopes = scopes;
    }

    public void disconnect(String reason) {
        connected = false;
    }

    public void disconnect() {
        disconnect("disconnect");
    }
}
