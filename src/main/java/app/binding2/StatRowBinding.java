/*
 * Holds the label and value TextViews of one row in a binding implementing r4.a_2; the constructor
 * only stores them.
 */
package app.binding2;

import android.widget.TextView;

public final class StatRowBinding implements r4.a_2 {
  public final TextView labelView;

  public final TextView valueView;

  public StatRowBinding(final TextView labelView, final TextView valueView) {
    this.labelView = labelView;
    this.valueView = valueView;
  }
}
