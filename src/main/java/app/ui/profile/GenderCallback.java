/*
 * Declares one no-argument hook that GenderFragment2 calls on its component during attach.
 */
package app.ui.profile;

public interface GenderCallback {
  void onGenderSelected();
}
