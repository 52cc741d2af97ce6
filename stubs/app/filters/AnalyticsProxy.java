// Stand-in: Firebase's ProxyAnalyticsConnector (the analytics connector used before Analytics is
// available) under the name the code uses; its PendingHandle collects event names until the real
// connector's handle exists, then hands every call on to it.
package app.filters;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsProxy {
    private AnalyticsProxy() {
    }

    public static final class PendingHandle implements AnalyticsConnector.AnalyticsConnectorHandle {
        /** Marks a handle unregistered before the connector came; nothing is registered later. */
        public static final AnalyticsConnector.AnalyticsConnectorHandle UNREGISTERED =
                new AnalyticsConnector.AnalyticsConnectorHandle() {
                    @Override
                    public void unregister() {
                    }

                    @Override
                    public void registerEventNames(Set<String> eventNames) {
                    }

                    @Override
                    public void unregisterEventNames() {
                    }
                };

        /** The real connector's handle once registered, or UNREGISTERED; null while pending. */
        public volatile AnalyticsConnector.AnalyticsConnectorHandle handle;
        public Set<String> pendingEventNames = new HashSet<>();

        @Override
        public void registerEventNames(Set<String> eventNames) {
            AnalyticsConnector.AnalyticsConnectorHandle current = handle;
            if (current == UNREGISTERED) {
                return;
            }
            if (current != null) {
                current.registerEventNames(eventNames);
                return;
            }
            synchronized (this) {
                pendingEventNames.addAll(eventNames);
            }
        }

        @Override
        public void unregisterEventNames() {
            AnalyticsConnector.AnalyticsConnectorHandle current = handle;
            if (current != null && current != UNREGISTERED) {
                current.unregisterEventNames();
                return;
            }
            synchronized (this) {
                pendingEventNames.clear();
            }
        }

        @Override
        public void unregister() {
            AnalyticsConnector.AnalyticsConnectorHandle current = handle;
            handle = UNREGISTERED;
            if (current != null && current != UNREGISTERED) {
                current.unregister();
            }
        }
    }
}
