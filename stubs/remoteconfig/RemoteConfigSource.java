package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in: a name the files write for Firebase Remote Config; all its members are those of {@link FirebaseRemoteConfig}. */
public class RemoteConfigSource extends FirebaseRemoteConfig {
}
