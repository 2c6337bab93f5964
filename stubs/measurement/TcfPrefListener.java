package measurement;

import android.content.SharedPreferences;

/** Stand-in for measurement's TCF preference listener: a change of an IABTCF_ key updates the TCF data. */
public class TcfPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public EventHub hub;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            hub.updateTcfData();
        }
    }
}
