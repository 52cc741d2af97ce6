/*
 * Builds a fresh y_2.a_2 on every get call, passing one timeout value with TimeUnit.SECONDS to
 * each of b, c and e.
 */
package app.navigation;

import java.util.concurrent.TimeUnit;

import ss.j_2;

import yv.y_2;

public final class HttpClientModule implements es.a_2 {
    public static y_2.a_2 createHttpClientBuilder() {
        // Internal builds get longer timeouts
        boolean isInternal = (j_2.b("external", "internal"));
        // 60 seconds unless the j_2.b check holds, in which case 300.
        long timeoutSeconds = 60;
        if (isInternal) {
            timeoutSeconds = 300;
        }
        y_2.a_2 builder = new y_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.b(timeoutSeconds, timeUnit);
        builder.c(timeoutSeconds, timeUnit);
        builder.e(timeoutSeconds, timeUnit);
        return builder;
    }

    @Override
    public y_2.a_2 get() {
        return createHttpClientBuilder();
    }
}
