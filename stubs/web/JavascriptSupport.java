package web;

/** Stand-in for the consent SDK's JavaScript helper: whether evaluateJavascript works, once probed. */
public final class JavascriptSupport {
    public static Boolean evaluateSupported;

    private JavascriptSupport() {
    }
}
