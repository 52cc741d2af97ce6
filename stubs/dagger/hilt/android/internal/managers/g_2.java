// Stand-in: the nested entry point of Hilt's ServiceComponentManager under the code's short names:
// g_2.a_2 = ServiceComponentBuilderEntryPoint, extending the real one so the real ServiceComponentManager
// reaches the application component through it.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class g_2 {

  private g_2() {}

  /** Implemented by the application component: builds a service component. */
  public interface a_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    ServiceComponentBuilder createServiceBuilder();

    @Override
    default ServiceComponentBuilder serviceComponentBuilder() {
      return createServiceBuilder();
    }
  }
}
