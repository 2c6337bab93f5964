package measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Stand-in for measurement's DMA consent: the ad user data state, its source (lower takes precedence, 100 unset),
 * whether the user is in the DMA region and a display text; serialized as "source;STATE;region;text".
 */
public class DmaConsent {
    public final EnumMap<ConsentType, ConsentState> states = new EnumMap<>(ConsentType.class);
    public final int source;
    public final Boolean dmaRegion;
    public final String displayText;
    public final String serialized;

    public DmaConsent(EnumMap<ConsentType, ConsentState> states, int source, Boolean dmaRegion, String displayText) {
        this.states.putAll(states);
        this.source = source;
        this.dmaRegion = dmaRegion;
        this.displayText = displayText;
        ConsentState adUserData = this.states.get(ConsentType.AD_USER_DATA);
        this.serialized = source + ";" + (adUserData == null ? ConsentState.UNINITIALIZED : adUserData) + ";" + dmaRegion + ";" + displayText;
    }

    public DmaConsent(int source, Boolean adUserData, Boolean dmaRegion, String displayText) {
        this(adUserData(ConsentSettings.state(adUserData)), source, dmaRegion, displayText);
    }

    private static EnumMap<ConsentType, ConsentState> adUserData(ConsentState state) {
        EnumMap<ConsentType, ConsentState> states = new EnumMap<>(ConsentType.class);
        states.put(ConsentType.AD_USER_DATA, state);
        return states;
    }

    public static DmaConsent parse(String text) {
        String[] parts = text == null ? new String[0] : text.split(";", -1);
        if (parts.length != 4) {
            return new DmaConsent(100, null, null, null);
        }
        Boolean region = "null".equals(parts[2]) ? null : Boolean.valueOf(parts[2]);
        return new DmaConsent(adUserData(ConsentState.valueOf(parts[1])), Integer.parseInt(parts[0]), region, "null".equals(parts[3]) ? null : parts[3]);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(adUserData(ConsentSettings.state(bundle, ConsentType.AD_USER_DATA.key)), source, null, null);
    }

    public static Boolean adPersonalization(Bundle bundle) {
        ConsentState state = ConsentSettings.state(bundle, "ad_personalization");
        return state == ConsentState.UNINITIALIZED ? null : state == ConsentState.GRANTED;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
