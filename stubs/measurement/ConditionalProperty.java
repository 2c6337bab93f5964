package measurement;

/** Stand-in for measurement's conditional user property: the app it belongs to and its value. */
public class ConditionalProperty {
    public final String appId;
    public final Attribute value;

    public ConditionalProperty(String appId, Object value) {
        this.appId = appId;
        this.value = new Attribute(value);
    }

    /** Stand-in for the user attribute that holds the value (null to remove it). */
    public static class Attribute {
        private final Object value;

        Attribute(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
