/*
 * Holds a summary row's container, separator and two text views, exposing the title text under a
 * second name.
 */
package app.checkout3;

import androidx.annotation.NonNull;

import binding.ViewBinding;

public final class SummaryItemBinding implements ViewBinding {
    @NonNull
    public final android.view.ViewGroup container;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * The constructor also takes an ImageView in second position, so callers must pass views in
     * container, icon, separator, title, subtitle order.
     */
    public SummaryItemBinding(@NonNull android.view.ViewGroup container,
            @NonNull android.widget.ImageView icon,
            @NonNull android.view.View separator, @NonNull android.widget.TextView titleText,
            @NonNull android.widget.TextView subtitleText) {
        this.container = container;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textViewCommission = titleText;
    }

    /** The commission amount's view (titleText) under the name the order confirmation observer reads. */
    @NonNull
    public final android.widget.TextView textViewCommission;
}
