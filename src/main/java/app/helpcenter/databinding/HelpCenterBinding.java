package app.helpcenter.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One product row of the restock product list (item_restock_product): the availability label,
 * the product image, the status icon and the product name. The adapter's holder looks the views up
 * and hands them in.
 */
public final class HelpCenterBinding implements r4.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView availableness;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewName;

  public HelpCenterBinding(@NonNull ConstraintLayout root, @NonNull TextView availableness,
      @NonNull ImageView imageView, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewName) {
    this.root = root;
    this.availableness = availableness;
    this.imageView = imageView;
    this.imageViewIcon = imageViewIcon;
    this.textViewName = textViewName;
  }
}
