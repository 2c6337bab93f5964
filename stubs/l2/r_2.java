package l2;

import com.google.android.gms.internal.ads.j7_2;

/** Stand-in for the Mobile Ads SDK's client flag registry: {@code d.c.a(flag)} answers the flag's default. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(j7_2 flag) {
            return flag.t();
        }
    }
}
