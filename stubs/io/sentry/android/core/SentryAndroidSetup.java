// Stand-in: the options step of Sentry's SentryAndroid.init (a private lambda in the library,
// lambda$init$1), in Sentry's package so it reaches the package-private AndroidOptionsInitializer:
// the Android defaults and integrations are set up, then the app's configuration runs. The
// Fragment and Timber integrations count only when both they and their libraries are on the
// class path.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

public final class SentryAndroidSetup {
    private SentryAndroidSetup() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void configure(Context context, ILogger logger, Sentry.OptionsConfiguration configuration,
            SentryAndroidOptions options) {
        LoadClass classLoader = new LoadClass();
        boolean isFragmentAvailable = classLoader.isClassAvailable(
                "androidx.fragment.app.FragmentManager$FragmentLifecycleCallbacks", options.getLogger())
                && classLoader.isClassAvailable("io.sentry.android.fragment.FragmentLifecycleIntegration",
                        options.getLogger());
        boolean isTimberAvailable = classLoader.isClassAvailable("timber.log.Timber", options.getLogger())
                && classLoader.isClassAvailable("io.sentry.android.timber.SentryTimberIntegration",
                        options.getLogger());
        AndroidOptionsInitializer.init(options, context, logger, isFragmentAvailable, isTimberAvailable);
        configuration.configure(options);
    }
}
