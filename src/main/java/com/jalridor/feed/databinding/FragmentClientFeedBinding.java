/*
 * Builds the holder for fragment_client_feed's views. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and pass the root to bind. bind looks the required
 * views up one at a time and stops at the first missing one, whose id goes into the exception. The
 * banner gets its own nested binding, which checks its two buttons before the feed list is looked
 * up. clCardBanner and businessCardLayout refer to one and the same banner object.
 */
package com.jalridor.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalridor.android.R;
import com.jalridor.components.views.HeaderButtonView;
import com.jalridor.components.views.NoConnectionView;

/**
 * View binding of fragment_client_feed: the share-catalog header button, the business card banner
 * (its own binding, with its create and close buttons; the state observer reads it as
 * businessCardLayout), the feed list, the no-connection view and the loading indicator.
 */
public final class FragmentClientFeedBinding implements ViewBinding {
    /**
     * bind casts the view it is given to this type, so a layout whose root is not a
     * ConstraintLayout fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final HeaderButtonView buttonShareCatalog;
    @NonNull
    public final CardBannerBinding clCardBanner;
    /**
     * This is set from the same constructor argument as clCardBanner, so the two fields always
     * hold the same CardBannerBinding.
     */
    @NonNull
    public final CardBannerBinding businessCardLayout;
    @NonNull
    public final RecyclerView recyclerViewFeed;
    @NonNull
    public final NoConnectionView noConnectionView;
    @NonNull
    public final ProgressBar progressBar;

    private FragmentClientFeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderButtonView buttonShareCatalog, @NonNull CardBannerBinding clCardBanner,
            @NonNull RecyclerView recyclerViewFeed, @NonNull NoConnectionView noConnectionView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.buttonShareCatalog = buttonShareCatalog;
        this.clCardBanner = clCardBanner;
        this.businessCardLayout = clCardBanner;
        this.recyclerViewFeed = recyclerViewFeed;
        this.noConnectionView = noConnectionView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClientFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot create layout params for the root, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClientFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root rather than the parent, and
        // the parent's layout params are still created. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_client_feed, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when the layout lacks one of the views, naming its id. */
    @NonNull
    public static FragmentClientFeedBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a miss it still holds the missing view's
        // id. For example, if recyclerView_feed is absent, the loop stops there and the message
        // names recyclerView_feed.
        int id = R.id.button_share_catalog;
        HeaderButtonView buttonShareCatalog = rootView.findViewById(id);
        if (buttonShareCatalog != null) {
            id = R.id.cl_card_banner;
            View banner = rootView.findViewById(id);
            if (banner != null) {
                // CardBannerBinding.bind throws its own exception if a button is missing, so a
                // broken banner is reported before the later views are checked.
                CardBannerBinding clCardBanner = CardBannerBinding.bind(banner);
                id = R.id.recyclerView_feed;
                RecyclerView recyclerViewFeed = rootView.findViewById(id);
                if (recyclerViewFeed != null) {
                    id = R.id.no_connection_view;
                    NoConnectionView noConnectionView = rootView.findViewById(id);
                    if (noConnectionView != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = rootView.findViewById(id);
                        if (progressBar != null) {
                            // This line is reached only when all five lookups found a view.
                            return new FragmentClientFeedBinding((ConstraintLayout) rootView,
                                    buttonShareCatalog, clCardBanner, recyclerViewFeed,
                                    noConnectionView, progressBar);
                        }
                    }
                }
            }
        }
        // The message uses the full resource name of the last id tried, which is the view that was
        // not found.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }

    /** The business card banner: its root (the card), create button and close button. */
    public static final class CardBannerBinding implements ViewBinding {
        @NonNull
        private final MaterialCardView rootView;
        @NonNull
        public final MaterialCardView card;
        @NonNull
        public final MaterialButton createButton;
        @NonNull
        public final ImageButton closeButton;

        private CardBannerBinding(@NonNull MaterialCardView rootView,
                @NonNull MaterialButton createButton, @NonNull ImageButton closeButton) {
            this.rootView = rootView;
            // The banner's root is the card itself, so card and rootView always refer to the same
            // view.
            this.card = rootView;
            this.createButton = createButton;
            this.closeButton = closeButton;
        }

        @Override
        @NonNull
        public MaterialCardView getRoot() {
            return rootView;
        }

        /** Throws when the banner lacks one of its buttons, naming its id. */
        @NonNull
        public static CardBannerBinding bind(@NonNull View rootView) {
            // The create button is checked first. If both buttons are missing, the exception names
            // create_button.
            int id = R.id.create_button;
            MaterialButton createButton = rootView.findViewById(id);
            if (createButton != null) {
                id = R.id.closeButton;
                ImageButton closeButton = rootView.findViewById(id);
                if (closeButton != null) {
                    // The banner view must be a MaterialCardView, otherwise this cast throws.
                    return new CardBannerBinding((MaterialCardView) rootView, createButton, closeButton);
                }
            }
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
    }
}
