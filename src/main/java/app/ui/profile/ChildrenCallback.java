/*
 * Declares one no-argument hook that ChildrenFragment2 calls on its component during attach.
 */
package app.ui.profile;

public interface ChildrenCallback {
  void onChildrenAttached();
}
