// Stand-in: datatransport's AutoValue_EventInternal under the name the code uses; its builder's
// payload and code are set through fields. build checks that the required values are there.
package app.transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DefaultLogEvent extends LogEvent {
    private final String transportName;
    private final Integer code;
    private final EncodedPayload encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> metadata;

    DefaultLogEvent(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public Map<String, String> getMetadata() {
        return metadata;
    }

    public static final class Builder extends LogEvent.Builder {
        public String transportName;
        public Integer code;
        public EncodedPayload encodedPayload;
        public Long eventMillis;
        public Long uptimeMillis;
        public Map<String, String> metadata = new HashMap<>();

        @Override
        public LogEvent.Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        @Override
        public LogEvent.Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        @Override
        public LogEvent.Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        @Override
        public LogEvent build() {
            if (transportName == null || encodedPayload == null || eventMillis == null || uptimeMillis == null) {
                // The message names none of the missing values, unlike the AutoValue builder it
                // imitates, which lists each required property left unset.
                throw new IllegalStateException("Missing required properties of the event");
            }
            return new DefaultLogEvent(transportName, code, encodedPayload, eventMillis, uptimeMillis,
                    Collections.unmodifiableMap(new HashMap<>(metadata)));
        }
    }
}
