/*
 * Holds the views of an order detail card: its accept and cancel buttons, the card itself and five
 * text fields. The static bind looks up each view under a fixed id, in a fixed order, below the
 * given root. It builds the binding only when every lookup returns a view, and it casts the root
 * to ConstraintLayout. The getters return the same final fields under other names, so callers may
 * use either.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;

public final class OrderDetailBinding implements r4.a_2 {
    public final MaterialButton acceptButton;
    public final MaterialButton cancelButton;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final TextView clientNameText;
    public final TextView deliveryDateText;
    public final TextView orderNumberText;
    public final TextView orderTotalText;
    public final TextView paymentTypeText;

    /**
     * Arguments go by position, not by field order: the root layout comes first, then the accept
     * and cancel buttons, the card, and the five texts in the order they are assigned below.
     */
    public OrderDetailBinding(ConstraintLayout rootView, MaterialButton acceptButton, MaterialButton cancelButton, CardView cardView, TextView clientNameText, TextView deliveryDateText, TextView orderNumberText, TextView orderTotalText, TextView paymentTypeText) {
        this.rootLayout = rootView;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.cardView = cardView;
        this.clientNameText = clientNameText;
        this.deliveryDateText = deliveryDateText;
        this.orderNumberText = orderNumberText;
        this.orderTotalText = orderTotalText;
        this.paymentTypeText = paymentTypeText;
    }

    /**
     * Returns the root passed to the constructor; when the binding comes from bind, this is the
     * very view that was bound.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** The order card, under its view id's name. */
    public CardView getCardviewContainer() {
        return cardView;
    }

    /**
     * Same object as cancelButton; the getter only offers the view-id style name.
     */
    public MaterialButton getButtonCancelOrder() {
        return cancelButton;
    }

    /**
     * Same object as acceptButton, under the view-id style name.
     */
    public MaterialButton getButtonAcceptOrder() {
        return acceptButton;
    }

    public static OrderDetailBinding bind(View view) {
        // id is reassigned before each lookup, so when one returns null the nested ifs fall
        // through with id still naming that view. For example, if the delivery date text is
        // absent, id is R.id.textView_delivery_date and the exception below names it.
        int id = R.id.button_accept_order;
        MaterialButton acceptButton = (MaterialButton) com.bumptech.glide.g_2.z(view, id);
        if (acceptButton != null) {
            id = R.id.button_cancel_order;
            MaterialButton cancelButton = (MaterialButton) com.bumptech.glide.g_2.z(view, id);
            if (cancelButton != null) {
                id = R.id.cardview_container;
                CardView cardView = (CardView) com.bumptech.glide.g_2.z(view, id);
                if (cardView != null) {
                    id = R.id.imageView_chevron;
                    // The chevron lookup must also return a view, or bind fails here like any
                    // other absent view.
                    ImageView imageView = (ImageView) com.bumptech.glide.g_2.z(view, id);
                    if (imageView != null) {
                        id = R.id.textView_client_name;
                        TextView clientNameText = (TextView) com.bumptech.glide.g_2.z(view, id);
                        if (clientNameText != null) {
                            id = R.id.textView_delivery_date;
                            TextView deliveryDateText = (TextView) com.bumptech.glide.g_2.z(view, id);
                            if (deliveryDateText != null) {
                                id = R.id.textView_order_number;
                                TextView orderNumberText = (TextView) com.bumptech.glide.g_2.z(view, id);
                                if (orderNumberText != null) {
                                    id = R.id.textView_order_total;
                                    TextView orderTotalText = (TextView) com.bumptech.glide.g_2.z(view, id);
                                    if (orderTotalText != null) {
                                        id = R.id.textView_payment_type;
                                        TextView paymentTypeText = (TextView) com.bumptech.glide.g_2.z(view, id);
                                        if (paymentTypeText != null) {
                                            // Reached only when all nine lookups returned views;
                                            // the root is cast, so binding a view that is not a
                                            // ConstraintLayout throws ClassCastException here.
                                            return new OrderDetailBinding((ConstraintLayout) view, acceptButton, cancelButton, cardView, clientNameText, deliveryDateText, orderNumberText, orderTotalText, paymentTypeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is unknown to the view's resources.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
