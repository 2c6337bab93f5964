package measurement;

import com.google.android.gms.internal.measurement.a0_2;

/** Stand-in for measurement's start parameters: the SDK version and the initialization parcel. */
public class InitParams {
    public final long sdkVersion;
    public final a0_2 initArgs;

    public InitParams(long sdkVersion, a0_2 initArgs) {
        this.sdkVersion = sdkVersion;
        this.initArgs = initArgs;
    }
}
