// Stand-in: Firebase In-App Messaging's RateLimiterClient lambda under the name the code uses: the
// counter of the rate limit's key, a new one when the limits hold none.
package app.filters;

import io.reactivex.functions.Function;

public final class n0_2 implements Function<Object, Object> {
    public final o0_2 rateLimiterClient;
    public final kg.m_2 rateLimit;
    public final int kind;

    public n0_2(o0_2 rateLimiterClient, kg.m_2 rateLimit, int kind) {
        this.rateLimiterClient = rateLimiterClient;
        this.rateLimit = rateLimit;
        this.kind = kind;
    }

    @Override
    public Object apply(Object limits) {
        return ((m0_2) limits).getLimitsOrDefault(rateLimit.limiterKey, new l0_2(0L, rateLimiterClient.clock.a()));
    }
}
