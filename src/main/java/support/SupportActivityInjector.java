/*
 * Declares the no-argument injection method the support activity component is cast to.
 */
package support;

public interface SupportActivityInjector {
    void injectSupportActivity();
}
