/*
 * Declares one no-argument hook that ThankYouFragment calls on its component during attach.
 */
package app.ui.profile;

public interface ThankYouCallback {
  void onThankYouShown();
}
