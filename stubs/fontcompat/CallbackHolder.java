package fontcompat;

/** Stand-in for AndroidX's font-callback adapter: the callback, cleared (null) once it is no longer wanted. */
public class CallbackHolder {
    public FontCallback callback;

    public CallbackHolder(FontCallback callback) {
        this.callback = callback;
    }
}
