// Stand-in: Firebase In-App Messaging's RateLimit model under the name the code uses: how many events
// one limiter key allows within the time to live.
package inapp;

public final class RateLimit {
  public final String limiterKey;
  public final long limit;
  public final long timeToLiveMillis;

  public RateLimit(String limiterKey, long limit, long timeToLiveMillis) {
    this.limiterKey = limiterKey;
    this.limit = limit;
    this.timeToLiveMillis = timeToLiveMillis;
  }
}
