/*
 * Handles a long press on the end-user order detail screen by showing an info snackbar.
 */
package orders.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalridor.orders.EndUserOrderDetailActivity;

import app.ui.util.ViewUtilsKt;

public final class EndUserOrderDetailLongClickListener implements View.OnLongClickListener {
  public final EndUserOrderDetailActivity activity;

  public EndUserOrderDetailLongClickListener(EndUserOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onLongClick(View view) {
    int id = EndUserOrderDetailActivity.INVALID_ID;
    ss.j_2.g(activity, "this$0");
    CoordinatorLayout coordinatorLayout = activity.getBinding().getLayoutOrderDetail();
    ss.j_2.f(coordinatorLayout, "binding.layoutOrderDetail");
    // The snackbar sits in the layoutOrderDetail coordinator layout and is anchored to the
    // binding's anchor view.
    ViewUtilsKt.showInfoSnackbar(coordinatorLayout, activity.getBinding().getAnchorView(), 8).show();
    // Returning true marks the long press as consumed.
    return true;
  }
}
