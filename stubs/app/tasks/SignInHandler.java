package app.tasks;

import java.util.Set;

import gmsapi.ApiClient;

/** Stand-in for Play services' sign-in coordinator: the listener it reports to, its sign-in client and scopes. */
public class SignInHandler {
    public ClientConnectionListener listener;
    public ApiClient signInClient;
    public Set scopes;
}
