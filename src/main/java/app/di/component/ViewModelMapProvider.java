/*
 * Adapts AppGraph.viewModelMap() to the provider interface. Each get() asks the component again,
 * and a null map is rejected with NullPointerException.
 */
package app.di.component;

import ag.o;

import java.util.Map;
import java.util.Objects;

public final class ViewModelMapProvider implements es.a_2 {
  public final AppGraph component;

  public ViewModelMapProvider(AppGraph component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Map<String, es.a_2<o>> viewModelMap = component.viewModelMap();
    Objects.requireNonNull(viewModelMap, "Cannot return null from a non-@Nullable component method");
    return viewModelMap;
  }
}
