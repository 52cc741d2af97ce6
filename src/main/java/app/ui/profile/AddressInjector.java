/*
 * Declares the one hook that NameFragment calls on its component while attaching.
 */
package app.ui.profile;

public interface AddressInjector {
  void injectNameFragment();
}
