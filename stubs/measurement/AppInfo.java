package measurement;

/** Stand-in for measurement's app metadata sent with a service call. */
public class AppInfo {
    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
