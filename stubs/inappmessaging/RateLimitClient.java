// Stand-in: Firebase In-App Messaging's RateLimiterClient (its fields are private in the library)
// under the name the code uses: storage reads the stored counters of a rate limit, and the step that
// follows the read is chained with then.
package inappmessaging;

public final class RateLimitClient {
  public final Storage storage;

  public RateLimitClient(Storage storage) {
    this.storage = storage;
  }

  /** The store of rate limit counters. */
  public interface Storage {
    Read read(kg.m_2 limit);
  }

  /** One pending read; then chains the step that gets its result. */
  public interface Read {
    Object then(scheduling.ScheduledCallback next);
  }
}
