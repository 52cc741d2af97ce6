// Stand-in: the step Firebase In-App Messaging's RateLimiterClient chains after reading a rate limit's
// counters, under the name the code uses: it holds the client, the limit and the kind of step.
package scheduling;

public final class ScheduledCallback {
  public final Object client;
  public final Object limit;
  public final int kind;

  public ScheduledCallback(Object client, Object limit, int kind) {
    this.client = client;
    this.limit = limit;
    this.kind = kind;
  }
}
