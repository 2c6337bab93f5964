package measurement;

/** Stand-in for measurement's log argument wrapper of an app id. */
public class SafeValue {
    private final String value;

    public SafeValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
