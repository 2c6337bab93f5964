package measurement;

/** Stand-in for measurement's connection to the install-referrer service of one package. */
public class ReferrerConnection {
    public final InstallReferrerHelper helper;
    public final String packageName;

    public ReferrerConnection(InstallReferrerHelper helper, String packageName) {
        this.helper = helper;
        this.packageName = packageName;
    }
}
