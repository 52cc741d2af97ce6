// Stand-in: Firebase Messaging's SharedPreferencesQueue (the queue of pending entries behind the
// topics store), as far as PendingPhoneStore reads it; the Firebase class is package-private.
package app.phone.queue;

import java.util.ArrayDeque;

public final class PhoneQueueState {
    /**
     * Pending entries, head first; readers lock the deque itself.
     */
    public final ArrayDeque<String> entries = new ArrayDeque<>();
}
