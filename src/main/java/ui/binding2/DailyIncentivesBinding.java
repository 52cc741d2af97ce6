/*
 * Holds four child views of the daily incentives layout: the message and timer texts, the summary
 * card and the banner. EarnScreenBinding.bindDailyIncentives builds it only after all of its
 * required children are present.
 */
package ui.binding2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class DailyIncentivesBinding implements r4.a_2 {

    public final ConstraintLayout banner;

    public final TextView message;

    public final MaterialCardView summary;

    public final TextView timer;

    public DailyIncentivesBinding(TextView textView, MaterialCardView materialCardView, TextView textView2, ConstraintLayout constraintLayout) {
        this.message = textView;
        this.summary = materialCardView;
        this.timer = textView2;
        this.banner = constraintLayout;
    }
}
