// Stand-in: Firebase In-App Messaging's RateLimiterClient (its fields are private in the library)
// under the name the code uses: the limits cached in memory and whether a counter has reached its
// limit.
package fiam;

import java.util.Collections;

import inapp.RateLimit;
import reactive2.MaybeResult;

public final class RateLimiter {
  public static final LimitsProto EMPTY_LIMITS = new LimitsProto(Collections.emptyMap());

  public MaybeResult<LimitsProto> cachedLimits;

  /** A counter has reached its limit once it counted as many events as the limit allows. */
  public boolean isLimitReached(LimitCounter counter, RateLimit rateLimit) {
    return counter.value >= rateLimit.limit;
  }
}
