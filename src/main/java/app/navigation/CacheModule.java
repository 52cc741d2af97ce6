/*
 * Supplies the ShareLinkRoute singleton as a Function1; the held module is null-checked but
 * otherwise unused.
 */
package app.navigation;

import java.util.Objects;

import es.a_2;

import kotlin.jvm.functions.Function1;

public final class CacheModule implements a_2 {
    /** The module the cache comes from. */
    public final com.bumptech.glide.e module;

    public CacheModule(com.bumptech.glide.e module) {
        this.module = module;
    }

    public static Function1 provideCache(com.bumptech.glide.e glide) {
        // A null module makes get throw NullPointerException instead of returning the route.
        Objects.requireNonNull(glide);
        ShareLinkRoute shareLinkRoute = ShareLinkRoute.INSTANCE;
        Objects.requireNonNull(shareLinkRoute, "Cannot return null from a non-@Nullable @Provides method");
        return shareLinkRoute;
    }

    @Override
    public Function1 get() {
        return provideCache(module);
    }
}
