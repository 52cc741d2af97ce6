/*
 * Holds a stock screen's toolbar layout: its root, action button, title text and custom toolbar,
 * all final and set once in the constructor.
 */
package app.restock.databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.CustomToolbar;

public final class StockToolbarBinding implements r4.a_2 {
    public final MaterialButton actionButton;
    public final CoordinatorLayout rootLayout;
    public final TextView titleText;
    public final CustomToolbar toolbar;

    /**
     * By position: root, action button, title, toolbar.
     */
    public StockToolbarBinding(CoordinatorLayout t, MaterialButton t1, TextView t2, CustomToolbar t3) {
        this.rootLayout = t;
        this.actionButton = t1;
        this.titleText = t2;
        this.toolbar = t3;
    }
}
