package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

import com.google.android.gms.internal.measurement.U_2;

import compat.EngineComponent;

/** Stand-in for measurement's utils: ids, name checks, permissions and components. */
public class MeasurementUtils extends EngineComponent {
    public final AtomicLong randomIdSeed = new AtomicLong();

    public MeasurementUtils(MeasurementEngine engine) {
        super(engine, true);
    }

    public boolean isDebugApp(String appName, String debugApp) {
        return appName != null && appName.equals(debugApp);
    }

    /** The device offers no trigger API here (1 would mean available). */
    public long getTriggerAvailability() {
        return 0L;
    }

    public boolean hasPermission(String permission) {
        return ((MeasurementEngine) engine).context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void returnLong(U_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.Y(bundle);
        } catch (RemoteException e) {
            getLogger().warningLog.writeArg("Error returning long value to wrapper", e);
        }
    }

    /** A name starts with a letter, holds letters, digits and '_' only, is at most 40 long and has no reserved prefix. */
    public boolean isValidEventName(String kind, String name) {
        if (name == null || name.isEmpty() || name.length() > 40 || !Character.isLetter(name.charAt(0))
                || !name.matches("\\w+") || name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_")) {
            getLogger().errorLog.writeArgs(kind, name, "Invalid name. kind, name");
            return false;
        }
        return true;
    }

    /** No measurement service is installed here. */
    public int getServiceVersion() {
        return 0;
    }

    /** Changed when a current and a stored id of the same kind both exist and differ. */
    public static boolean appIdChanged(String googleAppId, String storedGoogleAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(googleAppId) && !TextUtils.isEmpty(storedGoogleAppId)) {
            return !googleAppId.equals(storedGoogleAppId);
        }
        return !TextUtils.isEmpty(admobAppId) && !TextUtils.isEmpty(storedAdmobAppId) && !admobAppId.equals(storedAdmobAppId);
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
