/*
 * Holds the views of a summary row in final fields, with getters named after the earnings row's
 * views. Either constructor fills all eight fields, but each maps its arguments to them in its own
 * order. So the same field takes a different argument position depending on which constructor is
 * called.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.bindings.TextViewHolder;

public final class OrderSummaryBinding2 implements r4.a_2 {
    public final ConstraintLayout contentLayout;
    public final TextView clientNameText;
    public final View chevronView;
    public final TextView orderStatusText;
    public final TextView orderTotalText;
    public final TextView paymentTypeText;
    public final ConstraintLayout rootLayout;
    /**
     * Typed as Object: the first constructor stores a TextViewHolder here, the second a TextView.
     */
    public final Object holder;

    public OrderSummaryBinding2(ConstraintLayout t, TextViewHolder holder, ImageView h, ConstraintLayout s, TextView n, TextView d, TextView r, TextView y) {
        this.rootLayout = t;
        this.holder = holder;
        this.chevronView = h;
        this.contentLayout = s;
        this.clientNameText = n;
        this.orderStatusText = d;
        this.orderTotalText = r;
        this.paymentTypeText = y;
    }

    /**
     * Here the second argument goes to contentLayout and the seventh and eighth to holder and
     * chevronView. In the first constructor, the second argument is the holder and the fourth the
     * content layout.
     */
    public OrderSummaryBinding2(ConstraintLayout r, ConstraintLayout n, TextView x, TextView c, TextView d, TextView m, TextView t, TextView h) {
        this.rootLayout = r;
        this.contentLayout = n;
        this.clientNameText = x;
        this.orderStatusText= c;
        this.orderTotalText = d;
        this.paymentTypeText = m;
        this.holder = t;
        this.chevronView = h;
    }

    // The earnings row (item_order_earnings) reads the views of the first constructor under these
    // names.
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public Object getContentOrderDetailDisclaimer() {
        return holder;
    }

    /**
     * Casts chevronView to ImageView on each call.
     */
    public ImageView getImageViewEarnings() {
        return (ImageView) chevronView;
    }

    public ConstraintLayout getLayoutEarnings() {
        return contentLayout;
    }

    /**
     * Returns orderStatusText, which is the sixth argument of the first constructor.
     */
    public TextView getTextViewEarningsLabel() {
        return orderStatusText;
    }

    /**
     * Returns orderTotalText, the seventh argument of the first constructor.
     */
    public TextView getTextViewPrice() {
        return orderTotalText;
    }

    /**
     * Returns paymentTypeText, the eighth argument of the first constructor.
     */
    public TextView getTextViewStatus() {
        return paymentTypeText;
    }
}
