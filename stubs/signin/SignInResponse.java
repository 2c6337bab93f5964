package signin;

import gmscommon.ResolveAccountResponse;
import gmsstatus.ConnectionStatus;

/** Stand-in for Play services' sign-in response: its status and the account response. */
public class SignInResponse {
    public final ConnectionStatus status;
    public final ResolveAccountResponse accountResponse;

    public SignInResponse(ConnectionStatus status, ResolveAccountResponse accountResponse) {
        this.status = status;
        this.accountResponse = accountResponse;
    }
}
