/*
 * Declares one no-argument hook that ExplanationFragment2 fires on its component during attach.
 */
package app.ui.profile;

public interface ExplanationCallback {
  void onExplanationShown();
}
