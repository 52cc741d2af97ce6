// Stand-in: Firebase In-App Messaging's RateLimitProto.RateLimit under the name the code uses: the
// counters by limiter key.
package inappmessaging;

import protolite.GeneratedMessage;
import protolite.MapField;

import java.util.Collections;
import java.util.Map;

public final class RateLimit extends GeneratedMessage<RateLimit> {
    private MapField<String, Counter> limits;

    public RateLimit(Map<String, Counter> limits) {
        this.limits = new MapField<>(limits);
    }

    /** The counters by limiter key, read only. */
    public Map<String, Counter> getLimits() {
        return Collections.unmodifiableMap(limits);
    }

    @Override
    protected RateLimit copy() {
        return new RateLimit(limits);
    }

    public static GeneratedMessage.Builder<RateLimit> newBuilder(RateLimit prototype) {
        return new GeneratedMessage.Builder<>(prototype);
    }

    /** The map a builder writes counters into. */
    public static Map<String, Counter> getMutableLimits(RateLimit rateLimit) {
        return rateLimit.limits;
    }
}
