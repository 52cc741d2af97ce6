/*
 * Contract that the fragment's component is cast to; its no-argument method runs once per fragment
 * instance.
 */
package app.injection;

public interface CreditHistoryFragmentInjector {
  void injectCreditHistoryFragment();
}
