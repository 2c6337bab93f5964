package measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Stand-in for measurement's consent settings: a state per storage type and the source that set them. A lower
 * source number takes precedence; 100 is unset. Serialized as "source;type=STATE;...".
 */
public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentState> states;
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentState> states, int source) {
        this.states = new EnumMap<>(ConsentType.class);
        this.states.putAll(states);
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(new EnumMap<>(ConsentType.class), source);
        states.put(ConsentType.AD_STORAGE, state(adStorage));
        states.put(ConsentType.ANALYTICS_STORAGE, state(analyticsStorage));
    }

    static ConsentState state(Boolean allowed) {
        return allowed == null ? ConsentState.UNINITIALIZED : allowed ? ConsentState.GRANTED : ConsentState.DENIED;
    }

    /** "granted" or "denied" under a consent type's key; anything else leaves it unset. */
    static ConsentState state(Bundle bundle, String key) {
        String value = bundle.getString(key);
        return "granted".equals(value) ? ConsentState.GRANTED : "denied".equals(value) ? ConsentState.DENIED : ConsentState.UNINITIALIZED;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentState> states = new EnumMap<>(ConsentType.class);
        states.put(ConsentType.AD_STORAGE, state(bundle, ConsentType.AD_STORAGE.key));
        states.put(ConsentType.ANALYTICS_STORAGE, state(bundle, ConsentType.ANALYTICS_STORAGE.key));
        return new ConsentSettings(states, source);
    }

    public static ConsentSettings parse(String text, int source) {
        EnumMap<ConsentType, ConsentState> states = new EnumMap<>(ConsentType.class);
        if (text != null) {
            for (String part : text.split(";")) {
                String[] pair = part.split("=");
                if (pair.length == 2) {
                    states.put(ConsentType.valueOf(pair[0]), ConsentState.valueOf(pair[1]));
                }
            }
        }
        return new ConsentSettings(states, source);
    }

    public String serialize() {
        StringBuilder text = new StringBuilder();
        states.forEach((type, state) -> text.append(type).append('=').append(state).append(';'));
        return text.toString();
    }

    public boolean hasAnySignal() {
        for (ConsentState state : states.values()) {
            if (state != ConsentState.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPrecedence(int source, int otherSource) {
        return source <= otherSource;
    }

    /** Only a denial withholds consent; an unset type counts as granted. */
    public boolean isGranted(ConsentType type) {
        return states.get(type) != ConsentState.DENIED;
    }

    @Override
    public String toString() {
        return source + ":" + serialize();
    }
}
