/*
 * Holds one binding for three different layouts, told apart by variant. Each constructor takes its
 * own parameter list and fills the same nine fields with that layout's views. The TextView fields
 * hold text views in every variant, but the View-typed fields hold different view types per
 * variant, so code must know the variant before casting them; getRoot relies on it to return the
 * root view.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalridor.components.views.DashedDivider;

public final class IncentiveItemBinding implements r4.a_2 {

    /**
     * Typed View because it holds a LottieAnimationView in variant 0, an ImageView in variant 2
     * and a DashedDivider in variant 1.
     */
    public final View animation;

    public final TextView applicableSales;

    public final View banner;

    public final View recycler;

    // Which of the three layouts this binding holds; the fields play different roles in each.
    public final int variant;
    /**
     * Not always a root: variant 1 stores its MaterialButton here.
     */
    public final View root;

    public final View summary;

    public final TextView subtitle;

    public final TextView title;

    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                // Variant 1's root view is the card, which it keeps in summary.
                return (MaterialCardView) summary;
            default:
                // Any variant other than 0 and 1, which here means 2, also keeps its root in root.
                return (ConstraintLayout) root;
        }
    }

    /**
     * Variant 0, built by EarnScreenBinding.bindWeeklyIncentives; the arguments map to the fields
     * in declaration order.
     */
    public IncentiveItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, MaterialCardView materialCardView, TextView textView3) {
        this.variant = 0;
        this.root = constraintLayout;
        this.banner = constraintLayout2;
        this.recycler = recyclerView;
        this.animation = lottieAnimationView;
        this.applicableSales = textView;
        this.subtitle = textView2;
        this.summary = materialCardView;
        this.title = textView3;
    }

    /**
     * Variant 2: its second to fifth arguments are text views, so banner holds a TextView,
     * recycler a Guideline, and animation and summary hold ImageViews.
     */
    public IncentiveItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, Guideline guideline, ImageView imageView, ImageView imageView2) {
        this.variant = 2;
        this.root = constraintLayout;
        this.applicableSales = textView;
        this.subtitle = textView2;
        this.title = textView3;
        this.banner = textView4;
        this.recycler = guideline;
        this.animation = imageView;
        this.summary = imageView2;
    }

    /**
     * Variant 1 is chosen by overload resolution through its MaterialCardView first parameter,
     * which goes to summary rather than root.
     */
    public IncentiveItemBinding(MaterialCardView materialCardView, MaterialButton materialButton, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, DashedDivider dashedDivider) {
        this.variant = 1;
        this.summary = materialCardView;
        this.root = materialButton;
        this.banner = shapeableImageView;
        this.applicableSales = textView;
        this.subtitle = textView2;
        this.title = textView3;
        this.recycler = textView4;
        this.animation = dashedDivider;
    }
}
