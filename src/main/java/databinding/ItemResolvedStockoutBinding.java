/*
 * Binds one row of item_resolved_stockout from its inflated root. bind looks up the title, the
 * resolved header and the products container in that order, then casts the root to LinearLayout.
 * The fields are final and are set once by the private constructor, which only bind calls.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;

/**
 * View binding of item_resolved_stockout: one client's stockouts whose actions are chosen, under
 * the resolved header.
 */
public final class ItemResolvedStockoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView resolvedTitle;
    @NonNull
    public final LinearLayout productsContainer;

    private ItemResolvedStockoutBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull TextView resolvedTitle, @NonNull LinearLayout productsContainer) {
        this.rootView = rootView;
        this.title = title;
        this.resolvedTitle = resolvedTitle;
        this.productsContainer = productsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws when the layout lacks one of the views, naming the missing id. */
    @NonNull
    public static ItemResolvedStockoutBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id. So when resolved_title is missing, the message names
        // R.id.resolved_title and the later container is not sought.
        int id = R.id.textView_title;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            id = R.id.resolved_title;
            TextView resolvedTitle = rootView.findViewById(id);
            if (resolvedTitle != null) {
                id = R.id.productsContainer;
                LinearLayout productsContainer = rootView.findViewById(id);
                if (productsContainer != null) {
                    // A root that is not a LinearLayout throws ClassCastException here, after all
                    // three views were found.
                    return new ItemResolvedStockoutBinding((LinearLayout) rootView, title,
                            resolvedTitle, productsContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
