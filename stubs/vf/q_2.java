// Stand-in: Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks under the name the
// code uses; b_2 is its InAppMessagingDismissType.
package vf;

public interface q_2 {
    /** Stand-in: InAppMessagingDismissType. */
    enum b_2 {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }
}
