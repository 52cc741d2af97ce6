/*
 * Declares one no-argument hook that WorkFragment calls on its component during attach.
 */
package app.ui.profile;

public interface WorkCallback {
  void onWorkSelected();
}
