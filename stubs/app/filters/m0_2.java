// Stand-in: Firebase In-App Messaging's RateLimitProto.RateLimit under the name the code uses: the
// counters by limiter key; H is the empty default instance.
package app.filters;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class m0_2 {
    private static final m0_2 DEFAULT = new m0_2(Collections.emptyMap());

    public final Map<String, l0_2> limits;

    public m0_2(Map<String, l0_2> limits) {
        this.limits = Collections.unmodifiableMap(new LinkedHashMap<>(limits));
    }

    /** RateLimit.getDefaultInstance: no counters. */
    public static m0_2 H() {
        return DEFAULT;
    }

    /** getLimitsOrDefault. */
    public l0_2 getLimitsOrDefault(String key, l0_2 defaultValue) {
        l0_2 counter = limits.get(key);
        return counter != null ? counter : defaultValue;
    }
}
