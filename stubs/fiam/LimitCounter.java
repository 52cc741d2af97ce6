// Stand-in: Firebase In-App Messaging's RateLimitProto.Counter under the name the code uses: how many
// events a limiter key counted since its start time.
package fiam;

public final class LimitCounter {
  public final long value;
  public final long startTimeEpoch;

  public LimitCounter(long value, long startTimeEpoch) {
    this.value = value;
    this.startTimeEpoch = startTimeEpoch;
  }
}
