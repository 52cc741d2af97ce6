// Stand-in: Firebase In-App Messaging's RateLimiterClient defaults under the name the code uses: the
// rate limit with no counters yet.
package inappmessaging;

import java.util.Collections;

public final class RateLimits {
    public static final RateLimit DEFAULT = new RateLimit(Collections.emptyMap());

    private RateLimits() {
    }
}
