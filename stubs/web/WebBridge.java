package web;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the consent SDK's form bridge: the pending form state. */
public class WebBridge {
    public final AtomicReference<Object> pendingState = new AtomicReference<>();
}
