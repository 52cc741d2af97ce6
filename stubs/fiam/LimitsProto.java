// Stand-in: Firebase In-App Messaging's RateLimitProto.RateLimit under the name the code uses: the
// counters by limiter key.
package fiam;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LimitsProto {
  public final Map<String, LimitCounter> limits;

  public LimitsProto(Map<String, LimitCounter> limits) {
    this.limits = Collections.unmodifiableMap(new HashMap<>(limits));
  }
}
