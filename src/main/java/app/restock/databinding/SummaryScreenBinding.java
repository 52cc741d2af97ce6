/*
 * Holds a summary screen's coordinator root, list, toolbar and five value text views named by
 * position. The constructor only stores them and there is no bind method. Which view becomes
 * firstValue through fifthValue is decided by the caller's argument order alone.
 */
package app.restock.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SummaryScreenBinding implements r4.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdValue;

  @NonNull
  public final TextView fourthValue;

  @NonNull
  public final TextView fifthValue;

  @NonNull
  public final Toolbar toolbar;

  public SummaryScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstValue,
      @NonNull TextView secondValue, @NonNull TextView thirdValue, @NonNull TextView fourthValue,
      @NonNull TextView fifthValue, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.toolbar = toolbar;
  }
}
