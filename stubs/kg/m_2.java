// Stand-in: Firebase In-App Messaging's RateLimit under the name the code uses: how many events a
// limiter key allows within the time to live; a is the limit.
package kg;

public final class m_2 {
    public final String limiterKey;
    public final long limit;
    public final long timeToLiveMillis;

    public m_2(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    /** RateLimit.limit. */
    public long a() {
        return limit;
    }
}
