package measurement;

import android.os.RemoteException;

/** Stand-in for the remote measurement service's binder interface, handed in when the service connects. */
public interface MeasurementServiceApi {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
