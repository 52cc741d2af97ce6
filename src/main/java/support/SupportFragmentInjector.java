/*
 * Declares the method the fragment component is cast to for injecting a SupportFragment.
 */
package support;

import com.jalridor.support.SupportFragment;

public interface SupportFragmentInjector {
    void injectSupportFragment(SupportFragment fragment);
}
