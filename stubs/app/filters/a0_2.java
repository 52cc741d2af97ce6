// Stand-in: Firebase In-App Messaging's InAppMessageStreamManager under the name the code uses: h is
// the rate limiter, i the app-foreground rate limit, e_3 the campaign-fetch client.
package app.filters;

public class a0_2 {
    public final o0_2 h;
    public final kg.m_2 i;
    public final gg.c_2 e_3;

    public a0_2(o0_2 rateLimiterClient, kg.m_2 appForegroundRateLimit, gg.c_2 apiClient) {
        this.h = rateLimiterClient;
        this.i = appForegroundRateLimit;
        this.e_3 = apiClient;
    }
}
