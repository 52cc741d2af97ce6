/*
 * Holds the help-center row's views as typed fields so callers reach them without id lookups; the
 * root layout is reachable only through getRoot.
 */
package helpcenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the earn screen's help-center row: the card with its title, message and arrow. The
 * including binding looks them up and passes them in.
 */
public final class HelpCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView helpCenterCard;
    @NonNull
    public final TextView helpCenterMessage;
    @NonNull
    public final TextView helpCenterTitle;
    @NonNull
    public final ImageView imageViewHelpRightArrow;

    public HelpCenterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView helpCenterCard,
            @NonNull TextView helpCenterMessage, @NonNull TextView helpCenterTitle,
            @NonNull ImageView imageViewHelpRightArrow) {
        this.rootView = rootView;
        this.helpCenterCard = helpCenterCard;
        this.helpCenterMessage = helpCenterMessage;
        this.helpCenterTitle = helpCenterTitle;
        this.imageViewHelpRightArrow = imageViewHelpRightArrow;
    }

    /**
     * Returns the ConstraintLayout type rather than the plain View that ViewBinding declares, so
     * callers get the layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
