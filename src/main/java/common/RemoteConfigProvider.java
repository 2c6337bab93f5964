package common;

import app.translate.ConfigManager;
import e5.b_2;

/** The splash and subcategory screens' way to the app's remote config, {@link ConfigManager}. */
public final class RemoteConfigProvider {
    private RemoteConfigProvider() {
    }

    public static b_2 get() {
        return ConfigManager.getInstance();
    }
}
