/*
 * Adapts AppGraph.application() to the provider interface. It calls the component on every get()
 * and throws NullPointerException with a fixed message if the result is null.
 */
package app.di.component;

import android.app.Application;

import java.util.Objects;

public final class ApplicationProvider implements es.a_2 {
  public final AppGraph component;

  public ApplicationProvider(AppGraph component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Application application = component.application();
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable component method");
    return application;
  }
}
