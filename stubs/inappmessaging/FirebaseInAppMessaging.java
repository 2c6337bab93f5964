package inappmessaging;

import messaging.InAppMessagingManager;

/**
 * Stand-in: Firebase In-App Messaging under its compiled name, {@link InAppMessagingManager};
 * {@code a()} is its getInstance, typed as this name.
 */
public class FirebaseInAppMessaging extends InAppMessagingManager {
    public static FirebaseInAppMessaging a() {
        return (FirebaseInAppMessaging) getInstance();
    }
}
