package com.jalridor.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;
import com.jalridor.components.views.HeaderButtonView;
import com.jalridor.components.views.NoConnectionView;

/**
 * View binding of fragment_client_feed: the share-catalog header button, the business card banner
 * (its own binding, with its create and close buttons), the feed list and the no-connection view.
 */
public final class FragmentClientFeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final HeaderButtonView buttonShareCatalog;
    @NonNull
    public final CardBannerBinding clCardBanner;
    @NonNull
    public final RecyclerView recyclerViewFeed;
    @NonNull
    public final NoConnectionView noConnectionView;

    private FragmentClientFeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderButtonView buttonShareCatalog, @NonNull CardBannerBinding clCardBanner,
            @NonNull RecyclerView recyclerViewFeed, @NonNull NoConnectionView noConnectionView) {
        this.rootView = rootView;
        this.buttonShareCatalog = buttonShareCatalog;
        this.clCardBanner = clCardBanner;
        this.recyclerViewFeed = recyclerViewFeed;
        this.noConnectionView = noConnectionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClientFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClientFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_client_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when the layout lacks one of the views, naming its id. */
    @NonNull
    public static FragmentClientFeedBinding bind(@NonNull View rootView) {
        int id = R.id.button_share_catalog;
        HeaderButtonView buttonShareCatalog = rootView.findViewById(id);
        if (buttonShareCatalog != null) {
            id = R.id.cl_card_banner;
            View banner = rootView.findViewById(id);
            if (banner != null) {
                CardBannerBinding clCardBanner = CardBannerBinding.bind(banner);
                id = R.id.recyclerView_feed;
                RecyclerView recyclerViewFeed = rootView.findViewById(id);
                if (recyclerViewFeed != null) {
                    id = R.id.no_connection_view;
                    NoConnectionView noConnectionView = rootView.findViewById(id);
                    if (noConnectionView != null) {
                        return new FragmentClientFeedBinding((ConstraintLayout) rootView,
                                buttonShareCatalog, clCardBanner, recyclerViewFeed, noConnectionView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }

    /** The business card banner: its root, create button and close button. */
    public static final class CardBannerBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;
        @NonNull
        public final MaterialButton createButton;
        @NonNull
        public final ImageButton closeButton;

        private CardBannerBinding(@NonNull ConstraintLayout rootView,
                @NonNull MaterialButton createButton, @NonNull ImageButton closeButton) {
            this.rootView = rootView;
            this.createButton = createButton;
            this.closeButton = closeButton;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        /** Throws when the banner lacks one of its buttons, naming its id. */
        @NonNull
        public static CardBannerBinding bind(@NonNull View rootView) {
            int id = R.id.create_button;
            MaterialButton createButton = rootView.findViewById(id);
            if (createButton != null) {
                id = R.id.closeButton;
                ImageButton closeButton = rootView.findViewById(id);
                if (closeButton != null) {
                    return new CardBannerBinding((ConstraintLayout) rootView, createButton, closeButton);
                }
            }
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
    }
}
