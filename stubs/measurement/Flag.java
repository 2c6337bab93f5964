package measurement;

/** Stand-in for a measurement flag: its current value. */
public class Flag {
    public Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get(Object unused) {
        return value;
    }
}
