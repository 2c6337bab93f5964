package config;

/** Stand-in: a name the files write for Firebase Remote Config (see remoteconfig.RemoteConfigSource). */
public class RemoteConfigSource extends remoteconfig.RemoteConfigSource {
}
