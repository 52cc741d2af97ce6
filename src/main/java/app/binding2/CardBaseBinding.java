/*
 * Declares the shared base of card bindings. It keeps five views of a card layout in final fields:
 * an accent bar, the card and three text views. It observes no data, so each subclass writes the
 * views' content itself in executeBindings.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBaseBinding extends ViewDataBinding {
  public final View accentBar;

  public final MaterialCardView cardView;

  public final TextView subtitleView;

  public final TextView amountView;

  public final TextView dateView;

  public CardBaseBinding(final Object _bindingComponent, final View _root,
      final View accentBar, final MaterialCardView cardView,
      final TextView subtitleView, final TextView amountView,
      final TextView dateView) {
    // The last argument 0 is the count of locally observed fields, so subclasses register no
    // LiveData or observable slots.
    super(_bindingComponent, _root, 0);
    this.accentBar = accentBar;
    this.cardView = cardView;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.dateView = dateView;
  }
}
