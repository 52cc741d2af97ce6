package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.LayoutBinding;

/**
 * Holds a constraint layout root and its single text view.
 */
public final class ConstraintTextBinding implements LayoutBinding {
  public final ConstraintLayout rootLayout;

  public final TextView textView;

  public ConstraintTextBinding(ConstraintLayout rootLayout, TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
