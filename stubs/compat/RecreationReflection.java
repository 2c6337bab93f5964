/*
 * Holds just the stop lookups; AndroidX's recreator also looks up ActivityThread's relaunch
 * method.
 */
package compat;

import android.os.IBinder;

import java.lang.reflect.Method;

/** Stand-in for AndroidX's activity recreator: the ActivityThread stop methods, found by reflection where present. */
public final class RecreationReflection {
    public static Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static Method performStop = find(IBinder.class, boolean.class);

    private RecreationReflection() {
    }

    private static Method find(Class<?>... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
