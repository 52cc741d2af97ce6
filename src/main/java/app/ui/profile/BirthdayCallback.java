/*
 * Declares one no-argument hook that BirthdayFragment2 fires on its component during attach.
 */
package app.ui.profile;

public interface BirthdayCallback {
  void onBirthdaySelected();
}
