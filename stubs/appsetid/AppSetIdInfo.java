package appsetid;

/** Stand-in for Play services' AppSetIdInfo: the ID and its scope. */
public class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
