/*
 * Declares a single no-argument method, onFinished, that implementers must provide.
 */
package app.ui.profile;

public interface FinishCallback {
  void onFinished();
}
