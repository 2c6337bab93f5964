/*
 * Creates one shared remote-config instance lazily and registers the bundled defaults once, so
 * later calls return the same object.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The app's remote config, with the defaults it ships in res/xml/remote_config_defaults.xml. */
public final class ConfigManager {
    private static FirebaseRemoteConfig remoteConfig;

    private ConfigManager() {
    }

    /**
     * Synchronized so that two first calls on different threads cannot each create an instance.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (remoteConfig == null) {
            remoteConfig = new FirebaseRemoteConfig();
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        }
        return remoteConfig;
    }
}
