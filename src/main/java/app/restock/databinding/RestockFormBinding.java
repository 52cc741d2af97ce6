/*
 * Holds a form screen's views: the root scroll view, action button, image, title text and a nested
 * GoalsEarningsBinding for its content, all set once by the constructor.
 */
package app.restock.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import app.binding2.GoalsEarningsBinding;

public final class RestockFormBinding implements r4.a_2 {
    public final MaterialButton actionButton;
    public final ImageView imageView;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final GoalsEarningsBinding contentView;

    /**
     * By position: scroll view, button, image, nested binding, title.
     */
    public RestockFormBinding(final NestedScrollView t, final MaterialButton t1, final ImageView t2, final GoalsEarningsBinding t3, final TextView t4) {
        this.scrollView = t;
        this.actionButton = t1;
        this.imageView = t2;
        this.contentView = t3;
        this.titleText = t4;
    }
}
