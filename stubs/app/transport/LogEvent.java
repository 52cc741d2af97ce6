// Stand-in: datatransport's EventInternal under the name the code uses: one event to send, with its
// transport name, times, payload, optional code and metadata; builder gives a DefaultLogEvent's.
package app.transport;

import java.util.Map;

public abstract class LogEvent {
    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract EncodedPayload getEncodedPayload();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract Map<String, String> getMetadata();

    public static Builder builder() {
        return new DefaultLogEvent.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setTransportName(String transportName);

        public abstract Builder setEventMillis(long eventMillis);

        public abstract Builder setUptimeMillis(long uptimeMillis);

        public abstract LogEvent build();
    }
}
