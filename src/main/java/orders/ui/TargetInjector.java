/*
 * Contract with one method that injects an InjectionTarget.
 */
package orders.ui;

public interface TargetInjector {

    void inject(InjectionTarget target);
}
