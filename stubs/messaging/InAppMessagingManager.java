package messaging;

import inappmessaging.FirebaseInAppMessaging;

/**
 * Stand-in for Firebase In-App Messaging: there are no campaigns here, so no message is ever shown.
 * The files switch on data collection and write the messages-suppressed flag under several names;
 * each is kept as written.
 */
public class InAppMessagingManager {
    private static InAppMessagingManager instance;

    /** setMessagesSuppressed, as the home and history screens write it. */
    public boolean enabled;
    /** setMessagesSuppressed, as the lesson screens write it. */
    public boolean messagesSuppressed;
    /** setMessagesSuppressed under its compiled name. */
    public boolean d;
    private boolean automaticDataCollection;

    protected InAppMessagingManager() {
    }

    /** The one instance, made under its deeper name so that it fits both. */
    public static synchronized InAppMessagingManager getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    /** setAutomaticDataCollectionEnabled(true). */
    public void initialize() {
        automaticDataCollection = true;
    }

    /** setAutomaticDataCollectionEnabled(true), as the lesson screens write it. */
    public void enableDataCollection() {
        initialize();
    }

    /** setAutomaticDataCollectionEnabled(true) under its compiled name. */
    public void b() {
        initialize();
    }
}
