package functions;

/** Stand-in for AndroidX's Consumer, handed in by its caller. */
public interface ValueConsumer {
    void accept(Object value);
}
