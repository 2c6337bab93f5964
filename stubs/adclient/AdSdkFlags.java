package adclient;

import com.google.android.gms.internal.ads.j7_2;

/**
 * Stand-in for the Mobile Ads SDK's client flag registry: {@code instance.flags.get(flag)}, also written
 * {@code d.c.a(flag)}, answers the flag's default.
 */
public class AdSdkFlags {
    public static final AdSdkFlags instance = new AdSdkFlags();
    public static final AdSdkFlags d = instance;
    public final Flags flags = new Flags();
    public final Flags c = flags;

    public static class Flags {
        public Object get(j7_2 flag) {
            return flag.t();
        }

        public Object a(j7_2 flag) {
            return get(flag);
        }
    }
}
