/*
 * Adapts AppGraph.config() to the provider interface, calling it on every get() and rejecting a
 * null result with NullPointerException.
 */
package app.di.component;

import ag.j_2;

import java.util.Objects;

public final class ConfigProvider implements es.a_2 {
  public final AppGraph component;

  public ConfigProvider(AppGraph component) {
    this.component = component;
  }

  @Override
  public Object get() {
    j_2 config = component.config();
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable component method");
    return config;
  }
}
