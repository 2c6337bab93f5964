package gmsutil;

import holders.ValueHolder;

/** Stand-in for the shaded MoreObjects.toStringHelper. */
public final class ObjectStrings {
    private ObjectStrings() {
    }

    public static ValueHolder toStringHelper(Object self) {
        return new ValueHolder(self.getClass().getSimpleName());
    }
}
