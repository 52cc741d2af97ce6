// Stand-in: Firebase Messaging's RequestDeduplicator (get-token requests in flight, by key); the
// Firebase class is package-private.
package app.phone.queue;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class t_2 {
    /**
     * Requests in flight by key; callers lock this object while they change it.
     */
    public final Map<String, Object> b = new ArrayMap<>();
}
