/*
 * Holds the views of a layout: its root ConstraintLayout and a TextView, both set once at
 * construction.
 */
package ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextLayoutBinding implements r4.a_2 {
  public final ConstraintLayout rootLayout;

  public final TextView messageView;

  public TextLayoutBinding(ConstraintLayout rootLayout, TextView messageView) {
    this.rootLayout = rootLayout;
    this.messageView = messageView;
  }
}
