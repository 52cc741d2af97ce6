/*
 * Bundles a banner's icon image and its two text lines into one holder, each view reachable under
 * two field names that point at the same object, so code using either set of names touches the
 * same widgets.
 */
package app.checkout3;

import androidx.annotation.NonNull;

import binding.ViewBinding;

public final class BannerBinding implements ViewBinding {
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    public BannerBinding(@NonNull androidx.constraintlayout.widget.Guideline rootView,
            @NonNull android.widget.ImageView iconImage,
            @NonNull android.widget.TextView primaryText,
            @NonNull android.widget.TextView secondaryText) {
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        // Aliases are assigned in the constructor so both name sets are final and set together;
        // changing one view argument changes what both of its names return.
        this.imageViewHeroMask = iconImage;
        this.textViewHeroTitle = primaryText;
        this.textViewHeroSubtitle = secondaryText;
    }

    // The same views under the names the order confirmation observer reads.
    @NonNull
    public final android.widget.ImageView imageViewHeroMask;
    @NonNull
    public final android.widget.TextView textViewHeroTitle;
    @NonNull
    public final android.widget.TextView textViewHeroSubtitle;
}
