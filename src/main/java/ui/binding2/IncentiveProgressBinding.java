/*
 * Holds the views of one incentive progress layout under a ConstraintLayout root: counter, initial
 * and target values, name, progress bar, small animation and right arrow. bind requires eight
 * children in a fixed order and builds the binding only when every g_2.z call returns non-null.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.g_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalridor.android.R;

public final class IncentiveProgressBinding implements r4.a_2 {

    public final TextView counterValue;

    public final TextView initialValue;

    public final LottieAnimationView moneyBagSmall;

    public final TextView name;

    public final LinearProgressIndicator progressBar;

    public final ConstraintLayout root;

    public final ImageView rightArrow;

    public final TextView targetValue;

    /**
     * Arguments are stored by position, so callers must follow this order, which differs from the
     * field declaration order.
     */
    public IncentiveProgressBinding(ConstraintLayout constraintLayout, TextView textView, LottieAnimationView lottieAnimationView, ImageView imageView, TextView textView2, LinearProgressIndicator linearProgressIndicator, TextView textView3, TextView textView4) {
        this.root = constraintLayout;
        this.counterValue = textView;
        this.moneyBagSmall = lottieAnimationView;
        this.rightArrow = imageView;
        this.initialValue = textView2;
        this.progressBar = linearProgressIndicator;
        this.targetValue = textView3;
        this.name = textView4;
    }

    /**
     * The first null result ends the chain and falls through to the throw, which reports the id
     * held in missingId. For example, if counter_value and imageView_money_bag are non-null but
     * imageView_money_bag_small is null, the message names imageView_money_bag_small.
     */
    public static IncentiveProgressBinding bind(View view) {
        int missingId = R.id.counter_value;
        TextView textView = (TextView) g_2.z(view, R.id.counter_value);
        if (textView != null) {
            // imageView_money_bag is required but not kept in the binding, so its absence still
            // makes bind fail.
            missingId = R.id.imageView_money_bag;
            ImageView imageView = (ImageView) g_2.z(view, R.id.imageView_money_bag);
            if (imageView != null) {
                missingId = R.id.imageView_money_bag_small;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) g_2.z(view, R.id.imageView_money_bag_small);
                if (lottieAnimationView != null) {
                    missingId = R.id.imageView_right_arrow;
                    ImageView imageView2 = (ImageView) g_2.z(view, R.id.imageView_right_arrow);
                    if (imageView2 != null) {
                        missingId = R.id.initial_value;
                        TextView textView2 = (TextView) g_2.z(view, R.id.initial_value);
                        if (textView2 != null) {
                            missingId = R.id.progressBar;
                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) g_2.z(view, R.id.progressBar);
                            if (linearProgressIndicator != null) {
                                missingId = R.id.target_value;
                                TextView textView3 = (TextView) g_2.z(view, R.id.target_value);
                                if (textView3 != null) {
                                    missingId = R.id.weekly_incentives_name;
                                    TextView textView4 = (TextView) g_2.z(view, R.id.weekly_incentives_name);
                                    if (textView4 != null) {
                                        // The constructor takes imageView2, the right arrow,
                                        // before textView2, unlike the check order. The view
                                        // itself must be a ConstraintLayout, or the cast throws
                                        // ClassCastException.
                                        return new IncentiveProgressBinding((ConstraintLayout) view, textView, lottieAnimationView, imageView2, textView2, linearProgressIndicator, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the id into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
