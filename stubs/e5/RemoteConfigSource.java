package e5;

/** Stand-in: a name the files write for Firebase Remote Config (see remoteconfig.RemoteConfigSource). */
public class RemoteConfigSource extends config.RemoteConfigSource {
}
