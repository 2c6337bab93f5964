package measurement;

/** Stand-in for a queued service call (the consent update). */
public class ServiceAction implements Runnable {
    public ServiceClient client;

    public ServiceAction(int kind) {
    }

    ServiceAction(int kind, ServiceClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.onServiceCallComplete();
    }
}
