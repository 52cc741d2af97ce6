/*
 * Declares the call that injects dependencies into a given EarnFragment.
 */
package earn.ui;

public interface EarnFragmentInjector {
  void inject(EarnFragment earnFragment);
}
