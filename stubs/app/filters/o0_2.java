// Stand-in: Firebase In-App Messaging's RateLimiterClient under the name the code uses: a gives the
// stored rate limits (empty when none), b whether a counter's time to live ran out; d is the empty
// limits.
package app.filters;

public class o0_2 {
    /** No counters yet. */
    public static final m0_2 d = m0_2.H();

    public final gg.c_2.Clock clock;

    /** The limits kept in memory; null until some are stored. */
    public m0_2 cachedRateLimits;

    public o0_2(gg.c_2.Clock clock) {
        this.clock = clock;
    }

    /** getRateLimits: the stored limits, or none. */
    public iq.i_2<m0_2> a() {
        m0_2 cached = cachedRateLimits;
        io.reactivex.Maybe<m0_2> limits = cached != null ? io.reactivex.Maybe.just(cached) : io.reactivex.Maybe.empty();
        return new iq.i_2<m0_2>() {
            @Override
            protected void subscribeActual(io.reactivex.MaybeObserver<? super m0_2> observer) {
                limits.subscribe(observer);
            }
        };
    }

    /** isTimeToLiveExpired: the counter started longer ago than the limit's time to live. */
    public boolean b(l0_2 counter, kg.m_2 rateLimit) {
        return clock.a() - counter.startTimeEpoch > rateLimit.timeToLiveMillis;
    }
}
