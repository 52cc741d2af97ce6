/*
 * Binds one row of item_unresolved_stockout from its inflated root. bind looks up the title, the
 * products container and the action button in that order, casts the root to MaterialCardView and
 * hands all four to the private constructor. getRoot returns that card.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalridor.android.R;

/**
 * View binding of item_unresolved_stockout: one client's stockouts still waiting for an action.
 */
public final class ItemUnresolvedStockoutBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout productsContainer;
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Only bind calls this, after each lookup returned non-null, so no field is null.
     */
    private ItemUnresolvedStockoutBinding(@NonNull MaterialCardView rootView, @NonNull TextView title,
            @NonNull LinearLayout productsContainer, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.title = title;
        this.productsContainer = productsContainer;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** Throws when the layout lacks one of the views, naming the missing id. */
    @NonNull
    public static ItemUnresolvedStockoutBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. So with the title found but no productsContainer, the
        // message names R.id.productsContainer and the button is not sought.
        int id = R.id.textView_title;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            id = R.id.productsContainer;
            LinearLayout productsContainer = rootView.findViewById(id);
            if (productsContainer != null) {
                id = R.id.action_button;
                MaterialButton actionButton = rootView.findViewById(id);
                if (actionButton != null) {
                    // The card cast comes last, so a root of another type fails with
                    // ClassCastException only after all three views were found.
                    return new ItemUnresolvedStockoutBinding((MaterialCardView) rootView, title,
                            productsContainer, actionButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
