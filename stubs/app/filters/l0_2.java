// Stand-in: Firebase In-App Messaging's RateLimitProto.Counter under the name the code uses: how many
// events a limiter key counted since its start time; L is the value.
package app.filters;

public final class l0_2 {
    public final long value;
    public final long startTimeEpoch;

    public l0_2(long value, long startTimeEpoch) {
        this.value = value;
        this.startTimeEpoch = startTimeEpoch;
    }

    /** Counter.getValue. */
    public long L() {
        return value;
    }
}
