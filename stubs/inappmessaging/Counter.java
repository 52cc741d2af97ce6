// Stand-in: Firebase In-App Messaging's RateLimitProto.Counter under the name the code uses: how many
// events a limiter key counted since its start time.
package inappmessaging;

import protolite.GeneratedMessage;

public final class Counter extends GeneratedMessage<Counter> {
    private long value;
    private long startTimeEpoch;
    /** Set once the value was written through a builder. */
    private boolean updated;

    public Counter(long value, long startTimeEpoch) {
        this.value = value;
        this.startTimeEpoch = startTimeEpoch;
    }

    public long getValue() {
        return value;
    }

    public long getStartTimeEpoch() {
        return startTimeEpoch;
    }

    public boolean isUpdated() {
        return updated;
    }

    @Override
    protected Counter copy() {
        Counter copy = new Counter(value, startTimeEpoch);
        copy.updated = updated;
        return copy;
    }

    public static GeneratedMessage.Builder<Counter> newBuilder(Counter prototype) {
        return new GeneratedMessage.Builder<>(prototype);
    }

    public static void markUpdated(Counter counter) {
        counter.updated = true;
    }

    public static void setValue(Counter counter, long value) {
        counter.value = value;
    }
}
