package measurement;

import android.os.Bundle;

/** Stand-in for a queued service call with the app info and a bundle (the app launch). */
public class ServiceTask implements Runnable {
    private final ServiceClient client;

    public ServiceTask(ServiceClient client, AppInfo appInfo, Bundle bundle, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.onServiceCallComplete();
    }
}
