/*
 * On a long press, shows an info snackbar on the activity's root CoordinatorLayout, placed with
 * the binding's anchor view, and consumes the event.
 */
package orders.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalridor.orders.CommunityLeaderOrderDetailActivity;

import app.ui.util.ViewUtilsKt;

public final class CommunityLeaderLongClickListener implements View.OnLongClickListener {

    public final CommunityLeaderOrderDetailActivity activity;

    public CommunityLeaderLongClickListener(CommunityLeaderOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The binding is read through the activity at click time, not when the listener is built.
        CoordinatorLayout layout = activity.getBinding().root;
        ViewUtilsKt.showInfoSnackbar(layout, activity.getBinding().anchorView, 8).show();
        // Returning true tells Android the long click was handled, so no further click handling
        // follows.
        return true;
    }
}
