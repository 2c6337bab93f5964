package multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/**
 * Stand-in for the compiled form of androidx.multidex.MultiDex that MyApplication inlines: the set of
 * installed apks, whether the VM loads multidex natively, and the install, which hands on to
 * androidx.multidex.MultiDex.
 */
public final class MultiDex {
    public static final HashSet<File> a = new HashSet<>();
    public static final boolean b = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDex() {
    }

    /** VMs from version 2.1 on (ART) load secondary dex files themselves. */
    static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) {
            return false;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\.(\\d+)").matcher(vmVersion);
        if (!m.lookingAt()) {
            return false;
        }
        int major = Integer.parseInt(m.group(1));
        int minor = Integer.parseInt(m.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    public static void b(Context context, File sourceApk, File dataDir) {
        synchronized (a) {
            if (a.add(sourceApk)) {
                androidx.multidex.MultiDex.install(context);
            }
        }
    }
}
