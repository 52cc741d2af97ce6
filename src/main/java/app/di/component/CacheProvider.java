/*
 * Adapts AppGraph.cache() to the provider interface, calling it on every get() and rejecting a
 * null result with NullPointerException.
 */
package app.di.component;

import java.util.Objects;

public final class CacheProvider implements es.a_2 {
  public final AppGraph component;

  public CacheProvider(AppGraph component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ag.a_2 cache = component.cache();
    Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable component method");
    return cache;
  }
}
