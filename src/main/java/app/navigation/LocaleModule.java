/*
 * Returns Locale.getDefault() on each get call, so it reflects the default at call time rather
 * than at creation.
 */
package app.navigation;

import java.util.Locale;

import es.a_2;

public final class LocaleModule implements a_2 {
    public static Locale getDefaultLocale() {
        Locale defaultLocale = Locale.getDefault();
        return defaultLocale;
    }

    @Override
    public Locale get() {
        return getDefaultLocale();
    }
}
