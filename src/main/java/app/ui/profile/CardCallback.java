/*
 * Declares the hook that receives the attached CardFragment from CardFragment2's component.
 */
package app.ui.profile;

public interface CardCallback {
  void onCardAttached(CardFragment cardFragment);
}
