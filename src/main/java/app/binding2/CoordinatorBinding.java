/*
 * Holds a layout's root CoordinatorLayout as the single field of a binding implementing r4.a_2.
 */
package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBinding implements r4.a_2 {
  public final CoordinatorLayout root;

  public CoordinatorBinding(final CoordinatorLayout root) {
    this.root = root;
  }
}
