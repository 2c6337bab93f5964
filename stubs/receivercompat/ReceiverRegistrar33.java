package receivercompat;

/** Stand-in for AndroidX's ContextCompat receiver registration on API 33 and up: the same call as {@link ReceiverRegistrar26}. */
public class ReceiverRegistrar33 extends ReceiverRegistrar26 {
}
