/*
 * Declares the no-argument call that injects a DashboardFragment's dependencies.
 */
package earn.ui;

public interface DashboardFragmentInjector {
  void inject();
}
