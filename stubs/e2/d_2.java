package e2;

import U0.j_2;

/** Stand-in for the Mobile Ads SDK's AdRequest under its compiled name; {@code a} is its request data. */
public class d_2 {
    public final Object a;

    public d_2(j_2 builder) {
        this.a = builder;
    }
}
