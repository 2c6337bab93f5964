package com.google.android.gms.internal.ads;

/**
 * Stand-in for a loaded native ad (NativeAd) under its compiled name, with its assets in the files' letter forms.
 * The stand-in loaders never fill, so none is ever made.
 */
public abstract class sb {
    /** The icon. */
    public ij c;

    /** The headline. */
    public abstract String b();

    /** The body text. */
    public abstract String a();

    /** The call to action. */
    public abstract String d();

    /** The advertiser. */
    public abstract String c();

    /** The media content, for {@code MediaView.setMediaContent}. */
    public abstract Object e();

    /** The price. */
    public abstract String f();

    /** The star rating. */
    public abstract Double g();

    /** The store. */
    public abstract String h();
}
