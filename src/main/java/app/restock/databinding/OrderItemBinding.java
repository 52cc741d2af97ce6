/*
 * Holds the views of an order list row: card, help button, chevron, inner container, separator and
 * three texts. bind looks up eight ids in a fixed order under the given root and builds the
 * binding only if all are found. Otherwise it throws, naming the first id that was absent. Several
 * fields are typed as plain View or ViewGroup, so callers needing button or card methods must
 * cast.
 */
package app.restock.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;

public final class OrderItemBinding implements r4.a_2 {
    /**
     * Holds the CardView found under cardview_container, typed only as ViewGroup.
     */
    public final ViewGroup cardView;
    public final ConstraintLayout rootLayout;
    public final View chevronImage;
    public final ViewGroup orderItemContainer;
    public final TextView clientNameText;
    public final TextView orderStatusText;
    public final TextView orderTotalText;
    public final View separator;
    public final View helpButton;

    /**
     * Parameters go by position, whatever their names: root, card, help button, chevron, inner
     * container, separator, then the client name, status and total texts. The third argument lands
     * in helpButton and the fourth in chevronImage, unlike the field order above.
     */
    public OrderItemBinding(ConstraintLayout t, ViewGroup h, View ch, View df, ViewGroup homeContainer, View g, TextView n, TextView d, TextView r) {
        this.rootLayout = t;
        this.cardView = h;
        this.helpButton = ch;
        this.chevronImage = df;
        this.orderItemContainer = homeContainer;
        this.separator = g;
        this.clientNameText = n;
        this.orderStatusText = d;
        this.orderTotalText = r;
    }

    public static OrderItemBinding bind(View view) {

        // Each lookup first records its id, so the thrown message can name the view that was
        // absent; for example, a row with no separator fails with the name of R.id.separator.
        int id = R.id.cardview_container;
        CardView cardView = (CardView) com.bumptech.glide.g_2.z(view, id);
        if (cardView != null) {
            id = R.id.help_button;
            MaterialButton helpButton = (MaterialButton) com.bumptech.glide.g_2.z(view, id);
            if (helpButton != null) {
                id = R.id.imageView_chevron;
                ImageView imageView = (ImageView) com.bumptech.glide.g_2.z(view, id);
                if (imageView != null) {
                    id = R.id.order_item_container;
                    ConstraintLayout orderItemContainer = (ConstraintLayout) com.bumptech.glide.g_2.z(view, id);
                    if (orderItemContainer != null) {
                        id = R.id.separator;
                        // The separator is kept as a plain View, so any view type under that id
                        // passes; the other lookups cast and throw ClassCastException on a
                        // different widget type.
                        View separator = com.bumptech.glide.g_2.z(view, id);
                        if (separator != null) {
                            id = R.id.textView_client_name;
                            TextView clientNameText = (TextView) com.bumptech.glide.g_2.z(view, id);
                            if (clientNameText != null) {
                                id = R.id.textView_order_status;
                                TextView orderStatusText = (TextView) com.bumptech.glide.g_2.z(view, id);
                                if (orderStatusText != null) {
                                    id = R.id.textView_order_total;
                                    TextView orderTotalText = (TextView) com.bumptech.glide.g_2.z(view, id);
                                    if (orderTotalText != null) {
                                        // The root must be a ConstraintLayout, as it is cast here.
                                        return new OrderItemBinding(
                                                (ConstraintLayout) view,
                                                cardView,
                                                helpButton,
                                                imageView,
                                                orderItemContainer,
                                                separator,
                                                clientNameText,
                                                orderStatusText,
                                                orderTotalText);
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; id still holds that lookup's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The layout's root view. */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
