package appset;

/** Stand-in for Play services app set ID's storage failure. */
public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
