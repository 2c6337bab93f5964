package app.translate;

import e5.b_2;

import all.language.translator.hub.englishtokonkanitranslator.R;

/**
 * The app's remote config, with the defaults it ships in res/xml/remote_config_defaults.xml. Its
 * type is the last of the remote config's names, so every screen's field can hold it.
 */
public final class ConfigManager {
    private static b_2 remoteConfig;

    private ConfigManager() {
    }

    public static synchronized b_2 getInstance() {
        if (remoteConfig == null) {
            remoteConfig = new b_2();
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        }
        return remoteConfig;
    }

    public static b_2 getRemoteConfig() {
        return getInstance();
    }
}
